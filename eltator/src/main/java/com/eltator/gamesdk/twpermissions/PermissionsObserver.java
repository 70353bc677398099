package com.eltator.gamesdk.twpermissions;

/**
 * Results of Permissions.ensureEach: one onNext per permission, then onGranted or onDenied, then
 * onComplete with the permissions not granted (comma separated).
 */
public interface PermissionsObserver {
    void onNext(Permission permission);

    void onGranted();

    void onDenied();

    void onComplete(String deniedPermissions);
}
