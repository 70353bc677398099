/*
 * Lists a forum's reports for moderation and lets the user view the reported content, confirm a
 * report or mark it wrong, each in its own dialog. initView reads forumId from the arguments,
 * copies it into the view model and wires the adapter. Every child click opens one dialog, built
 * per item. The dialog's listener removes that report from the view model's list by report id when
 * it succeeds or fails, and closes the dialog. Loading callbacks from the dialogs and the view
 * model's loadDialog both drive the fragment's one loading dialog.
 */
package com.zx.box.bbs.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.ManageReportAdapter
import com.zx.box.bbs.databinding.BbsFragmentManageReportBinding
import com.zx.box.bbs.model.ReportInfoVo
import com.zx.box.bbs.vm.ManageReportViewModel
import com.zx.box.bbs.widget.dialog.ReportContentDialog
import com.zx.box.bbs.widget.dialog.ReportVerifiedDialog
import com.zx.box.bbs.widget.dialog.ReportWrongDialog
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.UserInfoUtils

class ManageReportFragment : BBSBaseFragment<BbsFragmentManageReportBinding>() {

    /**
     * Starts at 0. initView overwrites it from the "forumId" argument. If the arguments exist but
     * lack the key, getLong gives 0.
     */
    var forumId = 0L

    /**
     * Each field holds the latest dialog of its kind. The show methods check it so that a repeat
     * tap does nothing while that dialog is visible, and the listeners use it to dismiss the
     * dialog.
     */
    private var wrongDialog: ReportWrongDialog? = null
    private var verifiedDialog: ReportVerifiedDialog? = null
    private var contentDialog: ReportContentDialog? = null

    /**
     * Created on first use and scoped to this fragment, so it survives configuration changes.
     */
    private val viewModel: ManageReportViewModel by lazy {
        ViewModelProvider(this).get(ManageReportViewModel::class.java)
    }
    private val manageReportAdapter by lazy {
        ManageReportAdapter()
    }

