/*
 * Shows a centered, full-width prompt built from a PromptBuildBuilder, with a title, scrollable
 * content, positive and negative buttons, a close button and optional extra views. Builder.build
 * creates the dialog and attaches itself as builder before the view is created. The negative
 * button stays hidden unless negativeBtnVisible was called on the builder.
 */
package com.zx.box.common.widget.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogPromptBinding

/**
 * 提示弹窗
 */
@Keep
open class PromptDialog : PromptBuildDialog<DialogPromptBinding>() {
    override fun getWidth(): Int {
        return ConstraintLayout.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ConstraintLayout.LayoutParams.WRAP_CONTENT
    }

    override fun setLayout(): Any {
        return R.layout.dialog_prompt
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun initView(rootView: View?) {

        // When mBinding is null, every setter below receives null. Both addCustomView calls fill
        // expandLayout.
        setTextViewTitle(mBinding?.titleText)
        setTextViewContent(mBinding?.contentText, mBinding?.contentScroll)
        setBtnPositive(mBinding?.positiveButton)
        setTextviewNegative(mBinding?.negativeButton)
        setImageViewClose(mBinding?.closeButton)
        addCustomView(mBinding?.expandLayout, builder?.customView)
        addCustomView(mBinding?.expandLayout, builder?.viewResId)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun addCustomViewCallback(customView: View?) {

    }

    /**
     * PromptDialog构造器
     */
    /** [Builder] under the name some screens use. */
    open class PromptDialogBuilder : Builder()

    /**
     * PromptDialogBuilder extends this class, so either name builds a PromptDialog.
     */
    open class Builder : PromptBuildBuilder() {
        override fun build(): PromptDialog {
            val dialog = PromptDialog()
            dialog.builder = this
            return dialog
        }
    }
}
