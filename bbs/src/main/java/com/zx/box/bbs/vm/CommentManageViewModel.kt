/*
 * Drives a moderator dialog for one forum comment. `load` or `setInfo` fills `info`, the setters
 * and `updateActive` keep the chosen action, reward, penalty and ban consistent with one another,
 * and `floorManageOpt` validates the input and submits it. Submission runs in stages: an optional
 * management action goes through `commentManageOpt`, and only after it succeeds does
 * `submitIntegral` send a reward or a punishment. Each request reads its ids through non-null
 * assertions, so `info` must hold a comment before any submit.
 */
package com.zx.box.bbs.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.CommentInfoVo
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.ext.isNotInValueLimit
import com.zx.box.common.model.CommentUpdateEvent
import com.zx.box.common.model.PostUpdateEvent
import com.zx.box.common.util.ResourceUtils
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.box.common.model.LoadDialog

class CommentManageViewModel : BaseDialogViewModel() {

    private val bbsRepository by lazy {
        BBSRepository()
    }
    /**
     * Read with `!!` by `load`; starts at 0 until `setCommentId` runs.
     */
    var commentId: MutableLiveData<Long> = MutableLiveData(0L)


    var info: MutableLiveData<CommentInfoVo> = MutableLiveData()

    /**
     * 0 means no management action is chosen; any other value is sent as the operation to
     * `commentManageOpt`, and 6 also posts update events after success.
     */
    var manageType: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Raw text from input; an empty string means unset, and a non-empty value is checked with
     * `isNotInValueLimit(1, 100)` before submit.
     */
    var rewardIntegral: MutableLiveData<String> = MutableLiveData("")
    var penaltyIntegral: MutableLiveData<String> = MutableLiveData("")
    /**
     * -1 means no ban; any other value is passed as the ban argument to `floorManagePunish`.
     */
    var banDay: MutableLiveData<Int> = MutableLiveData(-1)

    /**
     * Recomputed by `updateActive`; `floorManageOpt` does nothing while it is false.
     */
    var isActive: MutableLiveData<Boolean> = MutableLiveData(false)

    // Rewards or punishes the comment's author; with neither set, reports success at once
    @Synchronized
    internal fun submitIntegral() {
        if (!rewardIntegral.value.isNullOrEmpty()) {
            // A reward takes precedence, so a penalty or ban set at the same time would be ignored
            // here; `updateActive` clears them when a reward is entered.
            var value = rewardIntegral.value!!.toInt()
            launchResult2({

                bbsRepository.floorManageReward(
                    info.value!!.gameId,
                    info.value!!.forumId,
                    info.value!!.postId,
                    info.value!!.id,
                    2,
                    info.value!!.userDetail!!.userId,
                    value
                )
            }, {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            }, {
                it.adapterUiFromResponseSingle2(
                    {
                        setSuccess(ResourceUtils.getString(R.string.bbs_manage_success))
                        // Only the success paths pass `FLOOR_MANAGE`, so this close can be told
                        // apart from the plain closes on error or failure.
                        setLoadDialog(false, requestCode = LoadDialog.RequestCode.FLOOR_MANAGE)
                    },
                    { _, _ ->
                        setLoadDialog(false)
                    }
                )
            })
        } else if (!penaltyIntegral.value.isNullOrEmpty() || banDay.value != -1) {

            // Stays 0 when only a ban is chosen, e.g. penalty "" and `banDay` 3 sends punish with
            // 0 and 3.
            var ref = 0
            if (!penaltyIntegral.value.isNullOrEmpty()) {
                ref = penaltyIntegral.value!!.toInt()
            }
            launchResult2({
                bbsRepository.floorManagePunish(
                    info.value!!.gameId,
                    info.value!!.forumId,
                    info.value!!.postId,
                    info.value!!.id,
                    2,
                    info.value!!.userDetail!!.userId,
                    ref,
                    banDay.value!!
                )
            }, {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            }, {
                it.adapterUiFromResponseSingle2(
                    {
                        setSuccess(ResourceUtils.getString(R.string.bbs_manage_success))
                        setLoadDialog(false, requestCode = LoadDialog.RequestCode.FLOOR_MANAGE)
                    },
                    { _, _ ->
                        setLoadDialog(false)
                    }
                )
            })
        } else {
            // Nothing to reward or punish, so success is reported at once and the dialog opened by
            // `floorManageOpt` still gets closed.
            setSuccess(ResourceUtils.getString(R.string.bbs_manage_success))
            setLoadDialog(false, requestCode = LoadDialog.RequestCode.FLOOR_MANAGE)
        }
    }

