package com.zx.cloudgame.iInterface

import android.app.Activity
import android.app.Application
import com.haima.hmcp.beans.ResolutionInfo
import com.zx.cloudgame.model.GameConfig
import com.zx.cloudgame.model.VideoConfig

/** A cloud game engine (the Haima one, HMCGImpl) as CGClient drives it. */
interface ICGEngine {
    fun init(context: Application)
    fun isSDKLoadSuccess(): Boolean
    fun initGame(activity: Activity, config: GameConfig)
    fun startGame(token: String)
    fun startPlay()
    fun pause()
    fun resume(time: Int)
    fun stopGame()
    fun releaseGame()
    fun reconnection()
    fun entryQueue()
    fun exitQueue()
    fun getResolutionList(): List<ResolutionInfo>
    fun onSwitchResolution(resolutionId: String)
    fun setStreamConfig(config: VideoConfig)
    fun audioPauseOrResume(isResume: Boolean)
    fun getClientToken(): String
    fun sendMsgToCG(type: Int, data: String, binderService: String): Int
    fun registerCallback(callback: CGCallback)
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onRestart(time: Int)
    fun onDestroy()
}
