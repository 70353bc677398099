package acs.client.core;

import com.cylara.acsdk.widget.PermissionListener;

/**
 * Stand-in for PlayerSdk of the vendor's cloud-phone client core: runtime permission requests
 * for the player. No permission dialog can run here, so every request is answered denied.
 */
public final class PlayerSdk {
    public static void requestPermissions(PermissionListener listener, String... permissions) {
        listener.permissionDenied(permissions);
    }
}
