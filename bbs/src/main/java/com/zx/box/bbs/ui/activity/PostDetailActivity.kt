/*
 * Shows one forum post by its postId, with its comments in swipeable tabs, and handles like,
 * follow, reply, image preview and post-management actions. PostDetailViewModel loads the post and
 * holds its state, and the activity observes its LiveData for loading, reason lists and finish
 * requests. BoxBus events from other screens open the comment dialog, start the image picker or
 * reload the post, and the picked image goes back out on the bus. Management is a two-step flow:
 * the first menu's choice is stored in selectedReasonId, and a later reason selection or
 * confirmation acts on that stored id.
 */
package com.zx.box.bbs.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsActivityPostDetailBinding
import com.zx.box.bbs.enums.PostStatus
import com.zx.box.bbs.enums.TabooType
import com.zx.box.bbs.model.PostManager
import com.zx.box.bbs.model.ReportReasonVo
import com.zx.box.bbs.ui.fragment.CommentFragment
import com.zx.box.bbs.util.SpanUtil
import com.zx.box.bbs.vm.PostDetailViewModel
import com.zx.box.bbs.widget.BbsPostView
import com.zx.box.bbs.widget.dialog.BbsPostManagerDialog
import com.zx.box.bbs.widget.dialog.CommentReleaseDialog
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.burypoint.BuryPointUtils.buildReportParams
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.ext.setData
import com.zx.box.common.model.ImagePreviewInfo
import com.zx.box.common.model.LoadDialog
import com.zx.box.common.model.PostUpdateEvent
import com.zx.box.common.util.DialogManager
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ImagePreviewUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.router.BoxRouter
import com.zx.imageselector.ImageSelector
import com.zx.imageselector.core.MediaSelectConfig

/**
 * Router target. BoxRouter.inject in initView fills postId from the "postId" extra, and postId
 * stays 0 when the extra is missing.
 */
@Route(path = "/bbs_module/activity/post_detail")
class PostDetailActivity : BaseBBSActivity<BbsActivityPostDetailBinding>() {

    // 帖子id
    @Autowired(name = "postId")
    @JvmField
    var postId = 0L

    /**
     * Kept so that a repeated comment event or reply click does not stack a second dialog, and so
     * that its own listener can dismiss it.
     */
    private var commentReleaseDialog: CommentReleaseDialog? = null
    /**
     * Held only so that showCancelFollowDialog can check whether it is already on screen.
     */
    private var cancelFollowDialog: ConfirmDialog? = null
    // 帖子管理弹框
    private var postManagerDialog: BbsPostManagerDialog<ReportReasonVo>? = null
    // Tab管理
    private var tabLayoutMediator: TabLayoutMediator? = null
    // 操作确认弹框
    private var operateConfirmDialog: ConfirmDialog? = null
    // 是否等待理由列表加载
    private var pendingReasonLoad = false

    /**
     * Created on first access and scoped to this activity; initView binds it to the layout before
     * loadData uses it.
     */
    private val viewModel: PostDetailViewModel by lazy {
        ViewModelProvider(this).get(
            PostDetailViewModel::class.java
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before anything reads postId, including the image-preview listener and
        // loadData.
        BoxRouter.inject(this)
        mBinding.data = viewModel


        // These bus observers are tied to this activity's lifecycle, so events are only delivered
        // while it is active and stop after it is destroyed.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).BBS_POST_COMMENT_EVENT()
            .observe(this) { onPostCommentEvent(it) }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).BBS_COMMENT_SELECT_IMG_EVENT()
            .observe(this) { onCommentSelectImgEvent(it) }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).BBS_POST_UPDATE_EVENT()
            .observe(this) { onPostUpdateEvent(it) }

        mBinding.ivBack.setOnClickListener { onBackClick(it) }
        mBinding.clNav.setOnClickListener { onNavClick(it) }
        mBinding.ivMore.setOnClickListener { onMoreClick(it) }

