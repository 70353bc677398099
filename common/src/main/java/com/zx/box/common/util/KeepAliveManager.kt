package com.zx.box.common.util

import android.content.Intent
import com.zx.box.base.utils.AppCore
import com.zx.box.common.service.GuardService
import com.zx.box.log.BLog

/**
 * 保活: GuardService 前台运行期间开启, 熄屏时可拉起一像素页, 每分钟检查一次守护服务
 */
object KeepAliveManager {

    @Volatile
    private var isStarted = false

    fun start() {
        isStarted = true
    }

    fun stop() {
        isStarted = false
    }

    /**
     * 一像素页只在保活开启时拉起
     */
    fun canShowOnePixel(): Boolean = isStarted

    /**
     * 每分钟一次 (ACTION_TIME_TICK): 保活开启而守护服务未在前台时重新拉起它
     */
    fun onTimeTick() {
        if (!isStarted || ForegroundGuardHelper.isStartForegroundGuard) {
            return
        }
        try {
            AppCore.application().startService(Intent(AppCore.application(), GuardService::class.java))
        } catch (e: Exception) {
            BLog.e("GuardService 启动失败:" + e.message)
        }
    }
}
