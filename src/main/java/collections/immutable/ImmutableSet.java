/*
 * Read-only set type combining the Java Set contract with the Kotlin mapped marker.
 */
package collections.immutable;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ImmutableSet extends Set, Collection, KMappedMarker {
}