        // The button is restored at the end of this same call, so it stays disabled only while the
        // handler runs synchronously.
        mBinding.tvReplyLike.setOnClickListener { v ->
            // 处理点击期间禁用按钮，防止重复点击
            val enabled = v?.isEnabled ?: true
            v?.isEnabled = false
            // A logged-out user goes through checkLogin with the like action as its block, and the
            // bury point is reported only on the logged-in path.
            if (UserInfoUtils.isNotLogin()) {
                v.checkLogin { viewModel.userLiked() }
            } else {
                reportBuryPoint("D05", "D0527")
                viewModel.userLiked()
            }
            v.isEnabled = enabled
        }

        mBinding.tvAttention.setOnClickListener { v ->
            // 处理点击期间禁用按钮，防止重复点击
            val enabled = v?.isEnabled ?: true
            v?.isEnabled = false
            if (UserInfoUtils.isNotLogin()) {
                v.checkLogin { viewModel.followClick() }
            } else {
                // isFollow == 1 is treated as already following, so unfollowing asks for
                // confirmation first, while following happens at once.
                if (viewModel.info.value?.isFollow == 1) {
                    showCancelFollowDialog()
                } else {
                    reportBuryPoint("D05", "D0503")
                    viewModel.followClick()
                }
            }
            v.isEnabled = enabled
        }

        mBinding.tvReply.setOnClickListener { onReplyClick(it) }
        mBinding.pdvDetail.setOnImgClickListener(object :
            BbsPostView.OnImgClickListener {
            override fun onClick(
                iv: ImageView,
                position: Int,
                imagePreviewList: List<ImagePreviewInfo>
            ) {
                // Opens the preview at the tapped position and passes postId to the preview
                // activity.
                ImagePreviewUtil.showImagePreview(
                    this@PostDetailActivity,
                    imagePreviewList,
                    position,
                    ImgPreviewPostActivity::class.java,
                    postId
                )
            }
        })

