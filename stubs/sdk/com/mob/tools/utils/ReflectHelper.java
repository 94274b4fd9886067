package com.mob.tools.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for MobTools' ReflectHelper: plain reflection. Methods are looked up in the class and
 * its superclasses (hidden and private ones too); an exception thrown by the called method is
 * thrown as it is.
 */
public class ReflectHelper {

    public static Class<?> importClass(String className) throws Throwable {
        return Class.forName(className);
    }

    public static Object invokeStaticMethod(Class<?> clazz, String methodName, Object[] args, Class<?>[] types) throws Throwable {
        return invoke(clazz, null, methodName, args, types);
    }

    public static Object invokeInstanceMethod(Object receiver, String methodName, Object[] args, Class<?>[] types) throws Throwable {
        return invoke(receiver.getClass(), receiver, methodName, args, types);
    }

    public static Object invokeInstanceMethod(Object receiver, String methodName) throws Throwable {
        return invoke(receiver.getClass(), receiver, methodName, new Object[0], new Class<?>[0]);
    }

    private static Object invoke(Class<?> clazz, Object receiver, String methodName, Object[] args, Class<?>[] types) throws Throwable {
        NoSuchMethodException notFound = null;
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(methodName, types);
                method.setAccessible(true);
                return method.invoke(receiver, args);
            } catch (NoSuchMethodException e) {
                if (notFound == null) {
                    notFound = e;
                }
            } catch (InvocationTargetException e) {
                throw e.getCause() != null ? e.getCause() : e;
            }
        }
        throw notFound;
    }
}
