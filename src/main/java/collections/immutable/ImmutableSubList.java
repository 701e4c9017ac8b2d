/*
 * Window onto a source list that stores only the source, a start offset and a length, and
 * translates each index by the offset. A nested sub-list is flattened onto the same source instead
 * of wrapping this view.
 */
package collections.immutable;

import java.util.List;

import kotlin.collections.AbstractList;
import runtime.support.ArrayBackedSubList;
import runtime.support.ComposeSupport;
import runtime.support.Preconditions;

public final class ImmutableSubList extends AbstractList implements ImmutableList {
    public final ImmutableList source;
    public final int offset;
    public final int length;

    public ImmutableSubList(ImmutableList source, int fromIndex, int toIndex) {
        Preconditions.checkNotNullParameter(source, "source");
        this.source = source;
        this.offset = fromIndex;
        // The cast means a source that is not an ArrayBackedSubList throws ClassCastException;
        // otherwise the range is checked against the source size.
        ComposeSupport.checkRangeIndexes(fromIndex, toIndex, ((ArrayBackedSubList) source).getSize());
        this.length = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        ComposeSupport.checkElementIndex(index, this.length);
        // With offset 5, index 2 reads source element 7.
        return this.source.get(this.offset + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        ComposeSupport.checkRangeIndexes(fromIndex, toIndex, this.length);
        int offset = this.offset;
        // Bounds are checked against this view's length and then shifted; subList(1, 3) of a view
        // at offset 5 becomes a view of source indexes 6 and 7.
        return new ImmutableSubList(this.source, fromIndex + offset, toIndex + offset);
    }
}
