/*
 * Performs the actual storage permission request as a no-argument function, so it can be passed
 * wherever a () -> Unit callback is expected. Each invoke picks the permission set and routes the
 * outcome to isSuccess or isFailure.
 */
package com.zx.box.common.permission

import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.Permission
import com.zx.box.base.utils.AppCore

/**
 * @desc 请求权限
 */
class StoragePermissionRequest(
    private val activity: FragmentActivity,
    private val isSuccess: () -> Unit,
    private val isFailure: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The legacy read and write permissions are used only when both the device and the app's
        // targetSdkVersion are below API 30; for example, a device on API 29 with targetSdk 30
        // takes the else branch.
        val permissions =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && AppCore.context().applicationInfo.targetSdkVersion < Build.VERSION_CODES.R) {
                //android 10以下
                arrayOf(
                    Permission.WRITE_EXTERNAL_STORAGE,
                    Permission.READ_EXTERNAL_STORAGE
                )
            } else {
                arrayOf(Permission.MANAGE_EXTERNAL_STORAGE)
            }
        // The permission lists and the all and never flags are dropped, so any granted callback
        // runs isSuccess and any denied callback runs isFailure.
        PermissionManager.instance.check(
            activity,
            permissions,
            { _, _ -> isSuccess() },
            { _, _ -> isFailure() }
        )
    }
}
