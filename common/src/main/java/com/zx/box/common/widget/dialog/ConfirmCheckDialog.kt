/*
 * Extends ConfirmDialog with an extra area whose text, text size, colour and checked state live as
 * LiveData in ConfirmCheckBuilder. build() creates the dialog and attaches the builder to it.
 * initView then inflates dialog_expand_check into the clExpand container and binds that layout to
 * the builder, with the dialog as lifecycle owner.
 */
package com.zx.box.common.widget.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogExpandCheckBinding
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils

class ConfirmCheckDialog : ConfirmDialog() {

    class ConfirmCheckBuilder : BaseBuildDialog.Builder() {
        // -------------------------- LiveData Object --------------------------
        val text: MutableLiveData<String> = MutableLiveData<String>()
        val textSize: MutableLiveData<Float> = MutableLiveData<Float>(
            DensityUtil.dp2px(dpValue = 12f)
        )
        val textColor: MutableLiveData<Int> = MutableLiveData<Int>(
            ResourceUtils.getColor(R.color.cl_98989E)
        )
        val checked: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
        // ------------------------ LiveData Object End ------------------------

        fun setText(text: String): ConfirmCheckBuilder {
            // Setting value directly means these setters must be called on the main thread.
            this.text.value = text
            return this
        }

        fun setChecked(checked: Boolean): ConfirmCheckBuilder {
            this.checked.value = checked
            return this
        }

        override fun build(): ConfirmCheckDialog {
            val dialog: ConfirmCheckDialog = ConfirmCheckDialog()
            dialog.builder = this
            return dialog
        }
    }

    override fun initView(v: View?) {
        super.initView(v)
        val layout: View = LayoutInflater.from(v?.context).inflate(R.layout.dialog_expand_check, null)
        addCustomView(mBinding?.clExpand, layout)

        if (null != builder) {
            // This assumes the builder was attached by ConfirmCheckBuilder.build; any other
            // Builder type makes this cast throw.
            val checkBuilder = builder as ConfirmCheckBuilder
            val bindingCustom: DialogExpandCheckBinding? = DataBindingUtil.bind(layout)
            bindingCustom?.checkState = checkBuilder
            // Without a lifecycle owner, the bound layout would not observe later LiveData
            // changes.
            bindingCustom?.lifecycleOwner = this
        }
    }
}
