/*
 * Shows a full-width, centered input dialog from the dialog_cp_common_input layout, set up by a
 * Builder. Builder.build creates the dialog and attaches itself as its builder, and when the view
 * exists initView binds that builder as layout data and passes the title, buttons, close icon,
 * edit text and expand container to the InputBuildDialog setters.
 */
package com.zx.box.common.widget.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogCpCommonInputBinding

/**
 * 通用输入弹框样式1
 */
@Keep
open class CPCommonInputDialog : InputBuildDialog<DialogCpCommonInputBinding>() {

    override fun initView(v: View?) {
        // The cast yields null, leaving the layout data empty, if the builder is not an
        // InputBuildDialog.Builder.
        mBinding?.data = (builder as? InputBuildDialog.Builder)
        setTextViewTitle(mBinding?.tvTitle)
        setBtnPositive(mBinding?.btnPositive)
        setTextviewNegative(mBinding?.btnNegative)
        setImageViewClose(mBinding?.ivClose)
        setEditText(mBinding?.et)
        // Relies on mBinding having been set in onCreateView, which runs before initView; clExpand
        // is the container for the builder's custom view.
        addCustomView(mBinding!!.clExpand, builder?.customView)
    }

    /**
     * Left empty, so no extra work follows adding the custom view.
     */
    override fun addCustomViewCallback(customView: View?) {
    }

    override fun setLayout(): Any {
        return R.layout.dialog_cp_common_input
    }

    /**
     * MATCH_PARENT is nonzero, so BaseDialog's onStart uses it as given rather than treating it as
     * unset.
     */
    override fun getWidth(): Int  = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun gravity(): Int = Gravity.CENTER

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }

    open class Builder : InputBuildDialog.Builder() {

        /**
         * Each build returns a new dialog tied to this builder, which initView reads later.
         */
        override fun build(): CPCommonInputDialog {
            val dialog = CPCommonInputDialog()
            dialog.builder = this
            return dialog
        }
    }
}
