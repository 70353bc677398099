/*
 * Shows a post's comment list and runs the actions a user can take on each comment: opening the
 * author's profile, liking, opening all replies, replying, previewing images, and the owner, admin
 * or other-user action menu. Taps on adapter rows go to handlers that check login before they act.
 * Moderation takes two steps: the first menu stores the chosen action in operateType, and a second
 * menu of reasons, loaded on demand, leads to a confirm dialog or a direct report. The list,
 * delete and like calls go to this fragment's CommentViewModel. Post id, sort order, user info,
 * admin flag, reasons, ban and report calls come from a PostDetailViewModel that the host activity
 * owns and shares.
 */
package com.zx.box.bbs.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.CommentAdapter
import com.zx.box.bbs.databinding.BbsFragmentCommentBinding
import com.zx.box.bbs.enums.TabooType
import com.zx.box.bbs.model.CommentInfoVo
import com.zx.box.bbs.model.PostManager
import com.zx.box.bbs.model.ReplyInfoVo
import com.zx.box.bbs.model.ReportReasonVo
import com.zx.box.bbs.ui.activity.ImgPreviewCommentActivity
import com.zx.box.bbs.util.SpanUtil
import com.zx.box.bbs.vm.CommentViewModel
import com.zx.box.bbs.vm.PostDetailViewModel
import com.zx.box.bbs.widget.dialog.BbsPostManagerDialog
import com.zx.box.bbs.widget.dialog.CommentReplyDialog
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.adapter.BaseImgAdapter
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.model.ImagePreviewInfo
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ImagePreviewUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.widget.FastScrollLinearLayoutManager
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog

/**
 * 评论列表
 *
 */
