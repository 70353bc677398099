/*
 * Shows the user's system messages in a list topped by a "mark all read" header, loading and
 * updating them through a fragment-scoped MyMessageViewModel and taking the unread count from
 * whichever of two host activities it sits in. The header's visibility follows the host's news-top
 * LiveData. Tapping an unread item (isChecked == 0) marks it read and then asks the host to reload
 * its counts. Reading all does the same, but only when the host's count is positive. Every tap
 * also opens the message's jump link.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.JumpLinkVo
import com.zx.box.common.model.LoadState
import com.zx.box.common.model.MessageVo
import com.zx.box.common.model.NewsTopVo
import com.zx.box.common.util.JumpLinkUtils
import com.zx.box.mine.R
import com.zx.box.mine.adapter.MyMessageAdapter
import com.zx.box.mine.databinding.MineFragmentMessageSystemNotifyBinding
import com.zx.box.mine.ui.activity.MyMessageActivity
import com.zx.box.mine.ui.activity.MyMessageSystemActivity
import com.zx.box.mine.vm.MyMessageViewModel

/**
 * @description 我的消息-系统公告
 */
class MessageSystemNotifyFragment : BaseFragment<MineFragmentMessageSystemNotifyBinding>() {

    /**
     * Scoped to this fragment, so this view model instance is not shared with the host activity or
     * with other fragments.
     */
    val viewModel by lazy { ViewModelProvider(this)[MyMessageViewModel::class.java] }
    /**
     * Assigned in initView; onItemClick reads it, so it must be set before any click can arrive.
     */
    lateinit var mAdapter: MyMessageAdapter

    override fun setLayout(): Int {
        return R.layout.mine_fragment_message_system_notify
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mAdapter = MyMessageAdapter()
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        // Inflated without a parent and attached only through setHeaderView below; this same view
        // is what updateReadAllVisibility shows or hides.
        val headerView =
            layoutInflater.inflate(R.layout.mine_layout_message_header_all_read, null)!!
        // 全部已读
        headerView.findViewById<View>(R.id.layout_read)?.setOnClickListener {
            onReadAllClick(it)
        }
        mAdapter.apply {
            setHeaderView(headerView)
            setEmptyView(R.layout.mine_layout_empty_my_message)
            setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }

        // Observed with the fragment as lifecycle owner, so updates stop when the fragment is
        // destroyed.
        viewModel.loadState.observe(this) { onLoadState(it) }
        // 监听消息是否有未读的红点
        val newsTopLiveData = (activity as? MyMessageSystemActivity)?.getNewsTopLiveData()
            ?: (activity as? MyMessageActivity)?.newsTopData()
        // Without a MyMessageSystemActivity or MyMessageActivity host nothing is observed, so the
        // header keeps its inflated visibility.
        newsTopLiveData?.observe(this) {
            updateReadAllVisibility(headerView, it)
        }
    }

    override fun initData() {
        viewModel.loadList()
    }

    fun onMessageClick(message: MessageVo) {
        // 未读去标记已读
        if (message.isChecked == 0) {
            // The host refresh runs inside the callback given to markMessageRead, so counts reload
            // only when the view model calls it back. The MyMessageActivity branch runs when the
            // left side is null, for example when the host is not a MyMessageSystemActivity.
            viewModel.markMessageRead(message.appNewsId) {
                (activity as? MyMessageSystemActivity)?.refreshData() ?: (activity as? MyMessageActivity)?.loadNewsTop()
            }
            BuryPointUtils.reportExposure(this, "E19", "E1901")
        } else {
            BuryPointUtils.reportExposure(this, "E19", "E1902")
        }
        // The jump happens for read and unread messages alike and does not wait for
        // markMessageRead to finish.
        JumpLinkUtils.jump(context, JumpLinkVo(message))
    }

    private fun onReadAllClick(view: View) {
        // Reads the host's current snapshot rather than the LiveData. With no matching host or a
        // null newsPush the count falls to 0, and the click does nothing.
        val newsTop = (activity as? MyMessageSystemActivity)?.getNewsTop() ?: (activity as? MyMessageActivity)?.getNewsTopVo()
        val unreadNum = newsTop?.newsPush?.newsPushNum ?: 0
        if (unreadNum > 0) {
            BuryPointUtils.reportExposure(this, "E19", "E1903")
            viewModel.markAllRead {
                (activity as? MyMessageSystemActivity)?.refreshData() ?: (activity as? MyMessageActivity)?.loadNewsTop()
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        onMessageClick(mAdapter.getItem(position) as MessageVo)
    }


    private fun onLoadState(state: LoadState) {
        // Only state 1 triggers a refresh, and only for a MyMessageSystemActivity host; a
        // MyMessageActivity host is not refreshed here.
        if (state.state == 1) {
            (activity as? MyMessageSystemActivity)?.refreshData()
        }
    }

    private fun updateReadAllVisibility(view: View, newsTopVo: NewsTopVo?) {
        val unreadNum = newsTopVo?.newsPush?.newsPushNum ?: 0
        // For example, newsPushNum 3 makes the header VISIBLE, while a null NewsTopVo counts as 0
        // and hides it.
        view.visibility = if (unreadNum <= 0) View.GONE else View.VISIBLE
    }
}
