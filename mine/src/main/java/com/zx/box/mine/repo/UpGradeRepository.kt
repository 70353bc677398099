/*
 * Checks the version for a possibly null channel code by fetching from UpGradeRemoteSource and
 * converting the result with the inherited convertResultVo2RequestState.
 */
package com.zx.box.mine.repo

import com.zx.box.mine.module.UpGradeRemoteSource
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpGradeRepository : BaseRepository() {

    val upGradeRemoteSource = UpGradeRemoteSource()

    suspend fun checkVersion(channelCode:String?) =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(upGradeRemoteSource.fetchUpGrade(channelCode))
        }
}
