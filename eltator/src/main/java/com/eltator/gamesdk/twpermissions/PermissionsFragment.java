package com.eltator.gamesdk.twpermissions;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Headless fragment that asks the system for permissions and reports each answer to the observer.
 */
public class PermissionsFragment extends Fragment {

    private static final int PERMISSIONS_REQUEST_CODE = 42;
    private static final String TAG = "eltator";

    private final Set<String> pending = new HashSet<>();
    private PermissionsObserver observer;
    private boolean logging;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    public void log(String message) {
        if (logging) {
            Log.d(TAG, message);
        }
    }

    public void setOnPermissionCallback(PermissionsObserver observer) {
        this.observer = observer;
    }

    public boolean containsPermission(String permission) {
        return pending.contains(permission);
    }

    public void addPermission(String permission) {
        pending.add(permission);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean isGranted(String permission) {
        return getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean isRevoked(String permission) {
        return getActivity().getPackageManager().isPermissionRevokedByPolicy(permission, getActivity().getPackageName());
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissions(String[] permissions) {
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }
        StringBuilder denied = new StringBuilder();
        for (int i = 0; i < permissions.length; i++) {
            log("onRequestPermissionsResult  " + permissions[i]);
            pending.remove(permissions[i]);
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                denied.append(denied.length() == 0 ? "" : ",").append(permissions[i]);
            }
            if (observer != null) {
                observer.onNext(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])));
            }
        }
        if (observer != null) {
            if (denied.length() == 0) {
                observer.onGranted();
            } else {
                observer.onDenied();
            }
            observer.onComplete(denied.toString());
        }
    }
}
