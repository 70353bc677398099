package com.galtator.core.utils.reflect;

import java.lang.reflect.Field;

public class ReflectionHelper {

    /**
     * Finds a declared field on clz or one of its superclasses and makes it accessible; null when
     * there is none.
     */
    public static Field getField(Class<?> clz, String name) {
        for (Class<?> c = clz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }
}
