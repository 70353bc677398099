/*
 * Holds the state for a screen where the user wears, unwears and claims avatar frames, and mirrors
 * the cached user's avatar and frame into LiveData. Each action calls the repository through
 * launchResult2 and, on success, refreshes related data. A change to which frame is worn
 * re-fetches the frame from the server, stores it in UserInfoUtils, then syncUserInfo pushes it to
 * the LiveData. Thrown failures and failed responses both end in setError. The constructor fills
 * the option labels and popup menu, then syncs once so observers start from the cached user.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData

import com.box.module_event.BoxBusCommonEventISubject

import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.mine.R
import com.zx.box.mine.model.MineBannerVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

import com.zx.box.bus.api.BoxBus
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils

class MyFrameViewModel : BaseDialogViewModel() {

    /**
     * Created on first use, so construction builds no repository, since syncUserInfo reads only
     * UserInfoUtils.
     */
    val mineRepository by lazy { MineRepository() }

    /**
     * Popup menu entries; after init it holds a single "not used" item.
     */
    var popMoreList = mutableListOf<PopMoreVo>()

    /**
     * 用户头像
     */
    var userIconData = MutableLiveData<String?>()

    /**
     * 头像框
     */
    var frameIconData = MutableLiveData<String?>()

    /**
     * 装饰框弹窗banner
     */
    val bannerData = MutableLiveData<MineBannerVo?>()

    /**
     * 装饰框属性
     */
    val frameOptions = arrayListOf<String>()

    init {
        frameOptions.add(ResourceUtils.getString(R.string.mine_frame_n))
        frameOptions.add(ResourceUtils.getString(R.string.mine_frame_y))

        // 8dp converted to pixels and truncated by toInt, used as both the start and end padding
        // of the item.
        val devideAndPopWidth = DensityUtil.dp2px(8f).toInt()
        popMoreList.add(
            PopMoreVo(
                ResourceUtils.getString(R.string.mine_frame_not_used),
                isShowDivider = false,
                paddingStart = devideAndPopWidth,
                paddingEnd = devideAndPopWidth,
            )
        )

        // Runs last so the LiveData reflect the cached user as soon as the view model exists.
        syncUserInfo()
    }


    /**
     * 取消头像框小红点
     */
    fun cancelHeadFrameRedDot() {
        // On success only the banner is refreshed; failures are not reported to the user.
        launchResult2({
            mineRepository.cancelHeadFrameRedDot()
        }, onComplete = { requestState ->
            requestState.adapterUiFromResponseSingle2(success = {
                getMineBanner()
            })
        })
    }

    /**
     * 取消佩戴头像框图片
     */
    fun cancelWearFrameIcon(onSuccess: () -> Any = {}) {
        launchResult2({
            mineRepository.cancelWearFrameIcon()
        }, onError = {
            setError(ErrorCodeUtils.getErrorString(it))
        }, onComplete = { requestState ->
            requestState.adapterUiFromResponseSingle2({
                // The frame is re-fetched first so the cache and LiveData drop the removed frame;
                // the event is posted and the caller's callback runs without waiting for that
                // fetch.
                getUserFrameIcon()
                BoxBus.get().of(BoxBusCommonEventISubject::class.java).MINE_FRAME_NOT_USED_EVENT().post(true)
                onSuccess.invoke()
            }, { errorCode, errorMsg ->
                setError(errorCode, errorMsg)
            })
        })
    }


    /**
     * 修改头像框佩戴状态
     */
    fun editFrameIcon(
        receiveId: Long?,
        wearType: Int,
        onSuccess: () -> Any = {}
    ) {
        // A null or 0 id returns at once: no request is made and onSuccess is never called.
        if (receiveId == null || receiveId == 0L) return
        launchResult2({
            mineRepository.editFrameIcon(receiveId, wearType)
        }, onError = {
            setError(ErrorCodeUtils.getErrorString(it))
        }, onComplete = { requestState ->
            requestState.adapterUiFromResponseSingle2({
                getUserFrameIcon()
                onSuccess.invoke()
            }, { errorCode, errorMsg ->
                setError(errorCode, errorMsg)
            })
        })
    }

    /**
     * 装饰框弹窗banner
     */
    fun getMineBanner() {
        launchResult2({
            mineRepository.mineBanner()
        }, onComplete = { requestState ->
            requestState.adapterUiFromResponseSingle2(success = {
                bannerData.value = it
            })
        })
    }

    /**
     * 获取用户装饰框信息
     */
    fun getUserFrameIcon(onSuccess: () -> Any = {}) {
        launchResult2({
            mineRepository.getUserFrameIcon()
        }, onError = {
            setError(ErrorCodeUtils.getErrorString(it))
        }, onComplete = { requestState ->
            requestState.adapterUiFromResponseSingle2({
                // A null body skips the cache update and sync, but onSuccess still runs.
                if (it != null) {
                    UserInfoUtils.updateFrameIcon(it.frameIcon)
                    syncUserInfo()
                }
                onSuccess.invoke()
            }, { errorCode, errorMsg ->
                setError(errorCode, errorMsg)
            })
        })
    }


    /**
     * 同步用户数据
     */
    fun syncUserInfo() {
        val userInfoBean = UserInfoUtils.getUser()
        // Assigns only when the value differs, so observers are not notified again for the same
        // icon; with no cached user both fields become null.
        if (userInfoBean?.icon != userIconData.value) {
            userIconData.value = userInfoBean?.icon
        }
        if (userInfoBean?.frameIcon != frameIconData.value) {
            frameIconData.value = userInfoBean?.frameIcon
        }
    }


    /**
     * 领取头像框
     */
    fun receiveFrameIcon(
        frameIconId: Long?,
        onSuccess: () -> Any = {}
    ) {
        // Same guard as editFrameIcon: null or 0 makes no request and skips the callback.
        if (frameIconId == null || frameIconId == 0L) return
        launchResult2({
            mineRepository.receiveFrameIcon(frameIconId)
        }, onError = {
            setError(ErrorCodeUtils.getErrorString(it))
        }, onComplete = { requestState ->
            requestState.adapterUiFromResponseSingle2({
                if (it != null) {
                    // The success message includes the claimed frame's name; with a null body no
                    // message is shown, yet onSuccess still runs.
                    setSuccess(ResourceUtils.getString(R.string.mine_frame_receive_success, it.name))
                }
                onSuccess.invoke()
            }, { errorCode, errorMsg ->
                setError(errorCode, errorMsg)
            })

        })
    }
}
