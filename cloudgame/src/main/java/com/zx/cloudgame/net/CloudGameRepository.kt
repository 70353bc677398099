/*
 * Moves each data-source call onto the IO dispatcher and turns its ResultVo into a
 * RequestLoadState through the base repository's converter. Callers therefore get a load state
 * rather than the raw reply.
 */
package com.zx.cloudgame.net

import com.zx.cloudgame.model.GiftVoItem
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CloudGameRepository : BaseRepository() {

    val cloudGameDataSource = CloudGameDataSource()


    suspend fun getCloudGameInfo(gameCloudId: Long): RequestLoadState<Any> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(cloudGameDataSource.getCloudGameInfo(gameCloudId))
        }


    suspend fun getGiftList(): RequestLoadState<List<GiftVoItem>> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(cloudGameDataSource.getGiftList())
    }

}
