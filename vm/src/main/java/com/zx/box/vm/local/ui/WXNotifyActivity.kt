/*
 * Screen, reached through its router path, that copies a fixed name to the clipboard and then
 * offers to open WeChat. initView wires the toolbar back button and builds the confirm dialog
 * once. copy takes a View so it can serve as a click handler. It writes the name string to the
 * clipboard and shows that dialog, whose positive button launches WeChat.
 */
package com.zx.box.vm.local.ui

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.yuruiyin.richeditor.utils.ClipboardUtil
import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmActivityWxnotifyBinding

@Route(path = "/vm_module/activity/vm_cloud_wx_notify")
class WXNotifyActivity : BaseActivity<VmActivityWxnotifyBinding>() {
    /**
     * Null until initCopyDialog runs from initView; copy uses a safe call, so before then a tap
     * only copies.
     */
    private var copyDialog: ConfirmDialog? = null
    override fun setLayout(): Int {
        return R.layout.vm_activity_wxnotify
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tb.setLeftImageClickListener { onBackPressed() }
        initCopyDialog()
    }

    private fun initCopyDialog() {
        // The builder's build result is cast, which assumes ConfirmDialog.Builder produces a
        // ConfirmDialog.
        copyDialog = ConfirmDialog.Builder()
            .setTitle(R.string.vm_cloud_offline_copy_dialog_title)
            .setContent(R.string.vm_cloud_offline_copy_dialog_content)
            .setNegativeBtnText(R.string.vm_cloud_offline_copy_dialog_dismiss)
            .setPositiveBtnText(R.string.vm_cloud_offline_copy_dialog_launch_wx)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onNegativeClick() {

                }

                override fun onPositiveClick() {
                    WXApi.launchWx(this@WXNotifyActivity)
                }

                override fun onLoading(loading: Boolean, hint: String?) {
                }
            }
            )
            .build() as ConfirmDialog
    }

    fun copy(view: View) {
        ClipboardUtil
            .getInstance(this)
            .copy(ResourceUtils.getString(R.string.vm_cloud_offline_copy_name))
        // Shown after the copy, so the name is already on the clipboard by the time the dialog
        // offers to open WeChat.
        copyDialog?.show(supportFragmentManager)
    }
}
