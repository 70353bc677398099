/*
 * Shows the user's like notifications for posts, comments and comment replies. A tap on an item
 * first marks it read through myLikeRead and then opens the target chosen by handleLikedType. The
 * title bar's right button opens a more-menu, and every item in it calls myLikeAllRead. An
 * empty-state layout is set on the adapter, so it appears when the list has no items.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.adapter.PopMoreAdapter
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.PopMoreVo
import com.zx.box.mine.R
import com.zx.box.mine.adapter.MyLikeAdapter
import com.zx.box.mine.databinding.MineActivityMyLikeBinding
import com.zx.box.mine.model.MyLikeVo
import com.zx.box.mine.vm.MyLikeViewModel
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.pop.MorePopList

@Route(path = "/mine_module/activity/my_like")
class MyLikeActivity : BaseActivity<MineActivityMyLikeBinding>() {

    private val viewModel: MyLikeViewModel by lazy {
        ViewModelProvider(this).get(MyLikeViewModel::class.java)
    }

    /**
     * Assigned in initView, before the listener that reads it is attached.
     */
    private lateinit var myLikeAdapter: MyLikeAdapter

    private var popupMenu: MorePopList<PopMoreVo>? = null

    override fun initData() {
        super.initData()
        viewModel.getMyLike()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.titleBar.setLeftClickListener { finish() }
        // The tapped title-bar view becomes the popup's anchor.
        mBinding.titleBar.setRightClickListener { view ->
            showMorePopup(view)
        }
        myLikeAdapter = MyLikeAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        myLikeAdapter.setOnItemClickListener { adapter, _, position ->
            BuryPointUtils.reportBuryPoint(myLikeAdapter, "E05", "E0501")
            // The cast expects every adapter item to be a MyLikeVo; any other type throws
            // ClassCastException.
            val item: MyLikeVo = adapter.getItem(position) as MyLikeVo
            // Runs before navigation, so the item is marked read whether or not handleLikedType
            // finds a route.
            viewModel.myLikeRead(
                item.postId,
                item.userId,
                item.likedType,
                item.commentId,
                item.commentReplyId
            )
            handleLikedType(item)
        }
        mBinding.recyclerView.adapter = myLikeAdapter
        // Shown in place of the list whenever the adapter holds no items.
        myLikeAdapter.setEmptyView(R.layout.mine_layout_empty_my_like)
    }

    // 1: post, 2: comment, 3: comment reply
    private fun handleLikedType(item: MyLikeVo) {
        // A likedType outside 1 to 3, for example 4, matches no branch, so the tap only marks the
        // item read and stays on this screen.
        when (item.likedType) {
            1 ->
                RouterHelper.BBS.jump2PostDetail(item.postId)
            2 ->
                RouterHelper.BBS.jump2CommentDetail(item.commentId)
            3 ->
                RouterHelper.BBS.jump2CommentAndReply(item.commentId, item.commentReplyId)
        }
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_my_like
    }

    @Synchronized
    fun showMorePopup(view: View) {
        DialogUtils.tryDismiss(popupMenu)
        // Rebuilt from popMoreList on every call, after any earlier popup has been dismissed.
        popupMenu = MorePopList(this, viewModel.popMoreList, PopMoreAdapter())
        popupMenu!!.setMorePopListener(object : MorePopList.MorePopListener<PopMoreVo> {
            override fun onItemClick(position: Int, data: PopMoreVo) {
                BuryPointUtils.reportBuryPoint(this, "E05", "E0502")
                // Every menu item triggers the same reload; position and data are ignored.
                viewModel.myLikeAllRead()
                DialogUtils.tryDismiss(popupMenu)
            }
        })
        // Dropped below the anchor with a 10dp offset converted to pixels.
        popupMenu!!.showPopupWindowDown(view, DensityUtil.dp2pxInt(10f))
    }

    override fun onStatusBarDarkFont(): Boolean {
        // Dark status-bar text, the opposite of the points screen's light text.
        return true
    }

}
