// Stand-in for kotlin.jvm.internal.Reflection (obfuscated name): a(Class) gives the class reference,
// whose b() is its simple name.
package j4;

public final class s_2 extends reflect.ClassReflection {
    private s_2(Class<?> jClass) {
        super(jClass);
    }

    public static s_2 a(Class<?> jClass) {
        return new s_2(jClass);
    }

    public String b() {
        return simpleName();
    }
}
