/*
 * Builds the community screen's tab bar and tracks sign-in and message-reminder state as LiveData
 * for the UI. The user's saved forums arrive through getUserCommonForum. updateCommunityNav turns
 * them into MarkTab entries, always led by a recommend tab. It may also merge in a forum held by
 * Common.getForumTabVo and save the new list back to the server. checkIsShowForum should run
 * before the nav is rebuilt, because the tabs copy isShowBg when they are created. Sign-in info is
 * tied to the cached user id: when the id changes, the info is reset.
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
import com.zx.box.common.bean.ForumTabVo
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.common.Common
import com.zx.box.common.listener.AppBarLayoutStateChangeListener
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.TimeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class BBSViewModel2 : BaseDialogViewModel() {
    /**
     * Set once the user's forum list has loaded; updateTab uses it to choose between fetching the
     * list and rebuilding from userForumTab.
     */
    var hasTabData = false
    private val bbsRepository: BBSRepository by lazy { BBSRepository() }
    var userForumTab: MutableLiveData<MutableList<ForumTabVo>> =
        MutableLiveData(ArrayList())
    var gameBBS: MutableLiveData<MutableList<ForumInfoVo>> = MutableLiveData(ArrayList())
    var communityNavList: MutableLiveData<MutableList<MarkTab>> = MutableLiveData(ArrayList())
    var signInfo: MutableLiveData<SigninAutoInfoVo?> = MutableLiveData()
    var myUserId: MutableLiveData<Long> = MutableLiveData(0L)
    var currentPosition: MutableLiveData<Int> = MutableLiveData(0)
    var appBarState: MutableLiveData<AppBarLayoutStateChangeListener.State> =
        MutableLiveData(AppBarLayoutStateChangeListener.State.EXPANDED)
    var isShowForum: MutableLiveData<Boolean> = MutableLiveData(false)
    var isShowBg: MutableLiveData<Boolean> = MutableLiveData(false)
    var newsReminder: MutableLiveData<NewsReminderVo> = MutableLiveData()
    /**
     * Index in communityNavList of the forum to open. It counts the recommend tab at index 0, so
     * the first user forum is 1; -1 means none has been chosen.
     */
    var toComeBBSPosition = -1
    var backgroundPic = MutableLiveData<String>()

    init {
        updateUserInfo()
    }

    /**
     * Copies an icon from the gameBBS entry with the same id into the held forum, but only when
     * the held forum has no icon. This depends on getAllForumList having already filled gameBBS,
     * and it does nothing if no entry matches.
     */
    private fun fillForumIcon() {
        if (Common.getForumTabVo()?.icon.isNullOrEmpty()) {
            val gameBBS = gameBBS.value ?: ArrayList()
            for (bbs in gameBBS) {
                val isCurrentForm = bbs.id == Common.getForumTabVo()?.id
                if (isCurrentForm) {
                    Common.getForumTabVo()?.icon = bbs.icon ?: ""
                    break
                }
            }
        }
    }

    /**
     * Rebuilds the tab bar from the user's forums and folds in the forum held by Common, if there
     * is one. That held forum is then cleared so it is merged only once.
     */
    internal fun updateCommunityNav(forumTabList: MutableList<ForumTabVo>?) {
        val markTabList = ArrayList<MarkTab>()
        val bgStyle = this.isShowBg.value == true
        markTabList.add(
            MarkTab(
                null,
                0,
                null,
                bgStyle,
                true,
                ResourceUtils.getDrawable(R.mipmap.ic_bbs_recommend_tab_unselect),
                false
            )
        )
        // With no saved forums, the held forum becomes the only user tab, at position 1, and is
        // saved as the user's list.
        if (forumTabList.isNullOrEmpty()) {
            val vo = Common.getForumTabVo()


            if (vo != null) {
                markTabList.add(
                    MarkTab(
                        vo.name ?: "", 0, null, bgStyle, false, null, false
                    )
                )
                fillForumIcon()
                val current = Common.getForumTabVo()
                val tabVo = ForumTabVo(current?.id ?: 0L, current?.name ?: "", current?.icon ?: "")
                userForumTab.value?.add(tabVo)

                //这里需要设置个人Tab
                setUserCommonForum(userForumTab.value)
                toComeBBSPosition = 1
                Common.clearForumTabVoCache()
            }


            communityNavList.value = markTabList
            return
        }

        //需要判断存储ForumTab 是否有效，有效则保留，无效则截取，默认
        if (Common.getForumTabVo() == null) {
            for (forumTab in forumTabList) {
                markTabList.add(MarkTab(forumTab.name, 0, null, bgStyle, false, null, false))
            }

        } else {
            var needAdd = true
            for (i in 0 until forumTabList.size) {
                if (forumTabList[i].id == Common.getForumTabVo()?.id) {
                    // The +1 skips the recommend tab. For example, a match at i = 2 gives position
                    // 3.
                    toComeBBSPosition = i + 1
                    markTabList.add(
                        MarkTab(
                            forumTabList[i].name, 0, null, bgStyle, false, null, false
                        )
                    )
                    needAdd = false
                    continue
                }
                markTabList.add(MarkTab(forumTabList[i].name, 0, null, bgStyle, false, null, false))

            }
            // The held forum is not among the user's forums, so it is added. The bar is capped at
            // six entries: with 4 forums (5 tabs) it is appended, making 6. With 5 forums (6 tabs)
            // it replaces the last tab and the last element of userForumTab.
            if (needAdd) {
                fillForumIcon()
                val vo = Common.getForumTabVo()
                val tabVo = ForumTabVo(vo?.id ?: 0L, vo?.name ?: "", vo?.icon ?: "")
                if (markTabList.size < 6) {
                    markTabList.add(
                        MarkTab(
                            tabVo.name, 0, null, bgStyle, false, null, false
                        )
                    )
                    userForumTab.value?.add(tabVo)
                } else {
                    val i = markTabList.size - 1
                    markTabList[i] = MarkTab(
                        tabVo.name, 0, null, bgStyle, false, null, false
                    )

                    userForumTab.value?.set((userForumTab.value?.size ?: 1) - 1, tabVo)
                }
                setUserCommonForum(userForumTab.value)
                // After either the append or the replace, the held forum is the last tab.
                toComeBBSPosition = markTabList.size - 1
            }
            Common.clearForumTabVoCache()
        }
        communityNavList.value = markTabList
    }

    /**
     * Collects the forum ids in list order for the server call. A null list gives an empty array.
     */
    private fun toIdArray(list: MutableList<ForumTabVo>?): Array<Any> {
        val idArraySetStack = ArrayList<Any>()
        for (forumTabVo in list ?: ArrayList()) {
            idArraySetStack.add(forumTabVo.id)
        }
        return idArraySetStack.toTypedArray()
    }

    /**
     * Fallback used when the forum list cannot be loaded: the bar shows only the recommend tab.
     */
    internal fun showRecommendOnlyNav() {
        val bgStyle = this.isShowBg.value == true
        val list = ArrayList<MarkTab>()
        list.add(
            MarkTab(
                null,
                0,
                null,
                bgStyle,
                true,
                ResourceUtils.getDrawable(R.mipmap.ic_bbs_recommend_tab_unselect),
                false
            )
        )
        this.communityNavList.value = list
    }

    fun checkIsShowForum() {
        // Position 0 is the recommend tab, so any other position, or none at all, counts as
        // showing a forum.
        isShowForum.value = currentPosition.value == null || currentPosition.value != 0

        // 显示论坛且AppBar未折叠时使用背景样式
        isShowBg.value =
            isShowForum.value == true && appBarState.value != AppBarLayoutStateChangeListener.State.COLLAPSED

    }

    //社区Tab栏，第一个：推荐
    fun forum2MarkTab2(userForumTabList: MutableList<ForumTabVo>?) {
        // Unlike updateCommunityNav, this always uses the plain style and ignores any held forum.
        val list = ArrayList<MarkTab>()
        list.add(
            MarkTab(
                null,
                0,
                null,
                false,
                true,
                ResourceUtils.getDrawable(R.mipmap.ic_bbs_recommend_tab_unselect),
                false
            )
        )

        if (userForumTabList.isNullOrEmpty()) {
            communityNavList.value = list
            return
        }

        userForumTabList.forEach {
            list.add(MarkTab(it.name, 0, null, false, false, null, false))
        }
        communityNavList.value = list
    }


    @Synchronized
    fun getAllForumList() {
        // Only the success data is used; the error handler is empty, so gameBBS keeps its old
        // value.
        launchResult2({ bbsRepository.getAllForumList() }, {
        }, {
            it.adapterUiFromResponseSingle2({ list ->
                gameBBS.value = list ?: ArrayList()
            }, { _, _ ->
            })
        })
    }

    @Synchronized
    fun getUserCommonForum() {
        // Both the second callback and the error handler reduce the bar to the recommend tab
        // alone.
        launchResult2({ bbsRepository.getUserCommonForum() }, {
            showRecommendOnlyNav()
        }, {
            it.adapterUiFromResponseSingle2({
                hasTabData = true
                // A null list is stored as an empty list, while updateCommunityNav receives the
                // raw value; it treats null and empty the same way.
                userForumTab.value = it ?: ArrayList()
                updateCommunityNav(it)
            }, { _, _ ->
                showRecommendOnlyNav()
            })
        })
    }


    fun jump2MyMessage() {
        // Maps the reminder type to a tab index on the message page: interactive 0, like 1, fan 2,
        // system 3. Any other type, or no reminder, uses the default page.
        when (newsReminder.value?.newsType) {
            NewsType.LIKE -> RouterHelper.Mine.jump2MyMessage(1)
            NewsType.INTERACTIVE -> RouterHelper.Mine.jump2MyMessage(0)
            NewsType.FAN -> RouterHelper.Mine.jump2MyMessage(2)
            NewsType.SYSTEM -> RouterHelper.Mine.jump2MyMessage(3)
            else -> RouterHelper.Mine.jump2MyMessage()
        }
    }


    fun setCurrentPosition(position: Int?) {
        this.currentPosition.value = position
    }


    fun setSignInfo(infoVo: SigninAutoInfoVo?) {
        signInfo.value = infoVo
        // The sign-in event is posted only for SUCCESS, not for SIGNED or for null. Because of
        // this, the reset in updateUserInfo posts nothing.
        if (infoVo?.state == SigninAutoState.SUCCESS) {
            BoxBus.get().of(BoxBusCommonEventISubject::class.java).SIGN_IN_EVENT().post(true)
        }
    }

    @Synchronized
    fun setUserCommonForum(forumTabList: MutableList<ForumTabVo>?) {
        // The result is not inspected, so a failed save leaves the local list unchanged.
        launchResult2({
            val idArraySetStack = toIdArray(forumTabList)
            bbsRepository.setUserCommonForum(idArraySetStack)
        }) {
        }
    }

    fun updateSignState() {
        synchronized(signInfo) {
            // An id of 0 means no user is cached, so sign-in info is cleared instead of fetched.
            if (myUserId.value == null || myUserId.value != 0L) {
                // The request is skipped only when the cached info is from today and is already
                // SUCCESS or SIGNED. Info from an earlier day, or in any other state, is fetched
                // again.
                if (signInfo.value != null && TimeUtils.isToday(signInfo.value?.time)) {
                    if (signInfo.value?.state == SigninAutoState.SUCCESS || signInfo.value?.state == SigninAutoState.SIGNED) {
                        return
                    }
                }
                launchResult2({ bbsRepository.getSignAutoInfo() }) { result ->
                    result.adapterUiFromResponseSingle2({
                        setSignInfo(it)
                    }, { _, _ ->
                    })
                }
            } else {
                signInfo.value = null
            }
        }

    }

    fun updateTab() {
        // The first call loads from the server. Later calls rebuild locally, and only when a held
        // forum is waiting to be merged.
        if (!hasTabData) {
            getUserCommonForum()
        } else {
            if (Common.getForumTabVo() != null) {
                updateCommunityNav(userForumTab.value?: ArrayList())
            }
        }
    }

    fun updateUserInfo() {
        synchronized(this.myUserId) {
            // A missing user or missing id becomes 0, which updateSignState treats as having no
            // user.
            val userId = CacheManager.getUserInfoCache().getUserInfo()?.id ?: 0L
            // Sign-in info is reset only when the id actually changes, so repeated calls for the
            // same user keep it.
            if (this.myUserId.value == null || this.myUserId.value != userId) {
                this.myUserId.value = userId
                //用户变化后重置签到信息
                this.setSignInfo(null)
            }

        }
    }

}
