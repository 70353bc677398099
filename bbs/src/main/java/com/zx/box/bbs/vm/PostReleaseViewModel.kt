/*
 * The view model behind the post-composing screen holds LiveData for the chosen section, tags,
 * topics, text length and image count, and updateActive derives the submit-button state from them.
 * load fetches topics and sections, and section loading picks a default section when none is set.
 * postRelease validates the input, reads topics from the editor and uploads any images, then
 * postReleaseHtml builds HTML and submits it. On success it posts a bus event, records tracking
 * points, deletes the draft and closes the loading dialog. Drafts sit in a local database; they
 * are read and deleted with key 0L, and each draft call blocks until its IO work finishes.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.box.module_event.BoxBusCommonEventISubject
import com.yuruiyin.richeditor.RichEditText
import com.yuruiyin.richeditor.ext.RichEditTextUtils
import com.yuruiyin.richeditor.ext.topicSpanList
import com.yuruiyin.richeditor.model.RichEditorBlock
import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.db.BbsDatabase
import com.zx.box.bbs.db.entity.PostDraft
import com.zx.box.bbs.model.SectionListVo
import com.zx.box.bbs.model.SectionVo
import com.zx.box.bbs.model.TopicVo
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.bean.BBSTagVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.model.PostReleaseEvent
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.ResourceUtils.getString
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * 帖子提交viewmodel
 */
class PostReleaseViewModel: BaseDialogViewModel() {

    //网络请求-bbs
    private val bbsRepository by lazy { BBSRepository() }

    internal val bbsDatabase by lazy { BbsDatabase.getInstance()}

    /**
     * 最大文字数
     */
    val MAX_CONTENT_LENGTH = 2000

    //最大图片数
    val MAX_IMG_CNT = 10

    //帖子最大添加话题数
    val MAX_TOPIC_CNT = 3

    /**
     * Topics are re-read from the editor first, so the count reflects what is in the text. The
     * method returns true only when the topic is appended. The duplicate check runs only below the
     * limit: with 3 topics already present, adding one of them shows the max-count hint rather
     * than the already-added hint.
     */
    fun addTopic(rtext: RichEditText, topicVo: TopicVo?, isShowHint: Boolean = true): Boolean {
        if (topicVo == null) {
            return false
        }
        updateTopicList(rtext)

        synchronized(currentTopicList) {
            if (currentTopicList.size < MAX_TOPIC_CNT) {
                currentTopicList.forEach {
                    if (it.topicId == topicVo.topicId) {
                        if (isShowHint) {
                            setError(getString(R.string.bbs_post_release_topic_existed))
                        }
                        return false
                    }
                }

                currentTopicList.add(topicVo)
                return true
            } else {
                if (isShowHint) {
                    setError(getString(R.string.bbs_post_release_topic_max, MAX_TOPIC_CNT))
                }
                return false
            }
        }
    }

    /**
     * runBlocking holds the calling thread until the deletion on the IO dispatcher completes, and
     * only then runs block.
     */
    fun delPostDraft(block: () -> Any? = {}) {
        runBlocking {
            withContext(Dispatchers.IO) {
                bbsDatabase.postDraftDao().delete(0L)
            }

            block()
        }
    }

    /**
     * 选中的版块id
     */
    var forumId = MutableLiveData(0L)

    //我的id
    var myUserId = MutableLiveData(0L)

    //启用提交按钮
    var isActive = MutableLiveData<Boolean>(false)

    //当前文字数
    var contentLength = MutableLiveData(0)

    //当前图片数
    var imgCnt = MutableLiveData(0)

    //下方更多操作列表
    var morePopList = mutableListOf<PopMoreVo>()

    //草稿
    var postDraft = MutableLiveData<PostDraft?>()

    //是否显示emoji
    var isShowEmoji = MutableLiveData(false)

    //本帖标签
    var tagList = MutableLiveData<List<BBSTagVo>?>()

    //话题列表
    var topicList = MutableLiveData<List<TopicVo>?>()

    //当前已添加的话题
    var currentTopicList = mutableListOf<TopicVo>()

    //当前版块
    var section = MutableLiveData<SectionVo>()

    //版块列表
    var sectionList = MutableLiveData<List<SectionVo>?>()

