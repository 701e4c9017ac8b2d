/*
 * Looks up Throwable's public addSuppressed(Throwable) by reflection once, at class load, and
 * exposes it as a static Method. The field is null when no public method with that name and
 * exactly one Throwable parameter exists.
 */
package throwable;

import java.lang.reflect.Method;

import runtime.support.Preconditions;

public abstract class ThrowableMethods {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Preconditions.checkExpressionNotNull(methods, "throwableMethods");
        int length = methods.length;
        int index = 0;
        Object found;
        while (true) {
            // found is cleared on each pass, so reaching the end of the array leaves null.
            found = null;
            if (index >= length) {
                break;
            }
            Method method = methods[index];
            if (Preconditions.areEqual(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                Preconditions.checkExpressionNotNull(parameterTypes, "it.parameterTypes");
                int length2 = parameterTypes.length;
                // found briefly holds the single parameter type; only when that type is Throwable
                // is it replaced by the method and the loop exits.
                if (length2 == 1) {
                    found = parameterTypes[0];
                }
                if (Preconditions.areEqual(found, Throwable.class)) {
                    found = method;
                    break;
                }
            }
            index++;
        }
        addSuppressedMethod = (Method) found;
        // The scan for getSuppressed keeps no result
        int length3 = methods.length;
        for (int i4 = 0; i4 < length3; i4++) {
            if (Preconditions.areEqual(methods[i4].getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
