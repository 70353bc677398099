/*
 * Holds the state of a reply-to-comment dialog and sends the reply. The UI feeds ids and content
 * counts through setters, each of which recomputes isActive, so the submit state tracks every
 * change. postRelease uploads any images first and then posts HTML built from the editor blocks.
 * On success it broadcasts a comment update and closes the loading dialog with a request code.
 * Drafts are read, saved and deleted in the local database under the postCommentId and parentId
 * pair, and each of these calls blocks the caller until the database work finishes.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData

import com.box.module_event.BoxBusCommonEventISubject
import com.yuruiyin.richeditor.ext.RichEditTextUtils
import com.yuruiyin.richeditor.model.RichEditorBlock
import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.db.BbsDatabase
import com.zx.box.bbs.db.entity.ReplyDraft
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.CommentUpdateEvent
import com.zx.box.common.util.ResourceUtils
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import com.zx.box.common.model.LoadDialog

class CommentReplyViewModel : BaseDialogViewModel() {

    private val bbsRepository by lazy {
        BBSRepository()
    }

    private val bbsDatabase by lazy {
        BbsDatabase.getInstance()
    }

    /**
     * Plain-text limit shared by updateActive and the length check in postRelease.
     */
    private val maxContentLength = 200

    //我的账号
    var myUserId = MutableLiveData(0L)

    //被回复账号
    private val repliedUserId = MutableLiveData(0L)

    private val gameId = MutableLiveData(0L)

    //版块
    private val forumId = MutableLiveData(0L)

    private val postId = MutableLiveData(0L)

    //评论id
    var postCommentId = MutableLiveData(0L)

    //父评论id
    var parentId = MutableLiveData(0L)

    var replyName = MutableLiveData("")

    private val contentLength = MutableLiveData(0)//纯文本长度
    private val imgCnt = MutableLiveData(0)//图片数量


    /**
     * 全局有效状态，有效可提交
     */
    var isActive = MutableLiveData(false)

    var replyDraft = MutableLiveData<ReplyDraft>()

    var isShowEmoji = MutableLiveData(false)

    fun setContentLength(length: Int) {
        contentLength.value = length
        updateActive()
    }

    fun setForumId(id: Long) {
        forumId.value = id
        updateActive()
    }

    fun setGameId(id: Long) {
        gameId.value = id
        updateActive()
    }

    fun setImgCnt(count: Int) {
        imgCnt.value = count
        updateActive()
    }

    fun setPostId(id: Long) {
        postId.value = id
        updateActive()
    }

    fun setRepliedUserIdId(id: Long) {
        repliedUserId.value = id
        updateActive()
    }

    fun setParentId(id: Long) {
        parentId.value = id
        updateActive()
    }

    fun setPostCommentId(id: Long) {
        postCommentId.value = id
        updateActive()
    }

    /**
     * The name is not used for validity, so updateActive is not called here.
     */
    fun setReplyName(name: String) {
        replyName.value = name
    }

    /**
     * Synchronized because every setter calls this method.
     */
    @Synchronized
    fun updateActive() {
        // True only when the replied user, forum, post and comment ids are all nonzero, there is
        // text or at least one image, and the text is at most 200 characters. For example, 0
        // characters with 1 image gives true, while 201 characters gives false even with images;
        // gameId and parentId are not checked.
        isActive.value =
            repliedUserId.value != 0L && forumId.value != 0L && postId.value != 0L && postCommentId.value != 0L && (contentLength.value!! > 0 || imgCnt.value!! > 0) && contentLength.value!! <= maxContentLength
    }

    fun postRelease(richEditorBlockList: List<RichEditorBlock>) {
        if ((forumId.value == 0L || postId.value == 0L) || postCommentId.value == 0L)
            return
        // The ids are checked again before isActive, so a reply with missing ids is dropped
        // silently with no error shown.
        if (!isActive.value!!) return

        if (contentLength.value!! > maxContentLength) {
            //字数超过限制
            setError(
                -1,
                ResourceUtils.getString(R.string.bbs_release_content_len_limit, maxContentLength)
            )
            return
        }

        // The loading dialog opens here, and every later failure path closes it again.
        setLoadDialog(true, ResourceUtils.getString(R.string.bbs_release_replying))
        val imgPathList = RichEditTextUtils.getImgPathList(richEditorBlockList)

        // Without images the HTML is posted at once, and the null or empty list is passed through
        // as is.
        if (imgPathList.isNullOrEmpty()) {
            postReleaseHtml(richEditorBlockList, imgPathList)
        } else {
            launchResult2({
                bbsRepository.imgsUpload(imgPathList)
            }, {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            }, {
                it.adapterUiFromResponseSingle2({
                    // Null data from a successful upload response is treated as an upload failure.
                    it?.apply {
                        postReleaseHtml(richEditorBlockList, this)
                    } ?: run {
                        setError(ResourceUtils.getString(R.string.bbs_release_upload_img_fail))
                        setLoadDialog(false)
                    }
                }, { _, msg ->
                    setError(msg)
                    setLoadDialog(false)
                })
            })
        }
    }

    private fun postReleaseHtml(richEditorBlockList: List<RichEditorBlock>, imgList: List<String>?) {
        // The HTML is built from the editor blocks together with whatever image list is supplied:
        // the uploaded result or the empty or null path list.
        val strHtml = RichEditTextUtils.getHtml(richEditorBlockList, imgList)
        launchResult2({
            // parentId and gameId are sent even when they are 0.
            bbsRepository.commentReply(
                repliedUserId.value!!, gameId.value!!,
                forumId.value!!, postId.value!!,
                postCommentId.value!!, parentId.value!!, strHtml
            )
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }, {
            it.adapterUiFromResponseSingle2({
                setSuccess(ResourceUtils.getString(R.string.bbs_release_reply_success))
                // Listeners receive the postCommentId, so they can refresh that comment's replies.
                BoxBus.get().of(BoxBusCommonEventISubject::class.java).BBS_COMMENT_UPDATE_EVENT()
                    .post(CommentUpdateEvent(postCommentId.value!!))
                BuryPointUtils.addUserPoint(gameId.value!!, 5)
                // The request code lets the dialog's owner tell a finished reply apart from a
                // plain close.
                setLoadDialog(false, null, LoadDialog.RequestCode.COMMENT_REPLY)
            }, { _, msg ->
                setError(msg)
                setLoadDialog(false)
            })
        })
    }

    fun getReplyDraft() {
        // runBlocking holds the calling thread until the database read on IO completes.
        runBlocking {
            // The fields start at 0, so this exits only if a caller set one to null.
            if (postCommentId.value == null || parentId.value == null) return@runBlocking
            withContext(Dispatchers.IO) {
                val replyDraftDao = bbsDatabase.replyDraftDao()
                // postValue is used because this runs off the main thread.
                replyDraft.postValue(replyDraftDao.get(postCommentId.value ?: 0, parentId.value ?: 0))
            }
        }
    }

    /**
     * Snapshots every field, with null falling back to 0 or "", so the saved draft matches the
     * current dialog state.
     */
    fun saveReplyDraft(content: String, block: () -> Any = {}) {
        runBlocking {
            val draft = ReplyDraft()
            draft.postCommentId = postCommentId.value ?: 0
            draft.parentId = parentId.value ?: 0
            draft.repliedUserId = repliedUserId.value ?: 0
            draft.replyName = replyName.value ?: ""
            draft.postId = postId.value ?: 0
            draft.gameId = gameId.value ?: 0
            draft.forumId = forumId.value ?: 0
            draft.userId = myUserId.value ?: 0
            draft.content = content
            draft.time = System.currentTimeMillis()
            withContext(Dispatchers.IO) {
                val replyDraftDao = bbsDatabase.replyDraftDao()
                replyDraftDao.insertOrUpdate(draft)
            }
            // The callback runs only after the insert or update has finished, on the calling
            // thread.
            block.invoke()
        }
    }

    fun delReplyDraft(block: () -> Any = {}) {
        runBlocking {
            if (!(postCommentId.value == null || parentId.value == null)) {
                withContext(Dispatchers.IO) {
                    val replyDraftDao = bbsDatabase.replyDraftDao()
                    replyDraftDao.delete(postCommentId.value ?: 0, parentId.value ?: 0)
                }
            }
            // The callback runs even when the delete was skipped because an id was null.
            block.invoke()
        }
    }

    fun isShowEmoji(isShow: Boolean) {
        isShowEmoji.value = isShow
    }

}
