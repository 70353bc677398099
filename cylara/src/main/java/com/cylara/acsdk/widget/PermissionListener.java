package com.cylara.acsdk.widget;

/**
 * Answer to a runtime permission request made for the player (microphone, camera, location).
 */
public interface PermissionListener {
    void permissionGranted(String[] permissions);

    void permissionDenied(String[] permissions);
}
