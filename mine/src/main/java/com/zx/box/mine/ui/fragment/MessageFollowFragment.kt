/*
 * Shows the list of users who followed the current user and lets the user follow them back,
 * unfollow them, or mark entries read. listViewModel loads and holds the rows.
 * fansAndFollowViewModel sends the follow, unfollow and read requests, and each success callback
 * writes the new row state back through listViewModel.updateUserState. The host MyMessageActivity
 * holds the fan counts: a load state of 1 makes it reload them, and the count it publishes shows
 * or hides the "all read" header.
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
import com.zx.box.common.model.LoadState
import com.zx.box.common.model.NewsTopVo
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.mine.R
import com.zx.box.mine.adapter.FansAdapter
import com.zx.box.mine.databinding.MineFragmentMessageFollowBinding
import com.zx.box.mine.model.FansOrFollowVo
import com.zx.box.mine.ui.activity.MyMessageActivity
import com.zx.box.mine.vm.FansAndFollowViewModel
import com.zx.box.mine.vm.FansListViewModel
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.util.RouterHelper

/**
 * 消息粉丝
 * */
class MessageFollowFragment : BaseFragment<MineFragmentMessageFollowBinding>() {

    private lateinit var fansAdapter: FansAdapter
    /**
     * Kept so that a second tap on a followed row does nothing while its unfollow dialog is still
     * showing.
     */
    private var confirmDialog : ConfirmDialog? = null

    /**
     * Both view models are scoped to this fragment and are created on first access, in initData or
     * initView.
     */
    private val listViewModel: FansListViewModel by lazy {
        ViewModelProvider(this)[FansListViewModel::class.java]
    }

    private val fansAndFollowViewModel: FansAndFollowViewModel by lazy {
        ViewModelProvider(this)[FansAndFollowViewModel::class.java]
    }

    override fun initData() {
        super.initData()
        listViewModel.loadList()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.viewModel = listViewModel

        // The event's payload is ignored. Any emission marks every row checked in the local list,
        // and the fragment's lifecycle limits how long it is observed.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).MINE_FAN_ALL_READ_EVENT()
            .observe(this, {
               onAllReadEvent(it)
            })

        fansAdapter = FansAdapter()
        mBinding.recyclerView.apply {
            adapter = fansAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        //关注按钮子点击事件
        fansAdapter.addChildClickViewIds(R.id.btn_follow)
        // This fires only for the btn_follow view registered just above.
        fansAdapter.setOnItemChildClickListener { adapter, view, position ->
            onFollowButtonClick(fansAdapter, adapter, view, position)
        }

        //item点击事件
        fansAdapter.setOnItemClickListener { adapter, view, position ->
            onFanItemClick(adapter, view, position)
        }

        //头部View
        val headerView = layoutInflater.inflate(R.layout.mine_layout_message_header_all_read, null)!!
        // The header is inflated without a parent. It starts visible and is hidden whenever the
        // activity reports zero fans.
        headerView.findViewById<View>(R.id.layout_read)?.setOnClickListener {
            onReadAllClick(it)
        }
        fansAdapter.setHeaderView(headerView)

        //空view
        fansAdapter.setEmptyView(R.layout.mine_layout_empty_fans)

        //加载状态
        listViewModel.loadState.observe(this, {
            onLoadStateChanged(it)
        })

        //粉丝数量变化
        (activity as? MyMessageActivity)?.newsTopData()?.observe(this, {
            updateVisibilityByFans(headerView, it)
        })
    }

    /**
     * 加载状态改变
     * */
    private fun onLoadStateChanged(loadState: LoadState?) {
        // A load state of 1 asks the activity to refresh its counts. The refreshed data then
        // reaches updateVisibilityByFans through the observer set up in initView.
        if (loadState?.state == 1){ //加载成功，获取粉丝数量信息
            (activity as? MyMessageActivity)?.loadNewsTop()
        }
    }

    /**
     * 根据粉丝数量，更新头部可见
     * */
    private fun updateVisibilityByFans(headerView: View, value: NewsTopVo?) {
        // A missing NewsTopVo or fans entry counts as 0, which gives GONE. For example, fansNum 3
        // gives VISIBLE.
        val fansNum = value?.fans?.fansNum ?: 0
        headerView.visibility = if (fansNum <= 0) View.GONE else View.VISIBLE
    }

    override fun setLayout(): Int {
        return R.layout.mine_fragment_message_follow
    }

    /**
     * 全部已读事件
     * */
    private fun onAllReadEvent(event: Boolean?) {
        listViewModel.setAllChecked(1)
    }

    /**
     * 关注按钮点击事件
     * */
    private fun onFollowButtonClick(
        thisApply: FansAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // A state of 0 sends a follow request, and its success writes state 2 with checked 1. Any
        // other state opens the unfollow confirmation instead.
        val item = fansAdapter.getItem(position) as FansOrFollowVo

        //关注埋点事件
        if(item.state == 0){
            fansAndFollowViewModel.follow(item.userId){//关注
                listViewModel.updateUserState(it, 2, 1)
            }

            BuryPointUtils.reportExposure(thisApply, "E08", "E0806")
        }else{
            showCancelFollowDialog(item)//取消关注
        }
        // This runs on both branches, so the row is marked read even if the unfollow dialog is
        // later dismissed. Success marks the row checked and reloads the unread counts.
        fansAndFollowViewModel.fansStateRead(item.userId){
            listViewModel.updateUserState(it, isChecked = 1)
            (activity as? MyMessageActivity)?.loadNewsTop() //更新未读消息
        }
    }

    /**
     * item粉丝点击事件
     * */
    private fun onFanItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        // Opens the user's center and then marks the row read, the same way the follow button
        // does.
        val item = adapter.getItem(position) as FansOrFollowVo
        RouterHelper.BBS.jump2UserCenter(item.userId)
        fansAndFollowViewModel.fansStateRead(item.userId){
            listViewModel.updateUserState(it, isChecked = 1)
            (activity as? MyMessageActivity)?.loadNewsTop() //更新未读消息
        }
    }

