package com.zx.jpush

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.service.JPushMessageReceiver
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.enums.TypeKind
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.zx.box.mine.MineTestEnv
import com.zx.box.mine.MineTestEnv.waitFor
import com.zx.box.mine.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushJobTest {
    private val app = RuntimeEnvironment.getApplication()

    init {
        MineTestEnv.setUp()
    }

    /** The push SDK hands a custom message to the receiver the manifest registers; returns the notification it shows. */
    private fun push(title: String, extra: String?): android.app.Notification {
        val receivers = app.packageManager.queryBroadcastReceivers(
            Intent(JPushInterface.ACTION_RECEIVER_MESSAGE).setPackage(app.packageName), 0)
        val receiver = Class.forName(receivers.single().activityInfo.name).newInstance() as JPushMessageReceiver
        receiver.onMessage(app, CustomMessage().apply { this.title = title; message = "$title 内容"; this.extra = extra })
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getString("android.title") == title }
        assertEquals("$title 内容", notification.extras.getCharSequence("android.text").toString())
        return notification
    }

    /** A custom push message shows a notification; opening it opens the page its extras name. */
    @Test
    fun customMessageNotificationOpensItsExtrasLink() {
        push("系统通知", """{"schemeUri":"/mine_module/activity/setting"}""").contentIntent.send()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(SettingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** Stands for the game module's GameDetailActivity, which is not on mine's class path. */
    class GameDetail : Activity()

    /** A push whose link carries a game id opens that game's detail with that id. */
    @Test
    fun notificationWithAGameIdOpensThatGamesDetail() {
        // The route as the game module's table holds it: the detail screen and its autowired gameId.
        val path = "/game_module/activity/game_detail"
        ARouter.getInstance().addRouteGroup { it[path] = RouteMeta.build(RouteType.ACTIVITY, GameDetail::class.java, path, "game_module", mapOf("gameId" to TypeKind.LONG.ordinal), -1, Int.MIN_VALUE) }
        val first = push("新游上线", """{"schemeUri":"$path?gameId=701"}""")
        val second = push("游戏更新", """{"schemeUri":"$path?gameId=702"}""")
        for ((notification, gameId) in listOf(first to 701L, second to 702L)) {
            notification.contentIntent.send()
            waitFor { shadowOf(app).peekNextStartedActivity() != null }
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(GameDetail::class.java.name to gameId, opened.component!!.className to opened.getLongExtra("gameId", 0))
        }
    }

    @Test
    fun notificationWithoutExtrasOpensNothing() {
        push("点赞", null).contentIntent.send()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
