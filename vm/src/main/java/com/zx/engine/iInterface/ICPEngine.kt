/*
 * Contract for an engine that connects to and controls a cloud phone. It is set up with a Context
 * and a CPCallback for session events. startControlCP shows the phone in a view of the given
 * Activity. The engine then offers pause and resume, back, home and menu actions, aspect and
 * profile settings, screenshots, custom messages and idle timing. The lifecycle hooks and
 * stopShare do nothing by default, and the getters return fixed fallbacks unless overridden.
 */
package com.zx.engine.iInterface

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.annotation.IdRes
import com.zx.engine.bean.HMCPhoneConfig
import com.zx.engine.bean.PhoneDetail
import com.zx.engine.bean.ScreenShotVo
import com.zx.engine.emnu.ScreenShotConfig

interface ICPEngine {
    fun init(context: Context)

    fun registerCallback(callback: CPCallback)

    /**
     * 云机初始化连接
     * [activity] 当前界面Activity对象
     * [resId] 云机播放View的布局ID
     * [bundle] 厂商Bundle数据
     */
    fun startControlCP(activity: Activity, @IdRes resId: Int, bundle: Bundle?, phoneId: String, onUnReady: () -> Unit)

    fun stopControlCP()

    fun onDestroy() {}
    fun onStop() {}
    fun onRestart() {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}

    /**
     * 暂停控制CP
     */
    fun pauseControlCP()

    /**
     * 继续控制CP
     */
    fun resumeControlCP(isFullScreen: Boolean = false)

    /**
     * 点击CP按钮操作
     */
    fun clickCPBack()

    fun clickCPHome()

    fun clickCPMenu()

    /**
     * 设置云机自适应比例
     *
     * @param x                 Int 比例宽
     * @param y                 Int 比例高
     * @param isOnlyLocalRatio  Boolean
     */
    fun setCloudScreenAspect(x: Int, y: Int, isOnlyLocalRatio: Boolean = false)

    /**
     * 获取规格等级
     */
    fun getProfileLevel(): Int {
        // Unless overridden, this returns 0 whatever was last passed to setProfileLevel.
        return 0
    }

    /**
     * 设置规格等级
     */
    fun setProfileLevel(profileLevel: Int, isDefault: Boolean)

    fun setProfile(profileJson: String)

    /**
     * 返回可视化Bundle
     */
    fun getBundle(
        address: String?,
        port: Int,
        isExternalEncode: Boolean,
        portMapStr: String,
        playType: Int,
        isFullScreen: Boolean,
        authPhone: Int,
        authType: Int
    ): Bundle? {
        // Both getBundle overloads return null unless overridden. startControlCP takes a nullable
        // Bundle, so that null can be passed on as is.
        return null
    }

    /**
     * 返回可视化的Bundle
     */
    fun getBundle(config: HMCPhoneConfig): Bundle? {
        return null
    }

    fun startScreenShot(obj: Any, configs: ScreenShotConfig, interval: Long)

    fun stopScreenShot(isForPause: Boolean)

    fun updateScreenShot(phoneDetail: PhoneDetail)

    fun startScreenShotCompat(list: List<ScreenShotVo.Device>, flag: Int)

    fun registerScreenShotCallback(callback: ScreenShotCallback)

    /**
     * 发送自定义消息
     */
    fun sendCustomMessage(phoneId: String, msg: String)

    fun sendCustomMessageByPckName(packageName: String, msg: String)

    /**
     * 停止分享
     */
    fun stopShare(phoneId: String, userId: String) {}

    fun resetTerminated()

    fun setInputIdle(idleSecond: Int)
}
