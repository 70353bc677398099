/*
 * For each returned permission string that matches a Permission entry, makes one
 * onPermissionGranted or onPermissionDenied call, whatever the request code. The
 * requestPermissions and pendingPermissions lists are left to subclasses to manage.
 */
package com.zx.box.common.base

import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity

abstract class PermissionActivity : AppCompatActivity() {


    //申请的权限集合
    var requestPermissions: ArrayList<Permission> = arrayListOf()

    //确定挂起的权限集合
    var pendingPermissions: MutableList<Permission> = arrayListOf()

    /**
     * 申请权限后的返回码
     *
     * @param requestCode Int
     * @param permissions Array<out String>
     * @param grantResults IntArray
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty result array ends handling with no callback.
        if (grantResults.isEmpty()) {
            return
        }
        var i = 0
        val n = permissions.size - 1
        if (n >= 0) {
            do { // 授权申请
                // i is advanced here, so grantResults[i - 1] below is the result at the same index
                // as this permission; grantResults must be at least as long as permissions.
                val permission = permissions[i++]
                // Strings with no matching entry are skipped: results for CAMERA (granted) and
                // READ_PHONE_STATE (denied) produce a single onPermissionDenied(READ_PHONE_STATE).
                for (useCase in Permission.values()) {
                    when (useCase.permission) {
                        permission -> {
                            if (grantResults[i - 1] ==
                                PackageManager.PERMISSION_GRANTED
                            ) {
                                onPermissionGranted(useCase)
                            } else {
                                onPermissionDenied(useCase)
                            }
                        }
                    }
                }
            } while (i <= n)
        }
    }

    abstract fun onPermissionGranted(permission: Permission)

    abstract fun onPermissionDenied(permission: Permission)

}
