package com.cylara.stubs.natives;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Registers the cloud player's native stand-ins with Robolectric (through META-INF/services): the
 * JNI class below is instrumented, so its native methods become plain Java, and its shadow answers
 * the ones the player calls.
 */
public class CloudPlayerShadowProvider implements ShadowProvider {
    private static final String MEDIA_HELPER = "com.cylara.acsdk.media.MediaHelper";

    @Override
    public void reset(ClassTracker classTracker) {
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[]{MEDIA_HELPER};
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.singletonList(new AbstractMap.SimpleImmutableEntry<>(MEDIA_HELPER, ShadowMediaHelper.class.getName()));
    }
}
