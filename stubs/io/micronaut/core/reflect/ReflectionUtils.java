// Stand-in for the framework type io.micronaut.core.reflect.ReflectionUtils.
package io.micronaut.core.reflect;

import java.lang.reflect.Method;

/** Reflection helpers. */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /** @return the public (or else declared) method of that name and parameter types; fails when there is none */
    public static Method getRequiredMethod(Class<?> type, String name, Class<?>... argumentTypes) {
        try {
            return type.getMethod(name, argumentTypes);
        } catch (NoSuchMethodException e) {
            try {
                return type.getDeclaredMethod(name, argumentTypes);
            } catch (NoSuchMethodException e2) {
                throw new IllegalStateException("No method " + name + " on " + type.getName(), e2);
            }
        }
    }
}
