/*
 * Shows a centered, full-width dialog that runs the review request of ReportWrongViewModel for one
 * numeric id. The id travels from newInstance through the arguments into initView, and from there
 * into the view model, which is also bound to the layout as data. Pressing tvOk starts
 * reportReview. Progress and errors come back through two observed LiveData streams and are
 * relayed to mListener. When no listener is attached, closing and a finished request both fall
 * back to dismissing the dialog.
 */
package com.zx.box.bbs.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsDialogReportWrongBinding
import com.zx.box.bbs.vm.ReportWrongViewModel
import com.zx.box.common.model.LoadDialog
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.net.RequestLoadState

/**
 * @Description 报错
 */
class ReportWrongDialog : BaseDialog<BbsDialogReportWrongBinding>() {
    /**
     * Optional sink for loading, error, ok and close events; when it is absent, loading and error
     * updates are silently ignored.
     */
    var mListener: OnListener? = null

    var viewModel: ReportWrongViewModel? = null

    var id: Long = 0

    companion object {
        /**
         * Stores the id under the "id" key that initView reads back.
         */
        fun newInstance(id: Long): ReportWrongDialog {
            val dialog = ReportWrongDialog()
            val bundle = Bundle()
            bundle.putLong("id", id)
            dialog.arguments = bundle

            return dialog
        }
    }

    /**
     * Must run after initView, because viewModel!! throws if the view model has not yet been
     * created.
     */
    private fun observeLiveData() {
        viewModel?.loadDialog?.apply {
            observe(this@ReportWrongDialog, Observer { onLoadDialogChanged(it) })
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
        // Any requestCode other than 8 only updates loading state; a code of 8 calls ok on the
        // listener or, with none set, dismisses.
        if (it.requestCode != 8) return
        if (mListener != null) {
            mListener!!.ok()
        } else {
            dismiss()
        }
    }

    private fun onErrorChanged(it: RequestLoadState.Error) {
        // Clears the loading state first, then hands the code and message over, with either
        // possibly null.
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
        return R.layout.bbs_dialog_report_wrong
    }

    override fun initData() {
        super.initData()
        observeLiveData()
        loadData()
    }

    override fun initView(v: View?) {
        // A missing key yields 0 from getLong, while null arguments keep the existing id, which
        // defaults to 0.
        id = arguments?.getLong("id") ?: id
        viewModel = ViewModelProvider(this)[ReportWrongViewModel::class.java]
        mBinding!!.data = viewModel
        mBinding!!.lifecycleOwner = this
        // Pushing the id into the view model's LiveData is how reportReview's owner learns which
        // item to act on.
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
