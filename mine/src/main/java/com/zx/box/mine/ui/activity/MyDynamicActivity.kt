/*
 * Shows the user's dynamics in a RecyclerView filled from viewModel.getMyDynamic during initData.
 * Tapping an item reports an event, calls myDynamicRead with the item's ids, and routes by
 * contentType to a post, comment or reply screen. The title bar's right button opens a popup built
 * from viewModel.moreMenu. Any entry picked there reports an event, calls myDynamicRead(-1, -1)
 * and closes the popup.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.common.adapter.PopMoreAdapter
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.mine.R
import com.zx.box.mine.adapter.MyDynamicAdapter
import com.zx.box.mine.databinding.MineActivityMyDynamicBinding
import com.zx.box.mine.model.MyDynamicVo
import com.zx.box.mine.vm.MyDynamicViewModel

@Route(path = "/mine_module/activity/my_dynamic")
class MyDynamicActivity : BaseActivity<MineActivityMyDynamicBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(this)[MyDynamicViewModel::class.java]
    }

    override fun onStatusBarDarkFont(): Boolean = true
    /**
     * Assigned in initView; reading it before then throws.
     */
    private lateinit var myDynamicAdapter: MyDynamicAdapter
    private fun onBackClick(view: View) {
        finish()
    }

    private fun onMoreClick(view: View) {
        showMorePopup(view)
    }

    /**
     * The adapter, not the activity, is the receiver of the report.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        with(BuryPointUtils) {
            adapter.reportBuryPoint("E06", "E0601")
        }
        // The cast assumes every adapter item is a MyDynamicVo; any other type throws
        // ClassCastException.
        val item = adapter.getItem(position) as MyDynamicVo
        // The read call runs for every tap, before navigation, even when contentType matches no
        // branch below.
        viewModel.myDynamicRead(item.fromId, item.createUserId)
        // For example, contentType 2 or 5 opens jump2PostAndComment(toId, fromId), while 1 uses
        // fromId alone. A value outside 1 to 7 navigates nowhere.
        when (item.contentType) {
            1 -> RouterHelper.BBS.jump2PostDetail(item.fromId)
            2, 5 -> RouterHelper.BBS.jump2PostAndComment(item.toId, item.fromId)
            3, 6 -> RouterHelper.BBS.jump2CommentAndReply(item.toId, item.fromId)
            4, 7 -> {
                RouterHelper.BBS.jump2ReplyAndReply(item.toId, item.fromId)
            }
        }
    }

    private var popMenu: MorePopList<PopMoreVo>? = null

    @Synchronized
    private fun showMorePopup(view: View) {
        // Any open popup is dismissed and a new one is built on every click, so at most one is
        // held in popMenu.
        DialogUtils.tryDismiss(popMenu)
        popMenu = MorePopList(this, viewModel.moreMenu, PopMoreAdapter()).also {
            it.setMorePopListener(object : MorePopList.MorePopListener<PopMoreVo> {
                override fun onItemClick(position: Int, data: PopMoreVo) {
                    // The listener itself is reported as the source of the event
                    val listener = this
                    with(BuryPointUtils) {
                        listener.reportBuryPoint("E06", "E0602")
                    }
                    // The chosen position and data are not used; every entry makes this same call.
                    viewModel.myDynamicRead(-1, -1)
                    DialogUtils.tryDismiss(popMenu)
                }
            })
        }
        // popMenu was assigned just above. It opens below the anchor, offset by 10dp converted to
        // pixels.
        popMenu!!.showPopupWindowDown(view, DensityUtil.dp2pxInt(10f))
    }

    /**
     * The base initData runs first, then the dynamics list is requested.
     */
    override fun initData() {
        super.initData()
        viewModel.getMyDynamic()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = this.viewModel
        mBinding.titleBar.setLeftClickListener { onBackClick(it) }
        mBinding.titleBar.setRightClickListener { onMoreClick(it) }
        myDynamicAdapter = MyDynamicAdapter()
        mBinding.recyclerView.apply {
            adapter = this@MyDynamicActivity.myDynamicAdapter
            layoutManager = LinearLayoutManager(context)
            this@MyDynamicActivity.myDynamicAdapter.setOnItemClickListener(
                { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
                    onItemClick(
                        baseQuickAdapter, view, i
                    )
                })
        }
        // BaseQuickAdapter shows this layout in place of rows while it has no data.
        this.myDynamicAdapter.setEmptyView(R.layout.mine_layout_empty_my_dynamic)
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_my_dynamic
    }
}
