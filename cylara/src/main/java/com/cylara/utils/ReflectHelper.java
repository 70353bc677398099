package com.cylara.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reflection helpers that cache looked-up classes, methods and fields.
 * Boxed arguments match primitive parameters:
 *     Primitive        |    Java Type
 *     byte             |    Byte.TYPE
 *     short            |    Short.TYPE
 *     char             |    Character.TYPE
 *     int              |    Integer.TYPE
 *     long             |    Long.TYPE
 *     float            |    Float.TYPE
 *     double           |    Double.TYPE
 *     boolean          |    Boolean.TYPE
 */
@SuppressWarnings({"WeakerAccess", "unused", "unchecked"})
public final class ReflectHelper {
    /**
     * Construct a method key based on the given specific values.
     * @param clazz the class to find the method
     * @param methodName the name of the method
     * @param args the method arguments
     * @return the method key.
     */
    private static String methodKey(Class<?> clazz, String methodName, Object... args) {
        // The argument classes are in the key, e.g. "com.example.Foo#bar#2#java.lang.Integer,...",
        // so overloads with equal arity get separate cache entries.
        StringBuilder key = new StringBuilder(clazz.getName() + "#" + methodName + "#" + args.length + "#");
        for (Object arg : args) key.append(arg == null ? "null" : arg.getClass().getName()).append(',');
        return key.toString();
    }

    /**
     * Construct a field key based on the given specific values.
     * @param clazz the class to find the field
     * @param fieldName the name of the field
     * @return the field key.
     */
    private static String fieldKey(Class<?> clazz, String fieldName) {
        // Static and instance lookups of the same name share this key and cache entry.
        return clazz.getName() + "#" + fieldName;
    }

    /** Storage space for caching methods */
    private static final Map<String, Method> methodCache = new ConcurrentHashMap<>();

    /** Storage space for caching fields */
    private static final Map<String, Field> fieldCache = new ConcurrentHashMap<>();

    /** Storage space for caching classes */
    private static final Map<String, Class<?>> classCache = new ConcurrentHashMap<>();

    /**
     * Get a class object with the given name.
     * @param className Class name.
     * @return a Class object with the given name.
     */
    public static Class<?> getClass(String className) {
        // Get and put are not atomic; two threads may both load the class, which only repeats the
        // work.
        Class<?> clazz = classCache.get(className);
        if (clazz == null) {
            try {
                clazz = Class.forName(className);
                classCache.put(className, clazz);
            } catch (Throwable t) {
                // Rethrows the checked ClassNotFoundException without declaring it.
                throw sneakyRethrow(t);
            }
        }
        return clazz;
    }