    private fun initMyView() {
        mBinding.data = viewModel
        // The view model reads the forum id from this LiveData, so it must be set here, before
        // loadList runs.
        viewModel.forumId.value = forumId
        mBinding.rcv.run {
            adapter = manageReportAdapter
            layoutManager = LinearLayoutManager(context)
        }
        manageReportAdapter.setEmptyView(R.layout.bbs_layout_report_empty)
        // Only child views registered here reach the child click listener, so a new button needs
        // an id added as well as a when branch.
        manageReportAdapter.addChildClickViewIds(R.id.tv_look)
        manageReportAdapter.addChildClickViewIds(R.id.tv_verified)
        manageReportAdapter.addChildClickViewIds(R.id.tv_wrong)
        manageReportAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {

                R.id.tv_look -> {
                    val item = manageReportAdapter.getItem(position)
                    with(BuryPointUtils) {
                        // The D0605 event carries the forum, the reporting user (createUserId) and
                        // the reported user (userId), and is sent before the content dialog opens.
                        this@ManageReportFragment.reportBuryPoint(
                                "D06", "D0605",
                                params = this@ManageReportFragment.buildReportParams(
                                        forumId = item.forumId,
                                        reportUserId = item.createUserId,
                                        defendantUserId = item.userId
                                )
                        )
                    }
                    showContentDialog(item)
                }

                R.id.tv_verified -> {
                    showVerifiedDialog(manageReportAdapter.getItem(position))
                }

                R.id.tv_wrong -> {
                    showWrongDialog(manageReportAdapter.getItem(position))
                }
            }
        }
    }

    /**
     * The lock is the fragment itself, and all three show methods share it. If the dialog field is
     * null, the check passes and a new dialog is built.
     */
    @Synchronized
    private fun showContentDialog(item: ReportInfoVo) {
        if (contentDialog?.isShowing == true) {
            return
        }
        contentDialog = ReportContentDialog.newInstance(item.contentId, item.contentType)
        contentDialog?.mListener = object : ReportContentDialog.OnListener {

            override fun error(code: Int?, msg: String?) {
                // The row is removed by report id, not by adapter position, so a list that changed
                // since the click still loses the right entry.
                viewModel.listRemoveAt(item.id)
                DialogUtils.tryDismiss(contentDialog)
            }
        }
        contentDialog?.show(childFragmentManager)
    }

    @Synchronized
    private fun showVerifiedDialog(item: ReportInfoVo) {
        if (verifiedDialog?.isShowing == true) {
            return
        }
        verifiedDialog = ReportVerifiedDialog.newInstance(item.id)
        verifiedDialog?.mListener = object : ReportVerifiedDialog.OnListener {

            // On success the row is removed, the dialog is closed and the event is reported.
            // inspectorUserId is null when no user is available.
            override fun ok() {
                viewModel.listRemoveAt(item.id)
                DialogUtils.tryDismiss(verifiedDialog)
                // the bury point is reported with the listener itself as its source
                val listener = this
                with(BuryPointUtils) {
                    listener.reportBuryPoint(
                            "D06", "D0606",
                            params = listener.buildReportParams(
                                    forumId = item.forumId,
                                    defendantUserId = item.userId,
                                    inspectorUserId = UserInfoUtils.getUser()?.id
                            )
                    )
                }
            }

            // Closing only dismisses the dialog, and the report stays in the list.
            override fun close() {
                DialogUtils.tryDismiss(verifiedDialog)
            }

            // The dialog reports its request state here so that the fragment's shared loading
            // dialog shows it.
            override fun loading(loading: Boolean, hint: String?) {
                if (loading) {
                    showLoadingDialog(hint)
                } else {
                    dismissLoadingDialog()
                }
            }

            // A failure drops the row and closes the dialog, just as success does.
            override fun error(code: Int?, msg: String?) {
                viewModel.listRemoveAt(item.id)
                DialogUtils.tryDismiss(verifiedDialog)
            }
        }
        verifiedDialog?.show(childFragmentManager)
    }

    @Synchronized
    private fun showWrongDialog(item: ReportInfoVo) {
        if (wrongDialog?.isShowing == true) {
            return
        }
        wrongDialog = ReportWrongDialog.newInstance(item.id)
        wrongDialog?.mListener = object : ReportWrongDialog.OnListener {

            // Unlike D0606, the D0607 event sends the reporting user rather than the forum and the
            // reported user.
            override fun ok() {
                viewModel.listRemoveAt(item.id)
                DialogUtils.tryDismiss(wrongDialog)
                // the bury point is reported with the listener itself as its source
                val listener = this
                with(BuryPointUtils) {
                    listener.reportBuryPoint(
                            "D06", "D0607",
                            params = listener.buildReportParams(
                                    reportUserId = item.createUserId,
                                    inspectorUserId = UserInfoUtils.getUser()?.id
                            )
                    )
                }
            }

            override fun close() {
                DialogUtils.tryDismiss(wrongDialog)
            }

            override fun loading(loading: Boolean, hint: String?) {
                if (loading) {
                    showLoadingDialog(hint)
                } else {
                    dismissLoadingDialog()
                }
            }

            override fun error(code: Int?, msg: String?) {
                viewModel.listRemoveAt(item.id)
                DialogUtils.tryDismiss(wrongDialog)
            }
        }
        wrongDialog?.show(childFragmentManager)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // When arguments is null, the current value stays, which is 0 unless it was set directly.
        forumId = arguments?.getLong("forumId") ?: forumId
        initMyView()
    }

    override fun loadData(isFirst: Boolean) {
        // The list is requested only on the first load, so a later call to loadData does not
        // reload it.
        if (isFirst) {
            viewModel.loadList()
        }
    }

    override fun observeLiveData() {
        // The view model's loading state drives the same loading dialog that the report dialogs
        // toggle.
        viewModel.loadDialog.observe(this) {
            if (it.isLoading) {
                showLoadingDialog(it.hint)
            } else {
                dismissLoadingDialog()
            }
        }
    }

    override fun setLayout(): Int {
        return R.layout.bbs_fragment_manage_report
    }

    companion object {

        fun newInstance(forumId: Long): ManageReportFragment {
            val args = Bundle()
            // The key must match the one that initView reads.
            args.putLong("forumId", forumId)
            val fragment = ManageReportFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
