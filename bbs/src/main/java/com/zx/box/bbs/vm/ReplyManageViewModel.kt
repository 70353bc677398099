/*
 * Backs a dialog where a moderator acts on one reply (floor). The dialog can load the reply, hold
 * the chosen action, reward or penalty points and ban days as LiveData, and submit them. Call
 * setReplyId, then load, which fills info; the UI setters plus updateActive keep the choices
 * mutually exclusive and set isActive. floorManageOpt checks the input, shows the loading dialog,
 * optionally runs the floor action, then hands off to floorManageOpt1 for the reward or punish
 * request. Each end path hides the loading dialog and reports through setSuccess or setError.
 */
package com.zx.box.bbs.vm

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.ReplyInfoVo
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.ext.isNotInValueLimit
import com.zx.box.common.model.CommentUpdateEvent
import com.zx.box.common.model.ReplyUpdateEvent
import com.zx.box.common.util.ResourceUtils
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.box.common.model.LoadDialog

class ReplyManageViewModel : BaseDialogViewModel() {
    /**
     * Created on first use by load or a submit, then reused for every request of this ViewModel.
     */
    private val bbsRepository by lazy { BBSRepository() }
    
    //参数数据
    /**
     * 楼层ID
     */
    var replyId = MutableLiveData(0L)
    /**
     * Assigns synchronously through value, so it must run on the main thread; load reads
     * replyId.value!! and would request id 0 if this was never called.
     */
    fun setReplyId(obj: Long) {
        replyId.value = obj
    }
    
    /**
     * 楼层数据
     */
    var info = MutableLiveData<ReplyInfoVo>()
    /**
     * load also writes info, and every submit path dereferences info.value!!, so a submit before
     * info is set throws.
     */
    fun setInfo(obj: ReplyInfoVo) {
        info.value = obj
    }
    
    
    //管理数据
    /**
     * 管理类型 0：无任何操作
     */
    var manageType = MutableLiveData(0)
    /**
     * Works as a toggle: picking the current type again resets to 0 (no action). With current 7,
     * setManageType(7) posts 0 and setManageType(3) posts 3. postValue lands later on the main
     * thread, so a read right after still sees the old value.
     */
    fun setManageType(type: Int) {
        if (manageType.value != type) {
            manageType.postValue(type)
        } else {
            manageType.postValue(0)
        }
    }
    
    /**
     * 奖励积分
     */
    var rewardIntegral = MutableLiveData("")
    /**
     * Keeps the raw text; range checking and toInt happen only at submit time.
     */
    fun setRewardIntegral(str: String) {
        rewardIntegral.postValue(str)
    }
    
    /**
     * 惩罚积分
     */
    var penaltyIntegral = MutableLiveData("")
    fun setPenaltyIntegral(str: String) {
        penaltyIntegral.postValue(str)
    }
    
    /**
     * 禁言天数
     */
    var banDay = MutableLiveData(-1)
    /**
     * Toggle like setManageType, with -1 meaning no ban: with banDay 3, setBanDay(3) posts -1 and
     * setBanDay(7) posts 7.
     */
    fun setBanDay(day: Int) {
        if (banDay.value != day) {
            banDay.postValue(day)
        } else {
            banDay.postValue(-1)
        }
    }
    
    /**
     * 是否可操作
     */
    var isActive = MutableLiveData(false)
    
    /**
     * Fetches the reply by replyId and stores it in info on success; the post-deleted code gets
     * its own message, and any other error code shows the generic network error.
     */
    fun load() {
        launchResult2({
            bbsRepository.getReplyInfo(
                replyId.value!!
            )
        }) { state ->
            state.adapterUiFromResponseSingle2({
                info.value = it
            }, { errCode, _ ->
                if (errCode == ErrorCodeUtils.POST_IS_DELETED_ERROR_CODE) {
                    setError(ResourceUtils.getString(R.string.bbs_manage_error_deleted))
                } else {
                    setError(ResourceUtils.getString(R.string.network_error))
                }
            })
        }
    }
    
