package com.zx.box.vm.sign.ui.dialog

import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.main.R

/** Tells the user a reward was won, with its text: type 2 for a share, otherwise a sign-in. */
class VMSignSuccessDialog : PromptDialog() {

    companion object {
        fun newInstance(type: Int, rewardMsg: String?): VMSignSuccessDialog {
            val dialog = VMSignSuccessDialog()
            dialog.builder = Builder()
                .setTitle(if (type == 2) R.string.main_share_success else R.string.main_sign_success)
                .setContent(rewardMsg ?: "")
                .setPositiveBtnText(R.string.dialog_know)
            return dialog
        }
    }
}
