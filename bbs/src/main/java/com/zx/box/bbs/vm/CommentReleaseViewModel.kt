/*
 * Keeps the state of a comment composer for one post and sends the comment. Each setter stores a
 * value and then recomputes isActive, which says whether posting is allowed. postRelease checks
 * the ids and limits, then uploads any local images. It turns the rich-editor blocks into HTML,
 * using the returned URLs, and sends that HTML. On success it posts a post-update event on the
 * bus, reports tracking points and closes the loading dialog. Drafts are stored in the local
 * database, one per post id, and read or written on the IO dispatcher while the calling thread
 * waits.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.box.module_event.BoxBusCommonEventISubject
import com.yuruiyin.richeditor.ext.RichEditTextUtils
import com.yuruiyin.richeditor.model.RichEditorBlock
import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.db.BbsDatabase
import com.zx.box.bbs.db.entity.CommentDraft
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.model.PostUpdateEvent
import com.zx.box.common.util.ResourceUtils
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import com.zx.box.common.model.LoadDialog

/**
 * 评论发布 vm
 */
class CommentReleaseViewModel : BaseDialogViewModel() {


    private val bbsRepository: BBSRepository by lazy { BBSRepository() }
    private val bbsDatabase: BbsDatabase by lazy { BbsDatabase.getInstance() }

    // 字数限制
    private val maxContentLength = 200

    // 图片数量
    private val maxImgCnt = 5

    // 我的uid
    var myUserId = MutableLiveData(0L)

    // 游戏id
    private var gameId = MutableLiveData(0L)

    // 板块id
    private var forumId = MutableLiveData(0L)

    // 帖子id
    var postId = MutableLiveData(0L)

    // 是否可选择图片
    var isCanSelectImg = MutableLiveData(false)

    // 是否可评论
    var isActive = MutableLiveData(false)

    // 文字数量
    private var contentLength = MutableLiveData(0)

    // 图片数量
    private var imgCnt = MutableLiveData(0)

     /** 是否展开 */
     var isUnfold = MutableLiveData(false)

    init {
        // Falls back to 0 when there is no cached user info, and this value is what
        // saveCommentDraft writes as userId.
        myUserId.value = CacheManager.getUserInfoCache().getUserInfo()?.id ?:0L
    }

    /**
     * 评论草稿，有草稿还原
     */
    var commentDraft = MutableLiveData<CommentDraft>()

    /**
     * 是否可选择图片
     */
    fun isCanSelectImg(bo: Boolean) {
        isCanSelectImg.value = bo
    }

    /**
     * 表情区域 true:正在展示表情
     */
    var isShowEmoji = MutableLiveData<Boolean>(false)

    /**
     * 展示表情
     */
    fun isShowEmoji(bo: Boolean) {
        isShowEmoji.value = bo
    }

    /**
     * 是否展开
     */
    fun isUnfold(bo: Boolean) {
        isUnfold.value = bo
    }

    /**
     * 文字数量
     */
    fun setContentLength(obj: Int) {
        // Like the other setters, this stores the value first and then calls updateActive, so
        // isActive always reflects the latest change.
        contentLength.value = obj
        updateActive()

    }


    /**
     * 板块id
     */
    fun setForumId(obj: Long) {
        forumId.value = obj
        updateActive()
    }

    /**
     * 游戏id
     */
    fun setGameId(obj: Long) {
        gameId.value = obj
        updateActive()
    }

    /**
     * 图片数量
     */
    fun setImgCnt(obj: Int) {
        imgCnt.value = obj
        updateActive()
    }

    /**
     * 帖子id
     */
    fun setPostId(obj: Long) {
        postId.value = obj
        updateActive()
    }

    /**
     * 上传html
     */
    private fun postReleaseHtml(
        richEditorBlockList: List<RichEditorBlock>,
        imgList: List<String>?,
    ) {

        // 文章格式化
        val strHtml = RichEditTextUtils.getHtml(richEditorBlockList, imgList)
        // The ids are read with !!, so they must be set. postRelease rejects 0 only for forumId
        // and postId, so gameId can still be sent as 0. The second lambda handles a failed request
        // by showing the error and closing the dialog.
        launchResult2(block = {
            bbsRepository.commentRelease(gameId.value!!, forumId.value!!, postId.value!!, strHtml)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }, {
            // On success it notifies listeners with this postId and reports tracking points. On an
            // error response it only closes the dialog.
            it.adapterUiFromResponseSingle2({ _ ->
                setSuccess(ResourceUtils.getString(R.string.bbs_release_comment_success))
                // 更新帖子
                BoxBus.get()
                    .of(BoxBusCommonEventISubject::class.java)
                    .BBS_POST_UPDATE_EVENT().post(PostUpdateEvent(postId.value!!))
                // 上报埋点
                with(BuryPointUtils) {
                    reportBuryPoint("D05", "D0528", 0, buildReportParams(forumId.value))
                    addUserPoint(gameId.value!!, 5)
                }
                // Passes COMMENT_POST here, while the failure paths call plain
                // setLoadDialog(false), so observers can tell a successful post from a failure.
                setLoadDialog(false, null, LoadDialog.RequestCode.COMMENT_POST)
            }, { _, _ ->
                setLoadDialog(false)
            })
        })
    }

