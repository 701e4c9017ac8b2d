// Stand-in for kotlin.jvm.internal.markers.KMappedMarker (a read-only Kotlin collection) under a renamed name.
package markers;

public interface ReadOnlyMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
