package com.zx.box.bbs.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.ReportReasonAdapter
import com.zx.box.bbs.databinding.BbsDialogReportBinding
import com.zx.box.bbs.vm.ReportViewModel
import com.zx.box.common.model.LoadDialog
import com.zx.box.common.widget.dialog.BaseDialog

/**
 * Shows a centered report dialog in which the user picks a reason and submits a report about a
 * game, forum, post, user or content item. newInstance stores seven values in the arguments
 * bundle. initView copies them into fields and then into the ReportViewModel's LiveData, wires the
 * reason RecyclerView and connects the close and submit buttons. initData then observes
 * reasonList, which fills the adapter, and loadDialog, which forwards the loading state to the
 * listener and handles request code 7. After that it calls load. Reason taps reach the ViewModel
 * only as a list position, and submit calls report.
 */
class ReportDialog : BaseDialog<BbsDialogReportBinding>() {
    companion object {
        /**
         * userNickName is stored as a String, contentType as an Int and every other value as a
         * Long.
         */
        fun newInstance(gameId: Long, forumId: Long, postId: Long, userId: Long, userNickName: String, contentId: Long, contentType: Int): ReportDialog {
            val dialog: ReportDialog = ReportDialog()
            val bundle: Bundle = Bundle()
            bundle.putLong("gameId", gameId)
            bundle.putLong("forumId", forumId)
            bundle.putLong("postId", postId)
            bundle.putLong("userId", userId)
            bundle.putString("userNickName", userNickName)
            bundle.putLong("contentId", contentId)
            bundle.putInt("contentType", contentType)
            dialog.arguments = bundle
            return dialog
        }
    }

    var gameId: Long = 0
    var forumId: Long = 0
    var postId: Long = 0
    var userId: Long = 0
    var userNickName: String = ""
    var contentId: Long = 0
    var contentType: Int = 0
    var mListener: OnListener? = null
    /**
     * This is assigned in initView. loadData, observeLiveData and the click handlers use it with
     * !!, so initView must run before any of them.
     */
    var viewModel: ReportViewModel? = null
    private val reportReasonAdapter: ReportReasonAdapter by lazy { ReportReasonAdapter() }
    private fun loadData() {
        viewModel!!.load()
    }

    private fun observeLiveData() {
        viewModel?.run {
            // Because of the safe calls, no observer is attached if viewModel or reasonList is
            // null. Each emission replaces the adapter's whole list through setList.
            reasonList?.observe(this@ReportDialog) { this@ReportDialog.reportReasonAdapter.setList(it) }
        }
        viewModel!!.run {
            loadDialog.observe(this@ReportDialog) { this@ReportDialog.onLoadDialogChanged(it) }
        }
    }

    private fun onReasonItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the position is passed on, so the ViewModel has to map it to an entry in its own
        // reason list.
        viewModel!!.clickReasonListItem(position)
    }

    private fun onCloseClicked() {
        // Close does not dismiss the dialog here. That is left to the listener, so with no
        // listener the tap has no effect.
        mListener?.close()
    }

    private fun onSubmitClicked() {
        mBinding!!.run {
            tvOk.isClickable = false
            viewModel!!.report()
            tvOk.isClickable = true
        }
    }

    private fun onLoadDialogChanged(loadDialog: LoadDialog) {
        // Every LoadDialog emission, including its hint, is forwarded before the request code is
        // checked.
        mListener?.loading(loadDialog.isLoading, loadDialog.hint)
        // Only request code 7 gets extra handling; any other code just updates the loading state
        // above.
        when (loadDialog.requestCode) {
            7 -> {
                // With a listener set, the dialog stays open and the listener decides what
                // follows; without one, the dialog dismisses itself.
                if (mListener != null) {
                    mListener?.success()
                } else {
                    this.dismiss()
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        observeLiveData()
        loadData()
    }

    override fun initView(v: View?) {
        arguments?.run { gameId = getLong("gameId") }
        arguments?.run { forumId = getLong("forumId") }
        arguments?.run { postId = getLong("postId") }
        arguments?.run { userId = getLong("userId") }
        // getString falls back to the current value, which is an empty string when the key is
        // missing. The numeric keys fall back to 0.
        arguments?.run { userNickName = getString("userNickName", userNickName) }
        arguments?.run { contentId = getLong("contentId") }
        arguments?.run { contentType = getInt("contentType") }
        viewModel = ViewModelProvider(this).get(ReportViewModel::class.java)
        mBinding!!.run {
            data = viewModel
            lifecycleOwner = this@ReportDialog
            // All seven fields are copied into the ViewModel's LiveData, so the bound layout and
            // the ViewModel hold the same values as the dialog.
            viewModel!!.run {
                this.gameId.value = this@ReportDialog.gameId
                this.forumId.value = this@ReportDialog.forumId
                this.postId.value = this@ReportDialog.postId
                this.userId.value = this@ReportDialog.userId
                this.userNickName.value = this@ReportDialog.userNickName
                this.contentId.value = this@ReportDialog.contentId
                this.contentType.value = this@ReportDialog.contentType
            }
            rcvReportReason?.run {
                adapter = reportReasonAdapter
                layoutManager = LinearLayoutManager(context)
            }
            // The click listener is set on the adapter and not on the RecyclerView, so taps arrive
            // with the adapter position of the item.
            reportReasonAdapter.setOnItemClickListener { adapter, view, position -> this@ReportDialog.onReasonItemClicked(adapter, view, position) }
            ivClose.setOnClickListener { this@ReportDialog.onCloseClicked() }
            tvOk.setOnClickListener { this@ReportDialog.onSubmitClicked() }
        }
    }

    /**
     * 获取xml布局文件
     */
    override fun setLayout(): Any = R.layout.bbs_dialog_report

    interface OnListener {
        fun close()

        fun loading(loading: Boolean, hint: String? = null)

        fun success()
    }

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * The dialog is centered with full width and wrapped height, unlike the bottom-anchored
     * ReportContentDialog.
     */
    override fun gravity(): Int = Gravity.CENTER
}
