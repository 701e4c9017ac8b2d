// Stand-in for the element predicate (Function1<E, Boolean>) of a persistent list builder's removeAll.
package vectors;

public interface ElementFilter extends kotlin.jvm.functions.Function1 {
}
