/*
 * Defines a centred dialog with full width and wrapped height whose only wired control is a close
 * button. Its Builder creates the dialog and stores itself in the new instance's builder field.
 * @Keep stops code shrinking from removing or renaming the class.
 */
package com.zx.box.common.widget.dialog

import android.view.Gravity
import android.view.View
import androidx.annotation.Keep
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogWelfareSignInEveryDayBinding

@Keep
open class WelfareSignInEveryDayDialog : BaseBuildDialog<DialogWelfareSignInEveryDayBinding>() {

    override fun initView(v: View?) {
        mBinding?.run {
            btnClose.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun setLayout(): Any {
        return R.layout.dialog_welfare_sign_in_every_day
    }



    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Int {
        // -1 and -2 are the values of WindowManager.LayoutParams MATCH_PARENT and WRAP_CONTENT.
        return -1
    }

    override fun getHeight(): Int {
        return -2
    }

    /**
     * Left empty, so no custom view setup is done.
     */
    override fun addCustomViewCallback(customView: View?) {

    }

    open class Builder : BaseBuildDialog.Builder() {
        override fun build(): WelfareSignInEveryDayDialog {
            return WelfareSignInEveryDayDialog().apply {
                this.builder = this@Builder
            }
        }
    }

}
