// Stand-in for kotlin.jvm.internal.Lambda under its renamed name (it extends the real one, so the
// arity is known to Kotlin's function-type checks).
package lambdas;

public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
