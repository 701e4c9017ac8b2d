// Stand-in for kotlin.jvm.internal.Lambda under another renamed name.
package base;

public abstract class FunctionBase extends lambdas.Lambda {
    public FunctionBase(int arity) {
        super(arity);
    }
}
