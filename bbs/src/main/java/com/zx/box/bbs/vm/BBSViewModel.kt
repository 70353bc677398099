/*
 * Holds the community screen's state as LiveData fields and loads its data through BBSRepository:
 * forum details, the shortcut grid, section ads, unread-message reminders and auto sign-in info.
 * On construction it builds the three nav tabs and reads the cached user id. checkForumId takes
 * the forum id stored through BBSUtils, and setForumId saves it and then fetches or clears the
 * forum object. checkIsShowForum works out showForum and showBg from forumId, currentPosition and
 * appBarState. Sign-in and reminder loads depend on myUserId.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.NewsReminderVo
import com.zx.box.bbs.model.SigninAutoInfoVo
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.bbs.model.ForumInfoVo
import com.zx.box.bbs.model.NewsType
import com.zx.box.bbs.model.SigninAutoState
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.listener.AppBarLayoutStateChangeListener
import com.zx.box.common.model.AdvertBannerVo
import com.zx.box.common.model.KingKongVo
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.BBSUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.TimeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class BBSViewModel : BaseDialogViewModel() {

    /**
     * Created on first use; loadKingKongList and loadSectionAdList build their own BBSRepository
     * on each call instead of using this one.
     */
    private val bbsRepository: BBSRepository by lazy {
        return@lazy BBSRepository()
    }

    /**
     * 社区Nav List
     */
    var communityNavList: MutableLiveData<List<MarkTab>> = MutableLiveData(mutableListOf())

    /**
     * 签到信息
     */
    var signInfo: MutableLiveData<SigninAutoInfoVo> = MutableLiveData()

    /**
     * 记录用户id
     */
    var myUserId: MutableLiveData<Long> = MutableLiveData(0L)

    /**
     * 分区 ID
     */
    var forumId: MutableLiveData<Long> = MutableLiveData(0L)

    /**
     * 分区对象
     */
    var forum: MutableLiveData<ForumInfoVo> = MutableLiveData()

    /**
     * 当前ViewPage2 的position
     */
    var currentPosition: MutableLiveData<Int> = MutableLiveData(1)

    /**
     * 记录 AppBar 滑动状态
     */
    var appBarState: MutableLiveData<AppBarLayoutStateChangeListener.State> =
        MutableLiveData(AppBarLayoutStateChangeListener.State.EXPANDED)


    /**
     * 记录分区的显示与隐藏
     */
    var showForum: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 记录分区背景的显示与隐藏
     */
    var showBg: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 金刚区 记录current/position
     */
    var kingKongCurrentPosition: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * 金刚区 List
     */
    var kingKongList: MutableLiveData<List<List<KingKongVo>>> = MutableLiveData(mutableListOf())

    /**
     * 板块跟帖是否展示的真实状态
     */
    var showSectionAd: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 板块跟帖广告的集合
     */
    var sectionAdList: MutableLiveData<List<AdvertBannerVo>> = MutableLiveData()

    /**
     * 新消息提醒
     */
    var newsReminder: MutableLiveData<NewsReminderVo> = MutableLiveData()

    init {
        // showBg is still false here, so every tab starts with isSelector false.
        buildCommunityNavList()
        // Loads the cached user id; if it is not 0, signInfo is cleared.
        updateUserInfo()
    }


    /**
     * 加锁
     */
    @Synchronized
    private fun fetchForumInfo() {
        // A zero id means no forum is selected, so nothing is requested and forum keeps its
        // current value.
        if (forumId.value == 0L)
            return
        launchResult2({
            bbsRepository.getForumInfo(forumId.value!!)
        }) { result ->
            result.adapterUiFromResponseSingle2(
                {
                    // A null body is ignored and the failure callback does nothing, so forum
                    // changes only on a successful, non-null response.
                    it?.let { vo ->
                        postForum(vo)
                    }
                },
                { _, _ -> }
            )
        }
    }

    private fun buildCommunityNavList() {
        // Reads indexes 0 to 2 directly, so the string array must have at least three entries.
        val titles = ResourceUtils.getStringArray(R.array.bbs_community_nav_list).toMutableList()
        val showBg = showBg.value ?: false
        val tabs = mutableListOf<MarkTab>().apply {
            add(MarkTab(titles[0], isSelector = showBg))
            add(MarkTab(titles[1], isSelector = showBg))
            add(MarkTab(titles[2], isSelector = showBg))
        }
        communityNavList.value = tabs
    }

    /**
     *  更新分区对象
     */
    private fun postForum(forumInfoVo: ForumInfoVo?) {
        forum.value = forumInfoVo
    }


    fun checkForumId(isInit: Boolean) {
        val mmkvForumId = BBSUtils.getMMKVForumId()
        // If this is the first check or the stored switch flag is set, the forum is reloaded even
        // when its id is unchanged.
        val isSwitch = isInit || BBSUtils.getMMKVIsSwitch()
        // While no forum is loaded, the stored id is always applied, including a stored 0.
        // Example: forum loaded with id 5, stored id 5, no init and no switch flag, so nothing
        // happens. A stored id of 7 calls setForumId(7).
        if (forum.value == null) {
            setForumId(mmkvForumId)
        } else {
            if (isSwitch || forumId.value != mmkvForumId) {
                setForumId(mmkvForumId)
            }
        }
    }

    /**
     * 检查分区的显示与隐藏
     */
    fun checkIsShowForum() {
        // currentPosition starts at 1, so the forum stays hidden until setCurrentPosition(0).
        // Example: forumId 5, position 0 and EXPANDED give showForum true and showBg true. With
        // COLLAPSED instead, showBg is false.
        showForum.value =
            forumId.value != 0L && currentPosition.value == 0
        showBg.value =
            showForum.value == true && appBarState.value != AppBarLayoutStateChangeListener.State.COLLAPSED
        // Rebuilt so that each tab's isSelector matches the new showBg.
        buildCommunityNavList()
    }

    /**
     * 获取金刚区List
     */
    fun getKingKongListPosition(position: Int?): List<KingKongVo> {
        // Returns an empty list for a null, negative or out-of-range page, so pager positions can
        // be passed directly.
        if (position == null || position < 0 ||
            position >= (kingKongList.value?.size ?: 0)
        ) {
            return mutableListOf()
        }
        return kingKongList.value?.get(position) ?: mutableListOf()
    }

    /**
     * 获取新消息提醒数据
     */
    fun getNewsReminderData() {
        // With no user id, the reminder is cleared instead of requested.
        if (myUserId.value == 0L) {
            setNewsReminderData(null)
            return
        }
        launchResult2({
            bbsRepository.getNewsReminder()
        }, { }) { result ->
            result.adapterUiFromResponseSingle2(
                { setNewsReminderData(it) },
                { _, _ -> }
            )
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
     * 跳转到我的消息
     */
    fun jump2MyMessage() {
        // Each reminder type opens a matching tab index of the message screen. A null reminder or
        // any other type uses the default call.
        when (newsReminder.value?.newsType) {
            NewsType.LIKE -> {
                RouterHelper.Mine.jump2MyMessage(1)
            }

            NewsType.INTERACTIVE -> {
                RouterHelper.Mine.jump2MyMessage(0)

            }

            NewsType.FAN -> {
                RouterHelper.Mine.jump2MyMessage(2)

            }

            NewsType.SYSTEM -> {
                RouterHelper.Mine.jump2MyMessage(3)

            }

            else -> {
                //默认
                RouterHelper.Mine.jump2MyMessage()
            }
        }
    }

    /**
     * 加载金刚区
     */
    fun loadKingKongList(forumId: Long?) {
        if (forumId == null || forumId == 0L) {
            kingKongList.value = mutableListOf()
            return
        }
        launchResult2({
            BBSRepository().getKingKongList(forumId)
        }) { result ->
            result.adapterUiFromResponseSingle2(
                { kingKongList.value = listOf(it.orEmpty()) },
                { _, _ -> }
            )
        }
    }

    /**
     * 加载板块跟帖广告
     */
    fun loadSectionAdList(forumId: Long?) {
        if (forumId == null || forumId == 0L) {
            sectionAdList.value = mutableListOf()
            // The list was just set to empty, so this always sets false.
            showSectionAd.value = sectionAdList.value.isNullOrEmpty().not()
            return
        }
        launchResult2({
            BBSRepository().getSectionAdList(forumId)
        }) { result ->
            result.adapterUiFromResponseSingle2(
                { list ->
                    sectionAdList.value = list?.map { AdvertBannerVo(it) } ?: mutableListOf()
                    // True only when at least one ad was mapped from the response.
                    showSectionAd.value = sectionAdList.value.isNullOrEmpty().not()
                },
                { _, _ -> }
            )
        }
    }

    fun setCurrentPosition(position: Int?) {
        currentPosition.value = position
    }

    fun setForumId(id: Long) {
        // Resets the shortcut page to the first page whenever the forum id is set.
        kingKongCurrentPosition.value = 0
        forumId.value = id
        // Saving the id means later checkForumId calls see it as unchanged unless the switch flag
        // or init forces a reload.
        BBSUtils.setMMKVForumId(id)
        // Zero clears the forum at once. Otherwise the fetch runs asynchronously, and forum keeps
        // its old value until the response arrives.
        if (forumId.value == 0L) {
            //清空状态
            postForum(null)
        } else {
            fetchForumInfo()
        }
    }

    fun setNewsReminderData(data: NewsReminderVo?) {
        newsReminder.value = data
    }

    fun setSignInfo(data: SigninAutoInfoVo?) {
        signInfo.value = data
        // Only state 1 posts the sign-in event on the bus. Other states, and null, just store the
        // value.
        when (data?.state) {
            1 -> {
                BoxBus.get().of(BoxBusCommonEventISubject::class.java).SIGN_IN_EVENT().post(true)
            }
        }
    }

    fun updateSignState() {
        synchronized(signInfo) {
            if (myUserId.value == 0L)  {
                signInfo.value = null
                return
            }

            // If today's info already shows SUCCESS or SIGNED, no request is made. Stale, missing
            // or other states fall through to a network fetch.
            if (signInfo.value != null && TimeUtils.isToday(signInfo.value?.time)) {
                when (signInfo.value?.state) {
                    SigninAutoState.SUCCESS -> return
                    SigninAutoState.SIGNED -> return
                    else -> {}
                }
            }

            launchResult2({
                bbsRepository.getSignAutoInfo()
            }) { result ->
                result.adapterUiFromResponseSingle2(
                    { setSignInfo(it) },
                    { _, _ -> }
                )
            }

        }
    }

    fun updateUserInfo() {
        synchronized(myUserId) {
            // Missing user info counts as user 0, which the sign-in and reminder loads treat as no
            // user.
            val userId = CacheManager.getUserInfoCache().getUserInfo()?.id ?: 0L
            // Sign-in info is cleared only when the user actually changes. For the same user it is
            // kept, so updateSignState can skip today's request.
            if (myUserId.value != userId) {
                myUserId.value = userId
                //数据清空
                setSignInfo(null)
            }
        }
    }

}
