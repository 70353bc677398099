// Stand-in for the RongCloud SDK's IPC handler (io.rong.imlib.IHandler, the IM service's binder):
// chat rooms in memory. Joins succeed, each room keeps its entries, and every change of entries is
// reported to the KV listener as a progress batch followed by its completion.
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.RemoteModelWrap;
import io.rong.imlib.model.RongListWrap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class IHandler {

    private final Set<String> joined = Collections.synchronizedSet(new LinkedHashSet<>());
    private final Map<String, Map<String, String>> entries = new ConcurrentHashMap<>();
    private KVStatusDataByBatchListener kvListener;
    private IChatRoomEventListener eventListener;

    public void setKVStatusDataByBatchListener(KVStatusDataByBatchListener listener) throws RemoteException {
        kvListener = listener;
    }

    public void setChatRoomEventListener(IChatRoomEventListener listener) throws RemoteException {
        eventListener = listener;
    }

    public boolean isJoinMultiChatRoomEnabled() throws RemoteException {
        return false;
    }

    private void join(String chatRoomId, IRongCoreCallback.DefaultResultCallback callback) throws RemoteException {
        if (!isJoinMultiChatRoomEnabled()) {
            joined.clear();
        }
        joined.add(chatRoomId);
        callback.onComplete(0);
        if (kvListener != null) {
            kvListener.onDataSync(chatRoomId);
        }
    }

    public void joinChatRoom(String chatRoomId, int count, IRongCoreCallback.DefaultResultCallback callback, int joinMode) throws RemoteException {
        join(chatRoomId, callback);
    }

    public void joinExistChatRoom(String chatRoomId, int count, IRongCoreCallback.DefaultResultCallback callback,
                                  boolean isRejoin, int joinMode) throws RemoteException {
        join(chatRoomId, callback);
    }

    public void reJoinChatRoom(String chatRoomId, int count, IRongCoreCallback.DefaultResultCallback callback, int joinMode) throws RemoteException {
        join(chatRoomId, callback);
    }

    public void quitChatRoom(String chatRoomId, IRongCoreCallback.DefaultOperationCallback callback) throws RemoteException {
        joined.remove(chatRoomId);
        callback.onComplete();
    }

    public void clearChatRoomMessagesAndKV(String chatRoomId) throws RemoteException {
        entries.remove(chatRoomId);
    }

    /** Members: the current user, while the room is joined. */
    public void getChatRoomInfo(String chatRoomId, int defMemberCount, int order, IGetChatRoomInfoListener listener) throws RemoteException {
        List<String> members = new ArrayList<>();
        if (joined.contains(chatRoomId) && RongCoreClient.getInstance().getToken() != null) {
            members.add(RongCoreClient.getInstance().getToken());
        }
        listener.onComplete(new ChatRoomInfo(chatRoomId, members.size(), members.subList(0, Math.min(defMemberCount, members.size()))));
    }

    private Map<String, String> room(String chatRoomId) {
        return entries.computeIfAbsent(chatRoomId, k -> new ConcurrentHashMap<>());
    }

    private void changed(String chatRoomId, Map<String, String> data) throws RemoteException {
        if (kvListener != null) {
            kvListener.onProgressDataChange(data);
            kvListener.onCompleteDataChange(chatRoomId);
        }
    }

    private void removed(String chatRoomId, Map<String, String> data) throws RemoteException {
        if (kvListener != null) {
            kvListener.onProgressDataRemove(data);
            kvListener.onCompleteDataRemove(chatRoomId);
        }
    }

    private int notJoined(String chatRoomId) {
        return joined.contains(chatRoomId) ? 0 : IRongCoreEnum.CoreErrorCode.RC_CHATROOM_NOT_EXIST.code;
    }

    public void setChatRoomEntries(String chatRoomId, Map<String, String> map, boolean notify, boolean autoDelete,
                                   ISetChatRoomKVCallbackListener callback) throws RemoteException {
        if (notJoined(chatRoomId) != 0) {
            callback.onError(notJoined(chatRoomId), new HashMap<>());
            return;
        }
        room(chatRoomId).putAll(map);
        callback.onSuccess();
        changed(chatRoomId, new HashMap<>(map));
    }

    /** Sets the key unless another value is already there. */
    public void raceSetKV(String key, String value, String chatRoomId, boolean notify, String notificationContent,
                          boolean autoDelete, ISetChatRoomKVCallback callback) throws RemoteException {
        if (notJoined(chatRoomId) != 0) {
            callback.onError(notJoined(chatRoomId));
            return;
        }
        String old = room(chatRoomId).putIfAbsent(key, value);
        if (old != null && !old.equals(value)) {
            callback.onError(IRongCoreEnum.CoreErrorCode.RC_OPERATION_BLOCKED.code);
            return;
        }
        callback.onSuccess();
        changed(chatRoomId, Collections.singletonMap(key, value));
    }

    public void ForceSetKV(String key, String value, String chatRoomId, boolean notify, String notificationContent,
                           boolean autoDelete, ISetChatRoomKVCallback callback) throws RemoteException {
        if (notJoined(chatRoomId) != 0) {
            callback.onError(notJoined(chatRoomId));
            return;
        }
        room(chatRoomId).put(key, value);
        callback.onSuccess();
        changed(chatRoomId, Collections.singletonMap(key, value));
    }

    public void raceRemoveKV(String key, String chatRoomId, Boolean notify, String notificationContent,
                             ISetChatRoomKVCallback callback) throws RemoteException {
        forceRemoveKV(key, chatRoomId, notify, notificationContent, callback);
    }

    public void forceRemoveKV(String key, String chatRoomId, Boolean notify, String notificationContent,
                              ISetChatRoomKVCallback callback) throws RemoteException {
        String old = room(chatRoomId).remove(key);
        if (old == null) {
            callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR.code);
            return;
        }
        callback.onSuccess();
        removed(chatRoomId, Collections.singletonMap(key, old));
    }

    public void deleteChatRoomEntries(String chatRoomId, List<String> keys, boolean notify,
                                      ISetChatRoomKVCallbackListener callback) throws RemoteException {
        Map<String, String> gone = new HashMap<>();
        for (String key : keys) {
            String old = room(chatRoomId).remove(key);
            if (old != null) {
                gone.put(key, old);
            }
        }
        callback.onSuccess();
        removed(chatRoomId, gone);
    }

    public Map getChatRoomEntry(String chatRoomId, String key) throws RemoteException {
        String value = room(chatRoomId).get(key);
        return value == null ? null : Collections.singletonMap(key, value);
    }

    public Map getAllDataByRoomId(String chatRoomId) throws RemoteException {
        return new HashMap<>(room(chatRoomId));
    }

    /** The room's messages sent before timestamp (0: the newest). */
    public void getChatroomHistoryMessages(String chatRoomId, long timestamp, int count, int order,
                                           IChatRoomHistoryMessageCallback callback) throws RemoteException {
        callback.onComplete(new RemoteModelWrap(new RongListWrap<>(RongCoreClient.getInstance()
                .history(Conversation.ConversationType.CHATROOM, chatRoomId, timestamp, count))), System.currentTimeMillis());
    }
}
