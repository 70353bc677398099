package lib.util.core.sp;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Named SharedPreferences of the running application, one instance per name; the adb helper keeps
 * its wireless-debugging port here. The application is found through ActivityThread, so no context
 * is passed in.
 */
public class SpHelper {
    private static final ConcurrentHashMap<String, SpHelper> INSTANCES = new ConcurrentHashMap<>();
    private final String name;

    private SpHelper(String name) {
        this.name = name;
    }

    public static SpHelper getInstance(String name) {
        SpHelper helper = INSTANCES.get(name);
        if (helper == null) {
            INSTANCES.putIfAbsent(name, new SpHelper(name));
            helper = INSTANCES.get(name);
        }
        return helper;
    }

    private SharedPreferences sp() {
        return currentApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    private static Application currentApplication() {
        try {
            Method method = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            Application app = (Application) method.invoke(null);
            if (app != null) {
                return app;
            }
        } catch (Exception e) {
            throw new IllegalStateException("no application to read preferences from", e);
        }
        throw new IllegalStateException("no application to read preferences from");
    }
}
