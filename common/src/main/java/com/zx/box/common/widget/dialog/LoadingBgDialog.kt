/*
 * Shows a loading message in a fixed square box. initView reads an optional "content" string from
 * the arguments, binds the given view and puts the text into the binding. The other overrides set
 * the layout, size and gravity, and stop touches outside from cancelling it.
 */
package com.zx.box.common.widget.dialog

import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogLoadingBgBinding
import com.zx.box.common.util.DensityUtil

/**
 *   desc: 加载提示框+背景
 */
class LoadingBgDialog: BaseDialog<DialogLoadingBgBinding>() {

    override fun setLayout(): Any {
        return R.layout.dialog_loading_bg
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
        // With no arguments or no "content" key, the field keeps its current value, which starts
        // as null.
        content = arguments?.getString("content") ?: content
        mBinding = if (v != null) DataBindingUtil.bind(v) else null
        // Needs a non-null view here, because a null v leaves mBinding null and the !! throws.
        mBinding!!.setText(content)
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Int {
        return DensityUtil.dp2pxInt(dpValue = 130f)
    }

    /**
     * Same value as getWidth, so the box is square.
     */
    override fun getHeight(): Int {
        return DensityUtil.dp2pxInt(dpValue = 130f)
    }

    companion object
}
