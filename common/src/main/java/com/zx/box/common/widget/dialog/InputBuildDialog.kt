/*
 * Base for dialogs that collect one piece of text. A Builder holds the state: text, hint, gravity,
 * input type, regex and listener. The dialog seeds its EditText from that state and keeps the soft
 * keyboard visible. The positive button passes non-empty text to the listener.
 */
package com.zx.box.common.widget.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import androidx.annotation.Keep
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

/**
 * 输入框
 */
@Keep
abstract class InputBuildDialog<T : ViewDataBinding> : PromptBuildDialog<T>() {
	/**
	 * 输入监听
	 */
	interface OnInputListener {
		fun onOK(text: String?)
	}

	/** The input listener under the form some screens implement: the entered text, never null. */
	interface InputListener {
		fun onInput(text: String)
	}

	abstract class Builder : PromptBuildDialog.PromptBuildBuilder() {
		var inputText: MutableLiveData<String> = MutableLiveData("")
		/**
		 * A null value means no input type was chosen through the builder.
		 */
		var inputType: Int? = null
		var inputHint: MutableLiveData<String> = MutableLiveData("")
		/**
		 * By default the text sits at the start, vertically centred.
		 */
		var inputTextGravity: Int = Gravity.START or Gravity.CENTER_VERTICAL
		var onInputListener: OnInputListener? = null
		var editTextRegex: String? = null  // 正则表达式

		open fun setInputType(inputType: Int?) = apply {
			this.inputType = inputType
		}

		open fun setInputHint(inputHint: String?) = apply {
			this.inputHint.value = inputHint ?: ""
		}

		open fun setInputText(inputText: String?) = apply {
			this.inputText.value = inputText ?: ""
		}

		open fun setInputTextGravity(inputTextGravity: Int) = apply {
			this.inputTextGravity = inputTextGravity
		}

		open fun setOnInputListener(onInputListener: OnInputListener?) = apply {
			this.onInputListener = onInputListener
		}

		open fun setEditTextRegex(editTextRegex: String?) = apply {
			this.editTextRegex = editTextRegex
		}

		/* The setters under the names some screens call them by. */
		fun setHintText(inputHint: String?) = setInputHint(inputHint)
		/**
		 * This forwards to setEditTextRegex, so it sets editTextRegex and leaves inputHint
		 * unchanged.
		 */
		fun setHint(editTextRegex: String?) = setEditTextRegex(editTextRegex)
		fun setGravity(inputTextGravity: Int) = setInputTextGravity(inputTextGravity)
		/**
		 * Wraps the single-method InputListener as an OnInputListener and turns a null text into
		 * "". Passing null clears any listener.
		 */
		fun setListener(listener: InputListener?) = setOnInputListener(listener?.let {
			object : OnInputListener {
				override fun onOK(text: String?) = it.onInput(text ?: "")
			}
		})
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)
		// ADJUST_PAN shifts the window so the focused field stays above the keyboard.
		// STATE_ALWAYS_VISIBLE opens the keyboard when the dialog appears.
		dialog?.window?.setSoftInputMode(
			WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
					or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
		)
		return dialog
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
	}


	override fun onPositiveClick() {
		// The as? casts yield null when builder is not a Builder, and null counts as empty here.
		// So an empty text, for example "", or a foreign builder makes the click do nothing at
		// all.
		if ((builder as? Builder)?.inputText?.value.isNullOrEmpty()) return
		super.onPositiveClick()
		(builder as? Builder)?.onInputListener?.onOK((builder as? Builder)?.inputText?.value)
	}

	open fun setEditText(et: EditText?) {
		et?.isFocusableInTouchMode = true
		et?.isFocusable = true
		et?.setText((builder as? Builder)?.inputText?.value)
		// Moves the cursor past the last character. For example, a prefilled "abc" puts the caret
		// at index 3.
		et?.text?.let { et.setSelection(it.length) }
		et?.requestFocus()
	}
}
