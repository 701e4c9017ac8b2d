// Stand-in for kotlin's Function0 under its renamed name.
package functions;

public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
}
