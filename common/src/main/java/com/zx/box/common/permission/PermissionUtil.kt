/*
 * Groups the overlay and storage permission checks used by screens. A storage check hands
 * DialogManager.showRequestStoragePermissionDialog the caller's success callback, a denial handler
 * and a StoragePermissionRequest that performs the real request. On denial, an explanatory dialog
 * is shown before the caller's failure callback runs. The listener overload and checkPermission
 * both route into the lambda-based checkStoragePermission.
 */
package com.zx.box.common.permission

import android.os.Build
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.zx.box.base.utils.AppCore
import com.zx.box.common.R
import com.zx.box.common.util.DialogManager
import com.zx.box.common.util.PermissionDialogUtil
import com.zx.box.common.widget.dialog.PromptDialog

/**
 * 权限申请和管理工具类
 */
object PermissionUtil {
    
    /**
     * On Android 11 (API 30) and above, shows a non-cancelable PromptDialog with a got-it button;
     * below that, PermissionDialogUtil shows the same title and text with a different positive
     * button. A null activity shows nothing on the newer path.
     */
    private fun showPermissionDialog(activity: FragmentActivity?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.supportFragmentManager?.let {
                PromptDialog.Builder()
                    .setTitle(R.string.dialog_permission_title)
                    .setContent(R.string.request_permission_prompt)
                    .setPositiveBtnText(R.string.dialog_permission_positive_got_it_text)
                    .cancelAble(false)
                    .build().show(it)
            }
        } else {
            PermissionDialogUtil.show(
                activity,
                R.string.dialog_permission_title,
                R.string.request_permission_prompt,
                R.string.dialog_permission_positive_text
            )
        }
    }
    
    /**
     * 检查悬浮窗权限是否开启
     */
    fun checkOverlayPermission(): Boolean {
        // Overlay permission is a runtime setting only from API 23; earlier versions grant it at
        // install, so true is returned.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(AppCore.context())
        } else {
            true
        }
    }
    
    /**
     * 检测存储权限
     */
    fun checkStoragePermission(
        activity: FragmentActivity?,
        isSuccess: () -> Unit,
        isFailure: () -> Unit = {}
    ) {
        // A null activity makes this a no-op, and neither callback runs.
        activity?.let { act ->
            DialogManager.showRequestStoragePermissionDialog(act,
                { isSuccess() }, {
                        // The denial path shows the explanation dialog first, then runs the
                        // caller's failure callback.
                        showPermissionDialog(activity)
                        isFailure()
                    },
                StoragePermissionRequest(
                    activity, isSuccess, isFailure
                )
            )
        }
    }

    /**
     * 检测存储权限, 结果回调给 listener
     */
    fun checkStoragePermission(activity: FragmentActivity?, listener: PermissionListener) {
        // Adapts the listener to the lambda overload.
        checkStoragePermission(activity, { listener.onGranted() }, { listener.onDenied() })
    }

    /**
     * 有存储权限时执行 block (保存、分享图片前)
     */
    fun checkPermission(activity: FragmentActivity?, block: () -> Unit) {
        // Failure uses the empty default, so block simply does not run when permission is refused.
        checkStoragePermission(activity, block)
    }

    /**
     * Callback form for callers that prefer one object over two lambdas.
     */
    interface PermissionListener {
        fun onGranted()
        fun onDenied()
    }
}
