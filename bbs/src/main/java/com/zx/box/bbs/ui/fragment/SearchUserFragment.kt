/*
 * Lists users matching the search key held in the activity-scoped BbsSearchViewModel, reloading
 * through SearchUserViewModel when the key or myUserId changes, as the topic search does. Tapping
 * a row opens the user's center. The follow button is gated by checkLogin: a user with isFollow
 * equal to 0 is followed at once, while any other value opens a confirm dialog whose negative
 * button cancels the follow. Each of these actions reports a bury point event.
 */
package com.zx.box.bbs.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.SearchUserAdapter
import com.zx.box.bbs.databinding.BbsFragmentSearchUserBinding
import com.zx.box.bbs.model.SearchUserVo
import com.zx.box.bbs.vm.BbsSearchViewModel
import com.zx.box.bbs.vm.SearchUserViewModel
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog

class SearchUserFragment : BBSBaseFragment<BbsFragmentSearchUserBinding>() {

    /**
     * Internal so code elsewhere in the module can reach the list state and the follow calls.
     */
    internal val viewModel: SearchUserViewModel by lazy {
        ViewModelProvider(this)[SearchUserViewModel::class.java]
    }

    //共享搜索参数
    private val searchViewModel by lazy {
        activity?.let {
            ViewModelProvider(it)[BbsSearchViewModel::class.java]
        }
    }

    companion object {
        fun newInstance(): SearchUserFragment {
            return SearchUserFragment()
        }
    }

    private val userAdapter: SearchUserAdapter by lazy {
        SearchUserAdapter()
    }

    private fun initMyView() {
        mBinding.apply {
            data = viewModel
            rcv.run {
                adapter = userAdapter
                layoutManager = LinearLayoutManager(context)
            }
        }

        userAdapter.apply {
            setEmptyView(R.layout.bbs_layout_search_user_empty)
            // Child clicks are delivered only for view ids registered here, so the follow button
            // must be added before its listener can fire.
            addChildClickViewIds(R.id.btn_follow)
            // Checks the view id because every registered child click comes through this one
            // listener.
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.btn_follow) {
                    val user = getItem(position)
                    followUser(user)
                }
            }
            setOnItemClickListener { _, _, position ->
                val userId = getItem(position).userId
                RouterHelper.BBS.jump2UserCenter(userId)
            }
        }
    }

    private fun followUser(user: SearchUserVo?) {
        // A null item ends the call without any login check or report.
        user ?: return
        mBinding.rcv.checkLogin({
            // 0 means not yet followed, so the follow goes straight through; any other value asks
            // for confirmation before unfollowing.
            if (user.isFollow == 0) {
                BuryPointUtils.reportBuryPoint(this, "D09", "D0902")
                viewModel.follow(user.userId)
            } else {
                showCancelFollowDialog(user)
            }
        })
    }

    /**
     * Holds the last built dialog so a new one is not opened while it is still showing.
     */
    private var confirmDialog: ConfirmDialog? = null

    @Synchronized
    internal fun showCancelFollowDialog(user: SearchUserVo?) {
        user ?: return
        // Ignores repeated taps while a cancel-follow dialog is already showing.
        if (confirmDialog?.isShowing == true) return
        val title = getString(R.string.cancel_follow_title)
        // The user's nickname is formatted into the hint string.
        val content = getString(R.string.cancel_follow_hint, user.nickName)
        confirmDialog = ConfirmDialog.Builder().setTitle(title)
            .setContent(content)
            .setContentTextColorId(R.color.cl_6D6D72)
            .setPositiveBtnText(R.string.cancel_follow_positive)
            .setNegativeBtnText(R.string.cancel_follow_negative)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                // Only reports the event; the follow state is left unchanged.
                override fun onPositiveClick() {
                    BuryPointUtils.reportBuryPoint(this, "D09", "D0903")
                }

                // This button carries the cancel action: it reports and then asks the view model
                // to unfollow.
                override fun onNegativeClick() {
                    BuryPointUtils.reportBuryPoint(this, "D09", "D0904")
                    viewModel.cancelFollow(user.userId)
                }

                override fun onLoading(loading: Boolean, hint: String?) {

                }
            }).build() as ConfirmDialog
        // Shown with the child fragment manager, which ties the dialog to this fragment.
        confirmDialog?.show(childFragmentManager)
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        initMyView()
    }

    override fun observeLiveData() {
        searchViewModel?.searchGoKey?.observe(this){
            mBinding.rcv.scrollToPosition(0)
            viewModel.loadList(it)
        }
        searchViewModel?.myUserId?.observe(this) {
            // Reuses the last search key so the list is rebuilt for the current user.
            val searchKey = searchViewModel?.searchGoKey?.value
            viewModel.loadList(searchKey)
        }
    }

    override fun loadData(isFirst: Boolean) {}

    override fun setLayout(): Int = R.layout.bbs_fragment_search_user

}