    //大标签
    var bbsTag = MutableLiveData<BBSTagVo?>()

    /**
     * A user id of 0L stands for no cached user. The more-actions menu starts with a single clear
     * entry.
     */
    init {
        val userInfo = CacheManager.getUserInfoCache().getUserInfo()
        myUserId.value = userInfo?.id ?: 0L

        morePopList.add(
            PopMoreVo(
                getString(R.string.bbs_release_clear),
                R.mipmap.ic_community_release_clear,
                false,
                paddingStart = DensityUtil.dp2px(dpValue = 12F).toInt()
            )
        )
    }


    /**
     * 设置是否显示表情
     */
    fun isShowEmoji(show: Boolean) {
        isShowEmoji.value = show
    }

    /**
     * Both requests are launched independently, so their results may arrive in either order.
     */
    fun load() {
        loadTopicList()

        loadSectionList()
    }

    /**
     * 检测图片
     */
    fun isCanSelectImg(): Boolean {
        // The >= test refuses selection once the limit is reached. With 10 images and a limit of
        // 10 it sets an error and returns false.
        if (imgCnt.value!! >= MAX_IMG_CNT) {
            setError(-1, getString(R.string.bbs_release_post_img_cnt_limit, MAX_IMG_CNT))
            return false
        }
        return true
    }

    /**
     * 帖子提交
     */
    fun postRelease(rtext: RichEditText) {
        // Checks run in order (empty post, no section, text too long, too many images), and the
        // first failure sets its error and stops. A post needs at least one character or one
        // image.
        if (contentLength.value!! <= 0 && imgCnt.value!! <= 0) {
            setError(-1, getString(R.string.bbs_release_post_empty))
            return
        }

        if (section.value == null) {
            setError(-1, getString(R.string.bbs_release_post_plate_empty))
            return
        }

        if (contentLength.value!! > MAX_CONTENT_LENGTH) {
            //文字数超过限制
            setError(-1, getString(R.string.bbs_release_content_len_limit, MAX_CONTENT_LENGTH))
            return
        }

        // setImgCnt accepts any count, so an over-limit count can reach this point.
        if (imgCnt.value!! > MAX_IMG_CNT) {
            //图片数超过限制
            setError(-1, getString(R.string.bbs_release_post_img_cnt_limit, MAX_IMG_CNT))
            return
        }

        // Refreshing here makes the topic string built in postReleaseHtml match the editor's
        // current spans.
        updateTopicList(rtext)

        // isActive is recomputed by updateActive. When it is false the method returns without
        // setting an error.
        if (!isActive.value!!) {
            return
        }

        setLoadDialog(true, getString(R.string.bbs_releaseing))
        val contents = rtext.content

        val uploadImgs = RichEditTextUtils.getImgPathList(contents)

        // When there are no image paths the upload is skipped and the blocks go straight to HTML
        // building.
        if (uploadImgs.isNullOrEmpty()) {
            postReleaseHtml(contents, uploadImgs)
        } else {
            // The upload result list replaces the local paths when the HTML is built. A null
            // result, an error or a failed response each close the loading dialog.
            launchResult2({
                //上传图片
                bbsRepository.postUpload(uploadImgs)
            }, {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            }, { state ->
                state.adapterUiFromResponseSingle2(
                    {
                        if (it != null) {
                            postReleaseHtml(contents, it)
                        } else {
                            setError(
                                ResourceUtils.getString(
                                    R.string.bbs_release_upload_img_fail
                                )
                            )
                            setLoadDialog(false)
                        }
                    },
                    { _, _ ->
                        setLoadDialog(false)
                    }
                )
            })
        }
    }

