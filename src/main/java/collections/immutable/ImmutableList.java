/*
 * Read-only list type combining the Java List contract with the Kotlin mapped marker.
 */
package collections.immutable;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ImmutableList extends List, Collection, KMappedMarker {
}
