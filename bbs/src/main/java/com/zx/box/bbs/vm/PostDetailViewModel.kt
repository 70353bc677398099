/*
 * Holds the state of a forum post detail screen in LiveData and runs the network actions on that
 * post: loading it, following or unfollowing its author, liking, deleting, hiding, reporting and
 * muting. Each action goes through launchResult2 with a repository call, a failure handler and a
 * response handler, and most of them show a loading dialog first. Changes to the post are made on
 * the PostInfoVo already held in info and then passed to setInfo, which re-emits it and derives
 * isAdmin. loadPost does nothing until postId is set, and the like and follow actions need info to
 * hold a post.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.bbs.model.ReportReasonVo
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.ResourceUtils
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.box.common.model.LoadDialog

class PostDetailViewModel : BaseDialogViewModel() {

    /**
     * Built on first use, so no repository exists until an action runs.
     */
    private val bbsRepository by lazy { BBSRepository() }

    var reasonList = MutableLiveData<List<ReportReasonVo>>()

    /**
     * Starts at 0, which loadPost treats as no post chosen and returns without a request.
     */
    var postId = MutableLiveData<Long>(0)

    var info = MutableLiveData<PostInfoVo>()

    /**
     * Starts as an empty list so observers never see null before init fills it from the string
     * array resource.
     */
    var navList = MutableLiveData<List<String>>(ArrayList())

    //展示导航
    var isShowNav = MutableLiveData(false)

    /**
     * Sort mode. setSort sends a tracking event only for 1, 2 or 3, but it stores any value.
     */
    var sort = MutableLiveData(1)

    /**
     * Holds 0 when no user is cached. followClick compares it with the author's id.
     */
    var myUserId = MutableLiveData(0L)

    /**
     * Written only by setInfo, from the post's loginUserPosition.
     */
    var isAdmin = MutableLiveData(false)

    /**
     * The user id is read from the cache and the nav labels are loaded here, so both hold values
     * before any observer attaches.
     */
    init {
        updateUserInfo()
        initNavList()
    }

    private fun initNavList() {
        navList.value =
            ResourceUtils.getStringArray(R.array.bbs_reply_nav_list).toMutableList()
    }

    /**
     * Has no initial value, so observers get nothing until isForceRefreshList(Boolean) posts one.
     */
    var isForceRefreshList = MutableLiveData<Boolean>()

    var isViewFloor = MutableLiveData(false)

    /**
     * Set to true only after a successful delete or hide.
     */
    var finishAct = MutableLiveData<Boolean>()

    fun addComment() {
        if (info.value != null) {
            // The count is changed on the held object, and setInfo then re-emits the same instance
            // so observers redraw.
            info.value!!.commentCount++
            setInfo(info.value)
        }
    }

    fun delComment() {
        if (info.value != null) {
            info.value!!.commentCount--
            setInfo(info.value)
        }
    }

    /**
     * Synchronized on this view model, so the checks and the launch for one call do not interleave
     * with another call.
     */
    @Synchronized
    fun followClick() {
        if (info.value == null || info.value?.userInfo == null) {
            return
        }
        if (myUserId.value == info.value?.userInfo?.userId) {
            //是自己，不能关注
            return
        }
        // A value of 1 means already followed. Any other value takes the follow branch.
        if (info.value?.isFollow == 1) {
            // 已关注，取消关注
            setLoadDialog(true, ResourceUtils.getString(R.string.bbs_follow_canceling))
            launchResult2(
                {
                    // info is read again when the request runs, and it must still hold a post with
                    // userInfo or the !! reads throw.
                    bbsRepository.cancelFollow(info.value!!.userInfo!!.userId)
                },
                {
                    setError(ErrorCodeUtils.getErrorString(it))
                    setLoadDialog(false)
                },
                {
                    it.adapterUiFromResponseSingle2(
                        {
                            setLoadDialog(false)
                            // The follow flag is flipped locally only after the server reports
                            // success. The post is not reloaded.
                            info.value?.isFollow = 0
                            setInfo(info.value)
                        },
                        { _, _ ->
                            setLoadDialog(false)
                        }
                    )
                }
            )
        } else {
            // 未关注，执行关注
            setLoadDialog(true, ResourceUtils.getString(R.string.bbs_following))
            launchResult2(
                {
                    bbsRepository.follow(info.value!!.userInfo!!.userId)
                },
                {
                    setError(ErrorCodeUtils.getErrorString(it))
                    setLoadDialog(false)
                },
                {
                    it.adapterUiFromResponseSingle2(
                        {
                            setLoadDialog(false)
                            info.value?.isFollow = 1
                            setInfo(info.value)
                        },
                        { _, _ ->
                            setLoadDialog(false)
                        }
                    )
                }
            )
        }
    }

    /**
     * isView is forwarded to getPostInfo. A failure clears the dialog with the POST_ERROR request
     * code, which marks it apart from the plain clears used elsewhere.
     */
    fun loadPost(isView: Boolean = true) {
        if (postId.value == 0L) {
            return
        }
        launchResult2(
            {
                bbsRepository.getPostInfo(postId.value!!, isView)
            },
            {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false, requestCode = LoadDialog.RequestCode.POST_ERROR)
            },
            {
                it.adapterUiFromResponseSingle2(
                    {
                        setInfo(it)
                    },
                    { _, _ ->
                        setLoadDialog(false)
                    }
                )
            }
        )
    }

    fun postDelete() {
        setLoadDialog(true, ResourceUtils.getString(R.string.bbs_deleting))
        launchResult2(
            {
                // When no post is loaded, 0 is sent for both the id and forumId.
                bbsRepository.postDelete(info.value?.id ?: 0, info.value?.forumId ?: 0)
            },
            {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            },
            {
                it.adapterUiFromResponseSingle2(
                    {
                        setLoadDialog(false)
                        finishAct.value = true
                    },
                    { _, _ ->
                        setLoadDialog(false)
                    }
                )
            }
        )
    }

    /**
     * statusFlag is passed to postHide unchanged. On success the screen is signalled to close, the
     * same as after a delete.
     */
    fun postHide(statusFlag: Int) {
        setLoadDialog(true, ResourceUtils.getString(R.string.bbs_hiding))
        launchResult2(
            {
                bbsRepository.postHide(info.value?.id ?: 0, statusFlag)
            },
            {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            },
            {
                it.adapterUiFromResponseSingle2(
                    {
                        setLoadDialog(false)
                        finishAct.value = true
                    },
                    { _, _ ->
                        setLoadDialog(false)
                    }
                )
            }
        )
    }

    //举报
    fun report(
        r: ReportReasonVo,
        gameId: Long,
        forumId: Long,
        postId: Long,
        userId: Long,
        userNickName: String,
        contentId: Long,
        contentType: Int,
    ) {
        setLoadDialog(true, ResourceUtils.getString(R.string.bbs_reporting))
        launchResult2(
            {
                // Sends the reason's id and text with the identifiers. On success it only clears
                // the dialog and changes no state.
                bbsRepository.report(
                    gameId,
                    forumId,
                    postId,
                    userId,
                    userNickName,
                    contentId,
                    contentType,
                    r.id,
                    r.content
                )
            },
            {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            },
            {
                it.adapterUiFromResponseSingle2(
                    {
                        setLoadDialog(false)
                    },
                    { _, _ ->
                        setLoadDialog(false)
                    }
                )
            }
        )
    }

    //禁言
    fun taboo(
        prohibitDays: Int,
        reason: ReportReasonVo,
        forumId: Long,
        contentId: Long,
        contentType: Int,
    ) {
        setLoadDialog(true, ResourceUtils.getString(R.string.bbs_tabooing))
        launchResult2(
            {
                // Passes the whole reason object, unlike report, which sends its id and content
                // separately.
                bbsRepository.taboo(forumId, contentId, contentType, prohibitDays, reason)
            },
            {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            },
            {
                it.adapterUiFromResponseSingle2(
                    {
                        setLoadDialog(false)
                    },
                    { _, _ ->
                        setLoadDialog(false)
                    }
                )
            }
        )
    }

    fun updateUserInfo() {
        // Falls back to 0 when the cache holds no user. Because it is public, it can be called
        // again after construction to refresh the id.
        myUserId.value = CacheManager.getUserInfoCache().getUserInfo()?.id ?: 0L
    }

    fun userLiked() {
        launchResult2(
            {
                // The first argument is the fixed value 1. info and its userInfo must be set, or
                // the !! reads throw before any request is sent.
                bbsRepository.userLiked(1, info.value!!.id, info.value!!.userInfo!!.userId)
            },
            {
                setError(ErrorCodeUtils.getErrorString(it))
            },
            {
                it.adapterUiFromResponseSingle2(
                    { liked ->
                        if (liked != null) {
                            val post = info.value!!
                            // The liked response computes the new count from the current one, and
                            // its isLiked flag replaces the post's flag.
                            post.likesNumCount = liked.likesNumCountAfter(post.likesNumCount)
                            post.isLiked = liked.isLiked
                        }
                        // Re-emits the post changed in place so observers show the new state.
                        setInfo(info.value)
                    },
                    { _, _ ->
                        setLoadDialog(false)
                    }
                )
            }
        )
    }

    /**
     * The value must be non-null, because the !! reads throw otherwise. For example,
     * loginUserPosition 1 stores 1 under the fixed MMKV key and sets isAdmin true, while 2 stores
     * 2 and sets it false.
     */
    private fun setInfo(value: PostInfoVo?) {
        info.value = value
        MMKVUtils.setInt("bbs_loginUserPosition", info.value!!.loginUserPosition)
        isAdmin.value = info.value!!.loginUserPosition == 1
    }

    /**
     * There is no failure handler and the error branch is empty, so a failed load leaves
     * reasonList as it was.
     */
    fun getReasonList() {
        launchResult2(
            {
                bbsRepository.getReportReasonList()
            }
        ) {
            it.adapterUiFromResponseSingle2(
                {
                    reasonList.value = it
                },
                { _, _ ->
                }
            )
        }
    }

    fun isForceRefreshList(bo: Boolean) {
        // Uses postValue, so it may be called off the main thread. The value lands on a later
        // main-thread pass, unlike the direct value writes used in the other methods.
        isForceRefreshList.postValue(bo)
    }

    fun isShowNav(bo: Boolean) {
        isShowNav.postValue(bo)
    }

    fun isViewFloor(bo: Boolean) {
        isViewFloor.postValue(bo)
    }

    /**
     * For example, setSort(2) stores 2 and reports D05 with D0512, while setSort(4) stores 4 and
     * reports nothing.
     */
    fun setSort(value: Int) {
        sort.value = value
        when (value) {
            1 -> {
                BuryPointUtils.reportBuryPoint(this, "D05", "D0511")
            }
            2 -> {
                BuryPointUtils.reportBuryPoint(this, "D05", "D0512")
            }
            3 -> {
                BuryPointUtils.reportBuryPoint(this, "D05", "D0513")
            }
        }
    }

}
