package com.galtator.stubs.natives;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native part of com.galtator.core.hwservice.HWBaseService (libnative-lib and libnative-activity of the hardware services):
 * the library is not loaded and the natives do nothing and return 0, false or null.
 */
@Implements(className = "com.galtator.core.hwservice.HWBaseService", isInAndroidSdk = false)
public class ShadowHWBaseService {

    @Implementation
    protected static void __staticInitializer__() {
    }
}
