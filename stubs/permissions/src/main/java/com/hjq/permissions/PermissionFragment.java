// Stands in for the request machinery of XXPermissions (com.hjq.permissions), which no registry
// serves: a fragment without a view that asks the system and collects the user's answer.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Added to the requesting activity, it asks for the settings-page permission first (if any), then
 * for the runtime ones still missing, then answers the callback and removes itself.
 */
@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {

    private static final int REQUEST_RUNTIME = 1024;
    private static final int REQUEST_SPECIAL = 1025;

    private List<String> permissions;
    private OnPermissionCallback callback;
    private boolean started;
    private boolean answered;

    static void request(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, "XXPermissions" + System.identityHashCode(fragment))
                .commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (started || callback == null) {
            return;
        }
        started = true;
        for (String permission : permissions) {
            if (XXPermissions.isSpecial(permission) && !XXPermissions.isGrantedOne(getActivity(), permission)) {
                startActivityForResult(settingsIntent(permission), REQUEST_SPECIAL);
                return;
            }
        }
        requestRuntime();
    }

    private Intent settingsIntent(String permission) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + getActivity().getPackageName()));
        if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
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
            requestPermissions(missing.toArray(new String[0]), REQUEST_RUNTIME);
        }
    }

    private void addIfMissing(List<String> missing, String permission) {
        if (!missing.contains(permission) && !XXPermissions.isGrantedOne(getActivity(), permission)) {
            missing.add(permission);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SPECIAL) {
            requestRuntime();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
        if (requestCode == REQUEST_RUNTIME) {
            answer();
        }
    }

    /** Reports the state of every requested permission as it is now, then leaves the activity. */
    private void answer() {
        Activity activity = getActivity();
        if (answered || activity == null) {
            return;
        }
        answered = true;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (XXPermissions.isGrantedOne(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // a runtime permission the system no longer explains was denied for good
                never |= !XXPermissions.isSpecial(permission) && !Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                        && !activity.shouldShowRequestPermissionRationale(permission);
            }
        }
        activity.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }
}
