package collections.immutable;

import java.util.Collection;

import markers.ReadOnlyMarker;

/**
 * ImmutableSet subtype that declares no members of its own.
 */
public interface ImmutableSetView extends ImmutableSet, Collection, ReadOnlyMarker {
}
