/*
 * Shows app-wide confirm dialogs and runs a storage permission check. The bind-phone tip is kept
 * in a field, so a second call while it is showing does nothing, and its positive button routes to
 * the bind-phone page. The VIP confirm dialog is built on the current activity and runs the given
 * callback on agree. The storage helper picks between granted, throttled failure and asking the
 * caller to request.
 */
package com.zx.box.common.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.PackageUtil
import com.zx.box.common.R
import com.zx.box.common.base.BoxActivityManager
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmAppDialog
import com.zx.box.common.widget.dialog.ConfirmDialog

/**
 * 弹窗管理
 */
object DialogManager {

    /**
     * 绑定手机号码提示弹窗
     */
    @SuppressLint("StaticFieldLeak")
    private var mBindPhoneTipDialog: ConfirmDialog? = null

    @Synchronized
    fun showBindPhoneTipDialog(
        activity: FragmentActivity
    ) {
        if (mBindPhoneTipDialog?.isShowing == true) return
        val dialog = ConfirmDialog.Builder()
            .setTitle(ResourceUtils.getString(R.string.common_bbs_tip))
            .setContent(ResourceUtils.getString(R.string.common_bbs_bind_phone_tip))
            .setPositiveBtnText(ResourceUtils.getString(R.string.common_bbs_to_bind_phone))
            .setNegativeBtnText(ResourceUtils.getString(R.string.common_cancel))
            .outSideCancelAble(false)
            .cancelAble(false)
            .setContentTextGravity(Gravity.CENTER)
            .setOnClickListener(bindPhoneTipClickListener())
            .build()

        // Stored so the next call can see whether this dialog is still showing.
        mBindPhoneTipDialog = dialog as ConfirmDialog
        mBindPhoneTipDialog?.show(activity.supportFragmentManager)
    }

    @Synchronized
    fun showRequestStoragePermissionDialog(
        activity: FragmentActivity,
        isRequestStorageSuccess: () -> Unit,
        isRequestStorageFailure: () -> Unit,
        toRequestStorage: () -> Unit = {}
    ) {
        //先检测一次权限
        val checkSelfPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On Android 11 and up, all-files access counts as granted; that case returns early,
            // so this branch otherwise yields false.
            if (Environment.isExternalStorageManager()) {
                isRequestStorageSuccess.invoke()
                return
            } else {
                false
            }

        } else {

            // Below Android 11, only READ_EXTERNAL_STORAGE is checked.
            ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
        }

        if (checkSelfPermission) {
            isRequestStorageSuccess.invoke()
        } else {

            //Android 11或以上系统去申请权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android 11 and up has no throttle: the caller's request action runs every time.
                toRequestStorage.invoke()
            } else {
                // Last request time in milliseconds, 0 when never asked, so the first check always
                // clears the two-day window.
                val time =
                    MMKVUtils.getLong("permission_request_time_for_storage", 0)
                // 两天内不重复申请
                if (System.currentTimeMillis() - time < 2 * 24 * 60 * 60 * 1000) {
                    // Within 172,800,000 ms of the last request the caller gets failure; a request
                    // one day ago gives 86,400,000 < 172,800,000.
                    isRequestStorageFailure.invoke()
                    return
                }
                //申请存储权限
                MMKVUtils.setLong("permission_request_time_for_storage",
                    System.currentTimeMillis())
                // The time is saved before the request runs, so a refused request still starts the
                // two-day wait.
                activity.scope {
                    toRequestStorage.invoke()
                }
            }

        }

    }

    /**
     * 二次弹窗询问用户是否同意注册/登录协议
     */
    fun showVipSecondConfirmDialog(callback: () -> Unit) {
        // With no current activity, nothing is shown and callback never runs.
        BoxActivityManager.currentActivity?.let {
            ConfirmAppDialog(it).setTitle(PackageUtil.getCurrAppName() + ResourceUtils.getString(R.string.common_vip_second_agreement_title))
                .setContent(
                    ResourceUtils.getString(
                        R.string.common_vip_second_confirm_content,
                        "https://protocol.example/protocol/info/172"
                    )
                ).setPositive(ResourceUtils.getString(R.string.common_vip_second_confirm_agree_and_login))
                .setNegative(ResourceUtils.getString(R.string.common_vip_second_confirm_back))
                .setAutoDismiss(true)
                .setOnClickListener(vipSecondConfirmClickListener(callback)).show()
        }
    }

    /** "Go bind" opens the page that binds a phone number to the account. */
    private fun bindPhoneTipClickListener() = object : BaseDialog.OnClickListener {
        override fun onPositiveClick() {
            RouterHelper.Login.jump2AccountNotBindPhone()
        }

        override fun onNegativeClick() {
        }

        override fun onLoading(loading: Boolean, hint: String?) {
        }
    }

    /** Agreeing goes on with [callback]; going back does nothing. */
    private fun vipSecondConfirmClickListener(callback: () -> Unit) = object : ConfirmAppDialog.OnClickListener {
        override fun onPositiveClick() {
            callback()
        }

        override fun onNegativeClick() {
        }
    }
}
