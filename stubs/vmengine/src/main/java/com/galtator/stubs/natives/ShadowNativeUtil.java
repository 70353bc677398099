package com.galtator.stubs.natives;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native part of com.galtator.core.utils.NativeUtil (libnative-lib, the VM process's native helpers):
 * the library is not loaded and the natives do nothing and return 0, false or null.
 */
@Implements(className = "com.galtator.core.utils.NativeUtil", isInAndroidSdk = false)
public class ShadowNativeUtil {

    @Implementation
    protected static void __staticInitializer__() {
    }
}
