// Stand-in for kotlin.jvm.internal.Reflection under another renamed name.
package reflect;

public final class ClassNames {
    private ClassNames() {
    }

    public static ClassReflection classOf(Class<?> jClass) {
        return ClassReflection.classOf(jClass);
    }
}
