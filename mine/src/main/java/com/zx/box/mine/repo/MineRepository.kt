package com.zx.box.mine.repo

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.model.FrameVo
import com.zx.box.common.model.MessageVo
import com.zx.box.common.service.MineService
import com.zx.box.mine.model.FansAndFollowCount
import com.zx.box.mine.model.FansOrFollowVo
import com.zx.box.mine.model.FeedBackExtVo
import com.zx.box.mine.model.FeedBackVo
import com.zx.box.mine.model.GetAcquiredFrameListVo
import com.zx.box.mine.model.GetNotGainFrameListVo
import com.zx.box.mine.model.GetQQVo
import com.zx.box.mine.model.CloudExchangeLinkVo
import com.zx.box.mine.model.GetUserFrameVo
import com.zx.box.mine.model.IntegralInfoVo
import com.zx.box.mine.model.IntegralListVo
import com.zx.box.mine.model.LevelVo
import com.zx.box.mine.model.LogoutReasonVo
import com.zx.box.mine.model.MineBannerVo
import com.zx.box.mine.model.MyDynamicVo
import com.zx.box.mine.model.MyLikeVo
import com.zx.box.mine.model.QQKfVo
import com.zx.box.mine.model.TaskDetail
import com.zx.box.mine.model.TaskVo
import com.zx.box.mine.model.UserLevelBannerVo
import com.zx.box.mine.model.UserLevelRecordVo
import com.zx.box.mine.module.MineRemoteSource
import com.zx.net.PageResponseListVo
import com.zx.net.PageResponseListWithExtVo
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * ARouter registers this class under this path string, so anything that looks the service up by
 * path depends on it; renaming the path breaks those lookups.
 */
@Route(path = "/mine_module/service/mine")
class MineRepository : BaseRepository(), MineService {

    /**
     * Each MineRepository instance creates its own MineRemoteSource when it is constructed, and
     * every call in this class goes through it.
     */
    val mineRemoteSource = MineRemoteSource()

