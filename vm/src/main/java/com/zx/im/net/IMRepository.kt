package com.zx.im.net

import com.zx.im.model.IMTokenVo
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository

class IMRepository : BaseRepository() {
    private val remoteSource = IMRemoteSource()

    suspend fun getRongCloudToken(): RequestLoadState<IMTokenVo> = runInIO {
        convertResultVo2RequestState(remoteSource.getRongCloudToken())
    }
}
