/*
 * Shows a loading message from the text given to newInstance. The factory stores that text under
 * "content" in the arguments bundle, and initView later reads it back, binds the view and sets the
 * text. The size, gravity and outside-cancel overrides set how the window is laid out.
 */
package com.zx.box.common.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogLoadingBinding

/**
 *   desc: 加载提示框
 */
class LoadingDialog: BaseDialog<DialogLoadingBinding>() {

    override fun setLayout(): Any {
        return R.layout.dialog_loading
    }

    override fun getCancelOutside(): Boolean {
        return false
    }

    private var content: String? = null
    private var position: Int = -1
    override fun initData() {
        super.initData()
        observeLiveData()
        loadData()
    }

    private fun observeLiveData() {}

    private fun loadData() {}

    override fun initView(v: View?) {
        // Keeps the field's earlier value, null at first, when the dialog was created without
        // newInstance and has no arguments.
        content = arguments?.getString("content") ?: content
        mBinding = if (v != null) DataBindingUtil.bind(v) else null
        // The safe call means a null view leaves the text unset instead of throwing.
        mBinding?.setText(content)
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Int {
        return -1
    }

    override fun getHeight(): Int {
        return -2
    }

    companion object {
        /**
         * A null content is still put into the bundle, so initView reads null back.
         */
        fun newInstance(content: String?): LoadingDialog {
            val dialog = LoadingDialog()
            val bundle = Bundle()
            bundle.putString("content", content)
            dialog.arguments = bundle
            return dialog
        }
    }
}
