/*
 * Holds the state of the forum home screen as LiveData: community tabs, sort mode, sign-in state,
 * the signed-in user id and the selected game forum. The forum is chosen through checkForumId or
 * setForumId, which write the id to forumId and persist it through BBSUtils. loadForumInfo then
 * fetches the forum from BBSRepository and hands the result to applyForum. updateUserInfo runs at
 * construction and on later calls, and reloads the forum whenever the cached user id changes.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData

import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.MyGame
import com.zx.box.bbs.model.PlateInfoVo
import com.zx.box.bbs.model.SignStateVo
import com.zx.box.bbs.model.ViewUserInfo
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.bbs.model.ForumInfoVo
import com.zx.box.common.bean.PostSortVo
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.listener.AppBarLayoutStateChangeListener
import com.zx.box.common.util.BBSUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class BBSViewModel1 : RefreshLoadMoreViewModel() {
    // 用于管理api接口的Repository
    private val bbsRepository by lazy { BBSRepository() }
    // 可用的论坛列表
    var communityNavList: MutableLiveData<MutableList<String>> =
        MutableLiveData(arrayListOf())
    // AppBar的展开状态
    var appBarState =
        MutableLiveData(AppBarLayoutStateChangeListener.State.EXPANDED)
    // 签到状态
    var signState = MutableLiveData(SignStateVo())
    // 游戏论坛的id
    var forumId = MutableLiveData<Long>(0L)
    // 游戏论坛的数据
    var forum = MutableLiveData<ForumInfoVo?>()
    // 板块列表
    var plateList = MutableLiveData<MutableList<PlateInfoVo>>(arrayListOf())
    // 板块导航列表
    var plateNavList: MutableLiveData<MutableList<String>> =
        MutableLiveData(arrayListOf())
    // 当前的排序方式
    var postSort = MutableLiveData<PostSortVo>()
    // 是否显示排序更多
    var isShowPostSortMore = MutableLiveData<Boolean>(false)
    // 显示论坛
    var isShowForum = MutableLiveData<Boolean>(false)
    // 隐藏发布按钮
    var isHideRelease = MutableLiveData<Boolean>(false)
    // 当前用户的id
    var myUserId = MutableLiveData<Long>(0L)
    val _viewUserInfoLiveData = MutableLiveData<RequestLoadState<ViewUserInfo>>()
    val _viewUserDowloadlistLiveData = MutableLiveData<RequestLoadState<List<MyGame>>>()

    val _followLiveData = MutableLiveData<RequestLoadState<Any>>()
    val _cancelFollowLiveData = MutableLiveData<RequestLoadState<Any>>()

    /**
     * The tabs come from a string array and the default sort is by reply. Since myUserId starts at
     * 0, updateUserInfo reloads only when the cached user has a non-zero id, and while forumId is
     * still 0 that reload sends no request.
     */
    init {
        loadCommunityNav()
        postSort.value = PostSortVo(
            PostSortVo.SORT_TYPE_REPLY,
            ResourceUtils.getString(R.string.bbs_sort_type_reply)
        )
        updateUserInfo()
    }

    override fun onRefresh() {
    }

    override fun onLoadMore() {
    }

    @Synchronized
    private fun loadForumInfo(isLoadPlate: Boolean = true) {
        // A forumId of 0 means no forum is selected, so no request is sent.
        if (forumId.value != 0L) { // 先判断id 是否与当前可用
            launchResult2({
                bbsRepository.getForumInfo(forumId.value!!)
            }) {
                // A null payload is ignored and errors are swallowed, so forum keeps its previous
                // value when a fetch fails.
                it.adapterUiFromResponseSingle2(success = { data ->
                    data?.let {
                        applyForum(it, isLoadPlate)
                    }
                }, error = { _, _ ->
                })
            }
        }
    }

    private fun loadPlateList() {
    }

    private fun loadCommunityNav() {
        communityNavList.value =
            ResourceUtils.getStringArray(R.array.bbs_community_nav_list).toMutableList()
    }

    /**
     * 应用当前论坛
     */
    private fun applyForum(value: ForumInfoVo?, isLoadPlate: Boolean = true) {
        forum.value = value

        if (isLoadPlate) {
            loadPlateList()
        }
    }

    /**
     * 检查论坛ID
     */
    fun checkForumId(isInit: Boolean) {
        // The stored id is read again on every call, so a forum picked elsewhere is picked up
        // here.
        val id = BBSUtils.getMMKVForumId()
        val isSwitch = isInit || BBSUtils.getMMKVIsSwitch()
        // For example, if forum 5 is shown, the stored id is 5, isInit is false and the switch
        // flag is unset, nothing happens. A stored id of 6 reloads the forum.
        if (forum.value == null) {// 如果未显示论坛，需要重新设置一下ForumId，触发一下逻辑
            setForumId(id)
        } else if (isSwitch || forumId.value != id) {
            //如果是初始化或已切换，或者ID号不一样，重新设置一下forumId
            setForumId(id)
        }
    }

    /**
     * 跳转到游戏详情
     */
    fun gotoGame() {
        forum.value?.let {
            RouterHelper.Game.jump2GameDetail(it.gameId)
        }
    }

    /**
     * 隐藏发布
     */
    fun isHideRelease(bo: Boolean) {
        // postValue can be called from any thread, but the update reaches the main thread later,
        // so reading the value right after the call may still return the old value.
        isHideRelease.postValue(bo)
    }

    /**
     * 是否显示论坛
     */
    fun isShowForum(bo: Boolean) {
        isShowForum.postValue(bo)
    }

    /**
     * 是否显示筛选更多
     * */
    fun isShowPostSortMore(bo: Boolean) {
        isShowPostSortMore.postValue(bo)
    }

    /**
     * 设置论坛ID
     * @param value 论坛id
     */
    fun setForumId(value: Long) {
        // Setting value directly requires the main thread. The id is also persisted, so a later
        // checkForumId compares against the same value.
        forumId.value = value
        BBSUtils.setMMKVForumId(value)
        if (forumId.value != 0L) {//如果不为0，去更新论坛信息
            loadForumInfo()
        } else {
            // An id of 0 clears the forum without loading plates and re-expands the app bar.
            applyForum(null, false)
            //重置状态
            appBarState.value = AppBarLayoutStateChangeListener.State.EXPANDED
        }
    }

    /**
     * 设置排序状态
     */
    fun setPostSort(value: PostSortVo) {
        postSort.postValue(value)
    }


    /**
     * 更新用户的签到状态
     */
    fun updateSignState() {
        // A user id of 0 means there is no signed-in user, so no request is made and the sign
        // state is reset to a default SignStateVo.
        if (myUserId.value != 0L) {
            launchResult2({
                bbsRepository.getSignState()
            }) {
                it.adapterUiFromResponseSingle2(
                    success = { data ->
                        data?.let {
                            signState.value = it
                        }
                    },
                    error = { _, _ ->
                    }
                )
            }

        } else {
            signState.value = SignStateVo()
        }
    }

    /**
     * 更新用户信息
     */
    fun updateUserInfo() {
        // Holds the lock on the myUserId LiveData object while the id is compared and replaced.
        synchronized(myUserId) {
            val userInfo = CacheManager.userInfoCache.getUserInfo()
            // A missing cached user counts as id 0.
            val userId = userInfo?.id ?: 0L
            // Reloads only when the user changes. For example, a logout from 42 to 0 sets myUserId
            // to 0 and refreshes the forum without loading plates. The sign state is not refreshed
            // here.
            if (myUserId.value != userId) {
                myUserId.value = userId
                //重新更新一下论坛信息
                loadForumInfo(false)
            }
        }
    }
}
