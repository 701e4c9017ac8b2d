package collections.immutable;

import java.util.Collection;

import markers.ReadOnlyMarker;

/**
 * Every edit method returns a ListBuilder, so calls can be chained. build() yields a
 * VectorBuilder.
 */
public interface ListBuilder extends ImmutableList, Collection, ReadOnlyMarker {
    vectors.VectorBuilder build();

    ListBuilder insert(int index, Object element);

    ListBuilder append(Object element);

    ListBuilder appendAll(Collection collection);

    ListBuilder removeAt(int index);

    ListBuilder removeIf(vectors.ElementFilter filter);

    ListBuilder replaceAt(int index, Object element);
}
