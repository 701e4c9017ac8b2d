// Stand-in for kotlin.collections.EmptyList: the shared empty read-only list.
package runtime.support;

public final class EmptyEntries extends AbstractReadOnlyList implements java.util.RandomAccess, java.io.Serializable {
    public static final EmptyEntries INSTANCE = new EmptyEntries();

    private EmptyEntries() {
    }

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }
}
