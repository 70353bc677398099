/*
 * Shows the current user's fans list and lets them follow back, unfollow or open a fan's profile.
 * Rows come from a fragment-scoped list ViewModel, and follow changes go through a ViewModel
 * shared by the activity. When that call succeeds, its callback patches the row in the list
 * ViewModel. Tapping a row or its button also marks that fan as read. A bus event marks every fan
 * as read at once. The adapter is created in initView, so initView must run before any click
 * handler uses it.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.box.module_event.BoxBusCommonEventISubject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.mine.R
import com.zx.box.mine.adapter.FansAdapter
import com.zx.box.mine.databinding.MineFragmentFansBinding
import com.zx.box.mine.model.FansOrFollowVo
import com.zx.box.mine.vm.FansAndFollowViewModel
import com.zx.box.mine.vm.FansListViewModel
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.util.RouterHelper

/**
 * 我的粉丝
 */
class FansListFragment : BaseFragment<MineFragmentFansBinding>() {

    /**
     * Scoped to this fragment, so each fragment instance has its own list state. The
     * activity-scoped ViewModel below is shared with other fragments of the same activity.
     */
    private val viewModel: FansListViewModel by lazy { ViewModelProvider(this)[FansListViewModel::class.java] }
    private var confirmDialog: ConfirmDialog? = null
    /**
     * This is null when the fragment has no activity, so every call through it is skipped rather
     * than failing.
     */
    private val fansAndFollowViewModel by lazy {
        activity?.let { app ->
            ViewModelProvider(app)[FansAndFollowViewModel::class.java]
        }
    }

    /**
     * Names the layout that the base class inflates into mBinding.
     */
    override fun setLayout(): Int {
        return R.layout.mine_fragment_fans
    }

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        // Binds the list ViewModel into the layout, where the list data is wired.
        mBinding.viewModel = viewModel
        // The observer is tied to this fragment's lifecycle, so it stops receiving events once the
        // fragment is destroyed.
        BoxBus.get()
            .of(BoxBusCommonEventISubject::class.java)
            .MINE_FAN_ALL_READ_EVENT()
            .observe(this, ::onAllReadEvent)
        fansAdapter = FansAdapter()
        // The cast assumes the default animator. Turning off change animations stops a row from
        // flashing when updateUserState rewrites it in place.
        mBinding.recyclerView.apply {
            adapter = fansAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        fansAdapter.run {
            // Only taps on btn_follow reach onItemChildClick. Taps anywhere else on the row go to
            // onItemClick.
            addChildClickViewIds(R.id.btn_follow)
            setOnItemChildClickListener(this@FansListFragment::onItemChildClick)
            setOnItemClickListener(this@FansListFragment::onItemClick)
            setEmptyView(R.layout.mine_layout_empty_fans)
        }

    }

    /**
     * Marks every item as checked whatever the event carries, including null.
     */
    private fun onAllReadEvent(result: Boolean?) {
        viewModel.setAllChecked(1)
    }

    private fun onItemChildClick(
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val vo = fansAdapter.getItem(position) as FansOrFollowVo
        if (vo.state == 0) {//未关注
            // The list row changes only inside the success callback. A follow that fails leaves
            // the row as it was.
            fansAndFollowViewModel?.follow(vo.userId) { userId ->
                viewModel.updateUserState(
                    userId,
                    2,
                    1
                )
            }
            with(BuryPointUtils) { fansAdapter.reportExposure("E08", "E0806") }
        } else {
            showCancelFollowDialog(vo)
        }
        // This runs in both branches. A fan is marked read even when the unfollow dialog is then
        // dismissed.
        fansAndFollowViewModel?.fansStateRead(vo.userId) { userId ->
            viewModel.updateUserState(userId, isChecked = 1)
        }
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val vo = adapter.getItem(position) as FansOrFollowVo
        RouterHelper.BBS.jump2UserCenter(vo.userId)
        fansAndFollowViewModel?.fansStateRead(vo.userId) { userId ->
            viewModel.updateUserState(userId, isChecked = 1)
        }
    }

    /**
     * Assigned in initView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var fansAdapter: FansAdapter

    @Synchronized
    private fun showCancelFollowDialog(vo: FansOrFollowVo) {
        // Repeated taps while a dialog is open return here, so a second dialog never stacks on
        // top.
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
                // The negative button is the one that unfollows. The row is set to 0 and 1 only
                // after cancelFollow reports success.
                override fun onNegativeClick() {
                    fansAndFollowViewModel?.cancelFollow(vo.userId) { userId ->
                        viewModel.updateUserState(
                            userId,
                            0,
                            1
                        )
                    }
                    val listener = this
                    with(BuryPointUtils) { listener.reportExposure("E08", "E0808") }
                }

                // The positive button only records the event and changes nothing.
                override fun onPositiveClick() {
                    val listener = this
                    with(BuryPointUtils) { listener.reportExposure("E08", "E0807") }
                }

                override fun onLoading(loadingMsg: Boolean, msg: String?) {
                }
            })
            .build() as ConfirmDialog

        confirmDialog?.show(childFragmentManager)
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * Loading starts once from initData. onResume does not reload the list.
     */
    override fun initData() {
        super.initData()
        loadData2()
    }

    private fun loadData2() {
        viewModel.loadList()
    }
}
