package com.zx.box.common.widget.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogCpCommonConfirmBinding

/**
 * The cloud phone screens' confirm dialog: title, scrollable content, an optional tip under it,
 * the two buttons, and custom views below the content; everything comes from the builder.
 */
@Keep
open class CpCommonConfirmDialog : BaseBuildDialog<DialogCpCommonConfirmBinding>() {

    override fun initView(v: View?) {
        setTextViewTitle(mBinding?.tvTitle)
        setTextViewContent(mBinding?.tvContent, mBinding?.nsContent)
        setBtnPositive(mBinding?.btnPositive)
        setBtnNegative(mBinding?.btnNegative)
        setTextViewTip(mBinding?.tvTip)
        mBinding?.clTip?.visibility = mBinding?.tvTip?.visibility ?: View.GONE
        addCustomView(mBinding?.clExpand, builder?.customView)
        addCustomView(mBinding?.clExpand, builder?.viewResId)
    }

    override fun setLayout(): Any = R.layout.dialog_cp_common_confirm

    override fun addCustomViewCallback(customView: View?) {
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun gravity(): Int = Gravity.CENTER

    open class Builder : BaseBuildDialog.Builder() {
        override fun build(): CpCommonConfirmDialog {
            val dialog = CpCommonConfirmDialog()
            dialog.builder = this
            return dialog
        }
    }
}