    /**
     * 全部已读按钮点击
     * */
    private fun onReadAllClick(view: View) {
        //粉丝数量大于0的时候才执行
        val value = (activity as? MyMessageActivity)?.currentNewsTop()
        val fansNum = value?.fans?.fansNum ?: 0
        // The count comes from the activity's cached data, so a zero or missing count, or a
        // different host activity, sends no request.
        if (fansNum > 0){
            fansAndFollowViewModel.fansStateAllRead(){
                (activity as? MyMessageActivity)?.loadNewsTop() //全部一键已读请求成功后再更新这里面的数量
            }
        }
    }

    /**
     * 显示取消关注dialog
     * */
    @Synchronized
    private fun showCancelFollowDialog(item : FansOrFollowVo) {

        // Marked @Synchronized, and returns early while a dialog is already showing so that
        // dialogs don't stack.
        if((confirmDialog?.isShowing) == true) return

        val title = getString(R.string.cancel_follow_title)
        val hint = getString(R.string.cancel_follow_hint, item.nickName)

        confirmDialog =
            ConfirmDialog.Builder().setTitle(title).setContent(hint)
                .setContentTextColorId(R.color.cl_6D6D72).setPositiveBtnText(R.string.cancel_follow_positive)
                .setNegativeBtnText(R.string.cancel_follow_negative).setOnClickListener(object : BaseDialog.OnClickListener {
                    // The positive button only reports an exposure event and sends no request.
                    override fun onPositiveClick() {
                        BuryPointUtils.reportExposure(this, "E08", "E0807")
                    }

                    override fun onNegativeClick() {
                        // The negative button performs the unfollow. Its success writes state 0
                        // with checked 1, so the row goes back to the not-followed branch of
                        // onFollowButtonClick.
                        fansAndFollowViewModel.cancelFollow(item.userId){//取消关注
                            listViewModel.updateUserState(it, 0, 1)
                        }
                        BuryPointUtils.reportExposure(this, "E08", "E0808")
                    }

                    override fun onLoading(isStart: Boolean, content: String?) {}
                }).build() as ConfirmDialog
        // The dialog is shown with the child fragment manager, so it belongs to this fragment.
        confirmDialog?.show(childFragmentManager)

    }
}
