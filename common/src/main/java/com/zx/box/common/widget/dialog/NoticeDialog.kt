/*
 * Shows a centered, full-width notice whose content, positive button, header image and optional
 * extra views come from an attached NoticeBuilder. NoticeDialogBuilder.build creates the dialog
 * and stores itself as builder. The overridden getters and initView read that builder, so it must
 * be attached before the view is set up.
 */
package com.zx.box.common.widget.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogNoticeBinding

/**
 * 提示弹窗
 */
@Keep
open class NoticeDialog : NoticeBuildDialog<DialogNoticeBinding>() {
    override fun getWidth(): Int {
        return ConstraintLayout.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ConstraintLayout.LayoutParams.WRAP_CONTENT
    }

    override fun setLayout(): Any {
        return R.layout.dialog_notice
    }

    override fun getCancelable(): Boolean {
        // With no builder attached, the dialog cannot be cancelled by back press.
        return builder?.isCancelAble ?: false
    }

    override fun getCancelOutside(): Boolean {
        return builder?.isOutsideCancelAble ?: false
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun initView(rootView: View?) {
        // Both addCustomView calls fill expandLayout, so a view instance and a layout resource id
        // given together are both added there.
        setTextViewContent(mBinding?.contentText, mBinding?.contentScroll)
        setBtnPositive(mBinding?.positiveButton)
        setHeadIcon(mBinding?.headImage)
        addCustomView(mBinding?.expandLayout, builder?.customView)
        addCustomView(mBinding?.expandLayout, builder?.viewResId)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun addCustomViewCallback(customView: View?) {

    }

    /**
     * NoticeDialog构造器
     */
    open class NoticeDialogBuilder : NoticeBuilder() {
        override fun build(): NoticeDialog {
            val noticeDialog = NoticeDialog()
            noticeDialog.builder = this
            return noticeDialog
        }
    }
}
