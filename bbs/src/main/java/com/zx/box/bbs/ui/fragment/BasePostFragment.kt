/*
 * Shared base for fragments that list posts: it turns taps on a post adapter's rows into
 * navigation, follow and like actions on a view model, and records analytics points as it goes.
 * Subclasses supply the adapter, the view model and the handlers for forum name and tag taps.
 * initView calls initMyView, which subscribes to bus events for new comments and post updates and
 * installs every adapter listener. The view model receives adapter positions directly (userLiked
 * gets only the position), so it must index the same item list as the adapter. Confirmation and
 * comment dialogs are kept in fields, so a request made while one is already showing is ignored.
 */
package com.zx.box.bbs.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.BasePostAdapter
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.bbs.ui.activity.ImgPreviewPostActivity
import com.zx.box.bbs.util.ForumUtils
import com.zx.box.bbs.vm.BBSViewModel
import com.zx.box.bbs.vm.BasePostViewModel
import com.zx.box.bbs.widget.dialog.CommentReleaseDialog
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.adapter.BaseImgAdapter
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.model.ImagePreviewInfo
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ImagePreviewUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog

/**
 * The type parameters tie a binding, a BasePostViewModel and a BasePostAdapter together, so the
 * listeners below can call both without casts.
 */
abstract class BasePostFragment<T : ViewDataBinding, VM : BasePostViewModel, AD : BasePostAdapter> :
    BBSBaseFragment<T>() {

    /**
     * Kept so showCancelFollowDialog can tell whether a confirmation is already on screen and skip
     * building a second one.
     */
    private var cancelFollowDialog: ConfirmDialog? = null

    /**
     * Holds the last dialog built by showCommentReleaseDialog; its listener dismisses the dialog
     * through this field.
     */
    var commentReleaseDialog: CommentReleaseDialog? = null

    @Synchronized
    private fun showCancelFollowDialog(info: PostInfoVo?, position: Int) {
        if (DialogUtils.isShowing(cancelFollowDialog)) {
            return
        }
        // The content text embeds the author's nickname read through info, so a null info or user
        // still builds the dialog.
        cancelFollowDialog = ConfirmDialog.Builder()
            .setTitle(getString(R.string.cancel_follow_title))
            .setContent(getString(R.string.cancel_follow_hint, info?.userInfo?.nikeName))
            .setContentTextColorId(R.color.cl_6D6D72)
            .setPositiveBtnText(R.string.cancel_follow_positive)
            .setNegativeBtnText(R.string.cancel_follow_negative)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                // The positive button only records point D0504 and leaves the follow state
                // untouched.
                override fun onPositiveClick() {
                    BuryPointUtils.reportBuryPoint(this, "D05", "D0504")
                }

                // The negative button is the one that calls followClick with the captured post and
                // position, then records D0505.
                override fun onNegativeClick() {
                    viewModel.followClick(info, position)
                    BuryPointUtils.reportBuryPoint(this, "D05", "D0505")
                }

                override fun onLoading(loading: Boolean, hint: String?) {
                }

            })
            .build().let { it as ConfirmDialog }
            .also { it?.show(childFragmentManager) }
    }


    /**
     * Every listener in initMyView reads rows through getItem(position) on this adapter.
     */
    abstract val postAdapter: AD

    /**
     * Called from the tv_forumName and tv_forumTag child taps with the tapped post.
     */
    abstract fun clickForumName(postInfo: PostInfoVo)
    abstract fun clickForumTag(postInfo: PostInfoVo)

    abstract val viewModel: VM

    /**
     * 数据集合为空时显示的viewId
     */
    open fun getEmptyView(): Int = 0

    /**
     * Obtained from the host activity, so fragments in that activity share one instance; lazy
     * keeps its first result, so reading it before attachment caches null for good.
     */
    val bbsViewModel: BBSViewModel? by lazy {
        activity?.let {
            ViewModelProvider(it)[BBSViewModel::class.java]
        }
    }


    open fun isJumpPlate(): Boolean {
        return false
    }

    /**
     * Quietly does nothing when the user is logged out, the post is null or the dialog is already
     * showing.
     */
    @Synchronized
    private fun showCommentReleaseDialog(info: PostInfoVo?) {
        if (UserInfoUtils.isNotLogin()) {
            // 未登陆
            return
        }
        if (info == null) {
            return
        }
        if (commentReleaseDialog?.isShowing == true) {
            return
        }
        // Built from the post's game, forum and post ids; close and success both dismiss it
        // through the field, and the loading callback maps onto the fragment's loading dialog.
        commentReleaseDialog = CommentReleaseDialog.newInstance(
            info.gameId,
            info.forumId,
            info.id
        ).also { dialog ->
            dialog.mListener = object : CommentReleaseDialog.OnListener {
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
            dialog.show(childFragmentManager)
        }
    }

    /**
     * Open for extra setup; an override that skips super loses all bus subscriptions and adapter
     * listeners.
     */
    open fun initMyView() {
        // Comment events act only while this fragment is showing, so a hidden instance does not
        // open a detail page; an id not in the list gives null and nothing happens.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).BBS_POST_COMMENT_EVENT()
            .observe(this) {
                if (!isShowing) return@observe
                viewModel.getPositionFormId(it)?.let { position -> jump2PostDetail(position) }
            }

        // Update events are not gated by isShowing, so hidden instances apply them too.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).BBS_POST_UPDATE_EVENT()
            .observe(this) {
                viewModel.updatePost(it)
            }

        // A zero from getEmptyView means no empty view is set.
        if (getEmptyView() != 0) {
            postAdapter.setEmptyView(getEmptyView())
        }
        // A child view only reaches setOnItemChildClickListener after its id is registered here.
        postAdapter.addChildClickViewIds(R.id.cl_info)
        postAdapter.addChildClickViewIds(R.id.tv_attention)
        postAdapter.addChildClickViewIds(R.id.tv_forumName)
        postAdapter.addChildClickViewIds(R.id.tv_forumTag)
        postAdapter.addChildClickViewIds(R.id.tv_post_like)
        postAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.cl_info -> {
                    val userInfoVo = postAdapter.getItem(position).userInfo
                    userInfoVo?.let {
                        RouterHelper.BBS.jump2UserCenter(it.userId)
                    }
                }
                // When logged out, a tap only triggers checkLogin with an empty callback, so
                // nothing runs after login. When logged in, follow is requested only while
                // isFollow is 0, so taps on an already followed author do nothing.
                R.id.tv_attention -> {
                    if (UserInfoUtils.isNotLogin()) {
                        view.checkLogin { }
                    } else {
                        if (postAdapter.getItem(position).isFollow == 0) {
                            val followPost = postAdapter.getItem(position)
                            viewModel.followClick(followPost, position)
                        }
                    }
                }
                R.id.tv_forumName -> {
                    clickForumName(postAdapter.getItem(position))
                }
                R.id.tv_forumTag -> {
                    clickForumTag(postAdapter.getItem(position))
                }
                // isLiked picks the point: 0 records D0213, any other value records D0214;
                // userLiked is then called with the position in both cases.
                R.id.tv_post_like -> {
                    if (UserInfoUtils.isNotLogin()) {
                        view.checkLogin { }
                    } else {
                        val item = postAdapter.getItem(position)
                        if (item.isLiked == 0) {
                            // 点击【赞】
                            BuryPointUtils.reportBuryPoint(
                                this,
                                "D02",
                                "D0213",
                                params = BuryPointUtils.buildReportParams(this,
                                    forumId = item.forumId,
                                    postId = item.id
                                )
                            )
                        } else {
                            // 点击【取消赞】
                            BuryPointUtils.reportBuryPoint(
                                this,
                                "D02",
                                "D0214",
                                params = BuryPointUtils.buildReportParams(this,
                                    forumId = item.forumId,
                                    postId = item.id
                                )
                            )
                        }
                        viewModel.userLiked(position)
                    }
                }
            }
        }

        // A tap on the row outside the registered child views opens the post detail.
        postAdapter.setOnItemClickListener { _, _, position ->
            jump2PostDetail(position)
        }

        postAdapter.setOnItemImgClickListener(object : BaseImgAdapter.OnItemImgClickListener {
            // itemPosition is the post row and position is the tapped image within it; the preview
            // opens at that image, and lookPost then receives the same post id.
            override fun onClick(
                itemPosition: Int,
                iv: ImageView?,
                position: Int,
                imagePreviewList: MutableList<ImagePreviewInfo>
            ) {
                ImagePreviewUtil.showImagePreview(
                    activity,
                    imagePreviewList,
                    position,
                    ImgPreviewPostActivity::class.java,
                    (postAdapter.getItem(itemPosition) as PostInfoVo).id
                )
                viewModel.lookPost((postAdapter.getItem(itemPosition) as PostInfoVo).id)
            }
        })
    }

    /**
     * initView only delegates, so subclasses customise setup by overriding initMyView.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initMyView()
    }


    /**
     * Records a view point that depends on the concrete subclass (D0107 for
     * ForumRecommendFragment, D0108 for ForumAttentionFragment, none for others), then routes by
     * post id. position must lie inside the adapter's current list.
     */
    fun jump2PostDetail(position: Int) {

        when (this@BasePostFragment) {
            is ForumRecommendFragment -> {
                BuryPointUtils.reportBuryPoint(
                    this,
                    "D01",
                    "D0107",
                    params = BuryPointUtils.buildReportParams(this,
                        postId = postAdapter.getItem(position).id,
                    )
                )
            }
            is ForumAttentionFragment -> {
                BuryPointUtils.reportBuryPoint(
                    this,
                    "D01",
                    "D0108",
                    params = BuryPointUtils.buildReportParams(this,
                        postId = postAdapter.getItem(position).id,
                    )
                )
            }
        }
        RouterHelper.BBS.jump2PostDetail(
            postAdapter.getItem(position).id
        )
    }

    /**
     * Records D0118 with the post's forum and game ids (both null when postInfo is null), then
     * hands the same value to ForumUtils.gotoForum.
     */
    private fun gotoForumWithReport(postInfo: PostInfoVo?){
        BuryPointUtils.reportBuryPoint(
            this,
            "D01", "D0118", params = BuryPointUtils
                .buildReportParams(this,
                    forumId = postInfo?.forumId,
                    gameId = postInfo?.gameId
                )
        )
        ForumUtils.gotoForum(postInfo)
    }

}
