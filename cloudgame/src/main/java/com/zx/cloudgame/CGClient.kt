/*
 * Routes every cloud-game call from the app to one engine object, which is created on first use
 * and then kept for the life of the process. Each public method gets the engine through
 * currentEngine, which picks the class from cGChannel, and passes its arguments on unchanged. The
 * methods that return values fall back to false or -1 only when no engine is held.
 */
package com.zx.cloudgame

import android.app.Activity
import android.app.Application
import com.haima.hmcp.beans.ResolutionInfo
import com.zx.cloudgame.iInterface.CGCallback
import com.zx.cloudgame.iInterface.ICGEngine
import com.zx.cloudgame.impl.HMCGImpl
import com.zx.cloudgame.model.CGChannel
import com.zx.cloudgame.model.GameConfig
import com.zx.cloudgame.model.VideoConfig

object CGClient {

    /**
     * Selects the engine class. It is read on each call, but it matters only until the first
     * engine exists, because createEngine keeps that first instance.
     */
    var cGChannel: CGChannel = CGChannel.HAIMA
    private var instance: ICGEngine? = null

    /**
     * Creates the engine once with the class's no-argument constructor and caches it in instance.
     * Later calls return the cached object and ignore cls, so changing cGChannel afterwards does
     * not swap engines.
     */
    private fun <T : ICGEngine> createEngine(cls: Class<T>): ICGEngine? {
        if (instance == null) {
            instance = cls.newInstance()
        }
        return instance
    }

    private fun currentEngine(): ICGEngine? {
        // Both branches choose HMCGImpl, so HAIMA and every other channel value get the same
        // engine class.
        return when (cGChannel) {
            CGChannel.HAIMA -> {
                //海马云游戏
                createEngine(HMCGImpl::class.java)
            }
            else -> {
                createEngine(HMCGImpl::class.java)
            }
        }
    }

    /**
     * 音频控制
     */
    fun audioPauseOrResume(isResume: Boolean) {
        currentEngine()?.audioPauseOrResume(isResume)
    }

    /**
     * 进入排队
     */
    fun entryQueue() {
        currentEngine()?.entryQueue()
    }

    /**
     * 退出排队
     */
    fun exitQueue() {
        currentEngine()?.exitQueue()
    }

    /**
     * 获取token
     */
    fun getClientToken(): String? {
        return currentEngine()?.getClientToken()
    }

    /**
     * 获取分辨率列表列表
     */
    fun getResolutionList(): List<ResolutionInfo>? {
        return currentEngine()?.getResolutionList()
    }

    /**
     * 初始化
     */
    fun init(context: Application) {
        currentEngine()?.init(context)
    }

    /**
     * 初始化游戏
     */
    fun initGame(activity: Activity, config: GameConfig) {
        currentEngine()?.initGame(activity, config)
    }

    /**
     * sdk 加载是否成功
     */
    fun isSDKLoadSuccess(): Boolean {
        // Reports false when no engine is held; otherwise it reports whatever the engine recorded
        // from its init callback.
        return currentEngine()?.isSDKLoadSuccess() ?: false
    }

    fun onDestroy() {
        currentEngine()?.onDestroy()
    }

    fun onPause() {
        currentEngine()?.onPause()
    }

    fun onRestart(time: Int) {
        currentEngine()?.onRestart(time)
    }

    fun onResume() {
        currentEngine()?.onResume()
    }

    fun onStart() {
        currentEngine()?.onStart()
    }

    fun onStop() {
        currentEngine()?.onStop()
    }

    fun onSwitchResolution(resolutionId: String) {
        currentEngine()?.onSwitchResolution(resolutionId)
    }

    /**
     * 暂停游戏
     */
    fun pause() {
        currentEngine()?.pause()
    }

    /**
     * 重连
     */
    fun reconnection() {
        currentEngine()?.reconnection()
    }

    /**
     * 注册其他回调，获取推流统计
     */
    fun registerCallback(callback: CGCallback) {
        currentEngine()?.registerCallback(callback)
    }

    fun releaseGame() {
        currentEngine()?.releaseGame()
    }

    /**
     * 继续游戏
     */
    fun resume(time: Int = 0) {
        // Callers may omit time; it defaults to 0 before being passed on.
        currentEngine()?.resume(time)
    }

    /**
     * 发送消息
     */
    fun sendMsgToCG(type: Int, data: String, binderService: String): Int {
        // Returns -1 only when no engine is held; otherwise it returns the engine's own result.
        return currentEngine()?.sendMsgToCG(type, data, binderService) ?: -1
    }

    /**
     * 设置视频流配置
     */
    fun setStreamConfig(config: VideoConfig) {
        currentEngine()?.setStreamConfig(config)
    }

    /**
     * 游戏开始
     */
    fun startGame(token: String) {
        currentEngine()?.startGame(token)
    }

    /**
     * 开始游戏
     */
    fun startPlay() {
        currentEngine()?.startPlay()
    }

    fun stopGame() {
        currentEngine()?.stopGame()
    }

}