    /**
     * 上传完成提交帖子
     */
    internal fun postReleaseHtml(
        contents:
        List<RichEditorBlock>, uploadImgs: List<String>?
    ) {
        // The editor blocks are combined with the uploaded image list, which may be null or empty
        // when nothing was uploaded.
        val content = RichEditTextUtils.getHtml(contents, uploadImgs)

        //话题id字符串
        var topic = ""
        // Ids are joined with a leading comma that is then cut. For ids 5 and 9 this gives ",5,9",
        // then "5,9". No topics leaves an empty string.
        for (it in currentTopicList) {
            topic += "," + it.topicId
        }
        if (topic.isNotEmpty()) {
            topic = topic.substring(1)
        }

        // section.value!! relies on postRelease having rejected a null section. The tag id is sent
        // only when a main tag is set.
        launchResult2({
            bbsRepository.postRelease(
                section.value!!.gameId,
                section.value!!.forumId,
                content,
                topic, bbsTag.value?.id
            )
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }, { state ->
            state.adapterUiFromResponseSingle2(
                { vo ->
                    setSuccess(getString(R.string.bbs_release_post_success))

                    //发送发帖事件
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                        .BBS_POST_RELEASE_EVENT().post(
                            PostReleaseEvent(
                                section.value!!.gameId,
                                section.value!!.forumId,
                                0L,
                                vo?.id ?: 0L
                            )
                        )

                    //发帖埋点
                    with(BuryPointUtils) {
                        reportBuryPoint(
                            "D04",
                            "D0405",
                            params = buildReportParams(section.value?.forumId)
                        )
                    }

                    // Reports the section's game id together with 4 to
                    // BuryPointUtils.addUserPoint.
                    BuryPointUtils.addUserPoint(section.value!!.gameId, 4)
                    // The draft is deleted synchronously before the messages are sent. Two
                    // record-finish messages go out for the new post: one with the forum id and
                    // selfVisible set, and one with a null forum.
                    delPostDraft {
                        vo?.let {
                            //发起公共帖子非key的发帖消息，通知帖子列表刷新
                            MsgUtils.sendPostRecordFinish(it.id.toString(), section.value!!.forumId, selfVisible = true)
                            MsgUtils.sendPostRecordFinish(it.id.toString(), null)
                        }
                    }
                    // Closes the dialog and passes 2 and the returned object on to setLoadDialog.
                    setLoadDialog(false, null, 2, vo)
                }, { _, _ ->
                    setLoadDialog(false)
                }
            )
        })
    }

    /**
     * 保存草稿
     */
    fun savePostDraft(content: String, block: () -> Any? = {}) {
        // gameId is always stored as 0L. With no section chosen, forumId falls back to 0L and name
        // and icon to empty strings. The current time is the save time.
        runBlocking {
            val draft = PostDraft()
            draft.gameId = 0L
            draft.forumId = section.value?.forumId ?: 0L
            draft.gameName = section.value?.name ?: ""
            draft.gameIcon = section.value?.icon ?: ""
            draft.userId = myUserId.value ?: 0L
            draft.content = content
            draft.time = System.currentTimeMillis()

            withContext(Dispatchers.IO) {
                bbsDatabase.postDraftDao().insertOrUpdate(draft)
            }

            block()
        }
    }

    /**
     * 加载草稿
     */
    fun loadPostDraft() {
        // postValue is used because the read runs on an IO thread. runBlocking waits for the read,
        // but observers receive the value only when the main thread handles the post.
        runBlocking {
            withContext(Dispatchers.IO) {
                postDraft.postValue(
                    bbsDatabase.postDraftDao().get(0L)
                )
            }
        }
    }

    /**
     * 版块列表
     */
    @Synchronized
    fun loadSectionList() {
        // @Synchronized covers only the launch, not the callbacks. A default section is applied
        // only when none is selected yet, and applySectionList then re-matches the current section
        // against the fresh list.
        launchResult2({
            bbsRepository.getSectionList()
        }) { state ->
            state.adapterUiFromResponseSingle2(
                {
                    if (section.value == null && it != null) {
                        //设置默认版块
                        setSection(defaultSection(it))
                    }

                    applySectionList(it?.list)
                }, { _, _ ->}
            )
        }
    }

    @Synchronized
    fun loadTopicList() {
        launchResult2({
            bbsRepository.getTopicList()
        }) { state ->
            state.adapterUiFromResponseSingle2(
                {
                    setTopicList(it)
                },
                { _, _ ->}
            )
        }
    }

    /**
     * 默认版块：优先选中的版块id，否则用列表的默认版块
     */
    internal fun defaultSection(data: SectionListVo): SectionVo {
        // forumId starts at 0L, so data.default is used as the target only if the value is null.
        // With forumId 0 and no section having id 0, findSection returns the section matching
        // data.default.
        return findSection(forumId.value ?: data.default, data.default, data)
    }

