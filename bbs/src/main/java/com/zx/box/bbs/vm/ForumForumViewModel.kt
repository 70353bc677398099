/*
 * Holds the state of a forum screen as LiveData and fills it from BBSRepository through
 * launchResult2. getForumInfo and getBBSTagList load data for one forum and do nothing for a null
 * or zero id. loadForumList works the other way round: it loads the forum lists only when no id is
 * given. loadKingKongList clears its list when no id is given. gotoGame reads forum, so it acts
 * only after getForumInfo has stored a result.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData

import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.bean.BBSTagVo
import com.zx.box.bbs.model.ForumInfoVo
import com.zx.box.common.bean.PostSortVo
import com.zx.box.common.model.KingKongVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class ForumForumViewModel : BaseDialogViewModel() {
    private val bbsRepository: BBSRepository by lazy {
        BBSRepository()
    }

    var currentCFragmentPosition: MutableLiveData<Int> = MutableLiveData(0)

    var recommendBBS: MutableLiveData<List<ForumInfoVo>> = MutableLiveData(arrayListOf())

    var gameBBS: MutableLiveData<List<ForumInfoVo>> = MutableLiveData(arrayListOf())

    var otherBBS: MutableLiveData<List<ForumInfoVo>> = MutableLiveData(arrayListOf())

    //帖子排序规则
    var postSort = MutableLiveData<PostSortVo>()

    //是否显示板块更多
    var isShowPostSortMore = MutableLiveData<Boolean>(false)

    fun isShowPostSortMore(bo: Boolean) {
        isShowPostSortMore.value = bo
    }

    fun setPostSort(value: PostSortVo) {
        postSort.value = value
    }

    //当前论坛下的tag
    var tagList: MutableLiveData<List<BBSTagVo>> = MutableLiveData(arrayListOf())

    //当前论坛信息
    var forum = MutableLiveData<ForumInfoVo>()

    //当前论坛id
    var forumId: MutableLiveData<Long> = MutableLiveData()

    //板块筛选列表
    var plateList: MutableLiveData<MutableList<BBSTagVo>> = MutableLiveData(arrayListOf())
    var plateNavList: MutableLiveData<MutableList<String>> = MutableLiveData(arrayListOf())



    /**
     * 加载文章分类列表
     */
    private fun loadPlateList(forumId: Long) {
        // The request, the handler after the request has failed, and the response handler are
        // passed as three separate lambdas.
        launchResult2({
            bbsRepository.getPostTypeList(forumId)
        }, {
            // 请求失败时只保留"全部"标签
            tagList.value = arrayListOf<BBSTagVo>().apply {
                // The "all" tag has id 0L and its last flag set to true.
                BBSTagVo(0L, ResourceUtils.getString(R.string.bbs_plate_all), false, true).also {
                    add(0, it)
                }
            }
        }, {
            // The response is split between onPlateListSuccess and onPlateListFailure, so tagList
            // gets a value on every outcome.
            it.adapterUiFromResponseSingle2(onPlateListSuccess, onPlateListFailure)
        })
    }

    /**
     * 成功回调
     */
    private val onPlateListSuccess = { list: List<BBSTagVo>? ->
        // "全部" first, then the forum's own post types
        tagList.value = arrayListOf(BBSTagVo(0L, ResourceUtils.getString(R.string.bbs_plate_all), false, true)) + list.orEmpty()
    }

    /**
     * 失败回调
     */
    private val onPlateListFailure = { _: Int?, errMsg: String? ->
        tagList.value = arrayListOf(BBSTagVo(0L, ResourceUtils.getString(R.string.bbs_plate_all), false, true))
    }


    internal fun updateForum(value: ForumInfoVo) {
       forum.value = value
    }

    /**
     * 获取板块分类标签
     */
    fun getBBSTagList(forumId: Long?) {
        // Zero counts as no forum, so tagList keeps its previous value and no request is made.
        forumId?.takeIf { it != 0L }?.let {
            loadPlateList(it)
        }
    }

    /**
     * 获取论坛信息
     */
    @Synchronized
    fun getForumInfo(forumId: Long) {
        launchResult2({
            bbsRepository.getForumInfo(forumId)
        }) {
            it.adapterUiFromResponseSingle2({
                // When the data is null, forum is left unchanged, and failures are ignored.
                it?.let {
                    updateForum(it)
                }
            }, { _, _ -> }
            )
        }

    }

    fun gotoGame() {
        // Does nothing until forum holds a value.
        forum.value?.let {
            RouterHelper.Game.jump2GameDetail(it.gameId)
        }
    }

    /**
     * 加载论坛列表，仅在未指定论坛时加载
     */
    @Synchronized
    fun loadForumList(forumId: Long?) {
        (forumId ?: 0L).takeIf { it == 0L }?.let {
            // Any non-zero id skips the request and leaves the three lists as they were.
            launchResult2({
                bbsRepository.getForumList()
            }) {
                it.adapterUiFromResponseSingle2({ data ->
                    recommendBBS.value = data?.recommendList ?: arrayListOf()
                    gameBBS.value = data?.gameList ?: arrayListOf()
                    otherBBS.value = data?.otherList ?: arrayListOf()
                }, { _, _ -> })
            }
        }
    }

    var kingKongCurrentPosition = MutableLiveData(0)

    /**
     * An outer list of inner lists of KingKongVo.
     */
    var kingKongList: MutableLiveData<MutableList<MutableList<KingKongVo>>> =
        MutableLiveData(arrayListOf())

    /**
     * 加载金刚区列表，未指定论坛时清空
     */
    fun loadKingKongList(forumId: Long?) {
        forumId?.takeIf { it != 0L }?.let {
            launchResult2({
                bbsRepository.getKingKongList(it)
            }) {
                // The whole response is wrapped as a single inner list, so after a successful load
                // the outer list always has exactly one element.
                it.adapterUiFromResponseSingle2({ list -> kingKongList.value = arrayListOf(list.orEmpty().toMutableList()) }, { _, _ -> })
            }
        } ?: kotlin.run {
            // A null or zero id clears the outer list instead of keeping the old forum's entries.
            kingKongList.value = arrayListOf()
        }
    }
}
