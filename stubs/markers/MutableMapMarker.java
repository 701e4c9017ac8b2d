// Stand-in for kotlin.jvm.internal.markers.KMutableMap under a renamed name.
package markers;

public interface MutableMapMarker extends kotlin.jvm.internal.markers.KMutableMap {
}
