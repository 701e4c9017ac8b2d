// Stand-in for kotlin's Function1 under another renamed name.
package function;

public interface OneArgFunction extends functions.OneArgFunction {
}
