package com.galtator.stubs.natives;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native part of com.galtator.exsocket.engine.EngineSession (libnative-lib, which sends file descriptors over the rom socket):
 * the library is not loaded and the natives do nothing and return 0, false or null.
 */
@Implements(className = "com.galtator.exsocket.engine.EngineSession", isInAndroidSdk = false)
public class ShadowEngineSession {

    @Implementation
    protected static void __staticInitializer__() {
    }
}
