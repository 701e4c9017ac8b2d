// Stand-in for kotlin's Function3 under its renamed name.
package functions;

public interface ThreeArgFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
