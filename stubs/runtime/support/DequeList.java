// Stand-in for kotlin.collections.ArrayDeque: a mutable list added to and removed from at its ends;
// size is kept in a field as Kotlin's class does.
package runtime.support;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public class DequeList extends java.util.AbstractList<Object> implements java.util.RandomAccess {
    public int size;
    private final ArrayList<Object> elements = new ArrayList<>();

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object get(int index) {
        ComposeSupport.checkElementIndex(index, size);
        return elements.get(index);
    }

    @Override
    public Object set(int index, Object element) {
        ComposeSupport.checkElementIndex(index, size);
        return elements.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        elements.add(index, element);
        size = elements.size();
        modCount++;
    }

    @Override
    public Object remove(int index) {
        ComposeSupport.checkElementIndex(index, size);
        Object removed = elements.remove(index);
        size = elements.size();
        modCount++;
        return removed;
    }

    public void addLast(Object element) {
        add(size, element);
    }

    public Object last() {
        if (size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        return elements.get(size - 1);
    }

    public Object removeLast() {
        if (size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        return remove(size - 1);
    }
}
