/*
 * Provides game-record operations as a routed service: marking downloads and launches, starting a
 * play record, and removing a game from the local recently played store. Repository calls run
 * inside launchResult2 and nothing is done with their results, while the local deletion runs on an
 * IO scope.
 */
package com.zx.box.game.vm

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.service.GameRecordService
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.base.ext.scopeIo
import com.zx.box.game.data.GameRepository
import com.zx.box.game.recently.RecentlyGameDbHelper
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.launchResult2

@Route(path = "/game_module/service/game_record")
class GameRecordViewModel : BaseViewModel(), GameRecordService {
    
    private val gameRepository: GameRepository by lazy { GameRepository() }
    
    override fun init(context: Context?) {
        
    }
    
    override fun markDownloadGame(gameId: Long, statusType: Int) {
        launchResult2({
            gameRepository.markDownloadGame(gameId, statusType)
        }, onComplete = { })
        
    }
    
    override fun markLaunchGame(gameId: Long) {
        launchResult2({
            gameRepository.markLaunchGame(gameId)
        }, onComplete = { })
    }
    
    override fun startGameRecord(gameId: Long, launchType: Int) {
        // Starting a record is skipped entirely for users who are not logged in; the mark calls
        // have no such check.
        if (UserInfoUtils.isNotLogin()) {
            return
        }
        launchResult2({
            gameRepository.startGameRecord(gameId, launchType)
        })
    }
    

    /**
     * The game leaves the recently played games.
     */
    override fun clearGameRecord(gameId: Long) {
        scopeIo {
            // deleteGameRecord takes the id as a string, so the Long id is converted first.
            RecentlyGameDbHelper.RecentlyGameDb.deleteGameRecord(gameId.toString())
        }
    }
}
