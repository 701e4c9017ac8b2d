/*
 * Set type that extends ImmutableSet and adds no members of its own.
 */
package collections.immutable;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ImmutableSetView extends ImmutableSet, Collection, KMappedMarker {
}
