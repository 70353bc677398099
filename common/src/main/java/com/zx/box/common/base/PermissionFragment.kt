/*
 * Handles permission results inside a fragment in the same way as PermissionActivity: each
 * returned string that matches a Permission entry leads to one granted or denied callback,
 * whatever the request code.
 */
package com.zx.box.common.base

import android.content.pm.PackageManager
import androidx.fragment.app.Fragment

/**
 * 权限fragment辅助类
 */
abstract class PermissionFragment : Fragment() {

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

        // No callback is made when the result array is empty.
        if (grantResults.isEmpty()) {
            return
        }
        var i = 0
        val n = permissions.size - 1
        if (n >= 0) {
            do { // 授权申请
                // The post-increment leaves i one past the current index, hence grantResults[i -
                // 1] below; a results array shorter than permissions would throw an index
                // exception.
                val permission = permissions[i++]
                // Unknown strings match no entry and are ignored: with results for INTERNET
                // (granted) and WRITE_EXTERNAL_STORAGE (denied), onPermissionGranted(INTERNET)
                // runs and then onPermissionDenied(WRITE_EXTERNAL_STORAGE).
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
