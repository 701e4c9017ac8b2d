// Stand-in for kotlin.jvm.functions.Function1 as a comparison key selector (obfuscated name): X gives
// the key of a value; as a Kotlin function, invoke does the same.
package i4;

@FunctionalInterface
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object X(Object value);

    @Override
    default Object invoke(Object value) {
        return X(value);
    }
}
