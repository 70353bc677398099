/*
 * Concrete input dialog built on the dialog_input layout. Builder.build() creates an InputDialog
 * and hands it this same builder instance. initView binds that builder to the layout and wires the
 * title, buttons, close icon, text field and custom area through the base-class helpers.
 */
package com.zx.box.common.widget.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogInputBinding

/**
 * 输入框
 */
@Keep
open class InputDialog :
	InputBuildDialog<DialogInputBinding>() {
	/** [Builder] under the name some screens use. */
	open class InputDialogBuilder : Builder()

	open class Builder : InputBuildDialog.Builder() {
		override fun build(): InputDialog {
			val dialog = InputDialog()
			// The dialog keeps a reference to this builder, not a copy. Builder changes made
			// before initView runs therefore still show up.
			dialog.builder = this
			return dialog
		}
	}

	override fun initView(v: View?) {
		// If builder is not an InputBuildDialog.Builder, the cast leaves the binding's data null.
		mBinding?.data = builder as? InputBuildDialog.Builder
		setTextViewTitle(mBinding?.tvTitle)
		setBtnPositive(mBinding?.btnPositive)
		setTextviewNegative(mBinding?.btnNegative)
		setImageViewClose(mBinding?.ivClose)
		setEditText(mBinding?.et)
		// The !! throws if the binding does not exist yet when initView runs.
		addCustomView(mBinding!!.clExpand, builder?.customView)
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
	}

	override fun setLayout(): Any {
		return R.layout.dialog_input
	}

	override fun addCustomViewCallback(customView: View?) {

	}

	/**
	 * The dialog spans the full width, sizes its height to its content, and is centred.
	 */
	override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

	override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

	override fun gravity(): Int = Gravity.CENTER

}
