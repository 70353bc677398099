/*
 * Wraps a single cloud-phone engine selected by channel and forwards every control, lifecycle,
 * screenshot, profile and messaging call to it. The constructor maps ISV to ISVImpl, HAIMA to
 * HMCImpl and any other channel to BDCPImpl. It instantiates that class through its no-argument
 * constructor and calls init with the given context, so the engine is ready before any other
 * method is used. Each public method does nothing when mCpEngine is null, and the two getBundle
 * overloads then return null.
 */
package com.zx.engine

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.annotation.IdRes
import com.zx.box.base.vo.CPChannel
import com.zx.box.log.BLog
import com.zx.engine.bean.HMCPhoneConfig
import com.zx.engine.bean.PhoneDetail
import com.zx.engine.bean.ScreenShotVo
import com.zx.engine.emnu.ScreenShotConfig
import com.zx.engine.iInterface.CPCallback
import com.zx.engine.iInterface.ICPEngine
import com.zx.engine.iInterface.ScreenShotCallback
import com.zx.engine.impl.BDCPImpl
import com.zx.engine.impl.HMCImpl
import com.zx.engine.impl.ISVImpl

/**
 * CP客户端
 *
 * @property mCpEngine 按渠道创建的云手机引擎
 */
class CPClient(context: Context, private val channel: CPChannel) {

    /**
     * Set during construction; create only assigns it while it is still null, so later create
     * calls return the same engine.
     */
    private var mCpEngine: ICPEngine? = null

    init {
        // mCpEngine is still null here, so create builds a fresh instance for the channel.
        mCpEngine = getCPDriver(channel)
        mCpEngine?.let {
            it.init(context)
        }
    }

    /**
     * 引擎未创建时才实例化，否则复用已有引擎
     */
    private fun <T : ICPEngine> create(clazz: Class<T>): ICPEngine {
        // newInstance needs a public no-argument constructor on the implementation, and a
        // reflection failure propagates out of the CPClient constructor.
        if (mCpEngine == null) {
            mCpEngine = clazz.newInstance()
        }
        return mCpEngine!!
    }

    /**
     * 获取可用云手机引擎
     *
     * @param channel
     */
    private fun getCPDriver(channel: CPChannel): ICPEngine? {
        // Each branch goes through create, so the result is never null even though the return type
        // allows it.
        return when (channel) {
            CPChannel.ISV ->
                create(ISVImpl::class.java)
            CPChannel.HAIMA ->
                create(HMCImpl::class.java)
            else -> {
                create(BDCPImpl::class.java)
            }
        }
    }

    /**
     * 获取可用云手机引擎
     */
    @Deprecated("")
    private fun getCPDriver(): ICPEngine? {
        // The controlling channel is the one this client was created for.
        val channel: CPChannel = this.channel
        // Only ISV maps to an engine here and every other channel yields null; an engine that
        // already exists is returned by create whatever its type.
        return when (channel) {
            CPChannel.ISV ->
                create(ISVImpl::class.java)
            else -> null
        }
    }

    /**
     * 返回键
     *
     */
    fun clickCPBack() {
        if (mCpEngine != null) {
            mCpEngine!!.clickCPBack()
        }
    }

    /**
     * 首页键
     *
     */
    fun clickCPHome() {
        if (mCpEngine != null) {
            mCpEngine!!.clickCPHome()
        }
    }

    /**
     * 菜单键
     *
     */
    fun clickCPMenu() {
        if (mCpEngine != null) {
            mCpEngine!!.clickCPMenu()
        }
    }

    /**
     * 创建音视频通道的Fragment及启动参数
     *
     */
    fun getBundle(
        address: String?,
        port: Int,
        isExternalEncode: Boolean,
        portMapStr: String = "",
        playType: Int,
        isFullScreen: Boolean,
        authPhone: Int,
        authType: Int,
    ): Bundle? {
        // Passes the arguments straight through in the same order, and callers that omit
        // portMapStr send an empty string.
        return if (mCpEngine != null) {
            mCpEngine!!.getBundle(
                address, port, isExternalEncode, portMapStr,
                playType, isFullScreen, authPhone, authType,
            )
        } else null
    }

    /**
     * 获取CP配置级别
     *
     * @return
     */
    fun getProfileLevel(): Int {
        // A missing engine reads as level 0 rather than throwing.
        return mCpEngine?.getProfileLevel() ?: 0
    }

    /**
     * CP销毁
     *
     */
    fun onDestroy() {
        if (mCpEngine != null) {
            // Only the engine is told to destroy itself, and mCpEngine is not cleared, so calls
            // made afterwards still reach the same engine object.
            mCpEngine!!.onDestroy()
        }
    }

    /**
     * CP暂停
     *
     */
    fun onPause() {
        if (mCpEngine != null) {
            mCpEngine!!.onPause()
        }
    }

    /**
     * CP重新启动
     *
     */
    fun onRestart() {
        if (mCpEngine != null) {
            mCpEngine!!.onRestart()
        }
    }

