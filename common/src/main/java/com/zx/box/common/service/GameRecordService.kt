package com.zx.box.common.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * statusType defaults to 0 when markDownloadGame is called without it.
 */
interface GameRecordService : IProvider {

    /**
     * 标记游戏下载
     * @param gameId 游戏Id
     * @param statusType 状态类型
     */
    fun markDownloadGame(gameId: Long, statusType: Int = 0)

    /**
     * 标记游戏启动
     * @param gameId 游戏Id
     */
    fun markLaunchGame(gameId: Long)

    /**
     * 记录游戏启动
     * @param gameId 游戏Id
     * @param launchType 启动方式 (LaunchType 的 value)
     */
    fun startGameRecord(gameId: Long, launchType: Int)


    /**
     * 清空该游戏的操作记录
     * @param gameId 游戏Id
     */
    fun clearGameRecord(gameId: Long)
}