    /**
     * Get a {@link Field} with the given class name.
     * @param instance an instance that contains the field.
     * @param fieldName Field name.
     * @param <T> The type to which you want to cast
     * @return the value of the field.
     */
    public static <T> T getField(Object instance, String fieldName) {
        try {
            // The runtime class is used, so a field in the subclass hides a same-named one in a
            // superclass.
            Class<?> clazz = instance.getClass();
            String key = fieldKey(clazz, fieldName);
            Field field = fieldCache.get(key);
            if (field == null) {
                field = findField(clazz, fieldName, false);
                // Misses are not cached; each failed lookup walks the whole hierarchy again.
                if (field != null) fieldCache.put(key, field);
            }
            if (field == null)
                throw new NoSuchFieldException(key);
            field.setAccessible(true);
            return (T) field.get(instance);
        } catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    /**
     * Get an instance of asInterface for a specified service name
     * @param name Service name.
     * @param asInterfaceName asInterface class name.
     * @return an instance of asInterface.
     */
    public static Object getServiceAsInterface(String name, String asInterfaceName) {
        Object serivce = getServiceBinder(name);
        if (serivce == null) return null;
        Class<?> asInterface = getClass(asInterfaceName);
        return invokeStaticMethod(asInterface, "asInterface", serivce);
    }

    /**
     * Get an IBinder instance of android.os.ServiceManager by service name.
     * @param name Service name.
     * @return an IBinder instance of android.os.ServiceManager.
     */
    public static Object getServiceBinder(String name) {
        Class<?> serviceManager = getClass("android.os.ServiceManager");
        return invokeStaticMethod(serviceManager, "getService", name);
    }

    /**
     * Get a class with a named singleton instance.
     * @param className Class name.
     * @return the singleton instance of the specified class.
     */
    public static Object getSingleton(String className) {
        Class<?> clazz = getClass(className);
        // Requires a static getInstance() with no parameters.
        return invokeStaticMethod(clazz, "getInstance");
    }

    /**
     * Get a {@link Field} with the given class name.
     * @param clazz a Class object containing this field.
     * @param fieldName Field name.
     * @param <T> The type to which you want to cast
     * @return the value of the field.
     */
    public static <T> T getStaticField(Class<?> clazz, String fieldName) {
        try {
            String key = fieldKey(clazz, fieldName);
            Field field = fieldCache.get(key);
            if (field == null) {
                field = findField(clazz, fieldName, true);
                if (field != null) fieldCache.put(key, field);
            }
            if (field == null)
                throw new NoSuchFieldException(key);
            field.setAccessible(true);
            return (T) field.get(null);
        } catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    /**
     * invoke a specific non-static method.
     * @param instance an instance.
     * @param method the method to call, it cannot be null.
     * @param args arguments for the method to call.
     * @param <T> The type to which you want to cast
     * @return the result returned from the specified method.
     */
    public static <T> T invokeMethod(Object instance, String method, Object... args) {
        try {
            Class<?> clazz = instance.getClass();
            // Keyed on the runtime class of the instance, not on a declared interface type.
            String key = methodKey(clazz, method, args);
            Method cachedMethod = methodCache.get(key);
            if (cachedMethod == null) {
                cachedMethod = findMethod(clazz, method, false, args);
                if (cachedMethod != null) methodCache.put(key, cachedMethod);
            }
            if (cachedMethod == null)
                throw new NoSuchMethodException(key + ", args: " + Arrays.toString(args));
            cachedMethod.setAccessible(true);
            // Exceptions thrown by the target arrive wrapped in InvocationTargetException, and the
            // wrapper is what is rethrown.
            return (T) cachedMethod.invoke(instance, args);
        } catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    /**
     * invoke a specific static method.
     * @param clazz the Class object to call, it cannot be null.
     * @param method the method to call.
     * @param args arguments for the method to call.
     * @param <T> The type to which you want to cast
     * @return the result returned from the specified method.
     */
    public static <T> T invokeStaticMethod(Class<?> clazz, String method, Object... args) {
        try {
            String key = methodKey(clazz, method, args);
            Method cachedMethod = methodCache.get(key);
            if (cachedMethod == null) {
                cachedMethod = findMethod(clazz, method, true, args);
                if (cachedMethod != null) methodCache.put(key, cachedMethod);
            }
            if (cachedMethod == null)
                throw new NoSuchMethodException(key + ", args: " + Arrays.toString(args));
            cachedMethod.setAccessible(true);
            // The method must be static; invoke ignores the null receiver only for static methods.
            return (T) cachedMethod.invoke(null, args);
        } catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    /**
     * Set a {@link Field} of the given instance.
     * @param instance an instance that contains the field.
     * @param fieldName Field name.
     * @param value Field value.
     */
    public static void setField(Object instance, String fieldName, Object value) {
        try {
            Class<?> clazz = instance.getClass();
            String key = fieldKey(clazz, fieldName);
            Field field = fieldCache.get(key);
            if (field == null) {
                field = findField(clazz, fieldName, false);
                if (field != null) fieldCache.put(key, field);
            }
            if (field == null)
                throw new NoSuchFieldException(key);
            field.setAccessible(true);
            field.set(instance, value);
        } catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    /**
     * Set a static {@link Field} of the given class.
     * @param clazz a Class object containing this field.
     * @param fieldName Field name.
     * @param value Field value.
     */
    public static void setStaticField(Class<?> clazz, String fieldName, Object value) {
        try {
            String key = fieldKey(clazz, fieldName);
            Field field = fieldCache.get(key);
            if (field == null) {
                field = findField(clazz, fieldName, true);
                if (field != null) fieldCache.put(key, field);
            }
            if (field == null)
                throw new NoSuchFieldException(key);
            field.setAccessible(true);
            field.set(null, value);
        } catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    // A primitive parameter accepts only its own wrapper; there is no widening, e.g. an Integer
    // never matches a long parameter.
    private static boolean isBoxedPair(Class<?> primitive, Class<?> boxed) {
        return (primitive == Byte.TYPE && boxed == Byte.class)
            || (primitive == Short.TYPE && boxed == Short.class)
            || (primitive == Character.TYPE && boxed == Character.class)
            || (primitive == Integer.TYPE && boxed == Integer.class)
            || (primitive == Long.TYPE && boxed == Long.class)
            || (primitive == Float.TYPE && boxed == Float.class)
            || (primitive == Double.TYPE && boxed == Double.class)
            || (primitive == Boolean.TYPE && boxed == Boolean.class);
    }

    private static boolean argsMatch(Class<?>[] parameterTypes, Object... args) {
        // Arity must match exactly; varargs parameters are not expanded.
        if (parameterTypes.length != args.length) return false;
        for (int i = 0; i < args.length; i++) {
            // args[i] must not be null
            Class<?> argClass = args[i].getClass();
            // Reference parameters accept the argument's class or any subclass.
            if (!isBoxedPair(parameterTypes[i], argClass) &&
                !parameterTypes[i].isAssignableFrom(argClass)) {
                return false;
            }
        }
        return true;
    }

    private static Method findMethod(Class<?> clazz, String name, boolean isStatic, Object... args) {
        // Walks superclasses only, not interfaces; a subclass match wins, and the order within
        // getDeclaredMethods is unspecified.
        for (; clazz != null; clazz = clazz.getSuperclass()) {
            for (Method method : clazz.getDeclaredMethods()) {
                boolean methodIsStatic = Modifier.isStatic(method.getModifiers());
                // The static flag must match, so invokeMethod never finds static methods and
                // invokeStaticMethod never finds instance methods.
                if (method.getName().equals(name)
                    && ((isStatic && methodIsStatic) || (!isStatic && !methodIsStatic))
                    && argsMatch(method.getParameterTypes(), args)) {
                    return method;
                }
            }
        }
        return null;
    }

    private static Field findField(Class<?> clazz, String name, boolean isStatic) {
        for (; clazz != null; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                boolean fieldIsStatic = Modifier.isStatic(field.getModifiers());
                if (field.getName().equals(name)
                    && ((isStatic && fieldIsStatic) || (!isStatic && !fieldIsStatic))) {
                    return field;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        // The unchecked cast to T is erased, so a checked throwable escapes undeclared; the
        // RuntimeException return type only lets callers write "throw sneakyRethrow(t)", and it
        // never returns.
        throw (T) t;
    }
}
