/*
 * Holds one room participant's identity, role flags and a permissions bitmask, with helpers to
 * test and build that mask.
 */
package com.cylara.acsdk.core;

public class Slot {
    public static final int PERM_MASK_ADMIN       = (1 << 0);
    public static final int PERM_MASK_CTRL        = (1 << 1);
    public static final int PERM_MASK_CAMERA      = (1 << 2);
    public static final int PERM_MASK_MICROPHONE  = (1 << 3);
    public static final int PERM_MASK_SENSOR      = (1 << 4);

    public int id;
    public String version;
    public String userId;
    public String devType;
    public String userPhoneId;
    public String token;
    public String roomId;
    public String authArgs;
    public String authFeature;
    public String traceId;
    public boolean admin;
    public boolean padmin;
    public int permissions;

    public boolean hasCtrl() {
        return hasPermission(PERM_MASK_CTRL);
    }

    @Override
    public String toString() {
        // The order differs from the declarations: padmin comes before admin, and authArgs is left
        // out.
        return id + "," + userId + "," + token + "," + version + "," + devType +
            "," + userPhoneId + "," + roomId + "," + authFeature +
            "," + padmin + "," + admin + "," + permissions + "," + traceId;
    }

    private boolean hasPermission(int perm) {
        return (permissions & perm) != 0;
    }

    /**
     * Sets only the admin and ctrl bits: permissionsOf(true, true) is 3, and permissionsOf(false,
     * true) is 2, for which hasCtrl is true.
     */
    public static int permissionsOf(boolean admin, boolean ctrl) {
        int perms = 0;
        perms |= admin ? PERM_MASK_ADMIN : 0;
        perms |= ctrl ? PERM_MASK_CTRL : 0;
        return perms;
    }

    static public native void nativeClassInit();
}