        // Builds the tabs from navList as it is at this moment; getItemCount reads navList again
        // whenever the adapter asks.
        setupReplyTabs()
    }

    override fun loadData() {
        // The id must be in the ViewModel before loadPost runs; handleReportReason later relies on
        // postId.value being non-null.
        viewModel.postId.value = postId
        viewModel.loadPost()
    }

    override fun observeLiveData() {
        // POST_ERROR in loadDialog and true in finishAct both close the screen.
        viewModel.loadDialog.observe(this) { onLoadDialogChanged(it) }
        viewModel.reasonList.observe(this) { onReasonListChanged(it) }
        viewModel.finishAct.observe(this) { onFinishActChanged(it) }
    }

    override fun setLayout(): Int {
        return R.layout.bbs_activity_post_detail
    }

    private fun openImagePicker() {
        // A picker request that arrives while the screen is not resumed is dropped, not queued.
        if (lifecycle.currentState != Lifecycle.State.RESUMED) return
        // Request code 101 is matched in onActivityResult. The picker allows a single image, with
        // no camera, an empty preselection and four columns.
        ImageSelector.startImageAction(
            this, 101,
            MediaSelectConfig.Builder()
                .setOriginData(ArrayList())
                .setShowCamera(false)
                .setMaxCount(1)
                .setImageSpanCount(4).build()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            // A cancelled or empty pick returns without posting anything.
            val resultList = ImageSelector.getSelectResults(data)
            if (resultList.isNullOrEmpty()) {
                return
            }
            // The selection goes back on the bus as a result event rather than to a dialog
            // reference.
            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                .BBS_COMMENT_SELECT_IMG_RESULT_EVENT().post(resultList!!)
        }
    }

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only position 1 counts as the floor view, which matches createFragment giving
                // newInstance(true, ...) to position 1.
                viewModel.isViewFloor(position == 1)
                when (position) {
                    0 -> reportBuryPoint("D05", "D0509")
                    1 -> reportBuryPoint("D05", "D0510")
                }
            }
        }

    /**
     * 设置左右滑动tab相关
     */
    private fun setupReplyTabs() {
        // Unregistering first keeps a second call from adding the same callback twice.
        mBinding.vpReply.unregisterOnPageChangeCallback(pageChangeCallback)
        mBinding.vpReply.registerOnPageChangeCallback(pageChangeCallback)
        mBinding.vpReply.adapter = object : FragmentStateAdapter(
            supportFragmentManager,
            lifecycle
        ) {
            override fun getItemCount(): Int {
                // Returns 0 when navList is null, so the pager shows no pages.
                return viewModel.navList.value?.size ?: 0
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    // Positions 0 and any above 1 get newInstance(false, position); only position
                    // 1 gets true.
                    0 -> CommentFragment.newInstance(false, position)
                    1 -> CommentFragment.newInstance(true, position)
                    else -> CommentFragment.newInstance(false, position)
                }
            }
        }

        // Detaching the old mediator first keeps two mediators from driving the same TabLayout.
        tabLayoutMediator?.detach()
        tabLayoutMediator = mBinding.layoutReply.tabReply.setData(
            viewModel.navList.value ?: ArrayList(),
            mBinding.vpReply
        )
        // ViewPager2 rejects an offscreen limit below 1 (other than its default marker), so the
        // limit is set only for a non-empty list. For example, two tabs give a limit of 2, which
        // keeps both comment pages alive.
        viewModel.navList.value?.size?.takeIf { it > 0 }?.let {
            mBinding.vpReply.offscreenPageLimit = viewModel.navList.value?.size ?: 0
        }
    }

    /**
     * 评论发布事件
     */
    private fun onPostCommentEvent(value: Long?) {
        // The Long payload is ignored; the dialog opens only while the activity's isShowing flag
        // is true.
        if (isShowing) {
            showCommentReleaseDialog()
        }
    }

    /**
     * 评论选择图片事件
     */
    private fun onCommentSelectImgEvent(value: Boolean?) {
        openImagePicker()
    }

    private fun onPostUpdateEvent(postUpdateEvent: PostUpdateEvent) {
        // Only deletion of this post closes the screen. Any other update, including deletion of a
        // different post, reloads this post with isView = false.
        if (postUpdateEvent.isDel && postUpdateEvent.id == postId) {
            ToastUtil.toastWithShortTime(
                resId = R.string.bbs_post_deleted
            )
            finish()
        } else {
            viewModel.loadPost(isView = false)
        }
    }

    fun refresh() {
        // Public reload, also used as the post-login callback from the more button.
        viewModel.loadPost()
    }

    private fun onBackClick(view: View) {
        reportBuryPoint("D05", "D0501")
        finish()
    }

    private fun onNavClick(view: View) {
        reportBuryPoint("D05", "D0502")
        // Does nothing when the author id is unknown, for example before the post has loaded.
        viewModel.info.value?.userInfo?.userId?.let {
            RouterHelper.BBS.jump2UserCenter(userId = it)
        }
    }

    private fun onMoreClick(view: View) {
        if (UserInfoUtils.isNotLogin()) {
            view.checkLogin { refresh() }
        } else {
            // The when compares the current user's id with the author's id. Own posts get the
            // owner menu, admins get the admin menu for others' posts, and everyone else gets the
            // others menu.
            val userId = viewModel.myUserId.value
            when (userId) {
                viewModel.info.value?.userInfo?.userId -> {
                    showPostManagerDialog(
                        ResourceUtils.getString(R.string.bbs_post_manager_select),
                        PostManager.ownPostManagerEm
                    )
                }
                else -> {
                    if (viewModel.isAdmin.value == true) {
                        showPostManagerDialog(
                            ResourceUtils.getString(R.string.bbs_post_manager_select),
                            PostManager.getAdminPostManagerEm(false)
                        )
                    } else {
                        showPostManagerDialog(
                            ResourceUtils.getString(R.string.bbs_post_manager_select),
                            PostManager.othersPostManagerEm
                        )
                    }
                }
            }
        }
    }

    private fun onReplyClick(view: View) {
        // A logged-in user without a bound phone gets the bind-phone tip. A logged-out user falls
        // through to checkLogin, which shows the dialog after login.
        if (UserInfoUtils.isLogin() && !UserInfoUtils.isUserBindPhone()) {
            DialogManager.showBindPhoneTipDialog(this)
            return
        }
        view.checkLogin { showCommentReleaseDialog() }
    }

    private fun onLoadDialogChanged(loadDialog: LoadDialog) {
        // The loading state and POST_ERROR are checked separately, so an error finishes the
        // activity whether or not loading is still shown.
        if (loadDialog.isLoading) {
            showLoadingDialog(loadDialog.hint)
        } else {
            dismissLoadingDialog()
        }
        if (loadDialog.requestCode == LoadDialog.RequestCode.POST_ERROR) {
            finish()
        }
    }

    private fun onReasonListChanged(reasonList: List<ReportReasonVo>?) {
        // Responds only to a list that a menu selection asked for. The flag is cleared before the
        // dialog is shown, so later emissions of the same LiveData do not reopen it.
        if (!pendingReasonLoad) {
            return
        }
        pendingReasonLoad = false
        reasonList?.let {
            showReasonDialog(it)
        }
    }

    private fun onFinishActChanged(isFinish: Boolean) {
        if (isFinish) {
            finish()
        }
    }

    // 当前选择的管理操作id
    private var selectedReasonId = 1006L

    /**
     * selectedReasonId comes from the first menu and reason from the second. 1000, 1001 and 1002
     * build a ban confirmation for one day, three days or the long ban; 1006 files the report at
     * once. Any other id does nothing.
     */
    private fun handleReportReason(reason: ReportReasonVo) {
        when (selectedReasonId) {
            1000L,
            1001L,
            1002L -> {
                val nickName = viewModel.info.value?.userInfo?.nikeName
                val perfectNickName: String = when (selectedReasonId) {
                    1000L -> {
                        ResourceUtils.getString(R.string.bbs_manage_prohibit_content, " $nickName" + "  1天 ")
                    }
                    1001L -> {
                        ResourceUtils.getString(R.string.bbs_manage_prohibit_content, " $nickName" + "  3天 ")
                    }
                    else -> {
                        ResourceUtils.getString(R.string.bbs_manage_prohibit_long_content, " $nickName" + " ")
                    }
                }
                val title = getString(R.string.bbs_dialog_tip_title_prohibit)
                val btnText = getString(R.string.bbs_confirm_prohibit)
                showOperateConfirmDialog(title, perfectNickName, btnText, reason)
            }

            1006L -> {
                // The final argument is passed as 1, and missing post fields default to 0 or an
                // empty string.
                viewModel.report(
                    reason,
                    viewModel.info.value?.gameId ?: 0,
                    viewModel.info.value?.forumId ?: 0,
                    viewModel.postId.value!!,
                    viewModel.info.value?.userInfo?.userId ?: 0,
                    viewModel.info.value?.userInfo?.nikeName ?: "",
                    viewModel.info.value?.id ?: 0,
                    1
                )
            }
        }
    }

    /**
     * 取消关注确认弹框
     */
    @Synchronized
    private fun showCancelFollowDialog() {
        // Returns early so repeated clicks while the dialog is up do not open another.
        if (DialogUtils.isShowing(cancelFollowDialog)) {
            return
        }
        val title = getString(R.string.cancel_follow_title)
        val hint = getString(R.string.cancel_follow_hint, viewModel.info.value?.userInfo?.nikeName)
        cancelFollowDialog = ConfirmDialog.Builder()
            .setTitle(title)
            .setContent(hint)
            .setContentTextColorId(R.color.cl_6D6D72)
            .setPositiveBtnText(R.string.cancel_follow_positive)
            .setNegativeBtnText(R.string.cancel_follow_negative)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                // The positive button only records the bury point and leaves the follow state
                // unchanged.
                override fun onPositiveClick() {
                    reportBuryPoint("D05", "D0504")
                }

                override fun onNegativeClick() {
                    // The negative button is the one that unfollows, by calling followClick while
                    // isFollow is 1.
                    viewModel.followClick()
                    reportBuryPoint("D05", "D0505")
                }

                override fun onLoading(isLoading: Boolean, hint: String?) {}
            })
            .build() as ConfirmDialog
        cancelFollowDialog?.show(supportFragmentManager)
    }

    /**
     * 显示评论发布弹框
     */
    @Synchronized
    private fun showCommentReleaseDialog() {
        // Needs the loaded post for gameId, forumId and id, so it does nothing before loadPost
        // succeeds or for a logged-out user.
        if (UserInfoUtils.isNotLogin() || viewModel.info.value == null) {
            return
        }
        if (DialogUtils.isShowing(commentReleaseDialog)) {
            return
        }
        // Stays null if info became null after the check; the ?. calls below then do nothing.
        commentReleaseDialog = viewModel.info.value?.let {
            CommentReleaseDialog.newInstance(it.gameId, it.forumId, it.id)
        }
        commentReleaseDialog?.mListener = object : CommentReleaseDialog.OnListener {
            override fun close() {
                DialogUtils.tryDismiss(commentReleaseDialog)
            }

            override fun loading(b: Boolean, hint: String?) {
                if (b) {
                    showLoadingDialog(hint)
                } else {
                    dismissLoadingDialog()
                }
            }

            override fun success() {
                // After a successful comment, the list is flagged for a forced refresh, the
                // comment count is updated through addComment, and the dialog closes.
                viewModel.isForceRefreshList(true)
                viewModel.addComment()
                DialogUtils.tryDismiss(commentReleaseDialog)
            }
        }
        commentReleaseDialog?.show(supportFragmentManager)
        val params = buildReportParams(
            gameId = viewModel.info.value?.forumId,
            postId = viewModel.info.value?.id
        )
        reportBuryPoint("D05", "D0525", params = params)
    }


    /**
     * 删除确认弹框
     */
    fun showDeleteConfirmDialog(content: String, reason: ReportReasonVo) {
        val title = getString(R.string.bbs_dialog_tip_title_delete)
        val btnText = getString(R.string.bbs_confirm_delete)
        // Shares the confirm dialog with the ban flow; the positive click acts on
        // selectedReasonId, which is 1005 here.
        showOperateConfirmDialog(title, content, btnText, reason)
    }

    /**
     * 管理弹框
     */
    @Synchronized
    private fun showPostManagerDialog(title: String?, reasonList: List<ReportReasonVo>) {
        // Unlike the other dialogs, an open one is replaced rather than kept, so the second-level
        // reason list can take over from the first menu.
        if (DialogUtils.isShowing(postManagerDialog)) {
            postManagerDialog?.dismiss()
        }
        postManagerDialog = BbsPostManagerDialog.newInstance(title ?: "", reasonList)
        postManagerDialog?.setOnSelectItemListener(object :
            BbsPostManagerDialog.OnSelectItemListener<ReportReasonVo> {
            override fun select(reason: ReportReasonVo) {
                // The first-level selection is stored in selectedReasonId, and reason items whose
                // ids fall outside 1000–1006 reach the else branch.
                when (reason.id) {
                    1000L,
                    1001L,
                    1002L,
                    1006L -> {
                        selectedReasonId = reason.id
                        // With no cached reasons, the list is requested and pendingReasonLoad lets
                        // onReasonListChanged open the dialog when it arrives; otherwise the
                        // cached list is shown at once.
                        if (viewModel.reasonList.value.isNullOrEmpty()) {
                            pendingReasonLoad = true
                            viewModel.getReasonList()
                        } else {
                            showReasonDialog(viewModel.reasonList.value)
                        }

                    }
                    // Only records the selection; no action follows here.
                    1003L -> {
                        selectedReasonId = reason.id
                    }

                    1004L -> {
                        selectedReasonId = reason.id
                        // Hides the post at once, without a confirmation dialog.
                        viewModel.postHide(PostStatus.Hide.value)
                    }

                    1005L -> {
                        selectedReasonId = reason.id
                        // Empty content gives the placeholder " 《》 ". Otherwise SpanUtil converts
                        // the content to plain text, and the confirmation opens from its callback
                        // with that text between the brackets.
                        if (viewModel.info.value?.content.isNullOrEmpty()) {
                            val content = ResourceUtils.getString(
                                R.string.bbs_manage_delete_content,
                                " 《》 "
                            )
                            showDeleteConfirmDialog(content, reason)
                        } else {
                            // 将帖子内容转成纯文本后再弹出删除确认框
                            SpanUtil.span2Str(viewModel.info.value?.content!!) { text ->
                                showDeleteConfirmDialog(
                                    ResourceUtils.getString(
                                        R.string.bbs_manage_delete_content,
                                        " 《$text》 "
                                    ),
                                    reason
                                )
                            }
                        }
                    }

                    else -> {
                        // Handles a reason chosen from the second-level list, acting on the
                        // selectedReasonId stored by the first menu.
                        handleReportReason(reason)
                    }
                }
            }
        })
        postManagerDialog?.show(supportFragmentManager)
    }

    private fun showReasonDialog(reasonList: List<ReportReasonVo>?) {
        // The ban ids get the ban reason title and 1006 gets the report title. Any other stored
        // id, or a null list, shows nothing.
        when (selectedReasonId) {
            1000L,
            1001L,
            1002L -> {
                reasonList?.let { showPostManagerDialog(ResourceUtils.getString(R.string.bbs_prohibit_select_reason), reasonList) }
            }
            1006L -> {
                reasonList?.let { showPostManagerDialog(ResourceUtils.getString(R.string.bbs_report_select_reason), reasonList) }
            }
        }
    }

    /**
     * 操作确认弹框
     */
    @Synchronized
    fun showOperateConfirmDialog(title: String, content: String, positiveBtnText: String, reason: ReportReasonVo) {
        // Keeps the ban and delete confirmations from stacking if one is already open.
        if (operateConfirmDialog?.isShowing == true) {
            return
        }
        operateConfirmDialog = ConfirmDialog.Builder()
            .setTitle(title)
            .setContent(content)
            .setPositiveBtnText(positiveBtnText)
            .setNegativeBtnText(R.string.bbs_btn_text_close)
            .setOnClickListener(object : BaseDialog.OnClickListener {

                override fun onPositiveClick() {
                    // The action follows selectedReasonId, not the dialog text: 1000 maps to
                    // TabooType.Days1, 1001 to Days3, 1002 to Long, and 1005 deletes the post.
                    // Closing does nothing.
                    when (selectedReasonId) {
                        1000L,
                        1001L,
                        1002L -> {
                            val type = when (selectedReasonId) {
                                1000L -> {
                                    TabooType.Days1.value
                                }
                                1001L -> {
                                    TabooType.Days3.value
                                }
                                else -> TabooType.Long.value
                            }
                            viewModel.taboo(type,
                                reason,
                                viewModel.info.value?.forumId ?: 0,
                                viewModel.info.value?.id ?: 0,
                                1)
                        }

                        1005L -> {
                            viewModel.postDelete()
                        }
                    }
                }

                override fun onLoading(isLoading: Boolean, hint: String?) {}

                override fun onNegativeClick() {}
            })
            .build() as ConfirmDialog
        operateConfirmDialog!!.show(supportFragmentManager)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the mediator so the TabLayout and ViewPager2 no longer stay linked once the
        // activity is gone.
        tabLayoutMediator?.detach()
    }
}
