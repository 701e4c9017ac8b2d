package collections.immutable;

import java.util.Collection;
import java.util.List;

import markers.ReadOnlyMarker;

/**
 * List type the program treats as read-only. It adds no members.
 */
public interface ImmutableList extends List, Collection, ReadOnlyMarker {
}
