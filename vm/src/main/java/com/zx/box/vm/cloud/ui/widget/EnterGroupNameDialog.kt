/*
 * Dialog that asks for a group name, optionally pre-filled and titled, and reports the result
 * through OnConfirmListener. setText, setTitle and setOnConfirmListener store values that initView
 * reads when the view is built, so they must be called before the dialog is shown. An input filter
 * limits typed characters, and a text watcher toggles the confirm button between an enabled
 * gradient style and a disabled grey style. Confirm checks the name's real length against an
 * integer resource and either shows a toast or hands the name to the listener and dismisses. Both
 * cancel flags are false, so the close button is the way out without confirming.
 */
package com.zx.box.vm.cloud.ui.widget

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import com.zx.box.base.utils.AppCore
import com.zx.box.common.ext.getRealLength
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.DialogEnterGroupNameBinding
import kotlin.text.Regex

class EnterGroupNameDialog : BaseDialog<DialogEnterGroupNameBinding>() {

    private var text: String = ""
    private var title: String = ""

    override fun setLayout(): Any = R.layout.dialog_enter_group_name

    override fun initView(v: View?) {
        // An empty title keeps whatever text the layout provides.
        if (title.isNotEmpty()) {
            mBinding?.tvTitle?.text = title
        }
        // The pre-filled text is set before the filter and watcher are attached, so it skips the
        // character check and the button state has to be set here by hand.
        if (text.isNotEmpty()) {
            mBinding?.edtGroupName?.setText(text)
            setEnable(true)
        } else {
            setEnable(false)
        }

        mBinding?.btnClose?.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
        // Rejects input containing anything other than letters, digits and CJK ideographs
        val filter = InputFilter { source, _, _, _, _, _ ->
            val pattern = Regex("[^a-zA-Z0-9\\u4E00-\\u9FA5]")
            val hasDisallowed = pattern.containsMatchIn(source)
            // Returning "" discards the whole inserted chunk, so pasting "ab!" inserts nothing;
            // returning null accepts the source unchanged.
            if (hasDisallowed) "" else null
        }
        mBinding?.edtGroupName?.filters = arrayOf(filter)
        mBinding?.edtGroupName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Uses the trimmed text, so input made only of whitespace keeps the button
                // disabled.
                setEnable(s?.trim()?.isNotEmpty() == true)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        mBinding?.btnConfirm?.setOnClickListener {
            val name = mBinding?.edtGroupName?.text?.toString() ?: ""
            val maxLength = AppCore.appContext.run {
                this.resources.getInteger(R.integer.max_ems_14)
            }
            // A name that is too long only shows a toast; the dialog stays open and the listener
            // is not called.
            if (name.getRealLength() > maxLength) {
                ToastUtil.toastWithShortTime(ResourceUtils.getString(R.string.vm_cloud_nick_name_hint_max14))
                return@setOnClickListener
            }
            // An empty name does nothing.
            if (name.isNotEmpty()) {
                listener?.onConfirm(name)
                dismiss()
            }
        }
    }

    override fun getCancelable(): Boolean = false

    override fun getCancelOutside(): Boolean = false

    override fun gravity(): Int = Gravity.CENTER

    interface OnConfirmListener {
        fun onConfirm(text: String)
        fun onCancel()
    }

    /**
     * With no listener set, close and confirm still dismiss the dialog, but nothing is reported.
     */
    private var listener: OnConfirmListener? = null

    fun setOnConfirmListener(listener: OnConfirmListener) {
        this.listener = listener
    }

    /**
     * The enabled and disabled states share the 24dp corner radius and differ only in fill: a
     * left-to-right gradient when enabled, a flat grey when disabled.
     */
    private fun setEnable(enable: Boolean) {
        mBinding?.btnConfirm?.isEnabled = enable
        mBinding?.btnConfirm?.background = null
        if (enable) {
            val colorLeft = ResourceUtils.getColor(R.color.cl_FF8613)
            val colorRight = ResourceUtils.getColor(R.color.cl_FF3127)
            mBinding?.btnConfirm?.background = mBinding?.btnConfirm?.shape()
                ?.shapeRadius(DensityUtil.dp2pxInt(24f))
                ?.shapeBackgroundNormal(Color.TRANSPARENT)
                ?.shapeGradientLrStart(colorLeft)
                ?.shapeGradientLrEnd(colorRight)
                ?.builder()
        } else {
            mBinding?.btnConfirm?.background = mBinding?.btnConfirm?.shape()
                ?.shapeRadius(DensityUtil.dp2pxInt(24f))
                ?.shapeBackgroundNormal(ResourceUtils.getColor(R.color.cl_cbcbcd))
                ?.builder()
        }
    }

    fun setText(text: String) {
        this.text = text
    }

    fun setTitle(title: String) {
        this.title = title
    }
}
