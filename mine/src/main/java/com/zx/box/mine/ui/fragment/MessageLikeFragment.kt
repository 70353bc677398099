/*
 * Shows the list of likes received, marks a like read when it is tapped and opens the liked post,
 * comment or reply. It follows the same arrangement as the interaction tab but is driven by
 * MyLikeViewModel, which loads in initData after the base class's own initData. Reads report back
 * through callbacks that ask a host MyMessageActivity to refresh its top counts. A load with state
 * 1 triggers the same refresh. The read-all header is shown and acted on only while the activity's
 * like count is positive.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.mine.R
import com.zx.box.mine.adapter.MyLikeAdapter
import com.zx.box.mine.databinding.MineFragmentMessageLikeBinding
import com.zx.box.mine.model.MyLikeVo
import com.zx.box.mine.ui.activity.MyMessageActivity
import com.zx.box.mine.vm.MyLikeViewModel
import com.zx.box.common.util.RouterHelper

class MessageLikeFragment: BaseFragment<MineFragmentMessageLikeBinding>() {

    private val viewModel by lazy {
        // Scoped to this fragment, so the loaded likes survive configuration changes.
        ViewModelProvider(this)[MyLikeViewModel::class.java]
    }
    private lateinit var myLikeAdapter: MyLikeAdapter

    /**
     * The base initData runs before the like list is requested.
     */
    override fun initData() {
        super.initData()
        viewModel.getMyLike()
    }

    override fun setLayout(): Int {
        return R.layout.mine_fragment_message_like
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        myLikeAdapter = MyLikeAdapter()
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            myLikeAdapter.setOnItemClickListener { a, v, p ->
                BuryPointUtils.reportBuryPoint(myLikeAdapter, "E05", "E0501")
                val item = a.getItem(p) as MyLikeVo
                // The read call carries the post, user, like type, comment and reply ids so the
                // view model gets the full identity of the like. Routing is done afterwards by
                // handleLikedContent, not inside the callback.
                viewModel.myLikeRead(item.postId, item.userId, item.likedType,
                    item.commentId, item.commentReplyId) {
                    (activity as? MyMessageActivity)?.refreshTopMsgInfo()
                }
                handleLikedContent(item)
            }
            myLikeAdapter.setOnItemChildClickListener { a, _, p ->
                val item = a.getItem(p) as MyLikeVo
                // The avatar or another child view opens the liker's user center by userId.
                RouterHelper.BBS.jump2UserCenter(item.userId)
            }
            adapter = myLikeAdapter
        }
        val readAllHeaderView = layoutInflater.inflate(R.layout.mine_layout_message_header_all_read, null)!!
        readAllHeaderView.findViewById<View>(R.id.layout_read)?.setOnClickListener {
            // This is 0 when the host is not a MyMessageActivity or the like data is missing, and
            // the read-all request is then skipped.
            val mainPraiseNum = (activity as?MyMessageActivity)?.getNewsTopVo()?.like?.likeNum ?: 0
            if(mainPraiseNum > 0){
                BuryPointUtils.reportBuryPoint(this, "E05", "E0502")
                // Unlike single reads, this uses a dedicated all-read call with no ids.
                viewModel.myLikeAllRead {
                    (activity as? MyMessageActivity)?.run {
                        refreshTopMsgInfo()
                    }
                }
            }
        }
        myLikeAdapter.setHeaderView(readAllHeaderView)
        myLikeAdapter.run {
            setEmptyView(R.layout.mine_layout_empty_my_like)
        }
        viewModel.run {
            // Refreshes the activity's counts whenever a load ends with state 1.
            loadState.observe(this@MessageLikeFragment) {
                if (it.state == 1) {
                    (activity as? MyMessageActivity)?.run {
                        refreshTopMsgInfo()
                    }
                }
            }
        }
        (activity as? MyMessageActivity)?.getTopData()?.observe(this) {
            val mainPraiseNum = it?.like?.likeNum ?: 0
            // For example, likeNum 2 shows the header, while 0 or null top data hides it.
            readAllHeaderView.visibility = if (mainPraiseNum <= 0) View.GONE else View.VISIBLE
        }
    }

    // 根据点赞类型跳转
    private fun handleLikedContent(item: MyLikeVo) {
        // Type 1 opens the post by postId and 2 opens the comment by commentId. Type 3 opens the
        // comment and reply pair. Any other type navigates nowhere.
        when (item.likedType) {
            1 -> RouterHelper.BBS.jump2PostDetail(item.postId)
            2 -> RouterHelper.BBS.jump2CommentDetail(item.commentId)
            3 -> RouterHelper.BBS.jump2CommentAndReply(item.commentId, item.commentReplyId)
        }
    }
}
