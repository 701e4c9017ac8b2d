// Stand-in for kotlin.collections.AbstractList under a renamed name: it is the real one (read-only,
// list equality and hash, subclasses give getSize and get).
package runtime.support;

public abstract class AbstractReadOnlyList extends kotlin.collections.AbstractList {
}
