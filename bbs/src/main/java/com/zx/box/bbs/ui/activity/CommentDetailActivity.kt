/*
 * Shows one comment with a paged list of its replies, and handles replying, liking, opening user
 * pages, image preview and a per-item management menu. User actions go to CommentDetailViewModel,
 * and its LiveData (loadDialog, reasonList, finishAct) plus bus events drive the screen. A
 * management action runs in steps. The first menu stores the chosen action in reasonId. Ban and
 * report actions then load or reuse the reason list and show it as a second menu. A picked reason
 * either reports at once or, like delete, waits for a confirm dialog that reads reasonId again.
 * isCommentClick and clickPosition remember which item (the top comment or a reply) the menu was
 * opened for, so a reason list that arrives later still acts on that same item.
 */
package com.zx.box.bbs.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.ReplyAdapter
import com.zx.box.bbs.databinding.BbsActivityCommentDetailBinding
import com.zx.box.bbs.enums.TabooType
import com.zx.box.bbs.model.CommentInfoVo
import com.zx.box.bbs.model.PostManager
import com.zx.box.bbs.model.ReplyInfoVo
import com.zx.box.bbs.model.ReportReasonVo
import com.zx.box.bbs.util.SpanUtil
import com.zx.box.bbs.vm.CommentDetailViewModel
import com.zx.box.bbs.widget.BbsPostView
import com.zx.box.bbs.widget.dialog.BbsDeleteDialog
import com.zx.box.bbs.widget.dialog.BbsPostManagerDialog
import com.zx.box.bbs.widget.dialog.CommentReplyDialog
import com.zx.box.bbs.widget.dialog.ReportDialog
import com.zx.box.bbs.widget.pop.MorePostPop
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.model.CommentUpdateEvent
import com.zx.box.common.model.ImagePreviewInfo
import com.zx.box.common.model.LoadDialog
import com.zx.box.common.model.ReplyUpdateEvent
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ImagePreviewUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.router.BoxRouter

@Route(path = "/bbs_module/activity/comment_detail")
class CommentDetailActivity : BaseBBSActivity<BbsActivityCommentDetailBinding>() {
    /**
     * Filled from the route extras by BoxRouter.inject in initView and stays 0 until then.
     * setCommentId and the image preview both read it after injection.
     */
    @Autowired
    @JvmField
    var commentId: Long = 0

    private var morePostPop: MorePostPop? = null

    private var reportDialog: ReportDialog? = null
    private var deleteDialog: BbsDeleteDialog? = null
    /**
     * Kept so that a second tap while the dialog is showing is ignored, and so the listener can
     * dismiss this same instance.
     */
    private var commentReplyDialog: CommentReplyDialog? = null

    /**
     * Holds whichever menu is on screen, either the first action menu or the reason list. Opening
     * a new one dismisses the old one first.
     */
    private var postManagerDialog: BbsPostManagerDialog<ReportReasonVo>? = null
    /**
     * Kept so that only one confirmation prompt is shown at a time.
     */
    private var confirmDialog: ConfirmDialog? = null
    /**
     * Target of the last opened menu, set by clickDoMore. onReasonListChanged reads it because the
     * reason list can arrive after the menu call has returned.
     */
    private var isCommentClick = false
    private var clickPosition = 0

    /**
     * Scoped to this activity through ViewModelProvider, so the same instance survives
     * configuration changes. The data binding also gets it in initView.
     */
    internal val _viewModel by lazy {
        ViewModelProvider(this).get(CommentDetailViewModel::class.java)
    }

    /**
     * Both the adapter item at a position and _viewModel.list at the same position are read for
     * one reply, so the two are expected to stay in the same order.
     */
    private val replyReplyAdapter by lazy { ReplyAdapter() }

    // 1000/1001/1002: 禁言（1天/3天/长期），1005: 删除，1006: 举报
    private var reasonId = 1006L

