// Stands in for the request machinery of XXPermissions (com.hjq.permissions), which no registry
// serves: one request, run through the activity's result registry, which asks the system with
// ActivityCompat.requestPermissions and hands back the user's answer.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for the settings-page permission first (if missing), then for the runtime ones still
 * missing, then answers the callback with the state of every requested permission.
 */
final class PermissionRequest {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final ComponentActivity activity;
    private final List<String> permissions;
    private final OnPermissionCallback callback;
    private final String key = "XXPermissions#" + NEXT_KEY.incrementAndGet();
    private ActivityResultLauncher<Intent> settingsLauncher;
    private ActivityResultLauncher<String[]> runtimeLauncher;

    private PermissionRequest(ComponentActivity activity, List<String> permissions, OnPermissionCallback callback) {
        this.activity = activity;
        this.permissions = permissions;
        this.callback = callback;
    }

    /** @throws IllegalArgumentException when activity can't receive results (not a ComponentActivity) */
    static void start(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        if (!(activity instanceof ComponentActivity)) {
            throw new IllegalArgumentException("Permissions are requested from a ComponentActivity, not " + activity);
        }
        new PermissionRequest((ComponentActivity) activity, permissions, callback).run();
    }

    private void run() {
        ActivityResultRegistry registry = activity.getActivityResultRegistry();
        settingsLauncher = registry.register(key + "/settings", new ActivityResultContracts.StartActivityForResult(),
                result -> requestRuntime());
        runtimeLauncher = registry.register(key + "/runtime", new ActivityResultContracts.RequestMultiplePermissions(),
                result -> answer());
        for (String permission : permissions) {
            if (XXPermissions.isSpecial(permission) && !XXPermissions.isGrantedOne(activity, permission)) {
                settingsLauncher.launch(settingsIntent());
                return;
            }
        }
        requestRuntime();
    }

    private Intent settingsIntent() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        }
        return intent;
    }

    private void requestRuntime() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (XXPermissions.isSpecial(permission)) {
                continue;
            }
            if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                addIfMissing(missing, Permission.READ_EXTERNAL_STORAGE);
                addIfMissing(missing, Permission.WRITE_EXTERNAL_STORAGE);
            } else {
                addIfMissing(missing, permission);
            }
        }
        if (missing.isEmpty()) {
            answer();
        } else {
            runtimeLauncher.launch(missing.toArray(new String[0]));
        }
    }

    private void addIfMissing(List<String> missing, String permission) {
        if (!missing.contains(permission) && !XXPermissions.isGrantedOne(activity, permission)) {
            missing.add(permission);
        }
    }

    /** Reports the state of every requested permission as it is now. */
    private void answer() {
        settingsLauncher.unregister();
        runtimeLauncher.unregister();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (XXPermissions.isGrantedOne(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // a runtime permission the system no longer explains was denied for good
                never |= !Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                        && !activity.shouldShowRequestPermissionRationale(permission);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }
}
