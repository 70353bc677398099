package com.cylara.stubs.natives;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native part of com.cylara.acsdk.media.MediaHelper (the player library's
 * orientation and codec helpers): the activity takes the stream's screen orientation (an
 * ActivityInfo SCREEN_ORIENTATION_* value); the other natives do nothing and return 0.
 */
@Implements(className = "com.cylara.acsdk.media.MediaHelper", isInAndroidSdk = false)
public class ShadowMediaHelper {

    @Implementation
    protected static int nativeGetActivityOrientation(int screen, int defaultOrientation) {
        return screen;
    }
}
