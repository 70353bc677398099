package com.zx.box.mine.repo

import com.zx.box.mine.module.MineRemoteSource
import com.zx.net.base.BaseRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MineRepository : BaseRepository() {

    val mineRemoteSource = MineRemoteSource()


    /**
     * Every call here switches to Dispatchers.IO, so callers may start these from the main thread.
     */
    suspend fun receiveFrameIcon(frameIconId: Long) =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(mineRemoteSource.getFrameDetail(frameIconId))
        }

    /**
     * 领取积分
     */
    suspend fun takeIntegral(type: Int, taskType: Int) =
        withContext(Dispatchers.IO){
            convertResultVo2RequestState(mineRemoteSource.takeIntegral(type, taskType))
        }

    /**
     * 修改密码
     */
    suspend fun updatePassword(password: String, newPassword: String) =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(mineRemoteSource.updatePassword2(password, newPassword))
        }

    suspend fun uploadLog(file: File) =
        withContext(Dispatchers.IO) {
            // The file is read and sent inside the IO context.
            convertResultVo2RequestState(mineRemoteSource.uploadFile(file))
        }

    /**
     * 用户签到banner
     */
    suspend fun userLevelBanner() =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(mineRemoteSource.getUserLevelBanner())
        }

    /**
     * 用户签到记录
     */
    suspend fun userLevelRecord(pageNum: Int) =
        withContext(Dispatchers.IO) {
            // A paged endpoint, so it uses the page-list converter instead of
            // convertResultVo2RequestState; pageNum is forwarded unchanged.
            coverPageListResultVo2RequestState(mineRemoteSource.getUserLevelRecord(pageNum))
        }
}