    @Synchronized
    fun floorManageOpt() {

        // `isActive` starts false, so a submit before any `updateActive` call is ignored.
        if (!isActive.value!!) return
        if (rewardIntegral.value!!.isNotEmpty()) {
            if (rewardIntegral.value!!.isNotInValueLimit(1, 100)) {
                setError(ResourceUtils.getString(R.string.bbs_manage_reward_format_error))
                return
            }
        }
        if (penaltyIntegral.value!!.isNotEmpty()) {
            if (penaltyIntegral.value!!.isNotInValueLimit(1, 100)) {
                setError(ResourceUtils.getString(R.string.bbs_manage_penalty_format_error))
                return
            }
        }
        // Opened here and closed by whichever error, failure or success path ends the chain.
        setLoadDialog(true, ResourceUtils.getString(R.string.bbs_manageing))

        // A non-zero action is sent first; with type 0 the flow goes straight to `submitIntegral`.
        if (manageType.value == null || manageType.value != 0) {
            //操作附加
            launchResult2({

                bbsRepository.commentManageOpt(
                    info.value!!.gameId,
                    info.value!!.forumId,
                    manageType.value!!,
                    info.value!!.id
                )
            }, {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            }, {
                it.adapterUiFromResponseSingle2(
                    {
                        // Reward or punishment is sent only after the action succeeds; a failed
                        // action skips it and just closes the dialog.
                        submitIntegral()
                        // For type 6 two bus events are posted: a post update with `false` and a
                        // comment update with `true`, both keyed by ids from `info`.
                        if (manageType.value != null && manageType.value == 6) {
                            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                                .BBS_POST_UPDATE_EVENT()
                                .post(PostUpdateEvent(info.value!!.postId, false))
                            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                                .BBS_COMMENT_UPDATE_EVENT()
                                .post(
                                    CommentUpdateEvent(
                                        info.value!!.id,
                                        true
                                    )
                                )
                        }
                    },
                    { _, _ ->
                        setLoadDialog(false)
                    }
                )
            })
        } else {
            submitIntegral()
        }
    }

    /**
     * Fetches the comment for `commentId` and stores it in `info` on success; on failure it only
     * closes the load dialog.
     */
    fun load() {

        launchResult2({
            bbsRepository.getCommentInfo(
                commentId.value!!
            )
        }) {
            it.adapterUiFromResponseSingle2(
                { info.value = it },
                { _, _ -> setLoadDialog(false) }
            )
        }
    }

    /**
     * Toggles the ban: choosing the current value again resets it to -1, e.g. `setBanDay(3)` twice
     * gives 3 then -1.
     */
    fun setBanDay(i: Int) {
        if (banDay.value == null || banDay.value != i) {
            // `postValue` applies later on the main thread, so reading `banDay` right after this
            // call still returns the old value.
            banDay.postValue(i)
        } else {

            banDay.postValue(-1)
        }
    }

    fun setCommentId(value: Long) {
        this.commentId.value = value
    }

    fun setInfo(value: CommentInfoVo) {
        this.info.value = value
    }

    /**
     * Toggles the same way as `setBanDay`: selecting the current type again resets it to 0.
     */
    fun setManageType(type: Int) {

        if (manageType.value == null || manageType.value != type) {
            manageType.postValue(type)
        } else {

            manageType.postValue(0)
        }
    }

    fun setPenaltyIntegral(str: String) {
        this.penaltyIntegral.postValue(str)
    }

    fun setRewardIntegral(str: String) {
        this.rewardIntegral.postValue(str)
    }

    /**
     * `model` is the field that just changed; it is compared with each field to decide which
     * conflicting inputs to clear.
     */
    @Synchronized
    fun updateActive(model: Any?) {

        // Active when at least one of action, ban, reward or penalty is set; it is computed before
        // the clearing below, which never empties the field that just changed.
        isActive.value = !(manageType.value == 0
                && banDay.value == -1
                && TextUtils.isEmpty(rewardIntegral.value)
                && TextUtils.isEmpty(penaltyIntegral.value))
        if (model == rewardIntegral) {

            // A reward excludes any punishment, so the penalty and ban are both reset.
            if (!TextUtils.isEmpty(rewardIntegral.value)) {
                penaltyIntegral.value = ""
                banDay.value = -1
            }
        } else if (model == penaltyIntegral) {

            // A penalty clears only the reward; the ban is kept because the punish request carries
            // both.
            if (!TextUtils.isEmpty(penaltyIntegral.value)) {
                rewardIntegral.value = ""
            }
        } else if (model == banDay) {
            // A ban is a punishment, so it cannot be combined with a reward.
            if (banDay.value != -1) {
                rewardIntegral.value = ""
            }
        }
    }
}
