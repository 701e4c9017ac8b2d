/*
 * Map type whose build() produces a PersistentMap.
 */
package collections.immutable;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface MapBuilder extends Map, KMappedMarker {
    PersistentMap build();
}
