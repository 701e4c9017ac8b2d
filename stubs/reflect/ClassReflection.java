// Stand-in for kotlin.reflect.KClass (through kotlin.jvm.internal.Reflection) under a renamed name.
package reflect;

public class ClassReflection {
    public final Class<?> jClass;

    public ClassReflection(Class<?> jClass) {
        this.jClass = jClass;
    }

    public static ClassReflection classOf(Class<?> jClass) {
        return new ClassReflection(jClass);
    }

    /** The Kotlin simple name of the class (null for anonymous classes). */
    public String simpleName() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass).getSimpleName();
    }
}
