package com.zx.jpush.utils

import android.net.Uri
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.data.JPushLocalNotification
import com.zx.box.router.BoxRouter
import com.zx.jpush.bean.LocalNotifyExtras

/**
 * 本地通知: 自定义消息转成本地通知, 通知打开时执行其 extras 所指
 * */
object LocalNotifyUtils {

    /**
     * 自定义消息的标题、内容和 extras 作为本地通知交给 [notify]
     */
    fun cMsg2LocalNotify(customMessage: CustomMessage, notify: (JPushLocalNotification) -> Unit) {
        notify(JPushLocalNotification().apply {
            notificationId = System.currentTimeMillis() % Int.MAX_VALUE
            title = customMessage.title
            content = customMessage.message
            extras = customMessage.extra
        })
    }

    /**
     * 经 app 的路由打开 extras 所指的链接; 没有 extras 或链接时什么都不做
     */
    fun executiveInstruction(extras: LocalNotifyExtras?) {
        val schemeUri = extras?.schemeUri
        if (schemeUri.isNullOrEmpty()) {
            return
        }
        BoxRouter.navigation(Uri.parse(schemeUri))
    }
}
