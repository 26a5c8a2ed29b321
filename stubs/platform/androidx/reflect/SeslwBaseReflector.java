/*
 * Stand-in for the watch UI library's androidx.reflect.SeslwBaseReflector: looks up and calls
 * methods that a platform build may lack, by reflection.
 */
package androidx.reflect;

import java.lang.reflect.Method;

public class SeslwBaseReflector {
    private SeslwBaseReflector() {
    }

    /**
     * The declared method of that name taking no arguments, made accessible; null when absent.
     */
    public static Method getMethod(Class<?> cls, String name) {
        try {
            Method method = cls.getDeclaredMethod(name);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * The method's result, or null when the call fails.
     */
    public static Object invoke(Object target, Method method, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
