// Stand-in for kotlin's Function1 (a one-argument selector) under another renamed name.
package functions;

public interface KeySelector extends OneArgFunction {
}
