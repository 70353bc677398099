package com.galtator.stubs.natives;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Registers the native stand-ins with Robolectric (through META-INF/services): the JNI classes
 * below are instrumented, so their native methods become plain Java, and their shadows replace
 * the static initializers that load the vendor's libraries.
 */
public class VmEngineShadowProvider implements ShadowProvider {
    private static final String[][] SHADOWS = {
            {"com.galtator.core.utils.VMTools", ShadowVMTools.class.getName()},
            {"com.galtator.core.utils.NativeUtil", ShadowNativeUtil.class.getName()},
            {"com.galtator.exsocket.engine.EngineSession", ShadowEngineSession.class.getName()},
            {"com.galtator.core.hwservice.HWBaseService", ShadowHWBaseService.class.getName()},
    };

    @Override
    public void reset(ClassTracker classTracker) {
    }

    @Override
    public String[] getProvidedPackageNames() {
        String[] names = new String[SHADOWS.length + 1];
        for (int i = 0; i < SHADOWS.length; i++) {
            names[i] = SHADOWS[i][0];
        }
        // SensorManagerUtil declares a native method of libnative-lib without loading it.
        names[SHADOWS.length] = "com.galtator.core.utils.SensorManagerUtil";
        return names;
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        List<Map.Entry<String, String>> shadows = new ArrayList<>();
        for (String[] shadow : SHADOWS) {
            shadows.add(new AbstractMap.SimpleImmutableEntry<>(shadow[0], shadow[1]));
        }
        return shadows;
    }
}