    /**
     * A comment wins when both arguments are given. For a top comment the replyId is 0. For a
     * reply, commentId is the reply's postCommentId and replyId is the reply's own id. Nothing
     * happens when the user is logged out, when both arguments are null, or when the dialog is
     * already open.
     */
    @Synchronized
    private fun showCommentReplyDialog(
        comment: CommentInfoVo? = null,
        reply: ReplyInfoVo? = null
    ) {
        if (UserInfoUtils.isNotLogin()) return
        if (comment == null && reply == null) return
        if (commentReplyDialog?.isShowing == true) return
        if (comment != null) {
            // userDetail is asserted non-null, so a comment without an author throws here.
            val userId = comment.userDetail!!.userId
            commentReplyDialog = CommentReplyDialog.newInstance(
                userId = userId,
                gameId = comment.gameId,
                forumId = comment.forumId,
                postId = comment.postId,
                commentId = comment.id,
                replyId = 0,
                defaultHintNik = comment.userDetail?.nikeName
            )
        } else if (reply != null) {
            val userId = reply.userDetail!!.userId
            commentReplyDialog = CommentReplyDialog.newInstance(
                userId = userId,
                gameId = reply.gameId,
                forumId = reply.forumId,
                postId = reply.postId,
                commentId = reply.postCommentId,
                replyId = reply.id,
                defaultHintNik = reply.userDetail?.nikeName
            )
        }

        // The dialog reports its loading state through this listener, and the activity maps it
        // onto its own loading dialog. It dismisses through close() and success().
        commentReplyDialog!!.setMListener(object : CommentReplyDialog.OnListener {
            override fun close() {
                DialogUtils.tryDismiss(commentReplyDialog)
            }

            override fun loading(loading: Boolean, hint: String?) {
                if (loading) {
                    showLoadingDialog(hint)
                } else {
                    dismissLoadingDialog()
                }
            }

            // On success the first page of replies is reloaded before the dialog closes, and reply
            // event D0703 is reported with the forum and floor of the shown comment.
            override fun success() {
                onRefresh()
                DialogUtils.tryDismiss(commentReplyDialog)
                // 回复成功上报
                BuryPointUtils.reportBuryPoint(
                    this@CommentDetailActivity,
                    "D07",
                    "D0703",
                    params = BuryPointUtils.buildReportParams(
                        this@CommentDetailActivity,
                        forumId = _viewModel.info.value?.forumId,
                        floor = _viewModel.info.value?.floor
                    )
                )
            }
        })
        commentReplyDialog!!.show(this@CommentDetailActivity.supportFragmentManager)
        // Event D0701 is reported every time the reply dialog opens, whether or not a reply is
        // sent.
        BuryPointUtils.reportBuryPoint(
            this@CommentDetailActivity,
            "D07",
            "D0701"
        )
    }

    /**
     * Saves the target first so a later reason list acts on the same item. When logged out, no
     * menu is shown: login is started, and after it the user info and comment are reloaded. When
     * logged in, one of three option sets is shown: own item, admin, or any other user.
     */
    private fun clickDoMore(view: View, isComment: Boolean, position: Int = 0) {
        isCommentClick = isComment
        clickPosition = position

        if (UserInfoUtils.isNotLogin()) {
            view.checkLogin {
                _viewModel.updateUserInfo()
                _viewModel.loadComment()
            }
        } else {
            val myUserId = _viewModel.myUserId.value
            val commentUserId = if (isComment) {
                _viewModel.info.value?.userDetail?.userId
            } else {
                _viewModel.list.value?.getOrNull(position)?.userDetail?.userId
            }
            when {
                // Ownership compares against the author of the top comment in info, or of the
                // reply at position when the menu is for a reply.
                myUserId == commentUserId -> {
                    // 自己的评论
                    showDialogPostManager(
                        ResourceUtils.getString(R.string.bbs_post_manager_select),
                        PostManager.ownPostManagerEm,
                        isComment,
                        position
                    )
                }

                // Checked only after ownership, so an admin opening the menu on their own item
                // gets the own-item options.
                _viewModel.isAdmin.value == true -> {
                    // 管理员
                    showDialogPostManager(
                        ResourceUtils.getString(R.string.bbs_post_manager_select),
                        PostManager.getAdminPostManagerEm(false),
                        isComment,
                        position
                    )

                }

                else -> {
                    // 其他用户
                    showDialogPostManager(
                        ResourceUtils.getString(R.string.bbs_post_manager_select),
                        PostManager.othersPostManagerEm,
                        isComment,
                        position
                    )
                }
            }
        }
    }

