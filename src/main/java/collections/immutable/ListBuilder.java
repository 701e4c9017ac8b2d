/*
 * Immutable list interface whose insert, append, removal and replacement operations each return a
 * ListBuilder, and whose build() produces a VectorBuilder.
 */
package collections.immutable;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ListBuilder extends ImmutableList, Collection, KMappedMarker {
    vectors.VectorBuilder build();

    ListBuilder insert(int index, Object element);

    ListBuilder append(Object element);

    ListBuilder appendAll(Collection collection);

    ListBuilder removeAt(int index);

    ListBuilder removeIf(vectors.ElementFilter filter);

    ListBuilder replaceAt(int index, Object element);
}