    /**
     * 查找指定版块，找不到时返回默认版块
     */
    private fun findSection(forumId: Long, defaultForumId: Long, data: SectionListVo): SectionVo {
        // Fields are copied into new objects rather than returning list items. The first forumId
        // match returns at once. Otherwise the last default match seen is returned, or an empty
        // SectionVo if neither id occurs.
        val found = SectionVo()
        val fallback = SectionVo()
        for (it in data.list ?: mutableListOf()) {
            if (it.forumId == forumId) {
                found.name = it.name
                found.icon = it.icon
                found.forumId = it.forumId
                found.gameId = it.gameId
                found.postType = it.postType
                return found
            }
            if (it.forumId == defaultForumId) {
                fallback.name = it.name
                fallback.icon = it.icon
                fallback.forumId = it.forumId
                fallback.gameId = it.gameId
                fallback.postType = it.postType
            }
        }
        return fallback
    }

    /**
     * 设置当前版块
     */
    fun setSection(selected: SectionVo) {
        // The section is set first so that updateActive below sees it.
        section.value = selected

        // The first post type becomes the main tag and is marked selected; a section without types
        // clears bbsTag.
        if (selected.postType.isNotEmpty()) {
            bbsTag.value = selected.postType[0]
            selected.postType[0].isSelect = true
            selected.postType[0].isMain = true
        } else {
            bbsTag.value = null
        }

        // This is the same list whose first item was just flagged, so tag views see the main tag
        // already selected.
        tagList.value = selected.postType

        updateActive()
    }

    /**
     * 设置话题数据
     */
    fun setTopicList(list: List<TopicVo>?) {
        synchronized(topicList) {
            // Null becomes an empty list, so getTopic finds topicList null only before the first
            // load.
            topicList.value = list ?: mutableListOf()
        }
    }

    /**
     * 按id获取话题
     */
    fun getTopic(topicId: Long): TopicVo? {
        synchronized(topicList) {
            // A topicId of 0L always yields null.
            if (topicId != 0L) {
                if (topicList.value == null) {
                    return null
                }
                topicList.value!!.forEach {
                    if (it.topicId == topicId) {
                        return it
                    }
                }
                return null
            }
        }
        return null
    }

    /**
     * 设置版块列表，并同步当前版块信息
     */
    internal fun applySectionList(list: List<SectionVo>?) {
        synchronized(sectionList) {
            // A matching item is passed to setSection, which resets the main tag to that item's
            // first post type. The return exits on the first match. With no match the current
            // section is left unchanged.
            sectionList.value = list ?: mutableListOf()
            if (section.value != null && sectionList.value != null) {
                sectionList.value?.forEach {
                    if (it.forumId == section.value?.forumId &&
                        it.gameId == section.value?.gameId
                    ) {
                        setSection(it)
                        return
                    }
                }
            }
        }
    }

    /**
     * Each count setter recomputes the submit-button state.
     */
    fun setContentLength(length: Int) {
        contentLength.value = length

        updateActive()
    }

    fun setImgCnt(count: Int) {
        imgCnt.value = count

        updateActive()
    }

    /**
     * 根据输入内容更新当前话题列表
     */
    fun updateTopicList(rtext: RichEditText) {
        // The list is rebuilt from the editor's topic spans on every call, so topics deleted from
        // the text disappear.
        synchronized(currentTopicList) {
            //helo world | #号话题a# #号话题b# | 第四个 | #号话题d# |
            currentTopicList.clear()
            rtext.topicSpanList.forEach {
                currentTopicList.add(TopicVo(it))
            }
        }
    }

    /**
     * 更新提交按钮状态。需要选择版块、输入文字或图片，并且文字不能超过限制
     */
    @Synchronized
    fun updateActive() {
        // With a section set, 0 characters and 2 images the result is true. With 2001 characters
        // it is false regardless of images. The image limit does not take part here.
        isActive.value = section.value != null &&
                (contentLength.value!! > 0 || imgCnt.value!! > 0) &&
                contentLength.value!! <= MAX_CONTENT_LENGTH
    }
}
