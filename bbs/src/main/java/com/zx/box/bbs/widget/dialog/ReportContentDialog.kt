/*
 * Shows a full-width dialog anchored to the bottom of the screen for one piece of content,
 * identified by an id and a type. newInstance stores both values in the arguments bundle. initView
 * reads them back into fields, creates the ReportContentViewModel, binds it to the layout and
 * copies the id and type into the ViewModel's LiveData. initData then subscribes to the
 * ViewModel's error stream and calls loadInfo. Each error is passed on to mListener as a code and
 * message, and the close icon dismisses the dialog.
 */
package com.zx.box.bbs.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsDialogReportContentBinding
import com.zx.box.bbs.vm.ReportContentViewModel
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.net.RequestLoadState

class ReportContentDialog : BaseDialog<BbsDialogReportContentBinding>() {
    companion object {
        /**
         * The values go into the arguments bundle so they survive the fragment being recreated;
         * initView reads them back under the same keys.
         */
        fun newInstance(contentId: Long, contentType: Int): ReportContentDialog {
            val dialog: ReportContentDialog = ReportContentDialog()
            val bundle: Bundle = Bundle()
            bundle.putLong("contentId", contentId)
            bundle.putInt("contentType", contentType)
            dialog.arguments = bundle
            return dialog
        }
    }

    var contentId: Long = 0
    var contentType: Int = 0
    var mListener: OnListener? = null
    /**
     * This stays null until initView runs, and loadData and observeLiveData dereference it with
     * !!, so initView must run before initData.
     */
    var viewModel: ReportContentViewModel? = null

    private fun loadData() {
        viewModel!!.loadInfo()
    }

    private fun observeLiveData() {
        viewModel!!.run {
            // The dialog is the lifecycle owner, so error callbacks stop once the dialog's
            // lifecycle ends.
            error.observe(this@ReportContentDialog) { this@ReportContentDialog.onError(it) }
        }
    }

    private fun onError(error: RequestLoadState.Error) {
        // Nothing happens if no listener has been set.
        mListener?.error(error.code, error.msg)
    }

    override fun initData() {
        super.initData()
        observeLiveData()
        loadData()
    }

    override fun initView(v: View?) {
        // If a key is absent, getLong and getInt return 0, so the fields keep the same value as
        // their defaults.
        arguments?.run { contentId = getLong("contentId") }
        arguments?.run { contentType = getInt("contentType") }
        // The provider is scoped to this dialog, so the same ViewModel instance is returned for as
        // long as this fragment's store lives.
        viewModel = ViewModelProvider(this).get(ReportContentViewModel::class.java)
        mBinding!!.run {
            data = viewModel
            // Setting the lifecycle owner lets the layout's bindings follow LiveData changes in
            // the ViewModel.
            lifecycleOwner = this@ReportContentDialog
            viewModel!!.run { this.contentId.value = this@ReportContentDialog.contentId
                this.contentType.value = this@ReportContentDialog.contentType
            }
            ivClose.setOnClickListener {onCloseClicked()}
        }
    }

    private fun onCloseClicked() {
        dismiss()
    }

    /**
     * 获取xml布局文件
     */
    override fun setLayout(): Any = R.layout.bbs_dialog_report_content

    interface OnListener {
        fun error(code: Int?, msg: String? = null)
    }

    override fun animtionsBottom(): Boolean = true

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun gravity(): Int = Gravity.BOTTOM
}
