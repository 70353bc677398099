package com.zx.im

import android.os.Looper
import androidx.lifecycle.Observer
import com.box.module_event.BoxBusCommonEventISubject
import com.google.gson.JsonObject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.model.IMConnectStates
import com.zx.box.vm.cloud.CloudTestEnv
import com.zx.box.vm.cloud.CloudTestEnv.waitFor
import com.zx.im.callback.IBoxCallback
import com.zx.im.msg.BoxMessage
import com.zx.im.msg.BoxMessageContent
import com.zx.im.msg.BoxTextMessage
import com.zx.im.rong.RongIMChannel
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Rong IM channel's stored messages, notification settings and token retries, on the stand-in SDK and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RongIMChannelTest {

    private val server = CloudTestEnv.setUp()
    private val channel = RongIMChannel().apply { init(RuntimeEnvironment.getApplication(), "k") }

    private fun insert(type: Conversation.ConversationType, targetId: String, content: BoxMessageContent): BoxMessage {
        var stored: BoxMessage? = null
        channel.insertIncomingMessage(type, targetId, "u1", BoxMessage(messageContent = content), Message.SentStatus.SENT,
            object : IBoxCallback.ISendMessageCallback {
                override fun onSuccess(message: BoxMessage) { stored = message }
                override fun onError(message: BoxMessage, code: Int?, msg: String?) {}
            })
        waitFor { stored != null }
        return stored!!
    }

    /** A message whose content has a route the convertor doesn't list is stored and read back with its route. */
    @Test
    fun unlistedRouteContentIsStored() {
        val stored = insert(Conversation.ConversationType.PRIVATE, "u-route", BoxMessageContent().apply { route = 2001 })
        assertEquals(2001, stored.messageContent.route)
    }

    /** A message inserted as incoming is stored as received from the given sender, not as sent by the local user. */
    @Test
    fun incomingMessageIsStoredFromItsSender() {
        val stored = insert(Conversation.ConversationType.PRIVATE, "u-in", BoxTextMessage("hi"))
        assertEquals("u1", stored.senderUserId)
        assertEquals(BoxMessage.Direction.RECEIVE, stored.direction)
    }

    /** Notifications set for all conversations reach a group conversation too, not only those of the passed type. */
    @Test
    fun notificationStatusForAllUsesEachConversationsType() {
        insert(Conversation.ConversationType.PRIVATE, "u-p", BoxTextMessage("a"))
        insert(Conversation.ConversationType.GROUP, "u-g", BoxTextMessage("b"))
        channel.setConversationNotificationStatus(Conversation.ConversationType.PRIVATE, null,
            Conversation.ConversationNotificationStatus.DO_NOT_DISTURB,
            object : RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                override fun onSuccess(t: Conversation.ConversationNotificationStatus) {}
                override fun onError(errorCode: RongIMClient.ErrorCode) {}
            })
        var statuses: Map<String, Conversation.ConversationNotificationStatus> = emptyMap()
        waitFor {
            RongIMClient.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
                override fun onSuccess(t: List<Conversation>) { statuses = t.associate { it.targetId to it.notificationStatus } }
                override fun onError(errorCode: RongIMClient.ErrorCode) {}
            })
            shadowOf(Looper.getMainLooper()).idle()
            statuses["u-p"] == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB
        }
        assertEquals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, statuses["u-g"])
    }

    /**
     * Token requests that fail until the retries are used up end in ERROR; a later connect that succeeds gives the
     * next failing connect its full retries again.
     */
    @Test
    fun failedTokenRetriesPostErrorAndSuccessRestoresThem() {
        val path = "/api/im/getRongCloudToken"
        val seen = mutableListOf<Int>()
        val observer = Observer<Int> { seen += it }
        val status = BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_IM_CONNECT_STATUS()
        status.observeForever(observer)
        try {
            server.route(path) { JsonObject().apply { addProperty("token", "u7") } }
            val connect = { code: Int ->
                seen.clear()
                channel.connect(true)
                waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); seen.isNotEmpty() }
                assertEquals(listOf(code), seen)
            }
            server.answer(path, 500, "服务异常")
            connect(IMConnectStates.ERROR.code)
            assertEquals(3, server.count(path))
            server.clearAnswer(path)
            connect(IMConnectStates.SUCCESS.code)
            assertEquals(4, server.count(path))
            server.answer(path, 500, "服务异常")
            connect(IMConnectStates.ERROR.code)
            assertEquals(7, server.count(path))
        } finally {
            status.removeObserver(observer)
            server.clearAnswer(path)
        }
    }
}
