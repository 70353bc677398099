/*
 * Reads and writes Android system properties through reflection on the hidden
 * android.os.SystemProperties class. Each method looks up the class and the method again on every
 * call, then invokes the static method with a null receiver. Reflection failures are logged
 * through LogUtil and replaced by a fallback instead of being thrown: the string getters give an
 * empty string, the typed getters give def, and set gives false.
 */
package com.galtator.core.utils;

import android.annotation.SuppressLint;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SystemProperties {

    /**
     * Lookup or invocation errors yield an empty string, not null, so callers cannot tell a
     * failure from an empty property.
     */
    @SuppressLint("PrivateApi")
    public static String get(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method getMethod = clazz.getMethod("get", String.class);
            getMethod.setAccessible(true);
            // The receiver is null because the target method is static; an exception thrown inside
            // the call arrives wrapped in InvocationTargetException.
            return (String) (getMethod.invoke(null, key));
        } catch (ClassNotFoundException e) {
            LogUtil.e("get error() " + e);
        } catch (NoSuchMethodException e) {
            LogUtil.e("get error() " + e);
        } catch (IllegalAccessException e) {
            LogUtil.e("get error() " + e);
        } catch (IllegalArgumentException e) {
            LogUtil.e("get error() " + e);
        } catch (InvocationTargetException e) {
            LogUtil.e("get error() " + e);
        }
        return "";
    }

    /**
     * getMethod matches parameter types exactly, so the lookup uses Boolean.TYPE, the primitive
     * boolean; def is autoboxed for the call and returned unchanged on any caught failure.
     */
    public static boolean getBoolean(String key, boolean def) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method getMethod = clazz.getMethod("getBoolean", String.class, Boolean.TYPE);
            getMethod.setAccessible(true);
            return (Boolean) (getMethod.invoke(null, key, def));
        } catch (ClassNotFoundException e) {
            LogUtil.e("get error() " + e);
        } catch (NoSuchMethodException e) {
            LogUtil.e("get error() " + e);
        } catch (IllegalAccessException e) {
            LogUtil.e("get error() " + e);
        } catch (IllegalArgumentException e) {
            LogUtil.e("get error() " + e);
        } catch (InvocationTargetException e) {
            LogUtil.e("get error() " + e);
        }
        return def;
    }

    /**
     * Follows the same pattern with Integer.TYPE; def comes back from every caught failure, so an
     * error looks the same as the platform returning def.
     */
    public static int getInt(String key, int def) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method getMethod = clazz.getMethod("getInt", String.class, Integer.TYPE);
            getMethod.setAccessible(true);
            return (Integer) (getMethod.invoke(null, key, def));
        } catch (ClassNotFoundException e) {
            LogUtil.e("get error() " + e);
        } catch (NoSuchMethodException e) {
            LogUtil.e("get error() " + e);
        } catch (IllegalAccessException e) {
            LogUtil.e("get error() " + e);
        } catch (IllegalArgumentException e) {
            LogUtil.e("get error() " + e);
        } catch (InvocationTargetException e) {
            LogUtil.e("get error() " + e);
        }
        return def;
    }

    /**
     * Long.TYPE selects the primitive long parameter, and the boxed result is unboxed on return.
     */
    public static long getLong(String key, long def) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method getMethod = clazz.getMethod("getLong", String.class, Long.TYPE);
            getMethod.setAccessible(true);
            return (Long) (getMethod.invoke(null, key, def));
        } catch (ClassNotFoundException e) {
            LogUtil.e("get error() " + e);
        } catch (NoSuchMethodException e) {
            LogUtil.e("get error() " + e);
        } catch (IllegalAccessException e) {
            LogUtil.e("get error() " + e);
        } catch (IllegalArgumentException e) {
            LogUtil.e("get error() " + e);
        } catch (InvocationTargetException e) {
            LogUtil.e("get error() " + e);
        }
        return def;
    }

    /**
     * true means only that the reflective call returned without throwing. Any caught exception
     * yields false, including one raised inside the platform set and wrapped in
     * InvocationTargetException.
     */
    public static boolean set(String key, String val) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method getMethod = clazz.getMethod("set", String.class, String.class);
            getMethod.setAccessible(true);
            getMethod.invoke(null, key, val);
            return true;
        } catch (ClassNotFoundException e) {
            LogUtil.e("get error() " + e);
        } catch (NoSuchMethodException e) {
            LogUtil.e("get error() " + e);
        } catch (IllegalAccessException e) {
            LogUtil.e("get error() " + e);
        } catch (IllegalArgumentException e) {
            LogUtil.e("get error() " + e);
        } catch (InvocationTargetException e) {
            LogUtil.e("get error() " + e);
        }
        return false;
    }

    /**
     * Passes def through to the platform's two-argument get, but a reflection failure still
     * returns an empty string, not def.
     */
    @SuppressLint("PrivateApi")
    public static String get(String key, String def) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method getMethod = clazz.getMethod("get", String.class, String.class);
            getMethod.setAccessible(true);
            return (String) (getMethod.invoke(null, key, def));
        } catch (ClassNotFoundException e) {
            LogUtil.e("get error() " + e);
        } catch (NoSuchMethodException e) {
            LogUtil.e("get error() " + e);
        } catch (IllegalAccessException e) {
            LogUtil.e("get error() " + e);
        } catch (IllegalArgumentException e) {
            LogUtil.e("get error() " + e);
        } catch (InvocationTargetException e) {
            LogUtil.e("get error() " + e);
        }
        return "";
    }
}
