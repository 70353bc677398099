// Stand-in for the RongCloud SDK's io.rong.imlib.RongIMClient. Nothing leaves the process: a
// connect with a non-empty token succeeds (the token stands for the user id), sent and inserted
// messages are kept in RongCoreClient's memory, and every result comes on the main thread.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.MediaMessageContent;
import io.rong.message.RecallNotificationMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class RongIMClient {

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT, RC_CONN_TOKEN_EXPIRE, RC_CONNECT_TIMEOUT, RC_CONN_USER_BLOCKED
    }

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"),
        IPC_DISCONNECT(-2, "IPC is not connected"),
        RC_NET_UNAVAILABLE(30002, "not connected"),
        PARAMETER_ERROR(33003, "parameter error");

        public final int code;
        public final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE, CONNECTED, CONNECTING, UNCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT,
            TOKEN_INCORRECT, CONN_USER_BLOCKED, SIGN_OUT, SUSPEND, TIMEOUT
        }

        void onChanged(ConnectionStatus status);
    }

    public interface OnRecallMessageListener {
        boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static ConnectionStatusListener connectionStatusListener;
    private static OnRecallMessageListener recallMessageListener;
    private static final List<Class<? extends MessageContent>> messageTypes = new ArrayList<>();
    private static String appKey;

    private final AtomicInteger nextMessageId = new AtomicInteger(1);
    /** conversation key -> time before which its messages count as read */
    private final Map<String, Long> readTime = new HashMap<>();
    private final Map<String, Conversation.ConversationNotificationStatus> notificationStatus = new HashMap<>();
    private boolean reconnectKickEnable;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String key) {
        appKey = key;
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        messageTypes.addAll(types);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public static void setOnRecallMessageListener(OnRecallMessageListener listener) {
        recallMessageListener = listener;
    }

    public static void connect(final String token, final ConnectCallback callback) {
        if (TextUtils.isEmpty(token) || appKey == null) {
            MAIN.post(() -> callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT));
            return;
        }
        RongCoreClient.getInstance().setConnection(token, IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        MAIN.post(() -> {
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(token);
            if (connectionStatusListener != null) {
                connectionStatusListener.onChanged(ConnectionStatusListener.ConnectionStatus.CONNECTED);
            }
        });
    }

    public void logout() {
        RongCoreClient.getInstance().setConnection(null, IRongCoreListener.ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
        if (connectionStatusListener != null) {
            MAIN.post(() -> connectionStatusListener.onChanged(ConnectionStatusListener.ConnectionStatus.SIGN_OUT));
        }
    }

    public void setReconnectKickEnable(boolean enable) {
        reconnectKickEnable = enable;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + "/" + targetId;
    }

    private Message store(Message message, Message.SentStatus status) {
        message.setMessageId(nextMessageId.getAndIncrement());
        message.setUId(UUID.randomUUID().toString());
        message.setSenderUserId(RongCoreClient.getInstance().getToken());
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(status);
        message.setSentTime(System.currentTimeMillis());
        RongCoreClient.getInstance().messages.add(message);
        return message;
    }

    public void sendMessage(final Message message, String pushContent, String pushData, final IRongCallback.ISendMessageCallback callback) {
        if (RongCoreClient.getInstance().getToken() == null) {
            MAIN.post(() -> callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE));
            return;
        }
        final Message stored = store(message, Message.SentStatus.SENT);
        MAIN.post(() -> {
            callback.onAttached(stored);
            callback.onSuccess(stored);
        });
    }

    /** The media counts as uploaded to where it lies: its local path becomes its media url. */
    public void sendMediaMessage(final Message message, String pushContent, String pushData,
                                 final IRongCallback.ISendMediaMessageCallback callback) {
        if (RongCoreClient.getInstance().getToken() == null) {
            MAIN.post(() -> callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE));
            return;
        }
        if (message.getContent() instanceof MediaMessageContent) {
            MediaMessageContent media = (MediaMessageContent) message.getContent();
            media.setMediaUrl(media.getLocalPath());
        }
        final Message stored = store(message, Message.SentStatus.SENT);
        MAIN.post(() -> {
            callback.onAttached(stored);
            callback.onProgress(stored, 100);
            callback.onSuccess(stored);
        });
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus status,
                                      MessageContent content, final ResultCallback<Message> callback) {
        final Message stored = store(Message.obtain(targetId, type, content), status);
        MAIN.post(() -> callback.onSuccess(stored));
    }

    /** Stored as received from senderUserId, with the given received status. */
    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content,
                                      final ResultCallback<Message> callback) {
        final Message stored = store(Message.obtain(targetId, type, content), Message.SentStatus.SENT);
        stored.setSenderUserId(senderUserId);
        stored.setMessageDirection(Message.MessageDirection.RECEIVE);
        stored.setReceivedStatus(receivedStatus);
        MAIN.post(() -> callback.onSuccess(stored));
    }

    /** The message's content becomes a RecallNotificationMessage holding the original. */
    public void recallMessage(final Message message, String pushContent, final ResultCallback<RecallNotificationMessage> callback) {
        final RecallNotificationMessage notification = new RecallNotificationMessage(
                RongCoreClient.getInstance().getToken(), System.currentTimeMillis(),
                message.getContent() == null ? null : message.getContent().getClass().getSimpleName(),
                message.getContent(), null, message.getSentTime());
        message.setContent(notification);
        MAIN.post(() -> {
            callback.onSuccess(notification);
            if (recallMessageListener != null) {
                recallMessageListener.onMessageRecalled(message, notification);
            }
        });
    }

    /** Messages of the conversation older than oldestMessageId (-1: from the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   final ResultCallback<List<Message>> callback) {
        final List<Message> result = new ArrayList<>();
        for (Message m : RongCoreClient.getInstance().history(type, targetId, 0, Integer.MAX_VALUE)) {
            if (result.size() < count && (oldestMessageId < 0 || m.getMessageId() < oldestMessageId)) {
                result.add(m);
            }
        }
        MAIN.post(() -> callback.onSuccess(result));
    }

    public void getRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long dateTime, int count,
                                         final ResultCallback<List<Message>> callback) {
        final List<Message> result = RongCoreClient.getInstance().history(type, targetId, dateTime, count);
        MAIN.post(() -> callback.onSuccess(result));
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, long timestamp,
                                          final OperationCallback callback) {
        readTime.put(key(type, targetId), timestamp);
        MAIN.post(callback::onSuccess);
    }

    /** Received messages of the conversation after its read time that are not marked read. */
    private int unread(Conversation.ConversationType type, String targetId) {
        Long read = readTime.get(key(type, targetId));
        int n = 0;
        for (Message m : RongCoreClient.getInstance().history(type, targetId, 0, Integer.MAX_VALUE)) {
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && (read == null || m.getSentTime() > read)
                    && (m.getReceivedStatus() == null || !m.getReceivedStatus().isRead())) {
                n++;
            }
        }
        return n;
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, final ResultCallback<Integer> callback) {
        final int n = unread(type, targetId);
        MAIN.post(() -> callback.onSuccess(n));
    }

    public void getTotalUnreadCount(final ResultCallback<Integer> callback) {
        int n = 0;
        for (Conversation c : conversations()) {
            n += unread(c.getConversationType(), c.getTargetId());
        }
        final int total = n;
        MAIN.post(() -> callback.onSuccess(total));
    }

    private List<Conversation> conversations() {
        Map<String, Conversation> map = new LinkedHashMap<>();
        for (Message m : RongCoreClient.getInstance().messages) {
            String k = key(m.getConversationType(), m.getTargetId());
            if (!map.containsKey(k)) {
                Conversation c = new Conversation(m.getConversationType(), m.getTargetId());
                Conversation.ConversationNotificationStatus s = notificationStatus.get(k);
                if (s != null) {
                    c.setNotificationStatus(s);
                }
                map.put(k, c);
            }
        }
        return new ArrayList<>(map.values());
    }

    public void getConversationList(final ResultCallback<List<Conversation>> callback) {
        final List<Conversation> list = conversations();
        MAIN.post(() -> callback.onSuccess(list));
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  final Conversation.ConversationNotificationStatus status,
                                                  final ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        notificationStatus.put(key(type, targetId), status);
        MAIN.post(() -> callback.onSuccess(status));
    }
}
