/*
 * Wires up a post list screen whose subclasses supply the adapter, view model and an optional
 * empty-view layout. initView hands off to initMyView, which subscribes to two bus events tied to
 * this activity's lifecycle and registers child, item and image click handlers on the adapter.
 * Clicks route to user, forum and post-detail screens, to a login check, to a like through the
 * view model, or to an image preview. The comment dialog is kept in a field so that a second one
 * is not opened while one is already showing.
 */
package com.zx.box.bbs.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.box.module_event.BoxBusCommonEventISubject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.BasePostAdapter
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.bbs.model.UserInfoVo
import com.zx.box.bbs.util.ForumUtils
import com.zx.box.bbs.vm.BasePostViewModel
import com.zx.box.bbs.widget.dialog.CommentReleaseDialog
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.adapter.BaseImgAdapter
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.model.ImagePreviewInfo
import com.zx.box.common.model.PostUpdateEvent
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ImagePreviewUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils

/**
 * 列表基类
 *
 */
abstract class BaseBBSPostActivity<T : ViewDataBinding, VM : BasePostViewModel, AD : BasePostAdapter> :
    BaseBBSActivity<T>() {
    override fun initView(savedInstanceState: Bundle?) {
        initMyView()
    }

    /**
     * 初始化视图
     */
    open fun initMyView() {
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .BBS_POST_COMMENT_EVENT()
            .observe(this) {
                // The comment event opens the post detail only while isShowing holds, so an
                // instance for which it is false ignores the event.
                if (isShowing) {
                    RouterHelper.BBS.jump2PostDetail(it)
                }
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .BBS_POST_UPDATE_EVENT()
            .observe(this) { event: PostUpdateEvent ->
                viewModel.updatePost(event)
            }
        // Zero is the default and means no empty view is set; subclasses override emptyView with a
        // layout id.
        if (emptyView != 0) {
            postAdapter.setEmptyView(emptyView)
        }
        // Only child views whose ids are registered here reach the child click listener below;
        // clicks on other children are handled as item clicks.
        postAdapter.addChildClickViewIds(
            R.id.cl_info,
            R.id.tv_forumName,
            R.id.tv_post_like
        )
        postAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View, i: Int ->
            val viewId = view.id
            if (viewId == R.id.cl_info) {
                val userInfo: UserInfoVo? = (postAdapter.getItem(i) as PostInfoVo).userInfo
                if (userInfo != null) {
                    RouterHelper.BBS.jump2UserCenter(
                        userInfo.userId
                    )
                }
            } else if (viewId == R.id.tv_forumName) {
                ForumUtils.gotoForum(postAdapter.getItem(i) as PostInfoVo)
            } else if (viewId == R.id.tv_post_like) {
                // Guests get the login prompt with an empty follow-up action, then return early,
                // so neither the bury point nor the like is sent.
                if (UserInfoUtils.isNotLogin()) {
                    view.checkLogin { }
                    return@setOnItemChildClickListener
                }
                val item: PostInfoVo = postAdapter.getItem(i)
                // The event code is picked from the like state at tap time: isLiked 0 reports
                // D0213, and any other value reports D0214.
                BuryPointUtils.reportBuryPoint(
                    this,
                    "D02",
                    if (item.isLiked == 0) "D0213" else "D0214",
                    params = BuryPointUtils.buildReportParams(
                        this,
                        item.forumId,
                        postId = item.id
                    )
                )
                // The like is applied by adapter position, so the view model must index the same
                // list the adapter shows.
                viewModel.userLiked(i)
            }
        }
        postAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View, i: Int ->
            jump2PostDetail(i)
        }
        // 跳转预览
        postAdapter.setOnItemImgClickListener(object : BaseImgAdapter.OnItemImgClickListener {
            override fun onClick(
                itemPosition: Int,
                iv: ImageView?,
                position: Int,
                imagePreviewList: MutableList<ImagePreviewInfo>
            ) {
                // itemPosition picks the post in the list, while position picks the tapped image
                // inside that post's preview list.
                ImagePreviewUtil.showImagePreview(
                    this@BaseBBSPostActivity,
                    imagePreviewList,
                    position,
                    ImgPreviewPostActivity::class.java,
                    postAdapter.getItem(itemPosition).id
                )
                // Opening a preview also counts as viewing the post, so lookPost is called with
                // the same post id.
                viewModel.lookPost(postAdapter.getItem(itemPosition).id)
            }
        })
    }

    /**
     * 跳转到帖子详情界面
     */
    fun jump2PostDetail(position: Int) {
        RouterHelper.BBS.jump2PostDetail(
            (postAdapter.getItem(position) as PostInfoVo).id
        )
    }

    /**
     * The empty-view layout resource id; 0 skips setEmptyView.
     */
    open val emptyView: Int
        get() = 0

    /**
     * 帖子列表适配器
     */
    abstract val postAdapter: AD

    /**
     * 视图模型
     */
    abstract val viewModel: VM


    /**
     * 是否点击板块跳转到论坛
     */
    open val isJumpPlate: Boolean
        get() = false
    /**
     * Holds the most recently created comment dialog so that later calls can check whether it is
     * still showing.
     */
    var commentReleaseDialog: CommentReleaseDialog? = null

    /**
     * 展示发表评论
     */
    @Synchronized
    private fun showCommentReleaseDialog(info: PostInfoVo?) {
        // Guests are silently ignored here, with no login prompt.
        if (UserInfoUtils.isNotLogin()) {
            return
        }
        if (info == null) {
            return
        }
        // A dialog that is still showing blocks a new one; a dismissed one is replaced by a fresh
        // instance.
        if (commentReleaseDialog != null) {
            if (commentReleaseDialog!!.isShowing) {
                return
            }
        }
        commentReleaseDialog = CommentReleaseDialog.newInstance(
            info.gameId,
            info.forumId,
            info.id
        )
        // Loading callbacks drive this activity's loading dialog, and both close and success
        // dismiss the comment dialog.
        commentReleaseDialog!!.mListener = object : CommentReleaseDialog.OnListener {
            override fun close() {
                DialogUtils.tryDismiss(commentReleaseDialog)
            }

            override fun loading(loading: Boolean, hint: String?) {
                if (loading) {
                    showLoadingDialog(hint)
                } else {
                    dismissLoadingDialog()
                }
            }

            override fun success() {
                DialogUtils.tryDismiss(commentReleaseDialog)
            }
        }
        commentReleaseDialog!!.show(supportFragmentManager)
    }
}
