/*
 * Backs the welfare gift screens by loading the gift home headings, a game's gift list and one
 * gift's details, and by driving claim, share, game-launch record and avatar-frame wear requests.
 * Each request goes through WelfareRepository, or MineService for the frame, via launchResult or
 * launchResult2, and results land in the LiveData fields below. Errors go to setError and loading
 * state to setLoadDialog, both inherited. Every details result passes through setGiftDetails,
 * which may rewrite its state before publishing. receiveGift chains the other calls: reload
 * details as a claim, refresh the home list, wear the frame, then fetch the banner image and
 * share.
 */
package com.zx.box.welfare.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.base.utils.MarketUtils
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.LoadDialog
import com.zx.box.common.bean.FrameInfoVo
import com.zx.box.common.service.MineService
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.router.BoxRouter
import com.zx.box.welfare.R
import com.zx.box.welfare.model.GiftDetails
import com.zx.box.welfare.model.WelfareGiftListItem
import com.zx.box.welfare.model.WelfareVoItem
import com.zx.box.welfare.repo.WelfareRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult
import com.zx.net.ext.launchResult2

class WelfareViewModel : BaseDialogViewModel() {

    private val welfareRepository: WelfareRepository by lazy { WelfareRepository() }

    /**
     * Resolved once per instance through the router; the `as` cast throws ClassCastException at
     * construction if the route yields another type.
     */
    private var mineService: MineService =
        BoxRouter.navigation("/mine_module/service/mine") as MineService

    var isMarket = MutableLiveData(false)

    /**
     * 游戏名称
     */
    var gameName = MutableLiveData<String>()

    /**
     * 游戏图标
     */
    var gameIcon = MutableLiveData<String>()

    /**
     * 礼包列表
     */
    var giftList = MutableLiveData<List<WelfareGiftListItem>>(ArrayList())

    /**
     * 福利中心首页大标题集合
     */
    val _giftHomeLiveData = MutableLiveData<RequestLoadState<List<WelfareVoItem>>>()

    /**
     * 礼包数据
     */
    var giftDetails = MutableLiveData<GiftDetails>()

    /**
     * 兑换码展示时间
     */
    var countdownTime = MutableLiveData(0L)

    /**
     * 分享图片
     */
    var shareImg = MutableLiveData<String?>()


    init {
        // Read once when the ViewModel is created; later changes to MarketUtils are not reflected.
        isMarket.value = MarketUtils.isMarket()
    }

    /**
     * 获取大标题集合
     */
    @Synchronized
    fun giftHome() {
        // The whole load state, not just the list, is posted, so observers can tell loading from
        // failure.
        launchResult(_giftHomeLiveData, {
            welfareRepository.giftHome(0)
        })
    }

    /**
     * 获取礼包列表
     */
    fun giftInfoList(gameId: Long?) {
        // A null or zero id sends no request and leaves giftList as it was.
        if (gameId == null || gameId == 0L) return
        launchResult2({
            welfareRepository.giftInfoList(gameId)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, {
            // A null list is replaced with an empty one, so observers of giftList never receive
            // null.
            it.adapterUiFromResponseSingle2({ list ->
                giftList.value = list ?: ArrayList()
            }, { code, msg ->
                setError(ErrorCodeUtils.getMsg(code, msg))
            })
        })
    }

    /**
     * 获取领取详情
     */
    fun giftReceiveDetails(giftInfoId: Long?, receiveTime: String, received: Boolean = false) {
        // An unusable id clears the details, shows a hint and closes the dialog with
        // GIFT_GET_ERROR so the screen can react as to a failed load.
        if (giftInfoId == null || giftInfoId == 0L) {
            setGiftDetails(null)
            setError(ResourceUtils.getString(R.string.welfare_get_error_hint))
            setLoadDialog(false, null, LoadDialog.RequestCode.GIFT_GET_ERROR)
            return
        }
        launchResult2({
            welfareRepository.giftReceiveDetails(giftInfoId!!, receiveTime)
        }, {
            setGiftDetails(null)
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false, null, LoadDialog.RequestCode.GIFT_GET_ERROR)
        }, {
            it.adapterUiFromResponseSingle2({ details ->
                setGiftDetails(details)
                // once a claim's details (with its code) are set: closes the loading dialog and tells the screen the gift was received
                if (received) setLoadDialog(false, null, LoadDialog.RequestCode.GIFT_RECEIVE)
            }, { code, msg ->
                setError(ErrorCodeUtils.getMsg(code, msg))
                // Only a claim flow owns the open dialog, so a plain detail reload leaves dialog
                // state alone on a server error.
                if (received) setLoadDialog(false)
            })
        })
    }

    /**
     * 领取礼包
     */
    fun receiveGift(giftInfoId: Long) {
        // The dialog opened here is closed by every failure branch below; on success it is closed
        // by giftReceiveDetails with GIFT_RECEIVE.
        setLoadDialog(true, ResourceUtils.getString(R.string.welfare_receiving))
        launchResult2({
            welfareRepository.receiveGift(giftInfoId)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }, {
            it.adapterUiFromResponseSingle2({ receive ->
                giftReceiveDetails(receive.giftInfoId, receive.receiveTime, true)
                giftHome()
                editFrameIcon()
                // shareGift runs only after the banner image is resolved; if the banner request
                // fails the callback is never called, so no share is sent.
                getAdvertBannerList {
                    shareGift(receive.giftInfoId)
                }
            }, { code, msg ->
                setError(ErrorCodeUtils.getMsg(code, msg))
                setLoadDialog(false)
            })
        })
    }

