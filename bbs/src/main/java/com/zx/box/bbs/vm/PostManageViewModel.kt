/*
 * Drives a moderation dialog for one post: it loads the post by id, holds the moderator's choices
 * (action type, plate, reward or penalty points, ban days) in LiveData, and submits them.
 * floorManageOpt validates the points, shows a loading dialog and, for a nonzero type, sends the
 * action first and then calls floorManageReward; type 0 goes straight to floorManageReward.
 * floorManageReward sends either a reward or a punishment, or ends with success when neither is
 * chosen. setPostId must come before load, and info must hold a loaded post before submitting,
 * since its fields are read with !!.
 */
package com.zx.box.bbs.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.PlateInfoVo
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.isNotInValueLimit
import com.zx.box.common.model.PostUpdateEvent
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.box.common.model.LoadDialog

class PostManageViewModel: BaseDialogViewModel() {

    private val bbsRepository: BBSRepository by lazy {
        BBSRepository()
    }

    /**
     * Read with !! by load, so it must be set through setPostId first.
     */
    var postId: MutableLiveData<Long> = MutableLiveData(0L)
    var info: MutableLiveData<PostInfoVo> = MutableLiveData(PostInfoVo())
    /**
     * 0 means no action chosen; setManageType toggles a type back to 0.
     */
    var manageType: MutableLiveData<Int> = MutableLiveData(0)
    var plate: MutableLiveData<PlateInfoVo> = MutableLiveData()
    var plateList: MutableLiveData<List<PlateInfoVo>> = MutableLiveData()
    /**
     * Integer text for reward points; empty means no reward, otherwise it must pass the 1 to 100
     * check in floorManageOpt.
     */
    var rewardIntegral: MutableLiveData<String> = MutableLiveData("")
    var penaltyIntegral: MutableLiveData<String> = MutableLiveData("")
    /**
     * -1 means no ban; setBanDay toggles a day count back to -1.
     */
    var banDay: MutableLiveData<Int> = MutableLiveData(-1)
    /**
     * Submit gate, recomputed only by updateActive.
     */
    var isActive: MutableLiveData<Boolean> = MutableLiveData(false)



    /**
     * Fetches the post for postId, passing true, and hands a successful result to loadSuccess.
     */
    fun load() {
        launchResult2({
            bbsRepository.getPostInfo(postId.value!!, true)
                                     }) {
            it.adapterUiFromResponseSingle2({
                loadSuccess(it)
            }, { _, _ ->
                loadError()
            })
        }
    }

    /** The loaded post is the one every submit path reads from info. */
    private fun loadSuccess(post: PostInfoVo) {
        setInfo(post)
    }

    private fun loadError() {

    }

    fun loadPlateList() {

    }

