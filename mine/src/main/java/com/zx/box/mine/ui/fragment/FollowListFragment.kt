/*
 * Shows the users the current user follows, with an unfollow action and a link to each profile.
 * Rows come from a fragment-scoped list ViewModel. Follow and unfollow requests go through an
 * activity-scoped ViewModel, whose success callback rewrites the row's state. Unlike the fans
 * list, nothing here marks users as read, and it subscribes to no bus event. The adapter is
 * created in initView, and the click handlers rely on it.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.mine.R
import com.zx.box.mine.adapter.FollowAdapter
import com.zx.box.mine.databinding.MineFragmentFollowBinding
import com.zx.box.mine.model.FansOrFollowVo
import com.zx.box.mine.vm.FansAndFollowViewModel
import com.zx.box.mine.vm.FollowListViewModel
import com.zx.box.common.util.RouterHelper

/**
 * 我的关注
 */
class FollowListFragment : BaseFragment<MineFragmentFollowBinding>() {

    /**
     * Fragment-scoped list state. The follow actions use the activity-wide ViewModel below, which
     * may be shared with other fragments.
     */
    private val viewModel: FollowListViewModel by lazy { ViewModelProvider(this)[FollowListViewModel::class.java] }
    private var confirmDialog: ConfirmDialog? = null
    /**
     * Without an activity this is null, and the follow, unfollow and dialog actions then do
     * nothing.
     */
    private val fansAndFollowViewModel by lazy {
        activity?.let { app ->
            ViewModelProvider(app)[FansAndFollowViewModel::class.java]
        }
    }

    override fun setLayout(): Int {
        return R.layout.mine_fragment_follow
    }

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        // Must be assigned before the handlers below can fire, since onItemChildClick reads it
        // directly.
        followAdapter = FollowAdapter()
        // Disabling change animations on the assumed SimpleItemAnimator keeps rows from flashing
        // when their state is updated in place.
        mBinding.recyclerView.apply {
            adapter = followAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        followAdapter.run {
            // Only btn_follow is routed to onItemChildClick. The rest of the row opens the user's
            // profile.
            addChildClickViewIds(R.id.btn_follow)
            setOnItemChildClickListener(this@FollowListFragment::onItemChildClick)
            setOnItemClickListener(this@FollowListFragment::onItemClick)
            setEmptyView(R.layout.mine_layout_empty_follow)
        }

    }

    private fun onItemChildClick(
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val vo = followAdapter.getItem(position) as FansOrFollowVo
        if (vo.state == 0) {//未关注
            // In this list updateUserState gets only the user id and the new state. The row is
            // rewritten only after the follow succeeds.
            fansAndFollowViewModel?.follow(vo.userId) { userId ->
                viewModel.updateUserState(
                    userId,
                    1
                )
            }
            with(BuryPointUtils) { followAdapter.reportExposure("E08", "E0805") }
        } else {
            // Any non-zero state asks for confirmation before unfollowing.
            showCancelFollowDialog(vo)
        }

    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Uses the adapter passed in by the click, which is the same followAdapter set in
        // initView.
        val vo = adapter.getItem(position) as FansOrFollowVo
        RouterHelper.BBS.jump2UserCenter(vo.userId)
    }

    /**
     * Assigned in initView. Any access before that throws.
     */
    private lateinit var followAdapter: FollowAdapter

    @Synchronized
    private fun showCancelFollowDialog(vo: FansOrFollowVo) {
        // Guards against opening a second dialog while one is visible, for example on a quick
        // double tap.
        if (confirmDialog?.isShowing == true) {
            return
        }
        val title = getString(R.string.cancel_follow_title)
        val content = getString(R.string.cancel_follow_hint, vo.nickName)
        confirmDialog = ConfirmDialog.Builder()
            .setTitle(title)
            .setContent(content)
            .setContentTextColorId(R.color.cl_6D6D72)
            .setPositiveBtnText(R.string.cancel_follow_positive)
            .setNegativeBtnText(R.string.cancel_follow_negative)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                // The negative button performs the unfollow. The row is set to 0 only after
                // cancelFollow succeeds.
                override fun onNegativeClick() {
                    fansAndFollowViewModel?.cancelFollow(vo.userId) { userId ->
                        viewModel.updateUserState(
                            userId,
                            0
                        )
                    }
                    val listener = this
                    with(BuryPointUtils) { listener.reportExposure("E08", "E0804") }
                }

                // The positive button records the event without changing the follow state.
                override fun onPositiveClick() {
                    val listener = this
                    with(BuryPointUtils) { listener.reportExposure("E08", "E0803") }
                }

                override fun onLoading(loadingMsg: Boolean, msg: String?) {
                }
            })
            .build() as ConfirmDialog
        // Shown through childFragmentManager, so the dialog is tied to this fragment.
        confirmDialog?.show(childFragmentManager)
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * The list is requested once from initData. onResume does not reload it.
     */
    override fun initData() {
        super.initData()
        loadData3()
    }

    private fun loadData3() {
        viewModel.loadList()
    }
}
