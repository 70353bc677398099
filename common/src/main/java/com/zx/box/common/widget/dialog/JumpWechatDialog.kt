/*
 * Modal dialog that cannot be closed with back or an outside tap. It renders an HTML-formatted
 * tip. Confirming persists an MMKV flag, closes the dialog, then runs the callback registered
 * through onSuccess; cancelling only closes.
 */
package com.zx.box.common.widget.dialog

import android.view.Gravity
import android.view.View
import androidx.core.text.HtmlCompat
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogJumpWechatBinding
import com.zx.box.common.util.ResourceUtils

class JumpWechatDialog : BaseDialog<DialogJumpWechatBinding>() {

    private var callback: (() -> Unit)? = null

    override fun setLayout(): Any = R.layout.dialog_jump_wechat

    override fun getCancelable(): Boolean = false

    override fun getCancelOutside(): Boolean = false

    override fun gravity(): Int = Gravity.CENTER

    override fun initView(v: View?) {
        val tips = ResourceUtils.getString(R.string.mine_tips_jump_wechat)
        mBinding?.let {
            // FROM_HTML_MODE_LEGACY turns the tip's HTML tags into styled text.
            it.tvContent.text = HtmlCompat.fromHtml(tips, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        mBinding?.let {
            it.btnNegative.setOnClickListener { dismiss() }
        }

        mBinding?.let {
            it.btnPositive.setOnClickListener {
                // The flag is written before dismiss and the callback, so the callback already
                // sees it as true.
                MMKVUtils.setBool("mine_is_allow_jump_wechat", true)
                dismiss()
                callback?.invoke()
            }
        }
    }

    /**
     * Only the latest callback is kept. If none is set, confirming just records the flag and
     * closes.
     */
    fun onSuccess(callback: () -> Unit) {
        this.callback = callback
    }
}