    /**
     * Steps run in a fixed order: active check, reward check, penalty check, loading dialog, then
     * either the points/ban step or the floor action. Synchronized only covers launching the
     * requests, not their asynchronous completion.
     */
    @Synchronized
    fun floorManageOpt() {
        
        // isActive is maintained by updateActive; false means nothing was chosen, so the call does
        // nothing.
        if (!isActive.value!!) {
            return
        }
        if (rewardIntegral.value!!.isNotEmpty()) {
            // A non-empty reward is checked with isNotInValueLimit(1, 100) and rejected before any
            // request or loading dialog; floorManageOpt1 relies on this before calling toInt.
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
        
        setLoadDialog(
            true,
            ResourceUtils.getString(R.string.bbs_manageing)
        )
        // Type 0 means no floor action, so it goes straight to the reward/punish step.
        if (manageType.value == 0) {
            //奖惩和禁言
            floorManageOpt1()
        } else {
            //楼层管理操作
            launchResult2({
                bbsRepository.replyManageOpt(
                    info.value!!.gameId,
                    info.value!!.forumId,
                    manageType.value!!,
                    info.value!!.id
                )
            }, {
                // This lambda handles a failed launch rather than a server error code; it reports
                // the mapped error and hides the loading dialog.
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            }) { state ->
                state.adapterUiFromResponseSingle2({
                    //管理操作成功后继续执行奖惩和禁言
                    floorManageOpt1()
                    // Type 7 also posts two bus events after success: a comment update for
                    // postCommentId with false and a reply update for the reply id with true.
                    if (manageType.value == 7) {
                        BoxBus.get()
                            .of(BoxBusCommonEventISubject::class.java)
                            .BBS_COMMENT_UPDATE_EVENT()
                            .post(
                                CommentUpdateEvent(
                                    info.value!!.postCommentId,
                                    false
                                )
                            )
                        BoxBus.get()
                            .of(BoxBusCommonEventISubject::class.java)
                            .BBS_REPLY_UPDATE_EVENT()
                            .post(
                                ReplyUpdateEvent(
                                    info.value!!.id,
                                    true
                                )
                            )
                    }
                }, { errCode, _ ->
                    setLoadDialog(false)
                    // The same error-code-to-message mapping is repeated in both request handlers
                    // of floorManageOpt1, so a change here must be made there too.
                    if (errCode == ErrorCodeUtils.POST_IS_DELETED_ERROR_CODE) {
                        setError(ResourceUtils.getString(R.string.bbs_manage_error_deleted))
                    } else if (errCode == ErrorCodeUtils.IS_BAN_FORUM_ERROR_CODE) {
                        setError(ResourceUtils.getString(R.string.bbs_manage_error_forum_ban))
                    } else if (errCode == ErrorCodeUtils.IS_BAN_POST_ERROR_CODE) {
                        setError(ResourceUtils.getString(R.string.bbs_manage_error_post_ban))
                    } else if (errCode == ErrorCodeUtils.CATEGORY_DELETED_ERROR_CODE) {
                        setError(ResourceUtils.getString(R.string.bbs_manage_error_category_deleted))
                    } else {
                        setError(ResourceUtils.getString(R.string.network_error))
                    }
                })
            }
        }
    }
    
    /**
     * The reward branch wins and returns, so reward and punish are never sent together. With no
     * penalty and no ban it ends with success and no request. Otherwise it punishes with penalty
     * defaulting to 0: penalty "" with banDay 3 sends (0, 3), and penalty "5" with banDay -1 sends
     * (5, -1).
     */
    @Synchronized
    private fun floorManageOpt1() {
        //楼层奖罚
        if (!rewardIntegral.value.isNullOrEmpty()) {
            // toInt throws on non-numeric text; floorManageOpt has already checked the value with
            // isNotInValueLimit.
            val reward = rewardIntegral.value!!.toInt()
            launchResult2({
                
                bbsRepository.floorManageReward(
                    info.value!!.gameId,
                    info.value!!.forumId,
                    info.value!!.postId,
                    info.value!!.id,
                    3,
                    info.value!!.userDetail!!.userId,
                    reward
                )
            }, {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            }) { state ->
                state.adapterUiFromResponseSingle2({
                    setSuccess(ResourceUtils.getString(R.string.bbs_manage_success))
                    setLoadDialog(false)
                }, { errCode, _ ->
                    setLoadDialog(false)
                    if (errCode == ErrorCodeUtils.POST_IS_DELETED_ERROR_CODE) {
                        setError(ResourceUtils.getString(R.string.bbs_manage_error_deleted))
                    } else if (errCode == ErrorCodeUtils.IS_BAN_FORUM_ERROR_CODE) {
                        setError(ResourceUtils.getString(R.string.bbs_manage_error_forum_ban))
                    } else if (errCode == ErrorCodeUtils.IS_BAN_POST_ERROR_CODE) {
                        setError(ResourceUtils.getString(R.string.bbs_manage_error_post_ban))
                    } else if (errCode == ErrorCodeUtils.CATEGORY_DELETED_ERROR_CODE) {
                        setError(ResourceUtils.getString(R.string.bbs_manage_error_category_deleted))
                    } else {
                        setError(ResourceUtils.getString(R.string.network_error))
                    }
                })
            }
            // Skips the punish request; updateActive already clears penalty and ban when a reward
            // is typed, so normally nothing is lost.
            return
        } else if (penaltyIntegral.value.isNullOrEmpty() && (banDay.value == -1)) {
            setSuccess(ResourceUtils.getString(R.string.bbs_manage_success))
            // Only this path passes the FLOOR_MANAGE request code with a null message; the
            // request-based success paths call setLoadDialog(false) alone.
            setLoadDialog(false, null, LoadDialog.RequestCode.FLOOR_MANAGE)
            return
        }
        
        // An empty penalty is sent as 0, so a ban-only request still carries a penalty argument.
        val penalty = if (penaltyIntegral.value.isNullOrEmpty()) 0 else penaltyIntegral.value!!.toInt()
        launchResult2({
            
            bbsRepository.floorManagePunish(
                info.value!!.gameId,
                info.value!!.forumId,
                info.value!!.postId,
                info.value!!.id,
                3,
                info.value!!.userDetail!!.userId,
                penalty,
                banDay.value!!
            )
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }) { state ->
            state.adapterUiFromResponseSingle2({
                setSuccess(ResourceUtils.getString(R.string.bbs_manage_success))
                setLoadDialog(false)
            }, { errCode, _ ->
                setLoadDialog(false)
                if (errCode == ErrorCodeUtils.POST_IS_DELETED_ERROR_CODE) {
                    setError(ResourceUtils.getString(R.string.bbs_manage_error_deleted))
                } else if (errCode == ErrorCodeUtils.IS_BAN_FORUM_ERROR_CODE) {
                    setError(ResourceUtils.getString(R.string.bbs_manage_error_forum_ban))
                } else if (errCode == ErrorCodeUtils.IS_BAN_POST_ERROR_CODE) {
                    setError(ResourceUtils.getString(R.string.bbs_manage_error_post_ban))
                } else if (errCode == ErrorCodeUtils.CATEGORY_DELETED_ERROR_CODE) {
                    setError(ResourceUtils.getString(R.string.bbs_manage_error_category_deleted))
                } else {
                    setError(ResourceUtils.getString(R.string.network_error))
                }
            })
        }
    }
    
    @Synchronized
    fun updateActive(source: Any?) {
        // Active when any of the four choices is set. For example, manageType 0, banDay -1, reward
        // "" and penalty "2" gives true.
        isActive.value =
            !(manageType.value == 0 && banDay.value == -1 && TextUtils.isEmpty(rewardIntegral.value) && TextUtils.isEmpty(
                penaltyIntegral.value
            ))
        // source is compared by identity-style equality against the LiveData objects to tell which
        // field changed. A reward clears penalty and ban, a penalty clears the reward, and a ban
        // clears the reward. The values are read through value, which reflects an earlier
        // postValue only after the main thread has applied it.
        if (source == rewardIntegral) {
            if (!TextUtils.isEmpty(rewardIntegral.value)) {
                penaltyIntegral.value = ""
                banDay.value = -1
            }
            
        } else if (source == penaltyIntegral) {
            if (!TextUtils.isEmpty(penaltyIntegral.value)) {
                rewardIntegral.value = ""
            }
        } else if (source == banDay) {
            if (banDay.value != -1) {
                rewardIntegral.value = ""
            }
        }
    }
    
}
