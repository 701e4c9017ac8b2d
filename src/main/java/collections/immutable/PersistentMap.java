/*
 * Mutable-marked map that hands out a MapBuilder through builder().
 */
package collections.immutable;

import java.util.Map;

import kotlin.jvm.internal.markers.KMutableMap;

public interface PersistentMap extends Map, KMutableMap {
    MapBuilder builder();
}
