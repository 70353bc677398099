package com.galtator.core.utils.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Field lookup for API 28 and later, where hidden fields are found through Class's own
 * getDeclaredField reached by reflection (the caller is then the framework, not the app).
 */
public class HiddenApiRefHelper {

    public static Field getField(Class<?> clz, String name) {
        try {
            Method getDeclaredField = Class.class.getDeclaredMethod("getDeclaredField", String.class);
            Field field = (Field) getDeclaredField.invoke(clz, name);
            field.setAccessible(true);
            return field;
        } catch (Exception e) {
            return ReflectionHelper.getField(clz, name);
        }
    }
}
