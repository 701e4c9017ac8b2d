package collections.immutable;

import java.util.Map;

import markers.MutableMapMarker;

/**
 * Map that hands out a MapBuilder through builder() for batched changes.
 */
public interface PersistentMap extends Map, MutableMapMarker {
    MapBuilder builder();
}
