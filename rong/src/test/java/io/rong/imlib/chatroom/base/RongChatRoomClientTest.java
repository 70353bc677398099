package io.rong.imlib.chatroom.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongIMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class RongChatRoomClientTest {

    private final AtomicReference<Object> result = new AtomicReference<>();

    private IRongCoreCallback.OperationCallback callback() {
        return new IRongCoreCallback.OperationCallback() {
            public void onSuccess() { result.set("joined"); }
            public void onError(IRongCoreEnum.CoreErrorCode errorCode) { result.set(errorCode); }
        };
    }

    private Object await() throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.getAndSet(null);
    }

    @Test
    public void joinNeedsAConnection() throws Exception {
        RongChatRoomClient.getInstance().joinChatRoom("room1", 10, callback());
        assertEquals(IRongCoreEnum.CoreErrorCode.APP_NOT_CONNECT, await());

        RongIMClient.init(RuntimeEnvironment.getApplication(), "key");
        RongIMClient.connect("user1", new RongIMClient.ConnectCallback() {
            public void onSuccess(String userId) { }
            public void onError(RongIMClient.ConnectionErrorCode errorCode) { }
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) { }
        });
        RongChatRoomClient.getInstance().joinChatRoom("room1", 10, callback());
        assertEquals("joined", await());
    }
}
