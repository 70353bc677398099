/*
 * Backs a welfare page by loading a list of games, choosing the current one, then fetching that
 * game's gift list and sign-in box data. updatePageData starts each round, either reusing the
 * cached gameList or calling getGameAllList, and both paths end in initGameList, giftInfoList and
 * loadSignGiftInfo. The two async loads each set a completion flag, and checkLoadCompleted posts
 * loadCompleted only once both are set. The sign data drives the progress text, tip, box image and
 * needInfinite, and may trigger an automatic sign-in. If init is not called first, gameId stays 0
 * and initGameList falls back to a default game.
 */
package com.zx.box.welfare.vm

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.util.AnimUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.welfare.R
import com.zx.box.welfare.model.WelfareGameData
import com.zx.box.welfare.model.WelfareGiftListItem
import com.zx.box.welfare.model.WelfareSignGiftInfo
import com.zx.box.welfare.repo.WelfareRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class WelfareViewModel2 : BaseDialogViewModel() {

    /**
     * The repository is created on first access, so a ViewModel that never loads data never builds
     * one.
     */
    private val welfareRepository by lazy { WelfareRepository() }

    //显示换游戏的红点
    var showReBg = ObservableField<Boolean>(true)

    //是否登录
    var isLoginIn = ObservableField<Boolean>(false)

    //当前使用的游戏
    var gameData = MutableLiveData<WelfareGameData>()

    //礼包列表
    var giftList = MutableLiveData<List<WelfareGiftListItem>>(mutableListOf())

    //显示游戏选择弹给框
    var showSelectGameDialog = MutableLiveData<Boolean>()

    //显示领取宝箱礼包弹框
    var showReceiveBoxGiftDialog = MutableLiveData<Boolean>()

    /**
     * 0 means no game is chosen. initGameList overwrites it with the fallback game when the saved
     * id is missing or unmatched, so later loads use the game actually shown.
     */
    var gameId: Long = 0

    //显示每日签到弹框
    var showSignInDialog = MutableLiveData<Boolean>()


    /**
     * 下拉刷新结束
     */
    var finishRefresh = MutableLiveData<Boolean>()

    /**
     * 游戏列表
     */
    var gameList = MutableLiveData<List<WelfareGameData>>(mutableListOf())

    /**
     * 游戏切换提示
     */
    var needShowChangeGameTip = ObservableField<Boolean>(false)

    /**
     * 是否有签到数据
     */
    var hasSignGiftInfo = ObservableField<Boolean>(false)

    /**
     * 签到数据
     */
    var signGiftInfo = ObservableField<WelfareSignGiftInfo>(WelfareSignGiftInfo())

    /**
     * 签到进度文字
     */
    var signProgressText = ObservableField<String>("")

    /**
     * 签到进度已满且未领取
     */
    var needInfinite = ObservableField<Boolean>(false)

    /**
     * 宝箱提示
     */
    var boxProgressTip = ObservableField(ResourceUtils.getString(R.string.welfare_today_no_sign_tip))

    /**
     * 宝箱图片
     */
    var boxImg = ObservableInt(R.drawable.img_box_ing)

    /**
     * 当前页面数据加载完成
     */
    var loadCompleted = MutableLiveData<Boolean>(false)

    /**
     * These flags are set by giftInfoList and loadSignGiftInfo and read together by
     * checkLoadCompleted, which clears both after posting, so each round reports completion once.
     */
    var getGiftInfoListCompleted: Boolean = false
    var getSignGiftInfoCompleted: Boolean = false

    fun init() {
        // A missing key yields 0, which makes initGameList pick a fallback game instead of
        // matching an id.
        gameId = MMKVUtils.getLong("last_select_game_id", 0L)
    }

    fun updatePageData(forceUpdate: Boolean = false) {
        // Reset before the new round so observers see false then true, and stale flags from an
        // earlier round cannot complete this one.
        loadCompleted.postValue(false)
        getGiftInfoListCompleted = false
        getSignGiftInfoCompleted = false
        isLoginIn.set(UserInfoUtils.isLogin())
        // The cached list is reused unless forceUpdate is set or the list is empty. Otherwise
        // getGameAllList fetches it, and its success path runs the same three calls.
        if (!gameList.value.isNullOrEmpty() && !forceUpdate) {
            initGameList(gameId)
            giftInfoList(gameId)
            loadSignGiftInfo(gameId)
        } else {
            getGameAllList()
        }
    }

    /**
     * 初始化游戏列表
     */
    fun initGameList(gameId: Long = 0L) {
        val games = gameList.value
        if (games.isNullOrEmpty()) {
            return
        }

        var gameSelected = false
        // Marks only the matching game as selected and clears the rest. For example, ids [5, 7]
        // with gameId 7 select 7 and unselect 5. With gameId 0 this loop is skipped.
        if (gameId != 0L) {
            games.map {
                if (it.id == gameId) {
                    gameData.value = it
                    gameSelected = true
                    it.isSelect.set(true)
                } else {
                    it.isSelect.set(false)
                }
            }
        }

        // The fallback is the first game with played == 1, else the first game. The return inside
        // the inline forEach exits initGameList itself, so the first-game branch is skipped once a
        // played game is found.
        if (!gameSelected) {
            games.forEach {
                if (it.played == 1) {
                    gameData.value = it
                    this.gameId = it.id
                    it.isSelect.set(true)
                    return
                }
            }
            games.first().isSelect.set(true)
            gameData.value = games.first()
            this.gameId = games.first().id
        }
    }

    fun giftInfoList(gameId: Long?) {
        // The completion flag is set before the response is inspected, so a server-side error
        // still counts as finished for loadCompleted.
        if (gameId != null && gameId != 0L) {
            launchResult2(
                block = {
                    welfareRepository.giftInfoList(gameId)
                },
                onComplete = {
                    finishRefresh.value = true
                    getGiftInfoListCompleted = true
                    checkLoadCompleted()
                    it.adapterUiFromResponseSingle2(
                        success = { list ->
                            giftList.value = list
                        },
                        error = { _, err ->
                            setError(err)
                        }
                    )
                },
                onError = {
                    finishRefresh.value = true
                    getGiftInfoListCompleted = true
                    checkLoadCompleted()
                    setError(ErrorCodeUtils.getErrorString(it))
                }
            )
        } else {
            // No check happens here. The paired loadSignGiftInfo call gets the same invalid id,
            // takes its else branch, and calls checkLoadCompleted with both flags set.
            finishRefresh.value = true
            getGiftInfoListCompleted = true
        }
    }

    /**
     * Bound to views that only take the click so it does not reach what lies beneath.
     */
    fun clickNull(view: View) {
    }

    fun clickGetTheBox(view: View) {
        view.checkLogin {
        }
        // with(BuryPointUtils) brings the reportBuryPoint extension into scope, and it is called
        // with this ViewModel as receiver. Event B0108 is recorded on every tap, whatever the
        // login result.
        with(BuryPointUtils) {
            this@WelfareViewModel2.reportBuryPoint("B01", "B0108")
        }
    }

    fun clickJump2GetRecord(view: View) {
        RouterHelper.Welfare.jump2GetRecord()
        with(BuryPointUtils) {
            this@WelfareViewModel2.reportBuryPoint("B01", "B0113")
        }
    }

    fun clickShowSelectGameDialog(view: View) {
        if (needShowChangeGameTip.get() == true) {
            // The flag is persisted as false, so the change-game tip is not shown again on later
            // visits.
            MMKVUtils.setBool("need_show_change_game_tip", false)
            needShowChangeGameTip.set(false)
        }
        showSelectGameDialog.value = true
        with(BuryPointUtils) {
            this@WelfareViewModel2.reportBuryPoint("B01", "B0109")
        }
    }

    fun clickCopy(view: View) {
        // When there is no sign data, an empty string is copied and the success toast still
        // appears.
        ResourceUtils.copyText(view.context, signGiftInfo.get()?.giftCode ?: "")
        ToastUtil.toastWithShortTime(
            null, ResourceUtils.getString(R.string.welfare_copy_success)
        )
    }

    fun receiveGift() {
        if (signGiftInfo.get() != null) {
            // giftInfoId 0 means there is no gift to claim, so the method returns without
            // reporting or calling the server.
            if (signGiftInfo.get()?.giftInfoId == 0L) {
                return
            }

            with(BuryPointUtils) {
                this@WelfareViewModel2.reportBuryPoint(
                    "B01", "B0112",
                    params = this@WelfareViewModel2.buildReportParams(
                        giftId = signGiftInfo.get()?.giftInfoId,
                    )
                )
            }
            // The loading dialog is hidden again on every outcome: the thrown error, the server
            // error and success.
            setLoadDialog(true,
                ResourceUtils.getString(R.string.welfare_receiving))
            // The unnamed second lambda receives the thrown failure, as onError does in
            // giftInfoList. On success the sign data is reloaded so the box image, tip and
            // progress reflect the claim.
            launchResult2(
                block = {
                    welfareRepository.receiveGift(signGiftInfo.get()!!.giftInfoId)
                },
                {
                    setError(ErrorCodeUtils.getErrorString(it))
                    setLoadDialog(false)
                },
                onComplete = {
                    it.adapterUiFromResponseSingle2(success = { _ ->
                        setSuccess(ResourceUtils.getString(R.string.welfare_receive_success))
                        loadSignGiftInfo(gameId)
                        setLoadDialog(false)
                    }, error = { _, err ->
                        setError(err)
                        setLoadDialog(false)
                    })
                }
            )
        }
    }

    /**
     * Both ids must be non-null and non-zero. Otherwise no request is made and nothing here hides
     * the dialog that trySignGift showed.
     */
    private fun giftSign(giftInfoId: Long?, gameId: Long?) {
        if (gameId != null && gameId != 0L) {
            if (giftInfoId != null && giftInfoId != 0L) {
                launchResult2(
                    block = {
                        welfareRepository.giftSign(giftInfoId, gameId)
                    },
                    {
                        setLoadDialog(false)
                        setError(ErrorCodeUtils.getErrorString(it))
                    },
                    onComplete = {
                        setLoadDialog(false)
                        it.adapterUiFromResponseSingle2(success = { result ->
                            if (result != null) {
                                // Only a non-null result counts as a sign-in. It shows the sign-in
                                // dialog, reloads the sign data to advance the progress, and
                                // reports B0107.
                                showSignInDialog.value = true
                                loadSignGiftInfo(gameId)
                                with(BuryPointUtils) {
                                    this@WelfareViewModel2.reportBuryPoint("B01", "B0107")
                                }
                            }
                        }, error = { _, err ->
                            setError(err)
                        })
                    }
                )
            }
        }
    }

    fun getGameAllList() {
        // On success initGameList runs before the two loads, so they read this.gameId after any
        // fallback has replaced it. The error paths post loadCompleted directly because no
        // completion flags are set in this path.
        launchResult2(
            block = {
                welfareRepository.getGameAllList()
            },
            {
                loadCompleted.postValue(true)
                setError(ErrorCodeUtils.getErrorString(it))
            },
            onComplete = {
                it.adapterUiFromResponseSingle2(success = { data ->
                    gameList.value = data
                    initGameList(gameId)
                    giftInfoList(gameId)
                    loadSignGiftInfo(gameId)
                }, error = { _, err ->
                    setError(err)
                    loadCompleted.postValue(true)
                })
            }
        )
    }

    private fun loadSignGiftInfo(gameId: Long?) {
        if (gameId != null && gameId != 0L) {
            launchResult2(
                block = {
                    welfareRepository.signGiftInfo(gameId)
                },
                {
                    getSignGiftInfoCompleted = true
                    checkLoadCompleted()
                    setError(ErrorCodeUtils.getErrorString(it))
                },
                onComplete = {
                    getSignGiftInfoCompleted = true
                    checkLoadCompleted()
                    it.adapterUiFromResponseSingle2(success = { info ->
                        hasSignGiftInfo.set(true)
                        if (info != null && info.state == 1) {
                            // With state 1, signTotal is forced to equal signNum, so the progress
                            // always reads full. For example, signNum 7 and signTotal 3 become
                            // "7/7".
                            info.signTotal = info.signNum
                        }
                        signGiftInfo.set(info)
                        signProgressText.set("${info!!.signTotal}/${info.signNum}")
                        updateBoxImg()
                        updateProgressTip(info)
                        updateNeedInfinite(info)
                        trySignGift(info)
                    }, error = { _, err ->
                        setError(err)
                    })
                }
            )
        } else {
            // Without a valid game there is nothing to load, so the load is marked finished and
            // can complete the round.
            getSignGiftInfoCompleted = true
            checkLoadCompleted()
        }
    }

    /**
     * 签到
     */
    private fun trySignGift(data: WelfareSignGiftInfo) {
        // Signs automatically only when the state is 0, today is not yet signed, the user is
        // logged in, the progress is not full and a gift id exists. The loading dialog is shown before giftSign, and
        // giftSign hides it on success, failure and error.
        if (data.state == 0) {
            if (data.todaySign == 0) {
                if (isLoginIn.get() == true) {
                    if (data.signTotal < data.signNum && data.giftInfoId != 0L) {
                        setLoadDialog(true,
                            ResourceUtils.getString(R.string.welfare_signing))
                        giftSign(data.giftInfoId, gameId)
                    }
                }
            }
        }
    }


    /**
     * true only for a logged-in user with state 0 and signTotal >= signNum. For example, 7/7 at
     * state 0 gives true, and 6/7 or state 1 gives false.
     */
    private fun updateNeedInfinite(data: WelfareSignGiftInfo) {
        if (UserInfoUtils.isNotLogin()) {
            needInfinite.set(false)
            return
        }
        if (data.state == 0) {
            if (data.signTotal >= data.signNum) {
                needInfinite.set(true)
                return
            }
        }

        needInfinite.set(false)
    }

    /**
     * State 0 picks the full, signed-today or not-signed tip, checked in that order. State 1 picks
     * the other-box tip when giftCode is empty and the got-box tip otherwise. Any other state
     * keeps the not-signed default.
     */
    private fun updateProgressTip(data: WelfareSignGiftInfo) {
        var boxText = R.string.welfare_today_no_sign_tip
        when (data.state) {
            0 -> {
                when {
                    data.signTotal >= data.signNum -> {
                        boxText = R.string.welfare_energy_is_full_tip
                    }
                    data.todaySign == 1 -> {
                        boxText = R.string.welfare_today_signed_tip
                    }
                    else -> {
                        boxText = R.string.welfare_today_no_sign_tip
                    }
                }
            }
            1 -> {
                boxText = if (data.giftCode.isEmpty()) {
                    R.string.welfare_get_other_box_tip
                } else {
                    R.string.welfare_get_the_box_tip
                }
            }
        }

        boxProgressTip.set(ResourceUtils.getString(boxText))
    }

    /**
     * Reads the stored signGiftInfo, so it must run after signGiftInfo.set. State 0 shows
     * wait_open when full and ing otherwise. State 1 shows ing without a gift code and end with
     * one. Other states leave the image unchanged.
     */
    private fun updateBoxImg() {
        val data = signGiftInfo.get() ?: return
        when (signGiftInfo.get()?.state) {
            0 -> {
                if (data.signTotal >= data.signNum) {
                    boxImg.set(R.drawable.img_box_wait_open)
                } else {
                    boxImg.set(R.drawable.img_box_ing)
                }
            }
            1 -> {
                if (data.giftCode.isEmpty()) {
                    boxImg.set(R.drawable.img_box_ing)
                } else {
                    boxImg.set(R.drawable.img_box_end)
                }
            }
        }
    }

    fun clickBox(view: View) {
        // Shakes the box whenever it cannot be opened: progress below full or state not 0.
        if (signGiftInfo.get()!!.signTotal < signGiftInfo.get()!!.signNum || signGiftInfo.get()!!.state != 0) {
            AnimUtil.startShakeByPropertyAnim(view, 0.9f, 1f, 10f, 500, false)
        }

        // Continues only with state 0 and full progress, the one case that did not shake. For
        // example, 7/7 at state 0 opens the receive dialog and reports B0110.
        if (signGiftInfo.get() == null || signGiftInfo.get()!!.state != 0 || signGiftInfo.get()!!.signTotal < signGiftInfo.get()!!.signNum
        ) {
            return
        }
        showReceiveBoxGiftDialog.value = true
        with(BuryPointUtils) {
            this@WelfareViewModel2.reportBuryPoint("B01", "B0110")
        }
    }

    /**
     * Synchronized makes the test and reset of both flags one step, and postValue allows the call
     * from any thread.
     */
    @Synchronized
    private fun checkLoadCompleted() {
        if (getGiftInfoListCompleted && getSignGiftInfoCompleted) {
            getGiftInfoListCompleted = false
            getSignGiftInfoCompleted = false
            loadCompleted.postValue(true)
        }
    }

    fun clickQuaDialogGameList(view: View) {
        scope {
        }
        // Only event B0115 is reported, since the scope block is empty.
        with(BuryPointUtils) {
            this@WelfareViewModel2.reportBuryPoint("B01", "B0115")
        }
    }
}
