// Stand-in for kotlinx.collections.immutable's SmallPersistentVector (an array-backed ImmutableList);
// its sub-lists are ImmutableSubList windows.
package runtime.support;

import java.util.List;

import collections.immutable.ImmutableList;
import collections.immutable.ImmutableSubList;

public class ArrayBackedSubList extends kotlin.collections.AbstractList implements ImmutableList {
    public final Object[] buffer;

    public ArrayBackedSubList(Object[] buffer) {
        this.buffer = buffer;
    }

    @Override
    public int getSize() {
        return buffer.length;
    }

    @Override
    public Object get(int index) {
        ComposeSupport.checkElementIndex(index, buffer.length);
        return buffer[index];
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return new ImmutableSubList(this, fromIndex, toIndex);
    }
}
