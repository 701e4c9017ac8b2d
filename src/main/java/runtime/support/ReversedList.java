/*
 * Read-only view that shows a delegate list back to front without copying it. Its size follows the
 * delegate, and iteration goes through this view's own get() by way of an indexed iterator.
 */
package runtime.support;

import iteration.IndexedListIterator;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.AbstractList;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class ReversedList extends AbstractList {

    public final List delegate;

    public ReversedList(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int getSize() {
        return delegate.size();
    }

    @Override
    public final Object get(int index) {
        // Valid indexes run from 0 to lastIndex, so on a size-4 list index 0 reads delegate index
        // 3. Outside that range the message prints the bounds; index 5 on size 3 reports range
        // [0..2].
        IntProgression range = new IntRange(0, Preconditions.lastIndex(this));
        if (!(index >= 0 && index <= range.getLast())) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [" + new IntRange(0, Preconditions.lastIndex(this)) + "].");
        }
        // Counts the index from the end of the delegate.
        return this.delegate.get(Preconditions.lastIndex(this) - index);
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator() {
        return new IndexedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new IndexedListIterator(this, index);
    }
}
