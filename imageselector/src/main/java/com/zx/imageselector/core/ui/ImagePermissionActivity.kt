/*
 * Base activity that asks for runtime permissions and reports the outcome through two abstract
 * callbacks. requestPermissionsIfNeeded adds each still-denied permission to pendingPermissions
 * and requests them together. onRequestPermissionsResult removes granted ones. An empty pending
 * list means granted, and anything left is passed to onPermissionsDenied.
 */
package com.zx.imageselector.core.ui

import android.content.pm.PackageManager
import android.os.Build

abstract class ImagePermissionActivity : ImageBaseActivity() {

    /**
     * Kept across calls. Entries are only removed when a result reports them granted, so earlier
     * denials are asked for again on the next request.
     */
    private val pendingPermissions: MutableList<String> = ArrayList()

    abstract fun onPermissionsGranted()

    abstract fun onPermissionsDenied(deniedPermissions: List<String>)

    fun requestPermissionsIfNeeded(vararg permissions: String) {
        // Below Marshmallow, permissions are granted at install time, so success is reported
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (permission in permissions) {
                if (checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED
                    && !pendingPermissions.contains(permission)
                ) {
                    pendingPermissions.add(permission)
                }
            }

            if (pendingPermissions.size == 0) {
                onPermissionsGranted()
            } else {
                requestPermissions(pendingPermissions.toTypedArray(), REQUEST_PERMISSION_CODE)
            }
        } else {
            onPermissionsGranted()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_PERMISSION_CODE) {
            // Arrays are walked by index, pairing each permission with its grant result.
            for (i in 0..grantResults.size - 1) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED &&
                    pendingPermissions.contains(permissions[i])
                ) {
                    pendingPermissions.remove(permissions[i])
                }
            }

            if (pendingPermissions.size == 0) {
                onPermissionsGranted()
            } else {
                // The live pending list is handed over, not a copy.
                onPermissionsDenied(pendingPermissions)
            }

        }
    }

    companion object {
        private const val REQUEST_PERMISSION_CODE = 10000
    }
}
