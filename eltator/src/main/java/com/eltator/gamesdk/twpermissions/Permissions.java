/*
 * Requests Android runtime permissions through a headless PermissionsFragment, which is found or
 * added under the tag "eltator" in the given FragmentManager the first time the lazy holder's
 * get() is called. ensureEach reports granted or revoked permissions straight to the observer
 * through onNext and hands only permissions not already pending to the fragment. When nothing is
 * left to request, it ends with onGranted or onDenied followed by onComplete. Below Android 6.0
 * every permission is reported as granted without touching the fragment.
 */
package com.eltator.gamesdk.twpermissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * ensureEach requests permissions for the attached Activity or Fragment.
 */
public class Permissions {
    private static final String TAG = "eltator";
    public Lazy<PermissionsFragment> mPermissionsFragment;

    public Permissions(Activity activity) {
        this.mPermissionsFragment = this.getLazySingleton(activity.getFragmentManager());
    }

    public Permissions(Fragment fragment) {
        // Child fragment managers need API 17; below that the holder stays null, which
        // requestPermissionsFromFragment checks for.
        if (isJellyBeanMR1()) {
            this.mPermissionsFragment = this.getLazySingleton(fragment.getChildFragmentManager());
        }
    }

    private Lazy<PermissionsFragment> getLazySingleton(final FragmentManager fragmentManager) {
        return new Lazy<PermissionsFragment>() {
            private PermissionsFragment permissionsFragment;

            // Synchronized so that concurrent first calls create and attach only one fragment;
            // later calls return the cached one.
            @Override
            public synchronized PermissionsFragment get() {
                if (permissionsFragment == null) {
                    permissionsFragment = getPermissionsFragment(fragmentManager);
                    permissionsFragment.setLogging(true);
                }
                return permissionsFragment;
            }
        };
    }

    private PermissionsFragment getPermissionsFragment(FragmentManager fragmentManager) {
        PermissionsFragment permissionsFragment = null;
        try {
            permissionsFragment = (PermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isNewInstance = permissionsFragment == null;
        if (isNewInstance) {
            permissionsFragment = new PermissionsFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction()
                    .add(permissionsFragment, TAG);
            // Both branches commit synchronously, so the fragment is attached before it is
            // returned and can request permissions at once; the state-loss variants allow the
            // commit even after the host has saved its state.
            if (isNougat()) {
                transaction.commitNowAllowingStateLoss();
            } else {
                transaction.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
        }
        return permissionsFragment;
    }

    public boolean isMarshMallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private boolean isJellyBeanMR1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    private boolean isNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public boolean isRevoked(String permission) {
        return isMarshMallow() && mPermissionsFragment.get().isRevoked(permission);
    }

    public boolean isGranted(String permission) {
        // Below API 23, permissions are granted at install time, so there isGranted is always true
        // and isRevoked always false.
        return !isMarshMallow() || mPermissionsFragment.get().isGranted(permission);
    }

    public void ensureEach(PermissionsObserver observer,
                           String... permissions) {
        requestImplementation(observer, permissions);
    }

    private void requestImplementation(PermissionsObserver observer,
                                       String... permissions) {

        if (!isMarshMallow()) {
            if (permissions != null) {
                for (String permission : permissions) {
                    observer.onNext(new Permission(permission, true, false));
                }
            }
            observer.onGranted();
            observer.onComplete("");
            return;
        }

        // On API 23 and up, a null or empty list returns without any observer callback.
        if (permissions == null || permissions.length == 0) {
            return;
        }
        // The fragment is given the observer before any request is sent through it.
        mPermissionsFragment.get().setOnPermissionCallback(observer);
        List<String> unrequestedPermissions = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        boolean allGranted = true;
        for (String permission : permissions) {
            mPermissionsFragment.get().log("Requesting permission " + permission);
            if (isGranted(permission)) {
                // Emit result.
                observer.onNext(new Permission(permission, true, false));
            } else {
                allGranted = false;
                // Builds a comma-separated list of every permission not currently granted, e.g.
                // "A,B", which is later passed to onComplete.
                if (sb.length() == 0) {
                    sb.append(permission);
                } else {
                    sb.append(",").append(permission);
                }
                if (isRevoked(permission)) {
                    mPermissionsFragment.get().log("Requesting permission isRevoked" + permission);
                    observer.onNext(new Permission(permission, false, false));
                } else if (!mPermissionsFragment.get().containsPermission(permission)) {
                    // Request this permission if it is not currently being requested.
                    unrequestedPermissions.add(permission);
                    // Recording the permission in the fragment makes a later ensureEach skip it
                    // while it is still pending.
                    mPermissionsFragment.get().addPermission(permission);
                }
            }
        }
        // Example: if A is granted and B is revoked, this emits onNext(A, true) and onNext(B,
        // false), requests nothing, then calls onDenied and onComplete("B"). A permission already
        // pending in the fragment is also not requested again and counts as denied here.
        if (unrequestedPermissions.isEmpty()) {
            if (allGranted) {
                observer.onGranted();
            } else {
                observer.onDenied();
            }
            observer.onComplete(sb.toString());
        } else {
            requestPermissionsFromFragment(unrequestedPermissions.toArray(new String[0]));
        }
    }

    private void requestPermissionsFromFragment(String[] permissions) {
        if (isMarshMallow() && mPermissionsFragment != null) {
            mPermissionsFragment.get().log("requestPermissionsFromFragment " + TextUtils.join(", ", permissions));
            mPermissionsFragment.get().requestPermissions(permissions);
        }
    }

    @FunctionalInterface
    public interface Lazy<V> {
        V get();
    }
}
