/*
 * Shows a fixed-size, centered real-name certification dialog bound to CertificationViewModel.
 * Confirm asks the view model to submit. When authSuccess turns true, the dialog tells the
 * registered listener and closes. The close icon dismisses without telling the listener.
 */
package com.zx.box.mine.widget

import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.mine.R
import com.zx.box.mine.databinding.VmLayoutRealIdBinding
import com.zx.box.mine.vm.CertificationViewModel

/**
 * 实名认证弹窗
 */
class RealIDDialog : BaseDialog<VmLayoutRealIdBinding>() {

    private val viewModel by lazy { ViewModelProvider(this).get(CertificationViewModel::class.java) }
    /**
     * Optional; when no listener is set, a successful result only closes the dialog.
     */
    private var listener:FunctionListener? = null

    override fun getWidth(): Int {
        return DensityUtil.dp2pxInt(dpValue = 327f);
    }

    override fun getHeight(): Int {
        return DensityUtil.dp2pxInt(dpValue = 322f);
    }

    override fun setLayout(): Any {
        return R.layout.vm_layout_real_id
    }

    override fun initView(v: View?) {
        mBinding?.viewModel = viewModel
        mBinding?.ivClose?.setOnClickListener { dismiss() }
        mBinding?.btnConfirm?.setOnClickListener {
            viewModel.submitAuth()
        }
        // False values are ignored, so the listener only ever hears certifyResult(true).
        viewModel.authSuccess.observe(this,  {
            if(it){
                listener?.certifyResult(true)
                dismiss()
            }
        })
    }



    override fun gravity(): Int {
        return Gravity.CENTER
    }

    fun setFunctionListener(listener:FunctionListener){
        this.listener = listener
    }

    interface FunctionListener{
        fun certifyResult(isSuccess:Boolean)
    }

}
