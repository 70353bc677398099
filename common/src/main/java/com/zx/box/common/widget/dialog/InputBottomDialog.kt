/*
 * Shows an input dialog pinned to the bottom of the screen, full width and wrap-content high, with
 * the bottom animation. Builder.build creates it and attaches itself as its builder. initView then
 * binds that builder to the layout's data variable and wires the positive button and edit text
 * through InputBuildDialog's setters.
 */
package com.zx.box.common.widget.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep

import com.zx.box.common.R
import com.zx.box.common.databinding.DialogInputBottomBinding

@Keep
open class InputBottomDialog : InputBuildDialog<DialogInputBottomBinding>() {

    override fun initView(v: View?) {
        // The safe cast yields null for a builder of any other type, so the layout's data variable
        // is bound to null.
        mBinding?.data = builder as? InputBuildDialog.Builder
        setBtnPositive(mBinding?.btnPositive)
        setEditText(mBinding?.et)
    }

    override fun setLayout(): Any {
        return R.layout.dialog_input_bottom
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun animtionsBottom(): Boolean {
        return true
    }

    override fun addCustomViewCallback(customView: View?) {

    }

    /** [Builder] under the name some screens use. */
    open class InputBottomBuilder : Builder()

    open class Builder : InputBuildDialog.Builder() {
        override fun build(): InputBottomDialog {
            return InputBottomDialog().apply {
                builder = this@Builder
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
