/*
 * Gives callers one entry point for recent-game queries. Each query method reads the current user
 * ID from UserInfoUtils and passes it, with its arguments, to RecentlyGameDb, then returns that
 * helper's list unchanged. The object also holds one process-status listener and declares the
 * callback interfaces for game process status and game start results.
 */
package com.zx.box.game.recently

import com.zx.box.common.bean.GameVo
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.game.recently.RecentlyGameDbHelper.RecentlyGameDb

/**
 *  最近游戏对外统一控制门面；对外提供查询等操作
 */
object RecentlyGameController {

    /**
     * Holds only the most recently registered listener, because each call to
     * setOnGameProcessStatusChangedListener overwrites it.
     */
    private var onGameProcessStatusChangedListener: OnGameProcessStatusChangedListener? = null

    fun start() {

    }


    fun getRecentlyGameId(): ArrayList<Long> {
        return RecentlyGameDb.getAllGameIds(UserInfoUtils.getUserId())
    }

    fun getRecentlyGame(): ArrayList<GameVo> {
        return RecentlyGameDb.getAllGame(UserInfoUtils.getUserId())
    }

    fun getRecentlyCloudGame(): ArrayList<GameVo> {
        return RecentlyGameDb.getAllCloudGame(UserInfoUtils.getUserId())
    }

    fun findRecentlyGames(gameIds: List<Long>, isLocal: Boolean = false): ArrayList<GameVo> {
        // 本地查询时用户 ID 为 0
        val userId = if (isLocal) 0L else UserInfoUtils.getUserId()
        return RecentlyGameDb.findRecentlyGames(userId, gameIds)
    }

    /**
     * Unlike the other queries, this passes no user ID, and it returns the helper's nullable
     * result as is.
     */
    fun findLocalRecentlyGameIds(gameIds: List<Long>): List<Long>? {
        return RecentlyGameDb.findLocalRecentlyGameIds(gameIds)
    }

    fun findRecentlyGameByGameId(gameId: Long): ArrayList<GameVo> {
        return RecentlyGameDb.findRecentlyGameByGameId(UserInfoUtils.getUserId(), gameId)
    }

    fun setOnGameProcessStatusChangedListener(listener: OnGameProcessStatusChangedListener) {
        onGameProcessStatusChangedListener = listener
    }

    fun stopRecentlyGame(processId: Int) {

    }


    fun isRecentlyGameIdle(): Boolean {
        return false
    }


    interface OnGameProcessStatusChangedListener {
        fun onStarted(appId: GameVo)
        fun onStopped(appId: GameVo)
        fun onIgnore(appId: GameVo)
    }

    interface OnGameStartListener {
        fun onStartSuccess(gameVo: GameVo)
        fun onStartFailure(gameVo: GameVo, errorMsg: String)
    }
}