    /**
     * 分享礼包
     */
    fun shareGift(giftInfoId: Long) {
        launchResult2({
            welfareRepository.shareGift(giftInfoId)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }, {
            it.adapterUiFromResponseSingle2({
                // After a share, details are reloaded with an empty receiveTime so the screen
                // shows the post-share state.
                giftReceiveDetails(giftInfoId, "")
            }, { code, msg ->
                setError(ErrorCodeUtils.getMsg(code, msg))
                setLoadDialog(false)
            })
        })
    }

    /*
    启动游戏记录记录
     */
    fun startGameRecord(gameId: Long, giftInfoId: Long?) {
        // Logged-out users send nothing, and no error is shown.
        if (UserInfoUtils.isNotLogin()) return
        launchResult2({
            welfareRepository.startGameRecord(gameId)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }, {
            it.adapterUiFromResponseSingle2({
                giftReceiveDetails(giftInfoId, "")
            }, { code, msg ->
                setError(ErrorCodeUtils.getMsg(code, msg))
                setLoadDialog(false)
            })
        })
    }

    /**
     * 获取开关 广告
     *
     */
    fun getAdvertBannerList(block: (msg: String?) -> Any = {}) {
        // The lock covers only the check and the launch. A response arrives later, so two quick
        // calls can both fetch while the value is still null.
        synchronized(shareImg) {
            if (shareImg.value == null)
                launchResult2({ welfareRepository.getAdvertBannerRecord() }, {}, {
                    it.adapterUiFromResponseSingle2({ bannerList ->
                        bannerList?.firstOrNull()?.frameIcon?.let { image -> shareImg.value = image }
                        block(shareImg.value)
                    }, { _, _ -> })
                })
            else {
                block(shareImg.value)
            }
        }
    }


    /**
     * 获取礼包详情
     */
    fun getGiftDetails(giftInfoId: Long?) {
        // Same guard as in giftReceiveDetails: clear, hint, and GIFT_GET_ERROR.
        if (giftInfoId == null || giftInfoId == 0L) {
            setGiftDetails(null)
            setError(ResourceUtils.getString(R.string.welfare_get_error_hint))
            setLoadDialog(false, null, LoadDialog.RequestCode.GIFT_GET_ERROR)
            return
        }
        launchResult2({
            welfareRepository.giftDetails(giftInfoId!!)
        }, {
            setGiftDetails(null)
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false, null, LoadDialog.RequestCode.GIFT_GET_ERROR)
        }, {
            it.adapterUiFromResponseSingle2({ details ->
                setGiftDetails(details)
            }, { code, msg ->
                setError(ErrorCodeUtils.getMsg(code, msg))
            })
        })
    }

    /**
     * 设置礼包数据
     */
    fun setGiftDetails(value: GiftDetails?) {
        // Rewrites state only for logged-in users and only when it is 0. Example: giftType 3 with
        // limitTime 0 and surplusNum 0 becomes 1004. giftType 4 with shareFlag 0 becomes 1005. The
        // object passed in is changed in place.
        if (UserInfoUtils.isLogin()) {
            if (value?.state == 0) {
                if (value.giftType == 3 && value.limitTime == 0 && value.surplusNum == 0) {
                    value.state = 1004
                }
                if (value.giftType == 4 && value.shareFlag == 0) {
                    value.state = 1005
                }
            }
        }
        // Published even when null, which clears the current details for observers.
        giftDetails.value = value
    }


    val frameInfoVoData = MutableLiveData<FrameInfoVo>()

    fun getFrameInfo() {
        launchResult2({
            welfareRepository.getFrameInfo()
        }, {}, {
            // The response content is ignored; success only triggers a frame wear attempt, and
            // failures stay silent.
            it.adapterUiFromResponseSingle2({
                editFrameIcon()
            }, { _, _ -> })
        })
    }

    fun editFrameIcon() {
        try {
            // giftCode is parsed as the frame id, e.g. "1024" gives 1024. A null code gives 0 and
            // returns before any dialog opens. A non-numeric code throws and is swallowed by the
            // catch below, so nothing happens.
            val id = giftDetails.value?.giftCode?.toLong() ?: 0
            if (id == 0L) return
            setLoadDialog(true, ResourceUtils.getString(R.string.welfare_frame_wearing))
            launchResult2({
                mineService.editFrameIcon(id, 1)
            }, {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            }, {
                it.adapterUiFromResponseSingle2({
                    // The success text is shown through the error channel, the only message path
                    // used here.
                    setError("佩戴头像框成功")
                    setLoadDialog(false)
                }, { _, _ ->
                    setError("佩戴头像框失败")
                    setLoadDialog(false)
                })
            })
        } catch (e: Exception) {
        }
    }
}
