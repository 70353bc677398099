/*
 * Shows a centered, full-width confirmation dialog that runs the review action of
 * ReportVerifiedViewModel for one numeric id. newInstance stores the id in the arguments, and
 * initView reads it back, gets a view model scoped to this dialog, binds it to the layout and
 * passes the id on. Pressing tvOk calls reportReview. The outcome returns through the loadDialog
 * and error LiveData that initData observes. Each outcome goes to mListener when one is set;
 * without a listener, both close and completion just dismiss the dialog.
 */
package com.zx.box.bbs.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsDialogReportVerifiedBinding
import com.zx.box.bbs.vm.ReportVerifiedViewModel
import com.zx.box.common.model.LoadDialog
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.net.RequestLoadState

/**
 * @Description 举报审核
 */
class ReportVerifiedDialog : BaseDialog<BbsDialogReportVerifiedBinding>() {
    /**
     * Receives loading, error, completion and close events; while it is null the dialog dismisses
     * itself on close and on completion, and loading and error events go nowhere.
     */
    var mListener: OnListener? = null

    var viewModel: ReportVerifiedViewModel? = null

    /**
     * Starts at 0 and is replaced in initView from the arguments.
     */
    var id: Long = 0

    companion object {
        fun newInstance(id: Long): ReportVerifiedDialog {
            val dialog = ReportVerifiedDialog()
            val bundle = Bundle()
            bundle.putLong("id", id)
            dialog.arguments = bundle

            return dialog
        }
    }

    /**
     * Uses viewModel!!, so it must run after initView has created the view model; both observers
     * follow this dialog's lifecycle.
     */
    private fun observeLiveData() {
        viewModel?.loadDialog?.apply {
            observe(this@ReportVerifiedDialog) { onLoadDialogChanged(it) }
        }
        viewModel!!.error.observe(this) { onErrorChanged(it) }
    }

    private fun onCloseClick(view: View) {
        mBinding!!.ivClose.isClickable = false
        if (mListener != null) {
            mListener!!.close()
        } else {
            dismiss()
        }
        mBinding!!.ivClose.isClickable = true
    }

    private fun onOkClick(view: View) {
        mBinding!!.tvOk.isClickable = false
        viewModel?.reportReview()
        mBinding!!.tvOk.isClickable = true
    }

    private fun onLoadDialogChanged(it: LoadDialog) {
        mListener?.loading(it.isLoading, it.hint)
        // Only a LoadDialog whose requestCode is 8 finishes the flow; for example, requestCode 3
        // forwards its loading flag and hint and leaves the dialog open.
        if (it.requestCode != 8) return
        if (mListener != null) {
            mListener!!.ok()
        } else {
            dismiss()
        }
    }

    /**
     * Turns loading off before reporting, so an indicator shown by loading(true) is cleared even
     * when the request fails.
     */
    private fun onErrorChanged(it: RequestLoadState.Error) {
        mListener?.loading(false)
        mListener?.error(it.code, it.msg)
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun setLayout(): Any {
        return R.layout.bbs_dialog_report_verified
    }

    override fun initData() {
        super.initData()
        observeLiveData()
        loadData()
    }

    override fun initView(v: View?) {
        // getLong gives 0 when the "id" key is missing; the elvis only applies when arguments
        // itself is null, keeping the current value.
        id = arguments?.getLong("id") ?: id
        viewModel = ViewModelProvider(this)[ReportVerifiedViewModel::class.java]
        mBinding!!.data = viewModel
        mBinding!!.lifecycleOwner = this
        // The id reaches the view model only through this LiveData, so this must come after the
        // view model is assigned above.
        viewModel?.id?.value = id
        mBinding!!.ivClose.setOnClickListener { onCloseClick(it) }
        mBinding!!.tvOk.setOnClickListener { onOkClick(it) }
    }

    private fun loadData() {
        //获取网络数据最好写在请求成功的监听里面调用，避免Dialog正在初始化加载xml布局时间过长，数据得到的时候其实Dialog的布局还没有成功加载导致无法显示数【没加在此处的就不用加】
    }

    interface OnListener {
        fun loading(loading: Boolean, hint: String? = null)
        fun error(code: Int?, msg: String? = null)
        fun ok()
        fun close()
    }
}
