// Stands in for XXPermissions (com.hjq.permissions), which no registry serves. Written from what the
// app's permission code calls; backed by the platform's permission state, so whatever grants
// permissions to the app (the user, or a test) decides the answers.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Checks and requests permissions. A request asks the system only for those not yet granted, and
 * answers through an OnPermissionCallback once the user has decided (at once when all are granted).
 * MANAGE_EXTERNAL_STORAGE is asked for through the system's all-files-access settings page; below
 * Android 11 it stands for the read and write storage permissions.
 */
public final class XXPermissions {

    private final Activity activity;
    private final LinkedHashSet<String> permissions = new LinkedHashSet<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    /** Adds permissions, given as one or more arrays of names. */
    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) {
            Collections.addAll(permissions, group);
        }
        return this;
    }

    /**
     * Asks for the permissions. callback.onGranted gets the granted ones (all = every one), and, when
     * some are denied, callback.onDenied gets those. An activity that is gone gets no answer.
     */
    public void request(OnPermissionCallback callback) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || permissions.isEmpty()) {
            return;
        }
        List<String> requested = new ArrayList<>(permissions);
        if (isGranted(activity, requested.toArray(new String[0]))) {
            callback.onGranted(requested, true);
            return;
        }
        PermissionRequest.start(activity, requested, callback);
    }

    /** Whether every one of permissions is granted to the app. */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isGrantedOne(context, permission)) {
                return false;
            }
        }
        return true;
    }

    static boolean isGrantedOne(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                return isGrantedOne(context, Permission.READ_EXTERNAL_STORAGE)
                        && isGrantedOne(context, Permission.WRITE_EXTERNAL_STORAGE);
            }
            return Environment.isExternalStorageManager() || checkSelf(context, permission);
        }
        return checkSelf(context, permission);
    }

    private static boolean checkSelf(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the permission is only granted on the system's settings page. */
    static boolean isSpecial(String permission) {
        return Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
