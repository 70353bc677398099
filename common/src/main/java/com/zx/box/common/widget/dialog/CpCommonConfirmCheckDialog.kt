package com.zx.box.common.widget.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogExpandCheckBinding

/**
 * The cloud phone confirm dialog with a check box under the content (e.g. "don't ask again"); the
 * builder's isChecked() holds the box's state when a button is tapped.
 */
@Keep
class CpCommonConfirmCheckDialog : CpCommonConfirmDialog() {

    class Builder : CpCommonConfirmDialog.Builder() {
        /** The check row's text, size, colour and state, bound by the row's layout. */
        val check = ConfirmCheckDialog.ConfirmCheckBuilder()

        fun setCheckText(text: String): Builder {
            check.setText(text)
            return this
        }

        fun isChecked(): MutableLiveData<Boolean> = check.checked

        override fun build(): CpCommonConfirmCheckDialog {
            val dialog = CpCommonConfirmCheckDialog()
            dialog.builder = this
            return dialog
        }
    }

    override fun initView(v: View?) {
        super.initView(v)
        val layout: View = LayoutInflater.from(v?.context).inflate(R.layout.dialog_expand_check, null)
        addCustomView(mBinding?.clExpand, layout)
        (builder as? Builder)?.let {
            val bindingCustom: DialogExpandCheckBinding? = DataBindingUtil.bind(layout)
            bindingCustom?.checkState = it.check
            bindingCustom?.lifecycleOwner = this
        }
    }
}
