/*
 * Shows the automatic sign-in info in a full-screen, centered dialog. newInstance stores a
 * SigninAutoInfoVo in the fragment arguments under "signinInfo", and initView reads it back under
 * the same key and passes it to the layout binding. The close icon only dismisses the dialog.
 */
package com.zx.box.bbs.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsDialogSigninBinding
import com.zx.box.bbs.model.SigninAutoInfoVo
import com.zx.box.common.widget.dialog.BaseDialog

/**
 *@description : 自动签到
 */
class SigninAutoDialog : BaseDialog<BbsDialogSigninBinding>() {
    var signinInfo: SigninAutoInfoVo? = null

    override fun initView(v: View?) {
        // Reading from arguments lets the value survive fragment recreation. It is null if the
        // dialog was built without newInstance, and the binding then receives null.
        signinInfo = arguments?.getParcelable<SigninAutoInfoVo>("signinInfo")
        mBinding?.setData(signinInfo)
        mBinding?.ivClose?.setOnClickListener {
            dismiss()
        }
    }

    override fun setLayout(): Any {
        return R.layout.bbs_dialog_signin
    }

    override fun getHeight(): Int {
        return MATCH_PARENT
    }

    override fun getWidth(): Int {
        return MATCH_PARENT
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    companion object {
        /**
         * Use this rather than the constructor, because the key written here must match the one
         * initView reads.
         */
        fun newInstance(signinInfo: SigninAutoInfoVo): SigninAutoDialog {
            val dialog = SigninAutoDialog()
            val args = Bundle()
            args.putParcelable("signinInfo", signinInfo)
            dialog.arguments = args
            return dialog
        }
    }

}
