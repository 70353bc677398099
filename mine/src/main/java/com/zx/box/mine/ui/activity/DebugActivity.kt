/*
 * Debug screen that builds a storage-permission prompt on start and checks the storage read and
 * write permissions when asked to dump logs. If both are granted, the view model dumps the log and
 * the upload is posted 5000 ms later on the clicked view. If they are not all granted, or a
 * permission is denied, the prompt is shown instead, and its positive button opens this app's
 * system settings page. Other handlers open app info or an in-app web view.
 */
package com.zx.box.mine.ui.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.R as CommonR
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.permission.PermissionManager
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityDebugInfoBinding
import com.zx.box.mine.vm.UploadLogViewModel

@Route(path = "/mine_module/activity/debug_info")
class DebugActivity : BaseActivity<MineActivityDebugInfoBinding>() {

    private val uploadLogViewModel: UploadLogViewModel by lazy {
        ViewModelProvider(this).get(UploadLogViewModel::class.java)
    }

    /**
     * Stays null until showPermissionDialog runs from initView; the permission callbacks use ?. so
     * nothing is shown before then.
     */
    private var permissionDialog: PromptDialog? = null

    fun showPermissionDialog() {
        permissionDialog = PromptDialog.Builder()
            .setTitle(CommonR.string.dialog_permission_title)
            .setContent(CommonR.string.dialog_permission_storage_text)
            .setPositiveBtnText(CommonR.string.dialog_permission_positive_text)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                // Opens the system details page for this package so the user can grant the storage
                // permissions by hand.
                override fun onPositiveClick() {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }

                override fun onNegativeClick() {
                }

                override fun onLoading(isLoading: Boolean, msg: String?) {
                }

            })
            .build() as PromptDialog
    }

    /**
     * Only builds the dialog here; it is shown later from dumpLog's permission callbacks.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setLeftClickListener { onBackClick(it) }
        showPermissionDialog()
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_debug_info
    }

    fun uploadDebugLog() {
        uploadLogViewModel.uploadLog()
    }

    fun dumpLog(view: View) {
        PermissionManager.instance.check(
            this,
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            { pbList, isAllGranted ->
                if (!isAllGranted) {
                    // 权限被禁用弹框
                    permissionDialog?.show(supportFragmentManager)
                } else {
                    uploadLogViewModel.dumpLog()
                    // The delay gives the dump time to be written before uploadDebugLog sends it,
                    // and the post runs on the clicked view's handler.
                    view.postDelayed({ uploadDebugLog() }, 5000)
                }
            }, { permission, isNeverAskAgain ->
                permissionDialog?.show(supportFragmentManager)
            })
    }

    fun goAppInfo(view: View) {
        RouterHelper.Mine.jump2AppInfo()
    }

    fun goDebugX5(view: View) {
        RouterHelper.Common.jump2WebView(null, "http://debugtbs.qq.com")
    }

    private fun onBackClick(v: View) {
        finish()
    }
}
