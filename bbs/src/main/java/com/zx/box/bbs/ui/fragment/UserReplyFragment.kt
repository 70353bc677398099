/*
 * Shows one user's comment replies in a list that the lazily created UserReplyAdapter and
 * UserReplyViewModel share, and opens the matching post when a reply is tapped. initView reads
 * userId from the arguments and then wires the adapter, its click handlers and a bus listener, and
 * the first loadData call asks the view model to load that user's list. Like taps go through the
 * view model by position, forum-name taps open the forum, and image taps open a preview tied to
 * the reply's postCommentId. A comment-reply bus event is turned into a list position and follows
 * the same post-detail path as an item tap.
 */
package com.zx.box.bbs.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.UserReplyAdapter
import com.zx.box.bbs.databinding.BbsFragmentUserReplyBinding
import com.zx.box.bbs.model.UserCommentReplyVo
import com.zx.box.bbs.ui.activity.ImgPreviewCommentActivity
import com.zx.box.bbs.util.ForumUtils
import com.zx.box.bbs.vm.UserReplyViewModel
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.adapter.BaseImgAdapter
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.model.ImagePreviewInfo
import com.zx.box.common.util.ImagePreviewUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.widget.FastScrollLinearLayoutManager

class UserReplyFragment : BBSBaseFragment<BbsFragmentUserReplyBinding>() {

    /**
     * Stays 0 when the fragment has no arguments; loadList and the post-login refresh both read
     * this field.
     */
    var userId = 0L;

    companion object {
        /**
         * 获取实体
         */
        fun newInstance(userId: Long): UserReplyFragment {
            val fragment = UserReplyFragment()
            val bundle = Bundle()
            bundle.putLong("userId", userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setLayout(): Int {
        return R.layout.bbs_fragment_user_reply
    }

    private val viewModel: UserReplyViewModel by lazy {
        ViewModelProvider(this).get(UserReplyViewModel::class.java)
    }

    override fun observeLiveData() {
    }

    private fun initMyView() {
        mBinding.data = viewModel
        // Only reacts while isShowing. getPositionFormCommentId returns null when the event's
        // comment id is not in the current list, and then no navigation happens.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).BBS_COMMENT_REPLY_EVENT().observe(this) {
            if (isShowing) {
                val positionFormCommentId = viewModel.getPositionFormCommentId(it)
                if (positionFormCommentId != null) {
                    jump2PostDetail(positionFormCommentId)
                }
            }
        }

        val rcv = mBinding.rcvTop.rcv
        if (rcv != null) {
            // The adapter is attached only when the included layout actually provides the recycler
            // view.
            rcv.adapter = userReplyAdapter
            rcv.layoutManager = FastScrollLinearLayoutManager(rcv.context)
        }
        userReplyAdapter.setEmptyView(R.layout.bbs_layout_user_reply_empty)
        userReplyAdapter.addChildClickViewIds(R.id.tv_like)
        userReplyAdapter.addChildClickViewIds(R.id.tv_forumName)
        userReplyAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_like -> {
                    if (UserInfoUtils.isNotLogin()) {
                        // 登录后刷新列表
                        view.checkLogin({ viewModel.loadList(userId) })
                    } else {
                        val data = userReplyAdapter.getItem(position)
                        BuryPointUtils.reportBuryPoint(
                            this,
                            "D09",
                            if (data.isLiked == 0) "D0911" else "D0912",
                        )
                        // The view model toggles the like by adapter position, so that position
                        // must still match its list.
                        viewModel.userLiked(position)
                    }
                }
                R.id.tv_forumName -> ForumUtils.gotoForum(userReplyAdapter.getItem(position))
            }
        }

        val onItemImgClickListener: BaseImgAdapter.OnItemImgClickListener? =
            object : BaseImgAdapter.OnItemImgClickListener {
                override fun onClick(
                    itemPosition: Int,
                    iv: ImageView?,
                    position: Int,
                    imagePreviewList: MutableList<ImagePreviewInfo>,
                ) {
                    ImagePreviewUtil.showImagePreview(
                        activity,
                        imagePreviewList,
                        position,
                        ImgPreviewCommentActivity::class.java,
                        (userReplyAdapter.getItem(itemPosition) as UserCommentReplyVo).postCommentId
                    )
                }
            }

        userReplyAdapter.setOnItemImgClickListener(onItemImgClickListener)
        userReplyAdapter.setOnItemClickListener { adapter, view, position -> jump2PostDetail(position) }
    }

    /**
     * Shared by item taps and the bus event. The position must be a valid adapter index.
     */
    fun jump2PostDetail(position: Int) {
        BuryPointUtils.reportBuryPoint(this, "D09", "D0910")
        RouterHelper.BBS.jump2PostDetail(userReplyAdapter.getItem(position).postId)
    }

    private val userReplyAdapter: UserReplyAdapter by lazy {
        UserReplyAdapter()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Bundle.getLong returns 0 for a missing key, so the fallback only applies when there are
        // no arguments at all.
        userId = arguments?.getLong("userId") ?: userId
        initMyView()
    }

    override fun loadData(isFirst: Boolean) {
        if (isFirst) {
            // Loads only on the first call; later calls do nothing.
            viewModel.loadList(userId)
        }
    }
}
