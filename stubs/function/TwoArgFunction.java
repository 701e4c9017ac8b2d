// Stand-in for kotlin's Function2 under another renamed name.
package function;

public interface TwoArgFunction extends functions.TwoArgFunction {
}
