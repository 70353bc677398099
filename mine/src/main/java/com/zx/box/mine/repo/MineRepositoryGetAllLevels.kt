/*
 * Loads the level list through mineRemoteSource.getLevelList inside runInIO and returns an
 * ArrayList of LevelVo wrapped by convertResultVo2RequestState.
 */
package com.zx.box.mine.repo

import com.zx.box.mine.model.LevelVo
import com.zx.net.RequestLoadState

import java.util.ArrayList

/**
 * 获取所有等级信息
 */
internal suspend fun MineRepository.getAllLevels(): RequestLoadState<ArrayList<LevelVo>> {
    return runInIO { convertResultVo2RequestState(mineRemoteSource.getLevelList()) }
}