    /**
     * 删除评论草稿
     */
    fun delCommentDraft(block: () -> Any = {} ) {
        // runBlocking holds the caller until the delete on the IO dispatcher finishes, so block
        // runs only after the row is gone.
        runBlocking {
            if (postId.value != null) {
                withContext(Dispatchers.IO) {
                    bbsDatabase.commentDraftDao().delete(postId.value ?: 0L)
                }
            }
            block.invoke()
        }
    }

    /**
     * 保存评论草稿
     */
    fun saveCommentDraft(content: String,block: () -> Any = {} ) {
        runBlocking {
            // Builds a fresh draft on every save, and any id that is still null is stored as 0.
            var commentDraft = CommentDraft()
            commentDraft.postId = postId.value ?: 0L
            commentDraft.gameId = gameId.value ?: 0L
            commentDraft.forumId = forumId.value ?: 0L
            commentDraft.userId = myUserId.value ?: 0L
            commentDraft.content = content
            commentDraft.time = System.currentTimeMillis()
            withContext(Dispatchers.IO) {
                bbsDatabase.commentDraftDao().insertOrUpdate(commentDraft)
            }
            block.invoke()
        }
    }

    /**
     * 获取草稿
     */
    fun getCommentDraft_2() {
        // The caller blocks here, but observers of commentDraft get the value later, because
        // postValue sets it from the IO thread.
        runBlocking {
            if (postId.value == null) {
                return@runBlocking
            }
            withContext(Dispatchers.IO) {
                commentDraft.postValue( bbsDatabase.commentDraftDao().get(postId.value ?: 0L))
            }
        }
    }

    /**
     * 发布评论，首先进行图片上传，然后进行html转换，然后进行发送网络请求
     */
    fun postRelease(richEditorBlockList: List<RichEditorBlock>) {
        // 0不能作为id
        if (forumId.value == 0L || postId.value == 0L) {
            return
        }
        // Returns silently when updateActive has already ruled out posting, for example when there
        // is no text and no image.
        if (!isActive.value!!) {
            return
        }
        if (contentLength.value!! > maxContentLength) {
            setError(-1, ResourceUtils.getString(R.string.bbs_release_content_len_limit, maxContentLength))
            return
        }
        // Image count is not checked in updateActive. For example, 50 characters with 6 images
        // passes isActive and is stopped only here, because 6 > 5.
        if (imgCnt.value!! > maxImgCnt) {
            setError(-1, ResourceUtils.getString(R.string.bbs_release_comment_img_cnt_limit, maxImgCnt))
            return
        }
        // The dialog opens before the upload starts, and every failure branch below closes it
        // again.
        setLoadDialog(true, ResourceUtils.getString(R.string.bbs_release_commenting))


        // 获取文章图片列表
        val imgList = RichEditTextUtils.getImgPathList(richEditorBlockList)
        // With no images in the blocks, the upload is skipped and the HTML is built directly from
        // the blocks.
        if (imgList.isNullOrEmpty()) {
            // 发布文章
            postReleaseHtml(richEditorBlockList, imgList)
        } else { // 上传图片
            // Uploads the local image paths first. postReleaseHtml then builds the HTML with the
            // returned URLs.
            launchResult2(block = {
                bbsRepository.imgsUpload(imgList)
            }, {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            }, {
                it.adapterUiFromResponseSingle2({ imgUrlList ->
                    if (imgUrlList != null) {
                        // 繁盛网路url，替换url
                        postReleaseHtml(richEditorBlockList, imgUrlList)
                    } else {
                        // A successful response with a null URL list is treated as a failed
                        // upload.
                        setError(ResourceUtils.getString(R.string.bbs_release_upload_img_fail))
                        setLoadDialog(false)
                    }
                }, { _, _ ->
                    setLoadDialog(false)
                })
            })
        }
    }

    /**
     * Locks on this ViewModel instance, so updateActive calls cannot overlap when several setters
     * invoke it.
     */
    @Synchronized
    fun updateActive() {
        isActive.value = if (
            forumId.value == 0L || postId.value == 0L
        ) {
            false
        } else {
            // Worked cases with both ids non-zero: 0 characters and 2 images gives true; 0
            // characters and 0 images gives false; 150 characters gives true; 250 characters gives
            // false whatever the image count.
            if (contentLength.value!! <= 0 && imgCnt.value!! <= 0) {
                false
            } else {
                contentLength.value!! <= maxContentLength
            }
        }
    }
}
