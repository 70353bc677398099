/*
 * Handles callbacks from the JPush SDK. A custom message goes to
 * LocalNotifyUtils.cMsg2LocalNotify, and each local notification it yields through the callback is
 * posted with JPushInterface.addLocalNotification under the receiving context. When the user opens
 * a notification, its extras JSON is parsed with Gson into LocalNotifyExtras and passed to
 * LocalNotifyUtils.executiveInstruction. The other callbacks only log, do nothing, or defer to the
 * base class.
 */
package com.zx.jpush.receiver

import android.content.Context
import android.content.Intent

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.google.gson.Gson
import com.zx.box.log.BLog
import com.zx.jpush.bean.LocalNotifyExtras
import com.zx.jpush.utils.LocalNotifyUtils

class PushMessageReceiver : JPushMessageReceiver() {

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        BLog.d("onMessage >>> " + customMessage)
        // 将自定义消息转换为本地通知后展示
        LocalNotifyUtils.cMsg2LocalNotify(customMessage) { localNotification ->
            JPushInterface.addLocalNotification(context, localNotification)
        }
    }

    /**
     * 接收onNotifyMessageOpened回调
     */
    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        BLog.d("onNotifyMessageOpened >>> " + message)
        // Gson binds JSON keys to LocalNotifyExtras fields by name and ignores keys it does not
        // know, so the pushed extras must use those field names.
        val notifyExtras = Gson().fromJson(
            message.notificationExtras,
            LocalNotifyExtras::class.java
        )
        LocalNotifyUtils.executiveInstruction(notifyExtras)
    }

    override fun onMultiActionClicked(context: Context?, intent: Intent) {
        BLog.d("onMultiActionClicked >>> ")
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage) {
        BLog.d("onNotifyMessageArrived >>> " + message)
    }

    /**
     * 应用内消息通知被清除的时候调用
     */
    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage) {
        BLog.d("onNotifyMessageDismiss >>> ")
    }

    override fun onRegister(context: Context, registrationId: String) {
        // The registration ID identifies this device to JPush; here it is only logged, not stored
        // or sent.
        BLog.d("jiguang-registrationId == $registrationId")
    }

    override fun onConnected(context: Context?, isConnected: Boolean) {

    }

    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage) {

    }

    /**
     * Tag, alias and mobile-number results fall through to the JPushMessageReceiver defaults
     * unchanged.
     */
    override fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    override fun onNotificationSettingsCheck(context: Context?, isOn: Boolean, source: Int) {

    }
}