    /**
     * After a successful login check, the user info is refreshed and the reply dialog opens for
     * the top comment. When info is still null the dialog call does nothing.
     */
    private fun commentReply() {
        mBinding.clComment.checkLogin {
            _viewModel.updateUserInfo()
            showCommentReplyDialog(_viewModel.info.value)
        }
    }

    /**
     * The bus payload is not used. The reply dialog only opens while isShowing is true.
     */
    protected fun onCommentReplyEvent(unused: Long) {
        if (isShowing) {
            commentReply()
        }
    }

    /**
     * Reply changes from other screens are merged by the view model, without reloading the list
     * here.
     */
    protected fun onReplyUpdateEvent(event: ReplyUpdateEvent) {
        _viewModel.updateReply(event)
    }

    protected fun onMoreClick(it: View) {
        clickDoMore(it, true)
    }

    protected fun onCommentClick(it: View) {
        commentReply()
    }

    /**
     * Deletion events are ignored here. Any other update to a comment reloads it.
     */
    protected fun onCommentUpdateEvent(event: CommentUpdateEvent) {
        if (!event.isDel) {
            _viewModel.loadComment()
        }
    }

    protected fun onBackClick(it: View) {
        finish()
    }

    /**
     * Opens the user center for the author of the top comment. Nothing happens before info has
     * loaded.
     */
    protected fun onInfoClick(it: View) {
        _viewModel.info.value?.userDetail?.let {
            RouterHelper.BBS.jump2UserCenter(it.userId)
        }
    }

    /**
     * Only the three view ids registered in initView reach this method.
     */
    protected fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.cl_info -> {
                replyReplyAdapter.getItem(position).userDetail?.let {
                    RouterHelper.BBS.jump2UserCenter(it.userId)
                }
            }

            R.id.iv_more -> {
                clickDoMore(view, false, position)
            }

            // When logged out, a tap starts login and then reloads the first page of replies. When
            // logged in, the like is toggled for the reply at this position by the view model.
            R.id.tv_like -> {
                if (UserInfoUtils.isNotLogin()) {
                    view.checkLogin {
                        _viewModel.updateUserInfo()
                        onRefresh()
                    }
                } else {
                    _viewModel.userLiked(position)
                }
            }

