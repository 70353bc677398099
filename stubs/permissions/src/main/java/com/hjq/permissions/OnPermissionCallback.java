// Stands in for XXPermissions' OnPermissionCallback (com.hjq.permissions), which no registry serves.
// Written from what the app's permission manager implements.
package com.hjq.permissions;

import java.util.List;

/** The answer to a permission request. */
public interface OnPermissionCallback {

    /** permissions are the granted ones; all is true when every requested one is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions are the denied ones; never is true when one of them may not be asked for again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