    /**
     * CP返回
     *
     */
    fun onResume() {
        if (mCpEngine != null) {
            mCpEngine!!.onResume()
        }
    }

    /**
     * CP启动
     *
     */
    fun onStart() {
        if (mCpEngine != null) {
            mCpEngine!!.onStart()
        }
    }

    /**
     * CP被关闭
     *
     */
    fun onStop() {
        if (mCpEngine != null) {
            mCpEngine!!.onStop()
        }
    }

    /**
     * 暂停控制云手机
     *
     */
    fun pauseControlCP() {
        if (mCpEngine != null) {
            mCpEngine!!.pauseControlCP()
        }
    }

    fun registerCallback(callback: CPCallback) {
        if (mCpEngine != null) {
            mCpEngine!!.registerCallback(callback)
        }
    }

    fun registerScreenShotCallback(callback: ScreenShotCallback) {
        if (mCpEngine != null) {
            mCpEngine!!.registerScreenShotCallback(callback)
        }
    }

    /**
     * 重置销毁状态
     */
    fun resetTerminated() {
        if (mCpEngine != null) {
            mCpEngine!!.resetTerminated()
        }
    }

    /**
     * 恢复云手机启动控制
     *
     */
    fun resumeControlCP(isFullScreen: Boolean = false) {
        if (mCpEngine != null) {
            mCpEngine!!.resumeControlCP(isFullScreen)
        }
    }

    /**
     * 发送定制消息
     *
     * @param msg 定制消息内容
     */
    fun sendCustomMessage(phoneId: String, msg: String) {
        // Logs the phone id and full message text before forwarding, even when no engine exists.
        BLog.d("phondId=$phoneId msg=$msg")
        if (mCpEngine != null) {
            mCpEngine!!.sendCustomMessage(phoneId, msg)
        }
    }

    fun sendCustomMessageByPckName(packageName: String, msg: String) {
        if (mCpEngine != null) {
            mCpEngine!!.sendCustomMessageByPckName(packageName, msg)
        }
    }

    /**
     * 设置CP窗口分辨率
     *
     * @param x
     * @param y
     */
    fun setCloudScreenAspect(x: Int, y: Int) {
        if (mCpEngine != null) {
            mCpEngine!!.setCloudScreenAspect(x, y)
        }
    }

    /**
     * 无输入时自动退出
     *
     * @param idleSecond 空闲秒数
     */
    fun setInputIdle(idleSecond: Int) {
        // The seconds value is forwarded as given, with no range check here.
        if (mCpEngine != null) {
            mCpEngine!!.setInputIdle(idleSecond)
        }
    }

    fun setProfile(profileJson: String) {
        if (mCpEngine != null) {
            mCpEngine!!.setProfile(profileJson)
        }
    }

    /**
     * 设置CP配置级别
     *
     * @param profileLevel 配置级别
     */
    fun setProfileLevel(profileLevel: Int, isDefault: Boolean) {
        if (mCpEngine != null) {
            mCpEngine!!.setProfileLevel(profileLevel, isDefault)
        }
    }

    /**
     * 开始控制云手机
     *
     * @param resId 音视频通道容器
     * @param bundle 启动参数
     * @param onUnReady 异常回调
     */
    fun startControlCP(
        activity: Activity, @IdRes resId: Int, bundle: Bundle?, phoneId: String,
        onUnReady: () -> Unit,
    ) {
        // resId names the container view in activity for the audio-video channel. bundle may be
        // null and, like onUnReady, is handed to the engine unchanged, so this client never
        // invokes onUnReady itself.
        if (mCpEngine != null) {
            mCpEngine!!.startControlCP(
                activity, resId, bundle, phoneId, onUnReady,
            )
        }
    }

    fun startScreenShot(
        obj: Any, configs: ScreenShotConfig, interval: Long,
    ) {
        if (mCpEngine != null) {
            // obj is typed Any and passed through untouched, so the engine implementation sets its
            // expected type.
            mCpEngine!!.startScreenShot(obj, configs, interval)
        }
    }

    fun startScreenShotCompat(list: List<ScreenShotVo.Device>, flag: Int) {
        if (mCpEngine != null) {
            mCpEngine!!.startScreenShotCompat(list, flag)
        }
    }

    /**
     * 停止控制云手机
     */
    fun stopControlCP() {
        if (mCpEngine != null) {
            mCpEngine!!.stopControlCP()
        }
    }

    fun stopScreenShot(isForPause: Boolean) {
        if (mCpEngine != null) {
            mCpEngine!!.stopScreenShot(isForPause)
        }
    }

    fun updateScreenShot(phoneDetail: PhoneDetail) {
        if (mCpEngine != null) {
            mCpEngine!!.updateScreenShot(phoneDetail)
        }
    }


    /**
     * This overload builds launch parameters from an HMCPhoneConfig instead of separate arguments,
     * and the engine chosen by channel decides how to use it.
     */
    fun getBundle(config: HMCPhoneConfig): Bundle? {
        return mCpEngine?.getBundle(config)
    }

}
