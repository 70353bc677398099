package com.zx.box.mine.repo

import com.zx.box.mine.model.GetNotGainFrameListVo
import com.zx.box.mine.model.GetQQVo
import com.zx.box.mine.model.GetUserFrameVo
import com.zx.box.mine.model.QQKfVo
import com.zx.box.mine.model.TaskDetail
import com.zx.box.mine.model.TaskVo
import com.zx.box.mine.module.MineRemoteSource
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository

/**
 * Every method runs its remote call inside runInIO and passes the result to
 * convertResultVo2RequestState, so callers get a RequestLoadState.
 */
class MineRepository : BaseRepository() {
    /**
     * Each repository instance builds its own MineRemoteSource.
     */
    private val mineRemoteSource: MineRemoteSource = MineRemoteSource()

    suspend fun getNotGainFrameList(): RequestLoadState<GetNotGainFrameListVo> = runInIO {
        convertResultVo2RequestState(mineRemoteSource.getNotGainFrameList())
    }

    suspend fun getUserFrameIcon(): RequestLoadState<GetUserFrameVo> = runInIO {
        convertResultVo2RequestState(mineRemoteSource.getUserFrame())
    }

    suspend fun getQQ(): RequestLoadState<List<GetQQVo>> = runInIO {
        convertResultVo2RequestState(mineRemoteSource.getQQList())
    }

    suspend fun getQQKf(): RequestLoadState<QQKfVo> = runInIO {
        convertResultVo2RequestState(mineRemoteSource.getKfInfo())
    }

    /**
     * type and isMarket reach getTaskList unchanged.
     */
    suspend fun getTaskList(type: Int, isMarket: Boolean): RequestLoadState<ArrayList<TaskVo>> = runInIO {
        convertResultVo2RequestState(mineRemoteSource.getTaskList(type, isMarket))
    }

    suspend fun getTaskDetail(): RequestLoadState<TaskDetail> = runInIO {
        convertResultVo2RequestState(mineRemoteSource.getTaskDetail())
    }

    suspend fun logoutSendCode(): RequestLoadState<Any> = runInIO {
        convertResultVo2RequestState(mineRemoteSource.sendLogoutCode())
    }

    /**
     * verifyCode is forwarded as given, with no trimming or empty check here.
     */
    suspend fun logoutCheckCode(verifyCode: String): RequestLoadState<Any> = runInIO {
        convertResultVo2RequestState(mineRemoteSource.checkVerifyCode(verifyCode))
    }

}
