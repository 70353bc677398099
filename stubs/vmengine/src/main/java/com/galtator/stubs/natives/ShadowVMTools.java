package com.galtator.stubs.natives;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native part of com.galtator.core.utils.VMTools (libvmtools): the library is
 * not loaded, the licence check always refuses (it throws, as the native check does for a licence
 * it rejects), and the other natives do nothing and return 0, false or null.
 */
@Implements(className = "com.galtator.core.utils.VMTools", isInAndroidSdk = false)
public class ShadowVMTools {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static Object vmtools_check_license(String key, String deviceKey, String domain) {
        throw new SecurityException("licence refused: there is no licence check in this build");
    }
}