    /**
     * Every call below follows this shape: the remote request runs inside
     * withContext(Dispatchers.IO), so the calling coroutine suspends until it finishes and a
     * caller on the main thread is not blocked. The result goes through
     * convertResultVo2RequestState from BaseRepository before it is returned.
     */
    suspend fun getAllLevels(): RequestLoadState<ArrayList<LevelVo>?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(mineRemoteSource.getLevelList())
    }

    suspend fun receiveFrameIcon(frameIconId: Long): RequestLoadState<FrameVo> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(mineRemoteSource.getFrameDetail(frameIconId))
        }

    suspend fun getUserFrameIcon(): RequestLoadState<GetUserFrameVo> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(mineRemoteSource.getUserFrame())
    }

    /**
     * A RequestLoadState<Any> return means the caller gets only the request state; no typed payload
     * is exposed.
     */
    suspend fun cancelHeadFrameRedDot(): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(mineRemoteSource.getSignInfo())
    }

    suspend fun cancelWearFrameIcon(): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(mineRemoteSource.getSignInStatus())
    }

    suspend fun getAcquiredFrameList(): RequestLoadState<GetAcquiredFrameListVo> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(mineRemoteSource.getAcquiredFrameList())
        }

    /**
     * Override of MineService, so this method is reachable through the routed service as well as
     * through this class.
     */
    override suspend fun editFrameIcon(receiveId: Long, wearType: Int): RequestLoadState<Any> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(mineRemoteSource.wearFrame(receiveId, wearType))
        }

    suspend fun getNotGainFrameList(): RequestLoadState<GetNotGainFrameListVo> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(mineRemoteSource.getNotGainFrameList())
        }

    /**
     * The files list is forwarded unchanged; an empty list is passed through as is, and this
     * method adds no check of its own.
     */
    suspend fun addFeedback(
        content: String,
        files: List<File>?,
        qq: String?,
        wx: String?
    ): RequestLoadState<Any> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(
                mineRemoteSource.submitFeedBack(
                    content,
                    files,
                    qq,
                    wx
                )
            )
        }
    }

    /**
     * Both passwords are nullable and default to null; they are forwarded unchanged with no check
     * here.
     */
    suspend fun updatePassword(
        password: String? = null,
        newPassword: String? = null
    ): RequestLoadState<Any> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(
                mineRemoteSource.updatePassword2(
                    password,
                    newPassword
                )
            )
        }

    /**
     * sex defaults to -1 rather than null, so omitting it forwards -1, while an explicit null
     * forwards null; the other fields default to null.
     */
    suspend fun editUserInfo(
        nikeName: String? = null,
        icon: String? = null,
        sex: Int? = -1,
        birthday: String? = null,
        province: String? = null,
        city: String? = null
    ): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(
            mineRemoteSource.updateUserInfo(
                nikeName,
                icon,
                sex,
                birthday,
                province,
                city
            )
        )
    }

    /**
     * Only a page number is given; the page size is whatever mineRemoteSource.getIntegralList uses.
     */
    suspend fun getMyIntegral(pageNum: Int): RequestLoadState<PageResponseListWithExtVo<IntegralListVo, IntegralInfoVo>> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(mineRemoteSource.getIntegralList(pageNum))
        }

    /**
     * Unlike getMyIntegral, the caller chooses both the page number and the page size.
     */
    suspend fun myFeedbackListNew(
        pageNum: Int,
        pageSize: Int
    ): RequestLoadState<PageResponseListWithExtVo<FeedBackVo, FeedBackExtVo>> = withContext(
        Dispatchers.IO
    ) {
        convertResultVo2RequestState(
            mineRemoteSource.getFeedBackPage(
                pageNum,
                pageSize
            )
        )
    }

    suspend fun getTaskList(type: Int, isMarket: Boolean): RequestLoadState<ArrayList<TaskVo>?> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(mineRemoteSource.getTaskList(type, isMarket))
        }

    suspend fun myFeedbackReadAll(): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(mineRemoteSource.logout())
    }

    suspend fun myFeedbackList(): RequestLoadState<List<FeedBackVo>?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(mineRemoteSource.getFeedBackList())
    }

    suspend fun takeIntegral(type: Int, taskType: Int): RequestLoadState<TaskVo> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(mineRemoteSource.getTask(type, taskType))
        }

    suspend fun nameVerify(realName: String, idNumber: String): RequestLoadState<Any> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(mineRemoteSource.verifyRealName(realName, idNumber))
        }

    suspend fun myLikeAllRead(): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(mineRemoteSource.getUserStatus())
    }

    /**
     * Required by MineService and left empty, so no setup happens here and no method depends on it
     * having been called.
     */
    override fun init(context: Context) {
    }

    /**
     * logoutReasonDetails is optional; when it is omitted, null is forwarded along with the reason
     * id.
     */
    suspend fun addLogoutUser(
        logoutReasonId: Long,
        logoutReasonDetails: String? = null
    ): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(
            mineRemoteSource.logoutAccount(
                logoutReasonId,
                logoutReasonDetails
            )
        )
    }

    suspend fun logoutCheckCode(verifyCode: String): RequestLoadState<Any> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(mineRemoteSource.checkVerifyCode(verifyCode))
        }

    suspend fun logoutSendCode(): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(mineRemoteSource.sendLogoutCode())
    }

    suspend fun newsSet(setType: Int, status: Int): RequestLoadState<Any> = withContext(
        Dispatchers.IO
    ) {
        convertResultVo2RequestState(mineRemoteSource.updateSetting(setType, status))
    }

    suspend fun messageReadAll(): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(mineRemoteSource.getMineInfo())
    }

    suspend fun messageRead(appNewsId: Long): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(mineRemoteSource.readAppNews(appNewsId))
    }

    suspend fun getMessageList(
        pageNum: Int,
        pageSize: Int
    ): RequestLoadState<PageResponseListVo<MessageVo>> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(mineRemoteSource.getMessageList(pageNum, pageSize))
    }

    suspend fun getQQ(): RequestLoadState<List<GetQQVo>?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(mineRemoteSource.getQQList())
    }

    suspend fun myLike(pageNum: Int): RequestLoadState<PageResponseListVo<MyLikeVo>> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(mineRemoteSource.getMyLikeList(pageNum))
        }

    suspend fun myDynamic(pageNum: Int): RequestLoadState<PageResponseListVo<MyDynamicVo>> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(mineRemoteSource.getMyDynamicList(pageNum))
        }

    suspend fun myFollowOrFans(
        myFansListType: Int,
        pageNum: Int
    ): RequestLoadState<PageResponseListVo<FansOrFollowVo>> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(mineRemoteSource.getFansOrFollowList(myFansListType, pageNum))
    }

    suspend fun getQQKf(): RequestLoadState<QQKfVo?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(mineRemoteSource.getKfInfo())
    }

    suspend fun myFansAndFollowCount(): RequestLoadState<FansAndFollowCount?> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(mineRemoteSource.getFansAndFollowCount())
        }

    suspend fun fansStateRead(beFollowUserId: Long): RequestLoadState<Any> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(mineRemoteSource.followUser(beFollowUserId))
        }

    suspend fun fansStateAllRead(): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(mineRemoteSource.getLogoutStatus())
    }

    suspend fun getTaskDetail(): RequestLoadState<TaskDetail?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(mineRemoteSource.getTaskDetail())
    }

    suspend fun exchangePhoneBindGetCode(): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(mineRemoteSource.sendLoginCode())
    }

    suspend fun exchangePhoneBindVerifyCode(verifyCode: String): RequestLoadState<Any> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(mineRemoteSource.checkPhoneCode(verifyCode))
        }

    suspend fun exchangePhoneBindNewPhoneCode(newPhone: String): RequestLoadState<Any> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(mineRemoteSource.sendRebindCode(newPhone))
        }

    /**
     * Takes the new phone number together with a verification code; exchangePhoneBindNewPhoneCode
     * takes only the number.
     */
    suspend fun phoneReBind(
        newPhone: String,
        verifyCode: String
    ): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(mineRemoteSource.rebindPhone(newPhone, verifyCode))
    }

    suspend fun myDynamicRead(id: Long, createUserId: Long): RequestLoadState<Any> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(mineRemoteSource.deleteDynamic(id, createUserId))
        }

    suspend fun myLikeRread(
        postId: Long,
        likedPostId: Long,
        likedType: Int,
        commentId: Long,
        commentReplyId: Long
    ): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(
            mineRemoteSource.likePost(postId, likedPostId, likedType, commentId, commentReplyId)
        )
    }

    suspend fun getLogoutReasonList(): RequestLoadState<List<LogoutReasonVo>?> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(mineRemoteSource.getLogoutReasonList())
        }

    suspend fun mineBanner(): RequestLoadState<MineBannerVo> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(mineRemoteSource.getMineBanner())
        }

    suspend fun userLevelBanner(): RequestLoadState<UserLevelBannerVo> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(mineRemoteSource.getUserLevelBanner())
        }

    suspend fun userLevelRecord(pageNum: Int): RequestLoadState<PageResponseListVo<UserLevelRecordVo>> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(mineRemoteSource.getUserLevelRecordList(pageNum))
        }

    suspend fun bindPhone(newPhone: String, verifyCode: String): RequestLoadState<Any> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(mineRemoteSource.bindPhone(newPhone, verifyCode))
        }

    suspend fun bindPhoneSendCode(newPhone: String): RequestLoadState<Any> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(mineRemoteSource.sendBindPhoneCode(newPhone))
        }

    /**
     * The payload is a nullable String, so callers must handle a null value even when the request
     * itself succeeds.
     */
    suspend fun uploadLog(file: File): RequestLoadState<String?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(mineRemoteSource.uploadFile(file))
    }

    suspend fun obtainCloudExchangeLink(): RequestLoadState<CloudExchangeLinkVo?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(mineRemoteSource.obtainCloudExchangeLink())
    }
}
