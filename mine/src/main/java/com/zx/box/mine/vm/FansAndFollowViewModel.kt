/*
 * Backs a fans-and-follow list screen: it holds the counts of fans and followed users in LiveData
 * and runs network calls to mark fans as read and to follow or unfollow users. Every request goes
 * through launchResult2, and each successful response hands control to the caller's callback.
 * Marking fans as read also reloads the counts, so observers see the new numbers. In every method
 * except refreshFansAndFollowCount, a failed request or a failed response is passed to setError.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.MarkTab
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.service.FollowService
import com.zx.box.mine.R
import com.zx.box.mine.model.FansAndFollowCount
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.router.BoxRouter

class FansAndFollowViewModel : BaseDialogViewModel() {
    /**
     * Built lazily, so the repository is created only when the first request needs it.
     */
    val mineRepository by lazy {
        MineRepository()
    }
    /**
     * Observed by the UI and written only when refreshFansAndFollowCount gets a successful
     * response.
     */
    val fansAndFollowCount = MutableLiveData<FansAndFollowCount>()
    var page = 1
    val followService: FollowService
    val popMoreItems = mutableListOf<PopMoreVo>()
    val markTabs = mutableListOf<MarkTab>()

    init {
        // Looks up the follow service by its router path; the cast throws during construction if
        // the route returns a different type.
        followService =
            BoxRouter.navigation("/bbs_module/service/follow") as FollowService

        // Converted once and truncated to whole pixels, for example 12dp at density 3.0 gives
        // 36px, used for the start, top and bottom padding.
        val margin = DensityUtil.dp2px(12f).toInt()
        PopMoreVo(
            ResourceUtils.getString(R.string.mine_all_read),
            R.drawable.ic_mine_have_read,
            false,
            paddingStart = margin,
            paddingTop = margin,
            paddingBottom = margin
        ).apply { popMoreItems.add(this) }

        // The follow tab is added first and the fans tab second, so index 0 is follow and index 1
        // is fans; both labels start with a count of 0.
        MarkTab(
            ResourceUtils.getString(R.string.mine_follow_tag, 0)
        ).apply { markTabs.add(this) }

        MarkTab(
            ResourceUtils.getString(R.string.mine_fans_tag, 0)
        ).apply { markTabs.add(this) }
    }

    //刷新 粉丝和关注数目
    fun refreshFansAndFollowCount() {
        // No error handlers are passed, so a failed refresh keeps the previous value and calls no
        // setError.
        launchResult2({
            mineRepository.myFansAndFollowCount()
        }) { state ->
            state.adapterUiFromResponseSingle2({ count ->
                fansAndFollowCount.value = count
            })
        }

    }

    fun fansStateRead(beFollowUserId: Long, onSuccess: (userId: Long) -> Unit) {
        launchResult2({
            mineRepository.fansStateRead(beFollowUserId)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }) { state ->
            state.adapterUiFromResponseSingle2({
                onSuccess.invoke(beFollowUserId)
                // Counts are reloaded after the caller's callback, so the unread numbers include
                // the fan just marked read.
                refreshFansAndFollowCount()
            }, { code, msg ->
                setError(code, msg)
            })
        }
    }

    fun follow(userId: Long, onSuccess: (userId: Long) -> Any) {
        launchResult2({
            followService.follow(userId)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }) { state ->
            state.adapterUiFromResponseSingle2({
                onSuccess.invoke(userId)
            }, { code, msg ->
                setError(code, msg)
            })
        }
    }

    //全部已读
    fun fansStateAllRead(complete: (() -> Unit)? = null) {
        launchResult2({
            mineRepository.fansStateAllRead()
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }) { state ->
            state.adapterUiFromResponseSingle2({
                refreshFansAndFollowCount()
                complete?.invoke()
                // 发送粉丝全部已读事件
                BoxBus
                    .get()
                    .of(BoxBusCommonEventISubject::class.java)
                    .MINE_FAN_ALL_READ_EVENT()
                    .post(true)
            }, { code, msg ->
                setError(code, msg)
            })
        }
    }

    fun cancelFollow(userId: Long, onSuccess: (userId: Long) -> Any) {
        launchResult2({
            followService.cancelFollow(userId)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }) { state ->
            state.adapterUiFromResponseSingle2({
                onSuccess.invoke(userId)
            }, { code, msg ->
                setError(code, msg)
            })
        }
    }

}
