// Stand-in for kotlin's Function1 (a key factory) under another renamed name.
package selector;

public interface KeySelector extends functions.KeySelector, function.OneArgFunction {
}
