// Stand-in for the RongCloud SDK's io.rong.imlib.RongCoreClient. Instead of the IM service it keeps
// the connection state and the messages of this process in memory; results come on the main thread.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HistoryMessageOption;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RongCoreClient {

    private static final RongCoreClient INSTANCE = new RongCoreClient();
    private static final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();

    private final ThreadPoolExecutor workExecutor = newExecutor();
    private final ThreadPoolExecutor searchExecutor = newExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** every message of this process, oldest first */
    final List<Message> messages = new CopyOnWriteArrayList<>();
    private volatile String token;
    private volatile IRongCoreListener.ConnectionStatusListener.ConnectionStatus status =
            IRongCoreListener.ConnectionStatusListener.ConnectionStatus.UNCONNECTED;

    private static ThreadPoolExecutor newExecutor() {
        return new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), r -> {
            Thread t = new Thread(r, "rong-stub");
            t.setDaemon(true);
            return t;
        });
    }

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.add(listener);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    static List<OnReceiveMessageWrapperListener> receiveListeners() {
        return receiveListeners;
    }

    /** The token of the current connection, null when not connected. */
    public String getToken() {
        return token;
    }

    void setConnection(String token, IRongCoreListener.ConnectionStatusListener.ConnectionStatus status) {
        this.token = token;
        this.status = status;
    }

    public IRongCoreListener.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public ThreadPoolExecutor getWorkExecutor() {
        return workExecutor;
    }

    public ThreadPoolExecutor getSearchExecutor() {
        return searchExecutor;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public void getMessageByUid(final String uid, final IRongCoreCallback.ResultCallback<Message> callback) {
        if (callback == null) {
            return;
        }
        for (Message m : messages) {
            if (m.getUId() != null && m.getUId().equals(uid)) {
                callback.onCallback(m);
                return;
            }
        }
        callback.onFail(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
    }

    /** Messages of the conversation sent before option's time (0: the newest), newest first. */
    public void getMessages(Conversation.ConversationType type, String targetId, HistoryMessageOption option,
                            final IRongCoreCallback.IGetMessageCallback callback) {
        final List<Message> result = history(type, targetId, option.getDataTime(), option.getCount());
        mainHandler.post(() -> callback.onComplete(result, IRongCoreEnum.CoreErrorCode.SUCCESS));
    }

    List<Message> history(Conversation.ConversationType type, String targetId, long beforeTime, int count) {
        List<Message> result = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
            Message m = messages.get(i);
            if (m.getConversationType() == type && targetId.equals(m.getTargetId())
                    && (beforeTime <= 0 || m.getSentTime() < beforeTime)) {
                result.add(m);
            }
        }
        return result;
    }
}
