// Stand-in for kotlin's Function2 under another renamed name (also a function.TwoArgFunction, so the
// context fold steps pass to CoroutineContext.fold).
package app.function;

public interface TwoArgFunction extends function.TwoArgFunction {
}
