package collections.immutable;

import java.util.Map;

import markers.ReadOnlyMarker;

/**
 * build() turns the accumulated entries back into a PersistentMap.
 */
public interface MapBuilder extends Map, ReadOnlyMarker {
    PersistentMap build();
}
