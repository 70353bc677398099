/*
 * Callback contract an engine uses to report cloud phone session events: failures, start,
 * disconnects, retries, termination, network and ping changes, orientation and screen changes, and
 * custom messages. Every method has an empty default body, so an implementer overrides only the
 * events it needs.
 */
package com.zx.engine.iInterface

interface CPCallback {
    /**
     * 用于返回cp错误信息
     *
     * @param code   错误码
     * @param msg    错误提示
     */
    fun onFailure(code: Int? = -1, msg: String? = null) {}

    /**
     * 服务正式开始
     */
    fun onSuccess() {}

    /**
     * 服务意外断开（非预期）
     */
    fun onDisconnected() {}

    /**
     * 帧数据中断回调
     */
    fun onFrameDisconnected(isShowErrorDialogDirectly: Boolean = false) {}

    /**
     * 服务自动重试
     *
     * @param errCode 错误码
     */
    fun onRetry(errCode: Int) {}

    /**
     * 正常结束（停止服务，用户主动停止、预期内）
     */
    fun onTerminated() {}

    /**
     * 重复登陆
     */
    fun onDuplicateUser() {}

    fun onTokenError() {}

    /**
     * CP进入后台
     */
    fun onBackground() {}

    fun onOrientationChange(orientation: Int) {}

    fun onProfileReceived(profile: String?) {}

    fun onPlayInfo(info: String?) {}

    /**
     * 会话结束，需重新拉起SDK
     */
    fun onCloseTip() {}

    /**
     * Each onPingUpdate overload has its own empty default. Overriding one overload does not catch
     * calls made to the other.
     */
    fun onPingUpdate(ping: Int) {}

    fun onPingUpdate(ping: Int, videoBitrate: Int) {}

    fun onNetError() {}

    fun onUserIdle() {}

    /**
     * 分屏状态改变通知回调
     */
    fun onScreenSizeChanged() {}

    /**
     * 停止分享
     */
    fun onBeStopShare() {

    }

    /**
     * 自定义帧接收回调
     */
    fun onExtMessageReceived(message: String) {

    }
}