            else -> {}
        }
    }

    /**
     * Tapping anywhere else on a reply row opens the reply dialog aimed at that reply.
     */
    protected fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        showCommentReplyDialog(reply = replyReplyAdapter.getItem(position))

    }


    /**
     * The loading dialog is updated first. COMMENT_ERROR then closes the screen, for example when
     * the comment can no longer be loaded.
     */
    protected fun onLoadDialog(it: LoadDialog) {
        if (it.isLoading) {
            showLoadingDialog(it.hint)
        } else {
            dismissLoadingDialog()
        }
        if (it.requestCode == LoadDialog.RequestCode.COMMENT_ERROR) {
            this@CommentDetailActivity.finish()
        }
    }

    /**
     * Fires when the view model delivers reasons after getReasonList. The reason menu is shown for
     * the item saved by clickDoMore.
     */
    protected fun onReasonListChanged(it: List<ReportReasonVo>?) {
        it?.let {
            showReasonDialog(it, isCommentClick, clickPosition)
        }
    }

    protected fun onFinishAct(it: Boolean) {
        if (it) finish()
    }

    /** 根据reason原因，拉起弹窗。 */
    private fun reportWithReason(reason: ReportReasonVo, isComment: Boolean, position: Int) {
        if (reasonId == 1000L
            || reasonId == 1001L
            || reasonId == 1002L
        ) {
            // 封号
            val userName = if (isComment) {
                _viewModel.info.value?.userDetail?.nikeName
            } else {
                _viewModel.list.value?.getOrNull(position)?.userDetail?.nikeName
            }
            // 1000 and 1001 fill the name and day count into the timed-ban text. 1002 uses the
            // long-term text with only the name.
            val tabooType = when (reasonId) {
                1000L -> ResourceUtils.getString(
                    R.string.bbs_manage_prohibit_content,
                    " $userName  1天 "
                )
                1001L -> ResourceUtils.getString(
                    R.string.bbs_manage_prohibit_content,
                    " $userName  3天 "
                )
                else -> ResourceUtils.getString(
                    R.string.bbs_manage_prohibit_long_content,
                    " $userName "
                )
            }
            showOperateConfirmDialog(
                getString(R.string.bbs_dialog_tip_title_prohibit),
                tabooType,
                getString(R.string.bbs_confirm_prohibit),
                reason, isComment, position
            )
        } else if (reasonId == 1006L) {
            if (isComment) {
                _viewModel.info.value?.let {
                    _viewModel.report(
                        reason, it.gameId, it.forumId, it.postId, it.userDetail!!.userId,
                        it.userDetail!!.nikeName, it.id, 2
                    )
                }
            } else {
                _viewModel.list.value?.get(position)?.let {
                    _viewModel.report(
                        reason, it.gameId, it.forumId, it.postId, it.userDetail!!.userId,
                        it.userDetail!!.nikeName, it.id, 3
                    )
                }
            }
        }
    }

    /**
     * Wraps showOperateConfirmDialog with the delete title and button text. The confirm step then
     * reads reasonId, which is 1005 on this path.
     */
    fun showDeleteConfirmDialog(
        content: String,
        reason: ReportReasonVo,
        isComment: Boolean,
        position: Int
    ) {
        showOperateConfirmDialog(
            getString(R.string.bbs_dialog_tip_title_delete),
            content, getString(R.string.bbs_confirm_delete),
            reason, isComment, position
        )
    }

    /**
     * Serves both the first action menu and the second reason menu. Because the same listener is
     * attached to both, a pick from either one arrives at select().
     */
    @Synchronized
    private fun showDialogPostManager(
        title: String,
        data: List<ReportReasonVo>,
        isComment: Boolean,
        position: Int = 0
    ) {
        if (DialogUtils.isShowing(postManagerDialog)) {
            postManagerDialog?.dismiss()
        }
        postManagerDialog =
            BbsPostManagerDialog.newInstance(title, data)
                .apply {
                    setOnSelectItemListener(object :
                        BbsPostManagerDialog.OnSelectItemListener<ReportReasonVo> {
                        // 1000, 1001, 1002 and 1006 open the second menu. 1005 goes straight to
                        // delete confirmation. Any other id, such as an entry of the reason list,
                        // goes to reportWithReason with the reasonId saved earlier.
                        override fun select(reason: ReportReasonVo) {
                            when (reason.id) {
                                1000L,
                                1001L,
                                1002L,
                                1006L -> {
                                    // Saved before the list is fetched, so showReasonDialog and
                                    // later steps know which action the reasons belong to. A
                                    // cached list is shown at once. Otherwise getReasonList runs
                                    // and onReasonListChanged shows the result.
                                    reasonId = reason.id
                                    if (_viewModel.reasonList.value.isNullOrEmpty()) {
                                        _viewModel.getReasonList()
                                    } else {
                                        showReasonDialog(_viewModel.reasonList.value, isComment, position)
                                    }
                                }
                                1005L -> {
                                    reasonId = reason.id
                                    // The text shown in the delete prompt is the top comment or
                                    // the reply at position. When it is null or empty, the prompt
                                    // shows empty brackets.
                                    val content = if (isComment) {
                                        _viewModel.info.value?.content
                                    } else {
                                        _viewModel.list.value?.getOrNull(position)?.content
                                    }
                                    if (content.isNullOrEmpty()) {
                                        showDeleteConfirmDialog(
                                            ResourceUtils.getString(
                                                R.string.bbs_manage_delete_content,
                                                " 《》 "
                                            ),
                                            reason,
                                            isComment,
                                            position
                                        )
                                    } else {
                                        // The span-formatted content is turned into plain text and
                                        // handed to the callback. The prompt is built inside it
                                        // with the text between 《》.
                                        SpanUtil.span2Str(
                                            content
                                        ) {
                                            showDeleteConfirmDialog(
                                                ResourceUtils.getString(
                                                    R.string.bbs_manage_delete_content,
                                                    " 《$it》 "
                                                ),
                                                reason,
                                                isComment,
                                                position
                                            )
                                        }
                                    }
                                }
                                else -> reportWithReason(reason, isComment, position)
                            }
                        }
                    })
                }
        postManagerDialog?.show(supportFragmentManager)
    }

    /**
     * The title depends on reasonId: ban reasons for 1000–1002 and report reasons for 1006. For
     * any other reasonId, or a null list, nothing is shown.
     */
    private fun showReasonDialog(it: List<ReportReasonVo>?, isComment: Boolean, position: Int) {
        it?.let {
            when (reasonId) {
                1000L,
                1001L,
                1002L -> {
                    showDialogPostManager(
                        ResourceUtils.getString(R.string.bbs_prohibit_select_reason),
                        it,
                        isComment,
                        position
                    )
                }
                1006L -> {
                    showDialogPostManager(
                        ResourceUtils.getString(R.string.bbs_report_select_reason),
                        it,
                        isComment,
                        position
                    )
                }
            }
        }


    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before setCommentId, or the view model would get the default 0 instead of the
        // routed id.
        BoxRouter.inject(this)
        mBinding.data = _viewModel
        _viewModel.setCommentId(commentId)
        // Each bus observer is bound to this activity's lifecycle, so events only arrive while it
        // is at least started.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .BBS_COMMENT_REPLY_EVENT().observe(this@CommentDetailActivity, ::onCommentReplyEvent)
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .BBS_REPLY_UPDATE_EVENT().observe(this@CommentDetailActivity, ::onReplyUpdateEvent)

        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .BBS_COMMENT_UPDATE_EVENT().observe(this@CommentDetailActivity, ::onCommentUpdateEvent)

        mBinding.ivBack.setOnClickListener(::onBackClick)
        mBinding.clInfo.setOnClickListener(::onInfoClick)

        mBinding.rcvReply.run {
            adapter = replyReplyAdapter
            layoutManager = LinearLayoutManager(context)
        }

        replyReplyAdapter.run {
            // Only these child views raise onItemChildClick. A tap on the rest of the row goes to
            // onItemClick.
            addChildClickViewIds(R.id.cl_info, R.id.iv_more, R.id.tv_like)
            setOnItemChildClickListener(::onItemChildClick)
            setOnItemClickListener(::onItemClick)
        }

        // The previous enabled state is saved, the view is disabled while the like or login
        // request starts, and then the saved state is restored.
        mBinding.tvLike.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val enable = v.isEnabled
                v.isEnabled = false
                if (UserInfoUtils.isNotLogin()) {
                    v.checkLogin {
                        _viewModel.updateUserInfo()
                        _viewModel.loadComment()
                    }
                } else {
                    _viewModel.userLiked()
                }
                v.isEnabled = enable
            }
        })
        mBinding.ivMore.setOnClickListener(::onMoreClick)
        // The tapped index and the whole image list go to the preview screen together with
        // commentId.
        mBinding.cdvContent.setOnImgClickListener(object : BbsPostView.OnImgClickListener {
            override fun onClick(
                iv: ImageView,
                position: Int,
                imagePreviewList: List<ImagePreviewInfo>
            ) {
                ImagePreviewUtil.showImagePreview(
                    this@CommentDetailActivity,
                    imagePreviewList,
                    position,
                    ImgPreviewCommentActivity::class.java,
                    commentId
                )
            }

        })


        mBinding.clComment.setOnClickListener(::onCommentClick)
    }

    /**
     * Loads the comment itself and the first page of its replies. The two requests are
     * independent.
     */
    override fun loadData() {
        super.loadData()
        _viewModel.loadComment()
        onRefresh()
    }

    /**
     * Called by the base activity. These three streams drive loading, the reason menu and closing
     * the screen.
     */
    override fun observeLiveData() {
        _viewModel.run {
            loadDialog.observe(this@CommentDetailActivity, ::onLoadDialog)
            reasonList.observe(this@CommentDetailActivity, ::onReasonListChanged)
            finishAct.observe(this@CommentDetailActivity, ::onFinishAct)
        }
    }

    /**
     * true asks for the next page. onRefresh uses the default argument to reload from the start.
     */
    fun onLoadMore() {
        _viewModel.loadList(true)
    }

    fun onRefresh() {
        _viewModel.loadList()
    }

    override fun setLayout(): Int = R.layout.bbs_activity_comment_detail

    /** 二次确认信息弹窗。 */
    @Synchronized
    fun showOperateConfirmDialog(
        title: String,
        content: String,
        positiveBtnText: String,
        reason: ReportReasonVo,
        isComment: Boolean,
        position: Int = 0
    ) {
        // A second request is dropped while a prompt is already open, rather than stacking
        // dialogs.
        if (confirmDialog?.isShowing == true) return
        confirmDialog = ConfirmDialog.Builder()
            .setTitle(title)
            .setContent(content)
            .setPositiveBtnText(positiveBtnText)
            .setNegativeBtnText(R.string.bbs_btn_text_close)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    // reasonId is read at click time, not when the prompt was built. The ban type
                    // is Days1 for 1000, Days3 for 1001 and Long for anything else in that group.
                    // The target code is again 2 for the top comment and 3 for a reply.
                    when (reasonId) {
                        1000L,
                        1001L,
                        1002L -> {
                            val tabooType = when (reasonId) {
                                1000L -> TabooType.Days1.value
                                1001L -> TabooType.Days3.value
                                else -> TabooType.Long.value
                            }
                            if (isComment) {
                                _viewModel.info.value?.let {
                                    _viewModel.taboo(
                                        tabooType, reason, it.forumId, it.id,
                                        2
                                    )
                                }
                            } else {
                                _viewModel.list.value?.get(position)?.let {
                                    _viewModel.taboo(
                                        tabooType, reason, it.forumId, it.id,
                                        3
                                    )
                                }
                            }
                        }
                        // A top comment is deleted with its forum and post ids. A reply is deleted
                        // with its own id and the id of its parent comment.
                        1005L -> {
                            if (isComment) {
                                _viewModel.info.value?.let {
                                    _viewModel.commentDelete(it.id, it.forumId, it.postId)
                                }
                            } else {
                                _viewModel.list.value?.get(position)?.let {
                                    _viewModel.replyDelete(it.id, it.postCommentId)
                                }
                            }
                        }
                        else -> {}
                    }
                }

                override fun onNegativeClick() {}
                override fun onLoading(loading: Boolean, hint: String?) {

                }
            })
            .build() as ConfirmDialog
        confirmDialog!!.show(supportFragmentManager)
    }
}