    @Synchronized
    fun floorManageOpt() {
        // Returns without any message unless updateActive has marked a choice.
        if (!isActive.value!!) {
            return
        }


        // An entered value that fails isNotInValueLimit(1, 100) stops here with an error, before
        // any request is sent.
        if (rewardIntegral.value!!.isNotEmpty() && rewardIntegral.value!!.isNotInValueLimit(1, 100)) {
            setError(ResourceUtils.getString(R.string.bbs_manage_reward_format_error))
            return
        }

        if (penaltyIntegral.value!!.isNotEmpty() && penaltyIntegral.value!!.isNotInValueLimit(1, 100)) {
            setError(ResourceUtils.getString(R.string.bbs_manage_penalty_format_error))
            return
        }

        // The dialog opened here is closed on each later success or failure path.
        setLoadDialog(true, ResourceUtils.getString(R.string.bbs_manageing))
        if (manageType.value == 0) {
            floorManageReward()
            return
        }
        // plate.value is read with !!, so a plate must be set for any nonzero type.
        launchResult2({
            bbsRepository.floorManageOpt(info.value!!.gameId, info.value!!.forumId, manageType.value!!, info.value!!.id, plate.value!!.id)
                     }, {
                         // A failed request shows the error, closes the dialog and skips the
                         // reward step.
                         setError(ErrorCodeUtils.getErrorString(it))
                         setLoadDialog(false)
        }) {
            it.adapterUiFromResponseSingle2({
                // The reward or punishment runs as a second request only after the action
                // succeeds; type 2 also posts a PostUpdateEvent for this post id with true.
                floorManageReward()
                if (manageType.value == 2) {
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java).BBS_POST_UPDATE_EVENT().post(PostUpdateEvent(info.value!!.id, true))
                }
            }, { _, msg ->
                setError(msg.orEmpty())
                // An error response shows its message and closes the dialog.
                floorManageRewardError()
            })
        }
    }


    @Synchronized
    private fun floorManageReward() {
        if (!rewardIntegral.value.isNullOrEmpty()) {
            // Safe to parse only because floorManageOpt has already checked this text.
            val reward = rewardIntegral.value!!.toInt()
            launchResult2({
                // The post id goes in both id slots with a fixed 1, and the post author's userId
                // is the target, so userInfo must be present.
                bbsRepository.floorManageReward(
                    info.value!!.gameId,
                    info.value!!.forumId,
                    info.value!!.id,
                    info.value!!.id,
                    1,
                    info.value!!.userInfo!!.userId,
                    reward
                )
            }, {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            }) {
                it.adapterUiFromResponseSingle2({
                    floorManageRewardSuccess()
                }, { _, _ ->
                    floorManageRewardError()
                })
            }
        } else {
            // With no reward, penalty or ban chosen, no request is sent; the dialog closes with
            // the FLOOR_MANAGE request code, unlike the plain close used elsewhere.
            if (penaltyIntegral.value.isNullOrEmpty() && (banDay.value != null && banDay.value == -1)) {
                setSuccess(ResourceUtils.getString(R.string.bbs_manage_success))
                setLoadDialog(false, requestCode = LoadDialog.RequestCode.FLOOR_MANAGE)
                return
            }

            // A ban without penalty sends 0 points, e.g. ban 3 and empty penalty give
            // floorManagePunish(..., 0, 3).
            var penaltyIntegralInt = 0
            if (!penaltyIntegral.value.isNullOrEmpty()) {
                penaltyIntegralInt = penaltyIntegral.value!!.toInt()
            }

            launchResult2({
                bbsRepository.floorManagePunish(
                    info.value!!.gameId,
                    info.value!!.forumId,
                    info.value!!.id,
                    info.value!!.id,
                    1,
                    info.value!!.userInfo!!.userId,
                    penaltyIntegralInt,
                    banDay.value!!
                )
            }, {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            }) {
                it.adapterUiFromResponseSingle2({
                    floorManageRewardSuccess()
                }, { _, _ ->
                    floorManageRewardError()
                })
            }
        }
    }

    private fun floorManageRewardError() {
        setLoadDialog(false)
    }

    private fun floorManageRewardSuccess() {
        setSuccess(ResourceUtils.getString(R.string.bbs_manage_success))
        setLoadDialog(false)
    }

    /**
     * Recomputes whether any manage option is chosen; a reward clears penalty and ban, a penalty or ban clears the reward.
     */
    @Synchronized
    fun updateActive(any: Any?) {
        // False only when all four are at their none values; e.g. type 0, ban -1 and penalty "5"
        // gives true.
        isActive.value = !(manageType.value == 0 && banDay.value == -1
                && TextUtils.isEmpty(rewardIntegral.value) && TextUtils.isEmpty(penaltyIntegral.value))
        // The caller passes the LiveData instance that changed, which is matched here by equality.
        if (any == rewardIntegral) {
            if (!TextUtils.isEmpty(rewardIntegral.value)) {
                penaltyIntegral.value = ""
                banDay.value = -1
            }
        } else if (any == penaltyIntegral) {
            if (!TextUtils.isEmpty(penaltyIntegral.value)) {
                rewardIntegral.value = ""
            }
        } else if (any == banDay) {
            if (banDay.value != -1) {
                rewardIntegral.value = ""
            }
        }
    }

    /**
     * Picking the current type again resets it to 0; postValue applies the change later, so the
     * comparison sees the previous value.
     */
    fun setManageType(type: Int){
        if (manageType.value != type) {
            manageType.postValue(type)
        }else {
            manageType.postValue(0)
        }

        // The report uses the passed type, so it fires even when the tap toggles the type off.
        when (type) {
            1 -> {
                with(BuryPointUtils) {
                    this@PostManageViewModel.reportBuryPoint(
                        "D08", "D0801",
                        params = this@PostManageViewModel.buildReportParams(inspectorUserId = UserInfoUtils.getUserId())
                    )
                }
            }
            2 -> {
                with(BuryPointUtils) {
                    this@PostManageViewModel.reportBuryPoint(
                        "D08", "D0802",
                        params = this@PostManageViewModel.buildReportParams(inspectorUserId = UserInfoUtils.getUserId())
                    )
                }
            }
            3 -> {
                with(BuryPointUtils) {
                    this@PostManageViewModel.reportBuryPoint(
                        "D08", "D0803",
                        params = this@PostManageViewModel.buildReportParams(inspectorUserId = UserInfoUtils.getUserId())
                    )
                }
            }
        }
    }

    /**
     * Same toggle as setManageType: choosing the current day count again clears the ban to -1.
     */
    fun setBanDay(day: Int) {
        if (banDay.value != day) {
            banDay.postValue(day)
        }else {
            banDay.postValue(-1)
        }
    }

    fun setPostId(obj: Long) {
        // Set synchronously, so a load call right after reads the new id.
        this.postId.value = obj
    }

    fun setInfo(obj: PostInfoVo) {
        // Replaces the post that every submit path reads from, then calls loadPlateList.
        this.info.value = obj
        loadPlateList()
    }

    fun setPlate(str: PlateInfoVo) {
        this.plate.value = str
    }

    /**
     * Posted asynchronously, so reading rewardIntegral right after this call may still return the
     * old text.
     */
    fun setRewardIntegral(str: String) {
        this.rewardIntegral.postValue(str)
    }

    fun setPenaltyIntegral(str: String) {
        this.penaltyIntegral.postValue(str)
    }
}