class CommentFragment :
    BBSBaseFragment<BbsFragmentCommentBinding>() {

    /**
     * Scoped to this fragment, so the loaded list lives only as long as this fragment.
     */
    private val commentViewModel : CommentViewModel by lazy {
        ViewModelProvider(this)[CommentViewModel::class.java]
    }

    /**
     * Scoped to the host activity, so the post id, sort and reason list are the same ones other
     * components of that activity see; it is null when the fragment has no activity at the time of
     * first access.
     */
    private val postDetailViewModel : PostDetailViewModel? by lazy {
        activity?.let { ViewModelProvider(it)[PostDetailViewModel::class.java] }
    }
    private val commentAdapter: CommentAdapter by lazy {
        CommentAdapter()
    }

    /**
     * Whether the list is loaded in floor mode; passed on to loadList through isViewFloor() on
     * every refresh.
     */
    private var viewFloor = false
    //举报处理(帖子/评论)弹窗
    private var postManagerDialog: BbsPostManagerDialog<ReportReasonVo>? = null
    //确认弹窗
    private var confirmDialog: ConfirmDialog? = null

    /**
     * Set when an action menu asked for the reason list before it was loaded, so that only the
     * next reasonList emission opens the reason menu.
     */
    private var awaitingReasonList = false

    /**
     * Kept so that a second reply request is ignored while this dialog is showing.
     */
    private var replyDialog: CommentReplyDialog? = null
    /**
     * Row of the last child click; the reasonList observer uses it, because the reason list can
     * arrive after the menu that captured the position has closed.
     */
    private var selectedPosition = -1
    /**
     * Id of the action picked in the first menu; the reason menu and the confirm dialog read it
     * later to decide what to do.
     */
    private var operateType = 1006L

    companion object {
        /**
         * Puts the floor flag and start position into the arguments bundle, which initView reads
         * back when the view is created.
         */
        fun newInstance(
            isViewFloor: Boolean,
            position: Int = -1
        ): CommentFragment {
            val args = Bundle()
            args.putBoolean("isViewFloor", isViewFloor)
            args.putInt("position", position)
            val fragment = CommentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // With arguments present, getBoolean returns false for a missing key; the current
        // viewFloor is used only when arguments is null.
        val isViewFloor = arguments?.getBoolean("isViewFloor") ?: viewFloor
        viewFloor = isViewFloor
        // Writes into the position property inherited from the base fragment, which is -1 when
        // newInstance was called without one.
        position = arguments?.getInt("position") ?: position
        initMyView()
    }

    private fun initMyView() {
        mBinding.data = commentViewModel
        // A reply event carries a comment id; it is turned into a row position, and nothing
        // happens if the fragment is hidden or the comment is not in the loaded list.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).BBS_COMMENT_REPLY_EVENT()
            .observe(this) {
                if (isShowing) {
                    val position = commentViewModel.getPositionFormCommentId(it)
                    if (position != null) {
                        replyToComment(position)
                    }

                }
            }
        // Update events go straight to the view model, even when the fragment is hidden.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).BBS_COMMENT_UPDATE_EVENT()
            .observe(this) {
                commentViewModel.updateComment(it)
            }
        // rcv is nullable, so without it no adapter is attached and the list shows nothing.
        mBinding.rcvReply.rcv?.apply {
            adapter = commentAdapter
            layoutManager = FastScrollLinearLayoutManager(context)
        }
        commentAdapter.setEmptyView(R.layout.bbs_layout_comment_empty)

        // Only the views registered here reach the child click listener below; taps elsewhere on
        // the row go to the item click listener.
        commentAdapter.addChildClickViewIds(R.id.cl_info)
        commentAdapter.addChildClickViewIds(R.id.iv_more)
        commentAdapter.addChildClickViewIds(R.id.tv_reply_all_cnt)
        commentAdapter.addChildClickViewIds(R.id.tv_like)
        // Records the tapped row first, so that a reason list loaded later still knows which
        // comment it belongs to.
        commentAdapter.setOnItemChildClickListener { adapter, view, position ->
            selectedPosition = position
            when (view.id) {
                R.id.cl_info -> {//用户信息
                    with(BuryPointUtils) {
                        this@CommentFragment.reportBuryPoint("D05", "D0518")
                    }
                    commentAdapter.getItem(position).userDetail?.let {
                        RouterHelper.BBS.jump2UserCenter(it.userId)
                    }
                }
                R.id.iv_more -> {  //更多
                    // The cases are checked in order: a logged-out user only gets the login
                    // prompt, and the own-comment test comes before the admin test, so an admin
                    // tapping their own comment gets the owner menu.
                    when {
                        UserInfoUtils.isNotLogin() -> {
                            view.checkLogin {
                                postDetailViewModel?.updateUserInfo()
                                postDetailViewModel?.loadPost(false)
                            }
                        }
                        // Compares the signed-in user id with the author of the comment at this
                        // row.
                        postDetailViewModel?.myUserId?.value == commentViewModel.list.value?.get(
                            position
                        )?.userDetail?.userId -> {
                            //自己
                            showPostManagerDialog(
                                ResourceUtils.getString(R.string.bbs_post_manager_select),
                                PostManager.ownPostManagerEm,
                                position
                            )
                        }
                        postDetailViewModel?.isAdmin?.value == true -> {
                            //管理员
                            showPostManagerDialog(
                                ResourceUtils.getString(R.string.bbs_post_manager_select),
                                PostManager.adminPostManagerEmNoHide,
                                position
                            )
                        }
                        else -> {
                            showPostManagerDialog(
                                ResourceUtils.getString(R.string.bbs_post_manager_select),
                                PostManager.othersPostManagerEm,
                                position
                            )
                        }
                    }

                }
                R.id.tv_reply_all_cnt -> {//查看全部回复
                    // Inside apply, id is the comment's own id, which opens that comment's detail
                    // page after the tracking event.
                    commentAdapter.getItem(position).apply {
                        val item = this
                        with(BuryPointUtils) {
                            this@CommentFragment.reportBuryPoint(
                                "D05",
                                "D0522",
                                params = this@CommentFragment.buildReportParams(
                                    forumId = item.forumId,
                                    floor = item.floor
                                )
                            )
                        }
                        RouterHelper.BBS.jump2CommentDetail(id)
                    }
                }
                R.id.tv_like -> {//点赞
                    if(UserInfoUtils.isNotLogin()){
                        view.checkLogin {
                            postDetailViewModel?.updateUserInfo()
                            postDetailViewModel?.loadPost(false)
                        }
                    }else{
                        // Liking goes through only when logged in; otherwise the login prompt
                        // refreshes user info and reloads the post instead of liking.
                        commentViewModel.userLiked(position)
                    }

                }
            }
        }
        // Tapping the row itself starts a reply to the whole comment.
        commentAdapter.setOnItemClickListener { adapter, view, position ->//回复评论
            replyToComment(position)
        }
        // Reply rows are ReplyInfoVo items; the login check runs the refresh first, then opens the
        // reply dialog targeted at that reply.
        commentAdapter.setOnReplyClickListener { adapter, view, position ->
            val replyInfoVo = adapter.getItem(position) as ReplyInfoVo
            view.checkLogin {
                postDetailViewModel?.updateUserInfo()
                postDetailViewModel?.loadPost(false)
                showCommentReplyDialog(reply = replyInfoVo)
            }
        }
        // itemPosition is the comment row and position is the tapped image inside it; the
        // comment's id is passed to the preview screen with the image list.
        commentAdapter.setOnItemImgClickListener(object : BaseImgAdapter.OnItemImgClickListener {
            override fun onClick(itemPosition: Int,
                                 iv: ImageView?,
                                 position: Int,
                                 imagePreviewList: MutableList<ImagePreviewInfo>)
            {
                ImagePreviewUtil.showImagePreview(
                    activity,
                    imagePreviewList,
                    position,
                    ImgPreviewCommentActivity::class.java,
                    commentAdapter.getItem(itemPosition).id
                )
            }
        })
    }

    /**
     * Uses the list view only as the anchor for the login check; after login it reloads user and
     * post data, then opens the dialog for the comment at this row.
     */
    private fun replyToComment(position: Int) {
        mBinding.rcvReply.rcv?.apply {
            checkLogin {
                postDetailViewModel?.updateUserInfo()
                postDetailViewModel?.loadPost(false)
                showCommentReplyDialog(commentAdapter.getItem(position))
            }
        }
    }

    @Synchronized
    private fun showCommentReplyDialog(
        comment: CommentInfoVo? = null,
        reply: ReplyInfoVo? = null
    ) {
        // Checked again here, because the login callback may run without the user having signed
        // in.
        if(UserInfoUtils.isNotLogin()) return
        if (comment != null || reply != null) {
            // Drops the call when a reply dialog is already open, so that the row tap and the
            // reply event cannot stack two dialogs.
            if (replyDialog != null && replyDialog!!.isShowing) return
            var refForumId = 0L
            // Stays -1 when no floor is found; it is only used as a tracking parameter on success.
            var refFloor = -1
            if (comment != null) {
                // A reply to a comment passes 0L as the reply id and needs a non-null userDetail
                // on the comment.
                replyDialog = CommentReplyDialog.newInstance(
                    comment.userDetail!!.userId,
                    comment.gameId,
                    comment.forumId,
                    comment.postId,
                    comment.id,
                    0L,
                    comment.userDetail?.nikeName
                )
                refForumId = comment.forumId
                refFloor = comment.floor
            } else if (reply != null) {
                replyDialog = CommentReplyDialog.newInstance(
                    reply.createUserId,
                    reply.gameId,
                    reply.forumId,
                    reply.postId,
                    reply.postCommentId,
                    reply.id,
                    reply.createUserNickName
                )
                refForumId = reply.forumId
                // Replies carry no floor of their own, so the parent comment's floor is looked up
                // by postCommentId.
                refFloor = commentViewModel.getFloor(reply.postCommentId)
            }
            // The listener maps the dialog's loading state onto this fragment's loading dialog and
            // sends one tracking event when the dialog is closed and another when the reply
            // succeeds.
            replyDialog!!.setMListener(object : CommentReplyDialog.OnListener {
                override fun loading(isLoading: Boolean, hint: String?) {
                    if (isLoading) {
                        showLoadingDialog(hint)
                    } else {
                        dismissLoadingDialog()
                    }
                }

                override fun close() {
                    val listener = this
                    with(BuryPointUtils) {
                        listener.reportBuryPoint("D05", "D0517")
                    }
                    DialogUtils.tryDismiss(replyDialog)
                }

                override fun success() {
                    val listener = this
                    with(BuryPointUtils) {
                        listener.reportBuryPoint(
                            "D05",
                            "D0516",
                            params = listener.buildReportParams(
                                forumId = refForumId,
                                floor = refFloor
                            )
                        )
                    }
                    DialogUtils.tryDismiss(replyDialog)
                }
            })
            // Shown with the child fragment manager, so the dialog is tied to this fragment's
            // lifecycle.
            replyDialog!!.show(childFragmentManager)
            with(BuryPointUtils) {
                this@CommentFragment.reportBuryPoint("D05", "D0514")
            }
        }
    }

    @Synchronized
    private fun showPostManagerDialog(title: String, data: List<ReportReasonVo>, position: Int) {
        // Closes any open menu before a new one is built, so the reason menu replaces the action
        // menu instead of stacking on it.
        if (DialogUtils.isShowing(postManagerDialog)) {
            postManagerDialog?.dismiss()
        }
        postManagerDialog = BbsPostManagerDialog.newInstance(title, data)
        postManagerDialog!!.setOnSelectItemListener(object : BbsPostManagerDialog.OnSelectItemListener<ReportReasonVo>{
            override fun select(t: ReportReasonVo) {
                // Reason menus also use this listener, so reason items whose ids match none of the
                // cases below fall to the else branch and are applied with the stored operateType.
                when(t.id){
                    1000L -> {
                        operateType = t.id
                        // The reason list loads only once; while it is missing or empty, the fetch
                        // is started and the reasonList observer opens the menu when data arrives.
                        if (postDetailViewModel?.reasonList?.value == null || postDetailViewModel?.reasonList?.value!!.isEmpty()) {
                            awaitingReasonList = true
                            postDetailViewModel?.getReasonList()
                        } else {
                            showReasonSelectDialog(postDetailViewModel?.reasonList?.value,position)
                        }
                    }
                    1001L -> {
                        operateType = t.id
                        if (postDetailViewModel?.reasonList?.value == null || postDetailViewModel?.reasonList?.value!!.isEmpty()) {
                            awaitingReasonList = true
                            postDetailViewModel?.getReasonList()
                        } else {
                            showReasonSelectDialog(postDetailViewModel?.reasonList?.value,position)
                        }
                    }
                    1002L -> {
                        operateType = t.id
                        if (postDetailViewModel?.reasonList?.value == null || postDetailViewModel?.reasonList?.value!!.isEmpty()) {
                            awaitingReasonList = true
                            postDetailViewModel?.getReasonList()
                        } else {
                            showReasonSelectDialog(postDetailViewModel?.reasonList?.value,position)
                        }
                    }
                    // Deletion skips the reason step and goes straight to a confirm dialog that
                    // quotes the comment text.
                    1005L -> {
                        operateType = t.id
                        val content = commentViewModel.list.value?.get(position)?.content
                        if (content.isNullOrEmpty()){
                            showDeleteDialog(ResourceUtils.getString(
                                R.string.bbs_manage_delete_content,
                                " 《》 "
                            ),t,position)
                        } else{
                            // The content is first turned into plain text; more than seven
                            // characters are cut to the first eight plus an ellipsis, so a
                            // 10-character comment shows eight characters followed by "...", and a
                            // 5-character one shows all five.
                            SpanUtil.span2Str(commentViewModel.list.value?.get(position)?.content!!) {
                                val str = if (it.length > 7) ResourceUtils.getString(
                                    R.string.bbs_manage_delete_content,
                                    " 《${it.substring(0..7)}...》 "
                                )
                                else ResourceUtils.getString(
                                    R.string.bbs_manage_delete_content,
                                    " 《$it》 "
                                )
                                showDeleteDialog(str, t,position)
                            }
                        }

                    }
                    1006L -> {
                        operateType = t.id
                        if (postDetailViewModel?.reasonList?.value == null || postDetailViewModel?.reasonList?.value!!.isEmpty()) {
                            awaitingReasonList = true
                            postDetailViewModel?.getReasonList()
                        } else {
                            showReasonSelectDialog(postDetailViewModel?.reasonList?.value,position)
                        }
                    }
                    else -> {
                        // Reached for reason items: operateType still holds the action picked in
                        // the first menu.
                        applyReasonOperation(t,position)
                    }
                }
            }
        })
        // A new dialog instance is shown on every call.
        postManagerDialog!!.show(childFragmentManager)
    }


    /**
     * Picks the menu title from the stored action: 1000L to 1002L get the prohibit-reason title
     * and 1006L the report-reason title; any other value, or a null list, shows nothing.
     */
    private fun showReasonSelectDialog(list: List<ReportReasonVo>?,position: Int) {
        list?.let {
            when(operateType){
                1000L,1001L,1002L ->{
                    showPostManagerDialog(
                        ResourceUtils.getString(R.string.bbs_prohibit_select_reason),
                        list,
                        position
                    )
                }
                1006L -> {
                    showPostManagerDialog(
                        ResourceUtils.getString(R.string.bbs_report_select_reason),
                        list,
                        position
                    )
                }
            }
        }
    }

//确认弹窗
    @Synchronized
    fun showOperateConfirmDialog(
        title: String,
        content: String,
        positiveBtnText: String,
        reason: ReportReasonVo,
        position: Int
    ) {
        // A request made while a confirm dialog is already open is dropped, not queued.
        if (confirmDialog?.isShowing == true) {
            return
        }
        confirmDialog =
            ConfirmDialog.Builder().setTitle(title).setContent(content).setPositiveBtnText(
                positiveBtnText).setNegativeBtnText(R.string.bbs_btn_text_close).setOnClickListener(
                    object : BaseDialog.OnClickListener {
                        override fun onLoading(isLoading: Boolean, hint: String?) {
                        }

                        // Acts on operateType as it is at click time and reads the comment again
                        // at that row, so nothing happens if the list no longer has that row.
                        override fun onPositiveClick() {
                            when(operateType){
                                1000L,1001L,1002L ->{
                                    commentViewModel.list.value?.get(position)?.let {
                                        // 1000L maps to Days1, 1001L to Days3, and 1002L to Long.
                                        val type = when(operateType){
                                            1000L-> TabooType.Days1.value
                                            1001L-> TabooType.Days3.value
                                            else-> TabooType.Long.value
                                        }
                                        postDetailViewModel?.taboo(type,reason,it.forumId,it.id,2)
                                    }
                                }
                                // Deletes through the comment view model and also tells the post
                                // view model that a comment was removed.
                                1005L -> {
                                    commentViewModel.list.value?.get(position)?.let {
                                        commentViewModel.commentDelete(it.id,it.forumId,it.postId)
                                        postDetailViewModel?.delComment()
                                    }
                                }
                            }
                        }

                        override fun onNegativeClick() {

                        }


                    }).build() as ConfirmDialog
        confirmDialog!!.show(childFragmentManager)
    }


    /**
     * Applies a chosen reason: the three prohibit actions need a confirm dialog whose text names
     * the user and the duration, while 1006L sends the report at once.
     */
    private fun applyReasonOperation(reason: ReportReasonVo, position: Int){
        when(operateType){
            1000L,1001L,1002L ->{
                // The 1000L and 1001L texts add a duration of one or three days; 1002L uses the
                // long-prohibit string with only the nickname.
                val content = when(operateType){
                    1000L -> {
                        ResourceUtils.getString(
                            R.string.bbs_manage_prohibit_content,
                            " ${commentViewModel.list.value?.get(position)?.userDetail?.nikeName}  1天 "
                        )
                    }
                    1001L -> {
                        ResourceUtils.getString(
                            R.string.bbs_manage_prohibit_content,
                            " ${commentViewModel.list.value?.get(position)?.userDetail?.nikeName}  3天 "
                        )
                    }
                    else -> {
                        ResourceUtils.getString(
                            R.string.bbs_manage_prohibit_long_content,
                            " ${commentViewModel.list.value?.get(position)?.userDetail?.nikeName} "
                        )
                    }
                }
                showOperateConfirmDialog(
                    getString(R.string.bbs_dialog_tip_title_prohibit),
                    content,
                    getString(R.string.bbs_confirm_prohibit),
                    reason,
                    position
                )
            }
            1006L -> {

                // Needs a non-null userDetail, because the author id and nickname are sent with
                // the report.
                commentViewModel.list.value?.get(position)?.let {comment->
                    postDetailViewModel?.report(reason,comment.gameId,comment.forumId,
                        comment.postId,comment.userDetail!!.userId,comment.userDetail!!.nikeName,comment.id,2 )
                }

            }
        }
    }

    /**
     * Reuses the shared confirm dialog with delete texts; the reason is passed through but is not
     * used by the 1005L branch.
     */
    private fun showDeleteDialog(content: String, reason: ReportReasonVo, position: Int) {
        showOperateConfirmDialog(
            getString(R.string.bbs_dialog_tip_title_delete),
            content,
            getString(R.string.bbs_confirm_delete),
            reason,
            position
        )
    }
    /**
     * Refreshes on load, with the refresh flag passed through to the list request.
     */
    override fun loadData(isRefresh: Boolean) {
        refresh(isRefresh)
    }

    override fun setLayout(): Int = R.layout.bbs_fragment_comment

    /**
     * Read by refresh on every load, so a change made through setViewFloor takes effect on the
     * next refresh.
     */
    fun isViewFloor(): Boolean {
        return viewFloor
    }

    fun setViewFloor(isViewFloor: Boolean) {
        viewFloor = isViewFloor
    }

    /**
     * Post id and sort changes reload the list only while this fragment is showing, but a forced
     * refresh reloads it whatever the visibility.
     */
    override fun observeLiveData() {
        postDetailViewModel?.postId?.observe(this){
            if(isShowing){
                refresh()
            }

        }
        postDetailViewModel?.sort?.observe(this){
            if(isShowing){
                refresh()
            }

        }
        postDetailViewModel?.isForceRefreshList?.observe(this) {
            refresh(it)
        }
        postDetailViewModel?.reasonList?.observe(this) {
            // Ignores emissions not requested by an action menu, such as the current value
            // replayed when observing starts.
            if (!awaitingReasonList) return@observe
            // Cleared before showing, so a later emission does not reopen the menu; a null list
            // also clears it and shows nothing.
            awaitingReasonList = false
            if (it != null) {
                showReasonSelectDialog(it,selectedPosition)
            }
        }
    }

    /**
     * Does nothing without a host activity's view model.
     */
    @Synchronized
    fun refresh(needRefresh: Boolean = false) {
        postDetailViewModel?.apply {
            // Expects postId and sort to already hold values; the user id may be null when no user
            // info has loaded.
            commentViewModel.loadList(postId.value!!,info.value?.userInfo?.userId,sort.value!!,isViewFloor(),needRefresh)
        }
    }
}
