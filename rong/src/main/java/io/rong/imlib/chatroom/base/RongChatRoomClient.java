/*
 * Checks chat-room arguments on the calling thread, then forwards joins, quits, key-value edits
 * and queries to the remote handler from RongCoreClient's work or search executor. Joins go
 * through JoinChatRoomCallback, whose constructor records the room in joinedChatRoomCache as a
 * ChatRoomCacheRunnable. A failed join whose code is not one of four final codes queues at most
 * one retry per room in retryChatRoomCache, and a shared Timer fires it after 2000 ms.
 * rejoinCachedChatRooms replays every cached room after a reconnect, while quitChatRoom and
 * clearChatRoomCaches drop the cached state so that pending retries skip. Key-value changes arrive
 * in chunks through the batch listener that init registers; they are merged, optionally filtered
 * by KVFilter, and handed to the KVStatusListener list.
 */
package io.rong.imlib.chatroom.base;

import android.os.RemoteException;
import android.text.TextUtils;

import imcore.ipc.remote.service.handler.RemoteHandlerProvider;
import io.rong.common.fwlog.FwLog;
import io.rong.common.rlog.RLog;
import io.rong.common.utils.StringUtils;
import io.rong.imlib.IChatRoomEventListener;
import io.rong.imlib.IChatRoomHistoryMessageCallback;
import io.rong.imlib.IGetChatRoomInfoListener;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.ISetChatRoomKVCallback;
import io.rong.imlib.ISetChatRoomKVCallbackListener;
import io.rong.imlib.KVStatusDataByBatchListener;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.common.ExecutorFactory;
import io.rong.imlib.ipc.IpcCallbackProxy;
import io.rong.imlib.model.ChatRoomConfig;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.ChatRoomMemberAction;
import io.rong.imlib.model.RemoteModelWrap;
import io.rong.imlib.model.RongListWrap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * @exclude
 */
public class RongChatRoomClient {
    private static final String TAG = "RongChatRoomClient";
    /**
     * Longest key, in UTF-16 chars, that setChatRoomEntry and forceSetChatRoomEntry accept. A
     * 128-char key passes and a 129-char key is rejected with PARAMETER_ERROR before any IPC call.
     */
    private final static int KEY_MAX_LENGTH = 128;
    /**
     * Longest value, counted with String.length(), that setChatRoomEntry and forceSetChatRoomEntry
     * accept. A 4112-char value passes and a 4113-char value fails with PARAMETER_ERROR.
     */
    private final static int VALUE_MAX_LENGTH = 4112;
    /**
     * Upper bound on entries per batch call in setChatRoomEntries and deleteChatRoomEntries.
     * Eleven entries fail with KV_STORE_OUT_OF_LIMIT and a null error map, before any key is
     * inspected.
     */
    private final static int MAX_MAP_SIZE = 10;
    /**
     * Per-instance config, exposed through the static chatRoomConfig(). The join tasks read
     * shouldClearMessagesAndKVWhenJoin from it when they run, not when the join is requested.
     */
    private ChatRoomConfig chatRoomConfig = new ChatRoomConfig();
    /**
     * Static and shared by the singleton. It receives the same join events as the plain listener,
     * plus onReset and onDestroyed, which the plain listener never gets.
     */
    private static ChatRoomAdvancedActionListener advancedActionListener;
    /**
     * Held only so that getChatRoomMemberListener can return it; nothing in this class invokes it.
     */
    private static ChatRoomMemberActionListener memberActionListener;

    /**
     * Plain action listener held atomically. Each handler calls get() once and uses that value for
     * the rest of its run, so a swap during a join affects only later events.
     */
    private static final AtomicReference<ChatRoomActionListener> actionListenerRef = new AtomicReference<>();
    /**
     * Receivers of KV sync, update and remove events from the batch listener stub. A copy-on-write
     * list iterates over a snapshot, so listeners can be added or removed while a notification
     * loop is running.
     */
    private static final List<KVStatusListener> kvStatusListeners = new CopyOnWriteArrayList<>();
    /**
     * One timer shared by the retries of every room. It is created lazily under the client's
     * monitor the first time a failure schedules a retry, and its thread only hands work to the
     * work executor.
     */
    private Timer retryTimer;
    /**
     * Maps a room id to the retry currently waiting out its 2000 ms delay, with at most one per
     * room. onFailure schedules only when the key is absent, and the timer task runs only if the
     * entry is still the same object. Removing or replacing the entry therefore cancels the retry.
     */
    private final HashMap<String, ChatRoomCacheRunnable> retryChatRoomCache = new HashMap<>();
    /**
     * Maps a room id to the runnable that rejoins it. The JoinChatRoomCallback constructor fills
     * it, so a room appears here as soon as a join attempt starts, not when it succeeds. It is
     * emptied by quitChatRoom and clearChatRoomCaches, and cut down to one room when multi-room
     * joining is off.
     */
    private final HashMap<String, ChatRoomCacheRunnable> joinedChatRoomCache = new HashMap<>();
    /**
     * Optional filter applied by the batch KV listener. While it is null, merged update and remove
     * maps are delivered unchanged.
     */
    private KVFilter kvFilter;

    /**
     * Returns the holder's instance. The JVM initializes SingletonHolder once, on first access, so
     * every caller gets the same client.
     */
    public static RongChatRoomClient getInstance() {
        return SingletonHolder.sInstance;
    }

	/**
	 * @exclude
	 */
	public interface KVStatusListener {

        /**
         * 聊天室 KV 同步完成回调
         *
         * @param chatRoomId 聊天室 ID
         */
        void onChatRoomKVSync(String chatRoomId);

        /**
         * 聊天室 KV 更新通知，包括新增和修改
         *
         * @param chatRoomId  聊天室 ID
         * @param chatRoomKvs 发生更新的键值对
         */
        void onChatRoomKVUpdate(String chatRoomId, Map<String, String> chatRoomKvs);

        /**
         * 聊天室 KV 删除通知
         *
         * @param chatRoomId  聊天室 ID
         * @param chatRoomKvs 被删除的键值对
         */
        void onChatRoomKVRemove(String chatRoomId, Map<String, String> chatRoomKvs);
    }

	/**
	 * @exclude
	 */
    public interface ChatRoomMemberActionListener {
        /**
         * 聊天室成员变动回调。
         *
         * @param memberActions 聊天室成员变动列表
         * @param chatRoomId    聊天室 ID
         */
        void onMemberChange(List<ChatRoomMemberAction> memberActions, String chatRoomId);
    }

	/**
	 * @exclude
	 */
    public interface ChatRoomActionListener {
        /**
         * 正在加入聊天室回调。
         *
         * @param chatRoomId 聊天室 ID
         */
        void onJoining(String chatRoomId);

        /**
         * 加入聊天室成功回调。
         *
         * @param chatRoomId 聊天室 ID
         */
        void onJoined(String chatRoomId);

        /**
         * 退出聊天室回调。
         *
         * @param chatRoomId 聊天室 ID
         */
        void onQuited(String chatRoomId);

        /**
         * 加入聊天室失败回调。
         *
         * @param chatRoomId 聊天室 ID
         * @param failCode   聊天室错误码
         */
        void onError(String chatRoomId, IRongCoreEnum.CoreErrorCode failCode);
    }

	/**
	 * @exclude
	 */
    public interface ChatRoomAdvancedActionListener {
        /**
         * 正在加入聊天室回调。
         *
         * @param chatRoomId 聊天室 ID
         */
        void onJoining(String chatRoomId);

        /**
         * 加入聊天室成功回调。
         *
         * @param chatRoomId 聊天室 ID
         */
        void onJoined(String chatRoomId);

        /**
         * 退出聊天室回调。
         *
         * @param chatRoomId 聊天室 ID
         */
        void onQuited(String chatRoomId);

        /**
         * 加入聊天室失败回调。
         *
         * @param chatRoomId 聊天室 ID
         * @param failCode   聊天室错误码
         */
        void onError(String chatRoomId, IRongCoreEnum.CoreErrorCode failCode);

        /**
         * 聊天室数据重置回调。
         *
         * @param chatroomId 被重置的聊天室 ID
         */
        void onReset(String chatroomId);

        /**
         * 聊天室销毁回调。
         *
         * @param chatroomId 聊天室 ID
         * @param type       销毁类型
         */
        void onDestroyed(String chatroomId, IRongCoreEnum.ChatRoomDestroyType type);
    }

    /**
     * Sits between incoming KV batches and the KVStatusListener list. The batch listener passes
     * each merged update or remove map through the matching filter method and delivers only what
     * it returns; a null or empty result suppresses that notification. onKVSync is called after
     * the listeners' onChatRoomKVSync.
     */
    public interface KVFilter {

        /**
         * KV数据而用于UI显示前的过滤处理
         *
         * @param chatRoomId
         * @param kvMap
         * @return 返回处理后的 effectiveKVMap
         */
        Map<String, String> filterKVGetAllMap(String chatRoomId, Map<String, String> kvMap);

        /**
         * 聊天室KV更新后用UI显示前的过滤处理
         *
         * @param chatRoomId
         * @param updateKVMap
         * @return 返回处理后的 effectiveKVMap
         */
        Map<String, String> filterKVUpdateMap(String chatRoomId, Map<String, String> updateKVMap);

        /**
         * 聊天室KV删除后用UI显示前的过滤处理
         *
         * @param chatRoomId
         * @param removeKVMap
         * @return 返回处理后的 effectiveKVMap
         */
        Map<String, String> filterKVRemoveMap(String chatRoomId, Map<String, String> removeKVMap);

        /**
         * KV数据全量更新完成回调
         *
         * @param chatRoomId 聊天室 id
         */
        void onKVSync(String chatRoomId);
    }


    /**
     * Replayable join request for one room. The same type is stored in joinedChatRoomCache for
     * reconnects and in retryChatRoomCache for delayed retries. It is an inner class because run()
     * reads the client's caches and listeners.
     */
    public class ChatRoomCacheRunnable implements Runnable {
        /**
         * Message count taken from the original join. A replay sends it only until onceSuccess is
         * set, and sends -1 after that.
         */
        public int count;
        public String chatRoomId;
        /**
         * Set to true by JoinChatRoomCallback.onComplete on the cached entry. It starts false in
         * every new instance, including the one that each replay's callback puts into the cache.
         */
        public boolean onceSuccess;
        /**
         * Chooses the remote path on replay: true replays joinExistChatRoom and false replays
         * reJoinChatRoom.
         */
        public boolean chatRoomIdExist;
        /**
         * Join mode as the int from JoinMode.getValue(), passed unchanged to the remote calls.
         */
        public int joinMode;

        public ChatRoomCacheRunnable(String chatRoomId, int count, boolean chatRoomIdExist, int joinMode) {
            this.count = count;
            this.chatRoomId = chatRoomId;
            this.chatRoomIdExist = chatRoomIdExist;
            this.joinMode = joinMode;
        }

        @Override
        public void run() {
            RLog.d(TAG, "re-join chatroom " + this);
            // Drops its own retry entry first, so that if this attempt fails, onFailure finds no
            // pending entry and schedules the next retry. Trace: the join fails and a retry is
            // queued; the retry runs, removes its entry and fails again; another retry is queued
            // 2000 ms later. This repeats until success, a non-retryable code or a quit.
            retryChatRoomCache.remove(chatRoomId);
            // Only a CONNECTED client replays the join. In any other state the attempt just logs.
            // Because the retry entry is already gone, nothing further is scheduled from here, and
            // the room stays in joinedChatRoomCache for rejoinCachedChatRooms.
            if (RongCoreClient.getInstance().getCurrentConnectionStatus()
                    .equals(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED)) {
                try {
                    // No caller waits on a replayed join, so the proxy wraps null and the outcome
                    // reaches only the action listeners through JoinChatRoomCallback.
                    IpcCallbackProxy<IRongCoreCallback.OperationCallback> ipcCallbackProxy = new IpcCallbackProxy<>(null);

                    ChatRoomActionListener actionListener = actionListenerRef.get();
                    if (actionListener != null)
                        actionListener.onJoining(chatRoomId);
                    if (advancedActionListener != null)
                        advancedActionListener.onJoining(chatRoomId);

                    // Example: a count of 20 logs 20 before any success. Once onComplete has set
                    // onceSuccess, it logs -1, which is the same value sent below.
                    FwLog.write(3, 1, FwLog.LogTag.A_REJOIN_CHATROOM_T.getTag(), "room_id|existed|count",
                            chatRoomId, chatRoomIdExist, onceSuccess ? -1 : count);
                    if (chatRoomIdExist) {
                        // The message count argument is evaluated before the JoinChatRoomCallback
                        // is built. It therefore reflects this instance's onceSuccess, even though
                        // the new callback then replaces the cached entry with a fresh one. The
                        // final true differs from the false that first joins pass here.
                        RemoteHandlerProvider.getHandler().joinExistChatRoom(chatRoomId, onceSuccess ? -1 : count,
                                new JoinChatRoomCallback(ipcCallbackProxy, chatRoomId, count, RemoteHandlerProvider.getHandler().isJoinMultiChatRoomEnabled(), chatRoomIdExist, true, joinMode), true, joinMode);
                    } else {
                        // Rooms first joined through joinChatRoom replay through reJoinChatRoom
                        // instead, with the same count rule and join mode.
                        RemoteHandlerProvider.getHandler().reJoinChatRoom(chatRoomId, onceSuccess ? -1 : count,
                                new JoinChatRoomCallback(ipcCallbackProxy, chatRoomId, count, RemoteHandlerProvider.getHandler().isJoinMultiChatRoomEnabled(), chatRoomIdExist, true, joinMode), joinMode);
                    }
                } catch (Exception e) {
                    // An exception on this path is only logged. No listener gets onError and no
                    // retry is scheduled from here.
                    FwLog.write(1, 1, FwLog.LogTag.A_REJOIN_CHATROOM_R.getTag(),
                            "code|room_id|stacks", -1, chatRoomId, FwLog.stackToString(e));
                    RLog.e(TAG, "ChatRoomCacheRunnable", e);
                    RLog.e(TAG, "re-join chatroom exception");
                }
            } else {
                RLog.e(TAG, "re-join chatroom error : " + RongCoreClient.getInstance().getCurrentConnectionStatus());
            }
        }

        @Override
        public String toString() {
            // The connection status is read live, so the same runnable logs different states over
            // time.
            return "ChatRoomCacheRunnable{" +
                    "chatRoomId='" + chatRoomId + '\'' +
                    ", count=" + count +
                    ", onceSuccess=" + onceSuccess +
                    ", chatRoomIdExist=" + chatRoomIdExist +
                    ", state='" + RongCoreClient.getInstance().getCurrentConnectionStatus() + '\'' +
                    '}';
        }
    }

    /**
     * Result handler for every join and replay. Its constructor registers the room in
     * joinedChatRoomCache. onComplete marks that entry as successful and notifies the listeners.
     * onFailure decides whether to queue a timed retry and reports the error to whichever
     * listeners are set.
     */
    public class JoinChatRoomCallback extends IRongCoreCallback.DefaultResultCallback {
        private final String chatRoomId;
        private final int count;
        private final boolean chatRoomIdExist;
        private final boolean isRejoin;
        private final int joinMode;

        /**
         * Building one has side effects. When joinMultiCR is false, the joined cache is emptied
         * first. Either way, the room's entry is replaced by a new ChatRoomCacheRunnable with
         * onceSuccess false. Example: with rooms A and B cached and multi-room off, joining C
         * leaves only C.
         */
        public JoinChatRoomCallback(IpcCallbackProxy<IRongCoreCallback.OperationCallback> ipcCallbackProxy, String chatRoomId, int count,
                                    boolean joinMultiCR, boolean chatRoomIdExist, boolean isRejoin, int joinMode) {
            super(ipcCallbackProxy);
            this.chatRoomId = chatRoomId;
            this.count = count;
            this.chatRoomIdExist = chatRoomIdExist;
            this.isRejoin = isRejoin;
            this.joinMode = joinMode;
            // 不支持同时加入多个聊天室时，只保留当前加入的聊天室
            if (!joinMultiCR) {
                joinedChatRoomCache.clear();
            }
            joinedChatRoomCache.put(chatRoomId, new ChatRoomCacheRunnable(chatRoomId, count, chatRoomIdExist, joinMode));
            RLog.d(TAG, this + "; joinMultiCR = " + joinMultiCR);
        }

        @Override
        public void onComplete(int code) {
            // Base handling runs first. The result is then logged under the rejoin or first-join
            // tag chosen by isRejoin. Listeners follow in a fixed order: onReset if it applies,
            // then the plain onJoined, then the advanced onJoined.
            super.onComplete(code);
            FwLog.write(3, 1, (isRejoin ? FwLog.LogTag.A_REJOIN_CHATROOM_R : FwLog.LogTag.A_JOIN_CHATROOM_R).getTag(),
                    "code|room_id", 0, chatRoomId);
            RLog.d(TAG, "onComplete: " + this);
            ChatRoomActionListener actionListener = actionListenerRef.get();
            // A reset still counts as a successful join. onReset fires on the advanced listener,
            // then control falls through to the normal onJoined calls, so that listener sees
            // onReset before onJoined.
            if (code == IRongCoreEnum.CoreErrorCode.RC_CHATROOM_RESET.code) {
                RLog.i(TAG, "Chat room reset,chatRoomId=" + chatRoomId);
                if (advancedActionListener != null) {
                    advancedActionListener.onReset(chatRoomId);
                }
            }
            // Looks up the cached entry instead of using a field of this callback, so the flag
            // lands on whatever runnable is cached now. If the room was quit or cleared in the
            // meantime, the lookup returns null and nothing is marked.
            ChatRoomCacheRunnable cacheRunnable = joinedChatRoomCache.get(chatRoomId);
            if (cacheRunnable != null) {
                cacheRunnable.onceSuccess = true;
            }
            // Both listeners are notified independently. The plain one is the value read once from
            // the atomic reference at the top of this handler.
            if (actionListener != null) {
                actionListener.onJoined(chatRoomId);
            }
            if (advancedActionListener != null) {
                advancedActionListener.onJoined(chatRoomId);
            }
        }

        @Override
        public void onFailure(final int errorCode) {
            super.onFailure(errorCode);
            FwLog.write(1, 1, (isRejoin ? FwLog.LogTag.A_REJOIN_CHATROOM_R : FwLog.LogTag.A_JOIN_CHATROOM_R).getTag(),
                    "code|room_id", errorCode, chatRoomId);
            // Base handling has already run. The int is mapped to the enum before the comparison.
            // The four codes below end the retry chain; any other code is retried, including
            // IPC_DISCONNECT from the local catch blocks.
            IRongCoreEnum.CoreErrorCode code = IRongCoreEnum.CoreErrorCode.valueOf(errorCode);
            // 以下错误不会自动重试
            if (!code.equals(IRongCoreEnum.CoreErrorCode.RC_CHATROOM_NOT_EXIST)
                    && !code.equals(IRongCoreEnum.CoreErrorCode.RC_CHATROOM_IS_FULL)
                    && !code.equals(IRongCoreEnum.CoreErrorCode.RC_OPERATION_BLOCKED)
                    && !code.equals(IRongCoreEnum.CoreErrorCode.KICKED_FROM_CHATROOM)) {
                // Allows only one pending retry per room. A second failure for the same room while
                // a retry is waiting just logs.
                if (!retryChatRoomCache.containsKey(chatRoomId)) {
                    RLog.e(TAG, "join chatroom " + chatRoomId + " error: " + errorCode + ", re-join after 2s");
                    // The retry copies this callback's count, existence flag and join mode. Its
                    // onceSuccess starts false, so it sends the original count.
                    final ChatRoomCacheRunnable retryRunnable = new ChatRoomCacheRunnable(chatRoomId, count, chatRoomIdExist, joinMode);
                    retryChatRoomCache.put(chatRoomId, retryRunnable);
                    FwLog.write(4, 1, FwLog.LogTag.A_REJOIN_CHATROOM_S.getTag(), "retry_after", 2000L);
                    // Locking on the client instance stops two failures arriving together from
                    // each creating a timer. The field is read again outside the lock to schedule
                    // the task.
                    synchronized (RongChatRoomClient.this) {
                        if (retryTimer == null) {
                            retryTimer = new Timer("CHATROOM");
                        }
                    }
                    // After 2000 ms the timer thread only hands the retry to the work executor,
                    // which runs it only while it is still the pending retry for the room.
                    // The re-join and its cache updates therefore run on the same executor as the
                    // join, quit and rejoin tasks, because the two HashMap caches have no
                    // synchronization of their own.
                    retryTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            RongCoreClient.getInstance().getWorkExecutor().execute(new Runnable() {
                                @Override
                                public void run() {
                                    if (retryChatRoomCache.get(chatRoomId) == retryRunnable) {
                                        retryRunnable.run();
                                    }
                                }
                            });
                        }
                    }, 2000L);
                } else {
                    RLog.d(TAG, "retry join chatroom " + chatRoomId + " exists");
                }
            } else {
                // Non-retryable codes only log here. The joined cache entry is kept, so a later
                // rejoinCachedChatRooms still replays the room.
                RLog.e(TAG, "join chatroom " + chatRoomId + " error : " + code);
            }
            // Listeners get onError on every failure, whether or not it is retried. A room that
            // keeps failing while connected therefore produces an onJoining and onError pair on
            // each 2000 ms retry.
            ChatRoomActionListener actionListener = actionListenerRef.get();
            if (actionListener != null) {
                actionListener.onError(chatRoomId, IRongCoreEnum.CoreErrorCode.valueOf(errorCode));
            }
            if (advancedActionListener != null) {
                advancedActionListener.onError(chatRoomId, IRongCoreEnum.CoreErrorCode.valueOf(errorCode));
            }
        }

        @Override
        public String toString() {
            return "JoinChatRoomCallback{" +
                    "chatRoomId='" + chatRoomId + '\'' +
                    ", count=" + count +
                    ", chatRoomIdExist=" + chatRoomIdExist +
                    '}';
        }
    }

    /**
     * Join modes with the int values sent over IPC: COMMON is 0 and RTC is 1. The cached runnables
     * store this int rather than the enum.
     */
    public enum JoinMode {
        COMMON(0),
        RTC(1);

        private int value;

        JoinMode(int value) {
            this.value = value;
        }

        /**
         * Reverse lookup by a linear scan over the constants; an unknown value falls back to
         * COMMON. Example: setValue(1) gives RTC and setValue(7) gives COMMON.
         */
        public static JoinMode setValue(int value) {
            for (JoinMode mode : JoinMode.values()) {
                if (value == mode.getValue())
                    return mode;
            }
            return JoinMode.COMMON;
        }

        public int getValue() {
            return value;
        }

    }

    /**
     * Holder idiom. The instance is built when the JVM initializes this class, which happens once,
     * so getInstance() and chatRoomConfig() share it.
     */
    public static class SingletonHolder {
        public static RongChatRoomClient sInstance = new RongChatRoomClient();

        private SingletonHolder() {
        }
    }

    private RongChatRoomClient() {
    }

    /**
     * 初始化聊天室实例，注册 KV 和聊天室事件监听
     */
    public void init() {
        // Must run before KV and destroy events can reach this client, since listener registration
        // happens only here. A second call builds new stubs, each with empty accumulation maps,
        // and passes them to the same setters.
        registerListeners();
    }

    /**
     * 获取聊天室配置
     *
     * @return 聊天室配置
     */
    public static ChatRoomConfig chatRoomConfig() {
        // Static access to the singleton's config. Changing it affects join tasks that have not
        // yet run.
        return SingletonHolder.sInstance.chatRoomConfig;
    }

    /**
     * Registers two IPC stubs with the remote handler. Each registration has its own try block, so
     * a failure of the first does not stop the second. Failures are only logged.
     */
    private void registerListeners() {
        try {
            RemoteHandlerProvider.getHandler().setKVStatusDataByBatchListener(new KVStatusDataByBatchListener.Stub() {
                // Update chunks and remove chunks build up in these maps across onProgress calls,
                // and the matching onComplete call drains them. They are keyed by KV key only, not
                // by room; the room id arrives with the completing call.
                public final Map<String, String> updateDataMap = new HashMap<>();
                public final Map<String, String> removeDataMap = new HashMap<>();

                @Override
                public void onCompleteDataChange(String chatRoomId) throws RemoteException {
                    RLog.i(TAG, "onCompleteDataChange roomId =" + chatRoomId + " size" + updateDataMap.size());
                    // A fresh map per notification, so the clear() below does not empty what
                    // listeners received. All listeners share this one copy.
                    Map<String, String> tempMap = new HashMap<>();
                    // With a filter set, only the map it returns is delivered, and a null return
                    // delivers nothing. Example: chunks {a=1} and {b=2} arrive and the filter
                    // keeps a, so listeners get {a=1}.
                    if (kvFilter != null) {
                        Map<String, String> effectiveUpdateMap = kvFilter.filterKVUpdateMap(chatRoomId, updateDataMap);
                        if (effectiveUpdateMap != null) {
                            tempMap.putAll(effectiveUpdateMap);
                        }
                    } else {
                        tempMap.putAll(updateDataMap);
                    }
                    // An empty result notifies no listener.
                    if (tempMap.size() > 0) {
                        for (KVStatusListener statusListener : kvStatusListeners) {
                            statusListener.onChatRoomKVUpdate(chatRoomId, tempMap);
                        }
                    }
                    // Cleared whether or not anything was delivered, so the next batch starts
                    // empty.
                    updateDataMap.clear();
                }

                @Override
                public void onCompleteDataRemove(String chatRoomId) throws RemoteException {
                    RLog.i(TAG, "onCompleteDataRemove roomId =" + chatRoomId + " size" + removeDataMap.size());
                    // Same flow as updates, using removeDataMap and filterKVRemoveMap.
                    Map<String, String> tempMap = new HashMap<>();
                    if (kvFilter != null) {
                        Map<String, String> effectiveRemoveMap = kvFilter.filterKVRemoveMap(chatRoomId, removeDataMap);
                        if (effectiveRemoveMap != null) {
                            tempMap.putAll(effectiveRemoveMap);
                        }
                    } else {
                        tempMap.putAll(removeDataMap);
                    }
                    if (tempMap.size() > 0) {
                        for (KVStatusListener statusListener : kvStatusListeners) {
                            statusListener.onChatRoomKVRemove(chatRoomId, tempMap);
                        }
                    }
                    removeDataMap.clear();
                }

                @Override
                public void onDataSync(String chatRoomId) throws RemoteException {
                    RLog.i(TAG, "onChatRoomKVStatusSync roomId =" + chatRoomId);
                    // Listeners hear about the sync before the filter's onKVSync is called.
                    for (KVStatusListener statusListener : kvStatusListeners) {
                        statusListener.onChatRoomKVSync(chatRoomId);
                    }
                    if (kvFilter != null) {
                        kvFilter.onKVSync(chatRoomId);
                    }
                }

                @Override
                public void onProgressDataChange(Map data) throws RemoteException {
                    // Merges each chunk. A key repeated across chunks keeps the last value seen
                    // before completion.
                    updateDataMap.putAll(data);
                }

                @Override
                public void onProgressDataRemove(Map data) throws RemoteException {
                    removeDataMap.putAll(data);
                }
            });
        } catch (Exception e) {
            // Only logged. Without this registration, no KV notifications reach the listeners.
            RLog.e(TAG, "set setKvStatusListener exception:" + e.toString());
        }
        try {
            RemoteHandlerProvider.getHandler().setChatRoomEventListener(new IChatRoomEventListener.Stub() {
                @Override
                public void onDestroyed(String chatroomId, int value) throws RemoteException {
                    RLog.i(TAG, "setChatRoomEventListener：roomId=" + chatroomId + " type=" + value);
                    if (advancedActionListener != null) {
                        // Destroy events go only to the advanced listener. The int type is
                        // converted with ChatRoomDestroyType.valueOf.
                        advancedActionListener.onDestroyed(chatroomId, IRongCoreEnum.ChatRoomDestroyType.valueOf(value));
                    }
                }
            });
        } catch (RemoteException e) {
            RLog.e(TAG, "setChatRoomEventListener", e);
        }

    }


    /**
     * 按指定模式加入已存在的聊天室
     *
     * @param chatRoomId 聊天室 Id
     * @param messageCount 进入聊天室前默认最近消息数
     * @param callback 加入聊天室的回调
     * @param joinMode 加入聊天室的模式
     */
    private void joinExistChatRoomWithMode(final String chatRoomId, final int messageCount,
                                          final IRongCoreCallback.OperationCallback callback, final RongChatRoomClient.JoinMode joinMode) {
        // Mode-aware variant of joinExistChatRoom. It runs the same caller-thread checks plus a
        // null-mode check, then a work-executor task raises onJoining and calls the remote
        // joinExistChatRoom with the mode's int. Unlike the public method, it has no
        // clear-before-join step.
        FwLog.write(3, 1, FwLog.LogTag.A_JOIN_CHATROOM_T.getTag(), "room_id|existed|count",
                chatRoomId, true, messageCount);
        // Checks run on the caller's thread in this order, each ending with a synchronous onError:
        // empty id, missing token, null mode.
        if (TextUtils.isEmpty(chatRoomId)) {
            FwLog.write(1, 1, FwLog.LogTag.A_JOIN_CHATROOM_R.getTag(), "code|room_id",
                    IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR.code, chatRoomId);
            RLog.e(TAG, "id is null");
            if (callback != null)
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            return;
        }
        // Only the presence of a token is tested here, not the live connection status. A CONNECTED
        // check happens only on the replay path.
        if (TextUtils.isEmpty(RongCoreClient.getInstance().getToken())) {
            RLog.e(TAG, "joinExitChatRoom without connect!");
            FwLog.write(1, 1, FwLog.LogTag.A_JOIN_CHATROOM_R.getTag(),
                    "code|room_id", IRongCoreEnum.CoreErrorCode.APP_NOT_CONNECT.code, chatRoomId);
            if (callback != null)
                callback.onError(IRongCoreEnum.CoreErrorCode.APP_NOT_CONNECT);
            return;
        }
        if (joinMode == null) {
            RLog.e(TAG, "joinExistChatRoomWithJoinMode joinMode is null!");
            FwLog.write(1, 1, FwLog.LogTag.A_JOIN_CHATROOM_R.getTag(), "code|room_id",
                    IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR.code, chatRoomId);
            if (callback != null)
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            return;
        }
        // The caller's callback is wrapped once, and the same proxy goes to every
        // JoinChatRoomCallback built for this join.
        final IpcCallbackProxy<IRongCoreCallback.OperationCallback> ipcCallbackProxy = new IpcCallbackProxy<>(callback);
        RongCoreClient.getInstance().getWorkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // This instance serves the catch below, which turns a local exception into a
                // JoinChatRoomCallback failure. IPC_DISCONNECT then goes through the usual retry
                // and listener path.
                JoinChatRoomCallback joinChatRoomCallback = new JoinChatRoomCallback(ipcCallbackProxy, chatRoomId, messageCount, false, true, false, joinMode.getValue());
                ChatRoomActionListener actionListener = actionListenerRef.get();
                if (actionListener != null)
                    actionListener.onJoining(chatRoomId);
                if (advancedActionListener != null)
                    advancedActionListener.onJoining(chatRoomId);

                try {
                    // The multi-room flag is read on every join, so a change on the remote side
                    // applies from the next join on.
                    boolean joinMultiCR = RemoteHandlerProvider.getHandler().isJoinMultiChatRoomEnabled();
                    JoinChatRoomCallback callback = new JoinChatRoomCallback(ipcCallbackProxy, chatRoomId, messageCount, joinMultiCR, true, false, joinMode.getValue());
                    RemoteHandlerProvider.getHandler().joinExistChatRoom(chatRoomId, messageCount, callback, false, joinMode.getValue());
                } catch (Exception e) {
                    FwLog.write(1, 1, FwLog.LogTag.A_JOIN_CHATROOM_R.getTag(),
                            "code|room_id|stacks", IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT.getValue(), chatRoomId, FwLog.stackToString(e));
                    RLog.e(TAG, "joinExistChatRoom", e);
                    joinChatRoomCallback.onFailure(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT.getValue());
                }

            }
        });
    }

    /**
     * 按指定模式加入聊天室
     *
     * @param chatRoomId 聊天室 Id
     * @param messageCount 进入聊天室前默认最近消息数
     * @param callback 聊天室加入失败或成功状态回调 {@link io.rong.imlib.IRongCoreCallback.OperationCallback}
     * @param joinMode 加入聊天室的模式
     */
    private void joinChatRoomWithMode(final String chatRoomId, final int messageCount, final IRongCoreCallback.OperationCallback callback
            , final RongChatRoomClient.JoinMode joinMode) {
        // Mode-aware variant of joinChatRoom, for rooms that may not exist yet. It runs the same
        // checks as the exist variant, then calls the remote joinChatRoom with the mode's int and
        // the existed flag false, so a later replay goes through reJoinChatRoom.
        FwLog.write(3, 1, FwLog.LogTag.A_JOIN_CHATROOM_T.getTag(), "room_id|existed|count",
                chatRoomId, false, messageCount);
        if (TextUtils.isEmpty(chatRoomId)) {
            FwLog.write(1, 1, FwLog.LogTag.A_JOIN_CHATROOM_R.getTag(), "code|room_id",
                    IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR.code, chatRoomId);
            if (callback != null)
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            return;
        }
        if (TextUtils.isEmpty(RongCoreClient.getInstance().getToken())) {
            RLog.e(TAG, "joinChatRoom without connect!");
            FwLog.write(1, 1, FwLog.LogTag.A_JOIN_CHATROOM_R.getTag(), "code|room_id",
                    IRongCoreEnum.CoreErrorCode.APP_NOT_CONNECT.code, chatRoomId);
            if (callback != null)
                callback.onError(IRongCoreEnum.CoreErrorCode.APP_NOT_CONNECT);
            return;
        }
        if (joinMode == null) {
            RLog.e(TAG, "joinChatRoomWithJoinMode joinMode is null!");
            FwLog.write(1, 1, FwLog.LogTag.A_JOIN_CHATROOM_R.getTag(), "code|room_id",
                    IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR.code, chatRoomId);
            if (callback != null)
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            return;
        }
        final IpcCallbackProxy<IRongCoreCallback.OperationCallback> ipcCallbackProxy = new IpcCallbackProxy<>(callback);
        RongCoreClient.getInstance().getWorkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ChatRoomActionListener actionListener = actionListenerRef.get();
                if (actionListener != null)
                    actionListener.onJoining(chatRoomId);
                if (advancedActionListener != null)
                    advancedActionListener.onJoining(chatRoomId);
                try {
                    boolean joinMultiCR = RemoteHandlerProvider.getHandler().isJoinMultiChatRoomEnabled();
                    JoinChatRoomCallback callback = new JoinChatRoomCallback(ipcCallbackProxy, chatRoomId, messageCount, joinMultiCR, false, false, joinMode.getValue());
                    RemoteHandlerProvider.getHandler().joinChatRoom(chatRoomId, messageCount, callback, joinMode.getValue());
                } catch (Exception e) {
                    FwLog.write(1, 1, FwLog.LogTag.A_JOIN_CHATROOM_R.getTag(),
                            "code|room_id|stacks", IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT.getValue(), chatRoomId, FwLog.stackToString(e));
                    // A local exception bypasses JoinChatRoomCallback. The caller and listeners
                    // get IPC_DISCONNECT directly and no retry is scheduled. Here callback is the
                    // method parameter, because the local declared in the try block is out of
                    // scope.
                    if (callback != null)
                        callback.onFail(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                    if (actionListener != null)
                        actionListener.onError(chatRoomId, IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                    if (advancedActionListener != null)
                        advancedActionListener.onError(chatRoomId, IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                }
            }
        });
    }

    /**
     * 加入已存在的聊天室
     *
     * @param chatRoomId 聊天室 Id
     * @param messageCount 进入聊天室前默认最近消息数
     * @param callback2 加入聊天室的回调
     */
    public void joinExistChatRoom(final String chatRoomId, final int messageCount, final IRongCoreCallback.OperationCallback callback2) {
        // Public join, in COMMON mode, for a room that must already exist. After the caller-thread
        // checks, the task reads the multi-room flag and, for a room not yet cached, may clear
        // local messages and KV. It then raises onJoining and calls the remote joinExistChatRoom.
        FwLog.write(3, 1, FwLog.LogTag.A_JOIN_CHATROOM_T.getTag(), "room_id|existed|count",
                chatRoomId, true, messageCount);
        if (TextUtils.isEmpty(chatRoomId)) {
            FwLog.write(1, 1, FwLog.LogTag.A_JOIN_CHATROOM_R.getTag(), "code|room_id",
                    IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR.code, chatRoomId);
            RLog.e(TAG, "id is null");
            if (callback2 != null)
                callback2.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            return;
        }
        if (TextUtils.isEmpty(RongCoreClient.getInstance().getToken())) {
            RLog.e(TAG, "joinExitChatRoom without connect!");
            FwLog.write(1, 1, FwLog.LogTag.A_JOIN_CHATROOM_R.getTag(), "code|room_id",
                    IRongCoreEnum.CoreErrorCode.APP_NOT_CONNECT.code, chatRoomId);
            if (callback2 != null)
                callback2.onError(IRongCoreEnum.CoreErrorCode.APP_NOT_CONNECT);
            return;
        }

        final IpcCallbackProxy<IRongCoreCallback.OperationCallback> ipcCallbackProxy = new IpcCallbackProxy<>(callback2);
        RongCoreClient.getInstance().getWorkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // If the flag cannot be read it stays false. The callback constructors below then
                // keep only this room in the joined cache.
                boolean multiHuBEnable = false;
                try {
                    multiHuBEnable = RemoteHandlerProvider.getHandler().isJoinMultiChatRoomEnabled();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                // Must be read before the JoinChatRoomCallback on the next line is built. Its
                // constructor adds this room to joinedChatRoomCache, and reading afterwards would
                // give true for every join.
                final boolean alreadyJoined = joinedChatRoomCache.containsKey(chatRoomId);
                // Used only by the catch block; the remote call gets its own instance built from
                // the same values.
                JoinChatRoomCallback callback = new JoinChatRoomCallback(ipcCallbackProxy, chatRoomId, messageCount, multiHuBEnable, true, false, RongChatRoomClient.JoinMode.COMMON.getValue());
                ChatRoomActionListener actionListener = actionListenerRef.get();
                if (actionListener != null)
                    actionListener.onJoining(chatRoomId);
                if (advancedActionListener != null)
                    advancedActionListener.onJoining(chatRoomId);
                try {
                    if (chatRoomConfig().shouldClearMessagesAndKVWhenJoin()) { // 加入聊天室前是否清除本地消息和KV
                        if (!alreadyJoined) {  // 不在已加入缓存中（非重新加入）时清除本地消息和KV
                            RemoteHandlerProvider.getHandler().clearChatRoomMessagesAndKV(chatRoomId);
                        }
                    }
                    RemoteHandlerProvider.getHandler().joinExistChatRoom(chatRoomId, messageCount,
                            new JoinChatRoomCallback(ipcCallbackProxy, chatRoomId, messageCount, multiHuBEnable, true, false, RongChatRoomClient.JoinMode.COMMON.getValue()),
                            false, RongChatRoomClient.JoinMode.COMMON.getValue());

                } catch (Exception e) {
                    FwLog.write(1, 1, FwLog.LogTag.A_JOIN_CHATROOM_R.getTag(),
                            "code|room_id|stacks", IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT.getValue(), chatRoomId, FwLog.stackToString(e));
                    RLog.e(TAG, "joinExistChatRoom", e);
                    // Routing the exception through onFailure means IPC_DISCONNECT is retried
                    // after 2000 ms and reported to the listeners, just like a remote failure.
                    callback.onFailure(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT.getValue());
                }

            }
        });
    }

    /**
     * 加入聊天室
     *
     * @param chatRoomId 聊天室 Id
     * @param messageCount 加入聊天室前默认最近消息数
     * @param callback 聊天室加入失败或成功状态回调 {@link io.rong.imlib.IRongCoreCallback.OperationCallback}
     */
    public void joinChatRoom(final String chatRoomId, final int messageCount, final IRongCoreCallback.OperationCallback callback) {
        // Public COMMON-mode join that lets the remote side create the room. It runs the same
        // caller-thread checks as joinExistChatRoom. In the task, the clear-on-join decision is
        // made before any JoinChatRoomCallback is built, so the cache lookup reflects earlier
        // joins only.
        FwLog.write(3, 1, FwLog.LogTag.A_JOIN_CHATROOM_T.getTag(), "room_id|existed|count",
                chatRoomId, false, messageCount);
        if (TextUtils.isEmpty(chatRoomId)) {
            FwLog.write(1, 1, FwLog.LogTag.A_JOIN_CHATROOM_R.getTag(), "code|room_id",
                    IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR.code, chatRoomId);
            if (callback != null)
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            return;
        }
        if (TextUtils.isEmpty(RongCoreClient.getInstance().getToken())) {
            RLog.e(TAG, "joinChatRoom without connect!");
            FwLog.write(1, 1, FwLog.LogTag.A_JOIN_CHATROOM_R.getTag(), "code|room_id",
                    IRongCoreEnum.CoreErrorCode.APP_NOT_CONNECT.code, chatRoomId);
            if (callback != null)
                callback.onError(IRongCoreEnum.CoreErrorCode.APP_NOT_CONNECT);
            return;
        }
        final IpcCallbackProxy<IRongCoreCallback.OperationCallback> ipcCallbackProxy = new IpcCallbackProxy<>(callback);
        RongCoreClient.getInstance().getWorkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ChatRoomActionListener actionListener = actionListenerRef.get();
                if (actionListener != null)
                    actionListener.onJoining(chatRoomId);
                if (advancedActionListener != null)
                    advancedActionListener.onJoining(chatRoomId);
                try {
                    if (chatRoomConfig().shouldClearMessagesAndKVWhenJoin()) { // 加入聊天室前是否清除本地消息和KV
                        if (!joinedChatRoomCache.containsKey(chatRoomId)) {  // 不在已加入缓存中（非重新加入）时清除本地消息和KV
                            RemoteHandlerProvider.getHandler().clearChatRoomMessagesAndKV(chatRoomId);
                        }
                    }
                    // Read after the clear step. A RemoteException from it lands in the catch
                    // below like any other IPC failure.
                    boolean joinMultiCR = RemoteHandlerProvider.getHandler().isJoinMultiChatRoomEnabled();
                    JoinChatRoomCallback callback = new JoinChatRoomCallback(ipcCallbackProxy, chatRoomId, messageCount, joinMultiCR, false, false, RongChatRoomClient.JoinMode.COMMON.getValue());
                    RemoteHandlerProvider.getHandler().joinChatRoom(chatRoomId, messageCount, callback, RongChatRoomClient.JoinMode.COMMON.getValue());
                } catch (Exception e) {
                    FwLog.write(1, 1, FwLog.LogTag.A_JOIN_CHATROOM_R.getTag(),
                            "code|room_id|stacks", IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT.getValue(), chatRoomId, FwLog.stackToString(e));
                    // Unlike joinExistChatRoom, an exception here goes straight to the caller and
                    // listeners and is never retried. Here callback refers to the method
                    // parameter.
                    if (callback != null) {
                        callback.onFail(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                    }
                    if (actionListener != null) {
                        actionListener.onError(chatRoomId, IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                    }
                    if (advancedActionListener != null) {
                        advancedActionListener.onError(chatRoomId, IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                    }
                }
            }
        });
    }


    /**
     * 设置聊天室事件监听
     *
     * @param actionListener 聊天室事件监听
     */
    public static void setChatRoomActionListener(final ChatRoomActionListener actionListener) {
        // Replaces the plain listener atomically; passing null stops its notifications.
        actionListenerRef.set(actionListener);
    }

    /**
     * 设置聊天室高级事件监听
     *
     * @param listener 聊天室事件监听
     */
    public static void setChatRoomAdvancedActionListener(final ChatRoomAdvancedActionListener listener) {
        // Replaces any previous advanced listener; null turns these events off, including onReset
        // and onDestroyed.
        advancedActionListener = listener;
    }

    /**
     * 设置聊天室成员监听
     *
     * @param memberListener 聊天室成员变更监听
     */
    public static void setChatRoomMemberListener(final ChatRoomMemberActionListener memberListener) {
        // Only stored here; this class does not invoke it and hands it out through
        // getChatRoomMemberListener.
        memberActionListener = memberListener;
    }

    /**
     * 获取聊天室成员监听
     *
     * @return 聊天室成员变更监听
     */
    public static ChatRoomMemberActionListener getChatRoomMemberListener() {
        return memberActionListener;
    }

    /**
     * 退出聊天室。<br>
     * 注意：调用该接口会清除该聊天室缓存和内置聊天室重连机制，请根据接入需求调用
     *
     * @param chatRoomId 聊天室 Id
     * @param callback   退出聊天室的回调
     */
    public void quitChatRoom(final String chatRoomId, final IRongCoreCallback.OperationCallback callback) {
        // Only an empty id is rejected up front; unlike the joins, there is no token check. The
        // task clears local state and fires onQuited before the remote quit. The remote result
        // reaches the caller through a DefaultOperationCallback wrapping the proxy, and each
        // outcome is logged.
        FwLog.write(3, 1, FwLog.LogTag.A_QUIT_CHATROOM_T.getTag(), "room_id",
                chatRoomId);
        if (TextUtils.isEmpty(chatRoomId)) {
            FwLog.write(1, 1, FwLog.LogTag.A_QUIT_CHATROOM_R.getTag(), "code|room_id",
                    IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR.code, chatRoomId);
            RLog.e(TAG, "id is null!");
            if (callback != null)
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            return;
        }

        // The proxy is shared by the remote callback and the catch block below.
        final IpcCallbackProxy<IRongCoreCallback.OperationCallback> ipcCallbackProxy = new IpcCallbackProxy<>(callback);
        RongCoreClient.getInstance().getWorkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Local state is dropped before the remote quit and whatever its result. The room
                // leaves both caches, so a retry still waiting in the timer or queued on the work
                // executor does not run, and onQuited fires even if the remote call later fails.
                joinedChatRoomCache.remove(chatRoomId);
                Runnable removed = retryChatRoomCache.remove(chatRoomId);
                if (removed != null) {
                    RongCoreClient.getInstance().getWorkExecutor().remove(removed);
                }
                ChatRoomActionListener actionListener = actionListenerRef.get();
                if (actionListener != null)
                    actionListener.onQuited(chatRoomId);
                if (advancedActionListener != null)
                    advancedActionListener.onQuited(chatRoomId);
                try {
                    RemoteHandlerProvider.getHandler().quitChatRoom(chatRoomId, new IRongCoreCallback.DefaultOperationCallback(ipcCallbackProxy) {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            FwLog.write(3, 1, FwLog.LogTag.A_QUIT_CHATROOM_R.getTag(), "code|room_id",
                                    0, chatRoomId);
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            super.onFailure(errorCode);
                            FwLog.write(1, 1, FwLog.LogTag.A_QUIT_CHATROOM_R.getTag(), "code|room_id",
                                    errorCode, chatRoomId);
                        }
                    });
                } catch (Exception e) {
                    FwLog.write(1, 1, FwLog.LogTag.A_QUIT_CHATROOM_R.getTag(), "code|room_id|stacks",
                            -1000, chatRoomId, FwLog.stackToString(e));
                    RLog.e(TAG, "quitChatRoom", e);
                    // After an exception, the caller hears IPC_DISCONNECT once. Nulling the
                    // proxy's callback stops any later delivery through the same proxy.
                    if (ipcCallbackProxy.callback != null) {
                        ipcCallbackProxy.callback.onFail(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                        ipcCallbackProxy.callback = null;
                    }
                }
            }
        });
    }

    /**
     * 获取聊天室当前状态信息
     *
     * @param chatRoomId   聊天室 Id
     * @param defMemberCnt 默认返回的成员人数
     * @param order        成员信息的排序方式
     * @param callback     接口回调
     */
    public void getChatRoomInfo(final String chatRoomId, final int defMemberCnt, final ChatRoomInfo.ChatRoomMemberOrder order,
                                final IRongCoreCallback.ResultCallback<ChatRoomInfo> callback) {
        // Fetches room state on the search executor and posts results to the main handler. A null
        // or empty id and a null order fail synchronously with PARAMETER_ERROR. defMemberCnt is
        // passed through unchecked.
        if (TextUtils.isEmpty(chatRoomId)) {
            RLog.e(TAG, "'chatRoomId' in getChatRoomInfo() should not be null or empty!");
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        if (null == order) {
            RLog.e(TAG, "'order' in getChatRoomInfo() should not be null!");
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            }
            return;
        }

        // Uses the search executor, not the work executor that the joins and KV writes use.
        final IpcCallbackProxy<IRongCoreCallback.ResultCallback<ChatRoomInfo>> ipcCallbackProxy = new IpcCallbackProxy<>(callback);
        RongCoreClient.getInstance().getSearchExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The order is sent as its ordinal, so reordering ChatRoomMemberOrder's
                    // constants changes what the remote side receives.
                    RemoteHandlerProvider.getHandler().getChatRoomInfo(chatRoomId, defMemberCnt, order.ordinal(),
                            new IGetChatRoomInfoListener.Stub() {
                                @Override
                                public void onComplete(final ChatRoomInfo chatRoomInfo) throws RemoteException {
                                    // The callback is tested on the calling thread to skip
                                    // posting, then again on the main thread, and cleared after
                                    // delivery. Only the first of success or failure reaches the
                                    // caller.
                                    if (ipcCallbackProxy.callback != null) {
                                        ExecutorFactory.getInstance().getMainHandler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (ipcCallbackProxy.callback != null) {
                                                    ((IRongCoreCallback.ResultCallback<ChatRoomInfo>) ipcCallbackProxy.callback).onSuccess(chatRoomInfo);
                                                    ipcCallbackProxy.callback = null;
                                                }
                                            }
                                        });
                                    }

                                }

                                @Override
                                public void onFailure(final int errorCode) throws RemoteException {
                                    if (ipcCallbackProxy.callback != null) {
                                        ExecutorFactory.getInstance().getMainHandler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (ipcCallbackProxy.callback != null) {
                                                    ((IRongCoreCallback.ResultCallback<ChatRoomInfo>) ipcCallbackProxy.callback)
                                                            .onError(IRongCoreEnum.CoreErrorCode.valueOf(errorCode));
                                                    ipcCallbackProxy.callback = null;
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                } catch (Exception e) {
                    RLog.e(TAG, "getChatRoomInfo", e);
                    // A local exception is also posted to the main thread, as IPC_DISCONNECT.
                    if (ipcCallbackProxy.callback != null) {
                        ExecutorFactory.getInstance().getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                ((IRongCoreCallback.ResultCallback<ChatRoomInfo>) ipcCallbackProxy.callback).onError(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                                ipcCallbackProxy.callback = null;
                            }
                        });
                    }
                }
            }
        });
    }


    /**
     * 批量设置聊天室键值数据
     *
     * @param chatRoomId         聊天室 ID
     * @param chatRoomEntries    存储聊天室键值对
     * @param shouldNotify       是否发送通知
     * @param isAutoDelete       是否自动删除聊天室中的键值
     * @param callback           聊天室 KV 接口回调
     */
    public void setChatRoomEntries(String chatRoomId, Map<String, String> chatRoomEntries, boolean shouldNotify, boolean isAutoDelete, final IRongCoreCallback.SetChatRoomKVCallback callback) {
        // Batch write of up to MAX_MAP_SIZE entries. Checks run in this order, each failing
        // synchronously: null or empty map, then size, then every entry, then room id. Per-entry
        // failures come back as a map from each bad key to PARAMETER_ERROR.
        if (chatRoomEntries == null || chatRoomEntries.isEmpty()) {
            RLog.e(TAG, "setChatRoomEntries: The chatRoomEntryMap is null or empty!");
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR, null);
            }
            return;
        }
        // Example: eleven entries fail here with KV_STORE_OUT_OF_LIMIT, before any key is
        // inspected.
        if (chatRoomEntries.size() > MAX_MAP_SIZE) {
            RLog.e(TAG, "setChatRoomEntries: The maximum map size is " + MAX_MAP_SIZE);
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.KV_STORE_OUT_OF_LIMIT, null);
            }
            return;
        }

        final Map<String, IRongCoreEnum.CoreErrorCode> errorKvMap = new HashMap<>();
        for (Map.Entry<String, String> entry : chatRoomEntries.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Keys must be non-empty and made only of ASCII letters, digits and the characters + _
            // = -, and values must be non-empty. Example: {'score':'1', 'a b':'2', 'x':''} reports
            // both 'a b' and 'x' in one error map.
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value) || !key.matches("^[A-Za-z0-9+_=-]+$")) {
                errorKvMap.put(key, IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            }
        }
        if (!errorKvMap.isEmpty()) {
            RLog.e(TAG, "setChatRoomEntries: The chatRoomEntryMap contains empty or invalid keys and values!");
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR, errorKvMap);
            }
            return;
        }

        // The room id is checked last, so a call with both an empty id and a bad entry reports the
        // entry map.
        if (TextUtils.isEmpty(chatRoomId)) {
            RLog.e(TAG, "setChatRoomEntries: The chatRoomId is empty!");
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR, null);
            }
            return;
        }
        // Wrapped only after validation; validation errors go straight to the raw callback.
        final IpcCallbackProxy<IRongCoreCallback.SetChatRoomKVCallback> ipcCallbackProxy = new IpcCallbackProxy<>(callback);
        RongCoreClient.getInstance().getWorkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    RemoteHandlerProvider.getHandler().setChatRoomEntries(chatRoomId, chatRoomEntries, shouldNotify, isAutoDelete, new ISetChatRoomKVCallbackListener.Stub() {
                        @Override
                        public void onSuccess() throws RemoteException {
                            if (ipcCallbackProxy.callback != null) {
                                ipcCallbackProxy.callback.onCallback();
                                ipcCallbackProxy.callback = null;
                            }
                        }

                        @Override
                        public void onError(int errorCode, Map errorMapObj) throws RemoteException {
                            if (ipcCallbackProxy.callback != null) {
                                // Remote per-key errors arrive as a raw map of strings and are
                                // converted by parseFailKV. The callback is then nulled, so any
                                // second report is dropped.
                                ipcCallbackProxy.callback.onFail(IRongCoreEnum.CoreErrorCode.valueOf(errorCode), parseFailKV(errorMapObj));
                                ipcCallbackProxy.callback = null;
                            }
                        }
                    });
                } catch (RemoteException e) {
                    // Only RemoteException is caught here. The caller gets IPC_DISCONNECT with a
                    // null error map.
                    if (ipcCallbackProxy.callback != null) {
                        ipcCallbackProxy.callback.onFail(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT, null);
                        ipcCallbackProxy.callback = null;
                    }
                }
            }
        });
    }

    /**
     * 设置聊天室键值对数据
     *
     * @param chatRoomId         聊天室 ID
     * @param key                键
     * @param value              值
     * @param shouldNotify       是否向聊天室中发送通知，true 发送，false 不发送
     * @param isAutoDelete       是否自动删除该键值
     * @param notificationContent 通知附带内容
     * @param callback           聊天室 KV 接口回调
     */
    public void setChatRoomEntry(final String chatRoomId, final String key, final String value,
                                 final boolean shouldNotify, final boolean isAutoDelete,
                                 final String notificationContent, final IRongCoreCallback.OperationCallback callback) {
        // Single-key write through the remote raceSetKV. Caller-thread checks, each ending in
        // PARAMETER_ERROR and a log entry, run in this order: empty key, value or room id, or a
        // key outside the allowed characters; then key length; then value length.
        // notificationContent is not checked.
        FwLog.write(3, 1, FwLog.LogTag.A_SET_CHATROOM_KV_T.getTag(), "roomId|key|value|notify|auto_del",
                chatRoomId, key, value, shouldNotify, isAutoDelete);
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value) || TextUtils.isEmpty(chatRoomId)
                || !key.matches("^[A-Za-z0-9+_=-]+$")) {
            RLog.e(TAG, "setChatRoomEntry chatRoomId or key or value is empty or key contains illegal characters!");
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            }
            FwLog.write(2, 1, FwLog.LogTag.A_SET_CHATROOM_KV_R.getTag(), "roomId|key|code",
                    chatRoomId, key, IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR.code);
            return; // key 和 value 不能为空
        }

        // key 的长度限制为 128
        if (key.length() > KEY_MAX_LENGTH) {
            RLog.e(TAG, "The key length limit is " + KEY_MAX_LENGTH + ".");
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            }
            FwLog.write(2, 1, FwLog.LogTag.A_SET_CHATROOM_KV_R.getTag(), "roomId|key|code",
                    chatRoomId, key, IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR.code);
            return;
        }

        // Example: a 4112-char value passes and a 4113-char value fails. Length counts UTF-16
        // units, not bytes.
        if (value.length() > VALUE_MAX_LENGTH) {
            RLog.e(TAG, "The value length limit is 4096.");
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            }
            FwLog.write(2, 1, FwLog.LogTag.A_SET_CHATROOM_KV_R.getTag(), "roomId|key|code",
                    chatRoomId, key, IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR.code);
            return;
        }
        final IpcCallbackProxy<IRongCoreCallback.OperationCallback> ipcCallbackProxy = new IpcCallbackProxy<>(callback);
        RongCoreClient.getInstance().getWorkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The argument order differs from the method's: key and value come before the
                    // room id.
                    RemoteHandlerProvider.getHandler().raceSetKV(key, value, chatRoomId, shouldNotify, notificationContent, isAutoDelete, new ISetChatRoomKVCallback.Stub() {
                        @Override
                        public void onSuccess() throws RemoteException {
                            // Success and error are each delivered at most once, because the
                            // proxy's callback is nulled after the first. Logging happens only
                            // when a delivery happens.
                            if (ipcCallbackProxy.callback != null) {
                                ipcCallbackProxy.callback.onCallback();
                                FwLog.write(3, 1, FwLog.LogTag.A_SET_CHATROOM_KV_R.getTag(), "roomId|key|code",
                                        chatRoomId, key, 0);
                                ipcCallbackProxy.callback = null;
                            }
                        }

                        @Override
                        public void onError(int errorCode) throws RemoteException {
                            if (ipcCallbackProxy.callback != null) {
                                ipcCallbackProxy.callback.onFail(IRongCoreEnum.CoreErrorCode.valueOf(errorCode));
                                FwLog.write(1, 1, FwLog.LogTag.A_SET_CHATROOM_KV_R.getTag(), "roomId|key|code",
                                        chatRoomId, key, errorCode);
                                ipcCallbackProxy.callback = null;
                            }
                        }
                    });
                } catch (RemoteException e) {
                    if (ipcCallbackProxy.callback != null) {
                        ipcCallbackProxy.callback.onFail(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                        FwLog.write(1, 1, FwLog.LogTag.A_SET_CHATROOM_KV_R.getTag(), "roomId|key|code",
                                chatRoomId, key, IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT.code);
                        ipcCallbackProxy.callback = null;
                    }
                }
            }
        });
    }

	/**
	 * @exclude
	 */
    @Deprecated
    public void setKVStatusListener(KVStatusListener statusListener) {
        // Adds rather than replaces, so calling it twice with different listeners leaves both
        // registered.
        addKVStatusListener(statusListener);
    }

    /**
     * Converts the remote error map, whose values are code strings, into CoreErrorCode values, and
     * returns an empty map, not null, for null or empty input. Example: {'k1':'abc'} becomes
     * {'k1':UNKNOWN}. A string that passes the whole-number check is parsed with Integer.parseInt
     * and mapped through CoreErrorCode.valueOf.
     */
    private Map<String, IRongCoreEnum.CoreErrorCode> parseFailKV(Map map) {
        Map<String, IRongCoreEnum.CoreErrorCode> errorMap = new HashMap<>();
        if (map != null && !map.isEmpty()) {
            Set<Map.Entry<String, String>> entrySet = map.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                if (!StringUtils.isWholeNumber(entry.getValue())) {
                    errorMap.put(entry.getKey(), IRongCoreEnum.CoreErrorCode.UNKNOWN);
                } else {
                    errorMap.put(entry.getKey(), IRongCoreEnum.CoreErrorCode.valueOf(Integer.parseInt(entry.getValue())));
                }

            }
        }
        return errorMap;
    }

    /**
     * 获取指定聊天室键
     *
     * @param chatRoomId 聊天室 ID
     * @param key        键
     * @param callback   聊天室 KV 接口回调
     */
    public void getChatRoomEntry(final String chatRoomId, final String key, final IRongCoreCallback.ResultCallback<Map<String, String>> callback) {
        // Reads one key through the remote handler on the search executor. The result is copied
        // into a typed HashMap and delivered on that executor's thread, not posted to the main
        // thread. An empty room id or key fails synchronously with PARAMETER_ERROR.
        FwLog.write(3, 1, FwLog.LogTag.A_GET_CHATROOM_KV_T.getTag(), "roomId|key",
                chatRoomId, key);
        if (TextUtils.isEmpty(chatRoomId) || TextUtils.isEmpty(key)) {
            RLog.e(TAG, "getChatRoomEntry Parameter  chatRoomId or key is empty!");
            final IRongCoreEnum.CoreErrorCode code = IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR;
            callback.onError(code);
            FwLog.write(2, 1, FwLog.LogTag.A_GET_CHATROOM_KV_R.getTag(), "roomId|key|code",
                    chatRoomId, key, code.code);
            return;
        }
        RongCoreClient.getInstance().getSearchExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Default error for the fall-through below. A null result and a RemoteException
                // both report IPC_DISCONNECT.
                IRongCoreEnum.CoreErrorCode code = IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT;
                IpcCallbackProxy<IRongCoreCallback.ResultCallback<Map<String, String>>> callbackProxy = new IpcCallbackProxy<>(callback);
                try {
                    // A RemoteException is logged and falls through to the error report below.
                    // Other exceptions are not caught here.
                    Map chatRoomDataMap = RemoteHandlerProvider.getHandler().getChatRoomEntry(chatRoomId, key);
                    if (chatRoomDataMap != null) {
                        Map<String, String> result = new HashMap<>();
                        Set set = chatRoomDataMap.keySet();
                        Iterator it = set.iterator();
                        while (it.hasNext()) {
                            // The loop variable shadows the method's key; the log after the loop
                            // uses the parameter again.
                            String key = (String) it.next();
                            String value = (String) chatRoomDataMap.get(key);
                            result.put(key, value);
                        }
                        callbackProxy.callback.onSuccess(result);
                        FwLog.write(3, 1, FwLog.LogTag.A_GET_CHATROOM_KV_R.getTag(), "roomId|key|code",
                                chatRoomId, key, 0);
                        return;
                    }
                } catch (RemoteException e) {
                    RLog.e(TAG, "getChatRoomEntry", e);
                }
                FwLog.write(2, 1, FwLog.LogTag.A_GET_CHATROOM_KV_R.getTag(), "roomId|key|code",
                        chatRoomId, key, code.code);
                callbackProxy.callback.onError(code);
            }
        });
    }

    /**
     * 获取聊天室中的所有键
     *
     * @param chatRoomId 聊天室 ID
     * @param callback   聊天室 KV 接口回调
     */
    public void getAllChatRoomEntries(final String chatRoomId, final IRongCoreCallback.ResultCallback<Map<String, String>> callback) {
        // Same flow as getChatRoomEntry, but it reads every key of the room through
        // getAllDataByRoomId and copies them into one typed map.
        FwLog.write(3, 1, FwLog.LogTag.A_GET_CHATROOM_ALL_KV_T.getTag(), "roomId",
                chatRoomId);
        if (TextUtils.isEmpty(chatRoomId)) {
            RLog.e(TAG, "getAllChatRoomEntries chatRoomId  is empty!");
            IRongCoreEnum.CoreErrorCode code = IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR;
            callback.onError(code);
            FwLog.write(2, 1, FwLog.LogTag.A_GET_CHATROOM_ALL_KV_R.getTag(), "roomId|code",
                    chatRoomId, code.code);
            return; // chatRoomId  不能为空
        }
        RongCoreClient.getInstance().getSearchExecutor().execute(new Runnable() {
            @Override
            public void run() {
                IRongCoreEnum.CoreErrorCode code = IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT;
                IpcCallbackProxy<IRongCoreCallback.ResultCallback<Map<String, String>>> callbackProxy = new IpcCallbackProxy<>(callback);
                try {
                    Map chatRoomDataMap = RemoteHandlerProvider.getHandler().getAllDataByRoomId(chatRoomId);
                    if (chatRoomDataMap != null) {
                        Map<String, String> result = new HashMap<>();
                        Set set = chatRoomDataMap.keySet();
                        Iterator it = set.iterator();
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            String value = (String) chatRoomDataMap.get(key);
                            result.put(key, value);
                        }
                        callbackProxy.callback.onSuccess(result);
                        FwLog.write(3, 1, FwLog.LogTag.A_GET_CHATROOM_ALL_KV_R.getTag(), "roomId|code",
                                chatRoomId, 0);
                        return;
                    }

                } catch (RemoteException e) {
                    RLog.e(TAG, "getAllChatRoomEntries", e);
                }
                // Reached on a null result or a RemoteException; both report IPC_DISCONNECT on the
                // search executor thread.
                FwLog.write(2, 1, FwLog.LogTag.A_GET_CHATROOM_ALL_KV_R.getTag(), "roomId|code",
                        chatRoomId, code.code);
                callbackProxy.callback.onError(code);
            }
        });
    }

    /**
     * 删除指定聊天室的键值对
     *
     * @param chatRoomId         聊天室 ID
     * @param key                键
     * @param shouldNotify       是否向聊天室中发送通知，true 发送，false 不发送
     * @param notificationContent 通知附带内容
     * @param callback           聊天室 KV 接口回调
     */
    public void removeChatRoomEntry(final String chatRoomId, final String key, final Boolean shouldNotify,
                                    final String notificationContent, final IRongCoreCallback.OperationCallback callback) {
        // Deletes one key through raceRemoveKV. Only an empty room id or key is rejected here; the
        // key's characters and length are not checked, unlike in the set calls. shouldNotify is
        // passed on as given.
        FwLog.write(3, 1, FwLog.LogTag.A_REMOVE_CHATROOM_KV_T.getTag(), "roomId|key|notify",
                chatRoomId, key, shouldNotify);
        if (TextUtils.isEmpty(chatRoomId) || TextUtils.isEmpty(key)) {
            RLog.e(TAG, "removeChatRoomEntry chatRoomId or key is empty!");
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            }
            FwLog.write(2, 1, FwLog.LogTag.A_REMOVE_CHATROOM_KV_R.getTag(), "roomId|key|code",
                    chatRoomId, key, IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR.code);
            return; // chatRoomId 和 key 不能为空
        }
        final IpcCallbackProxy<IRongCoreCallback.OperationCallback> ipcCallbackProxy = new IpcCallbackProxy<>(callback);
        RongCoreClient.getInstance().getWorkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Same at-most-once delivery and logging as setChatRoomEntry.
                    RemoteHandlerProvider.getHandler().raceRemoveKV(key, chatRoomId, shouldNotify, notificationContent, new ISetChatRoomKVCallback.Stub() {
                        @Override
                        public void onSuccess() throws RemoteException {
                            if (ipcCallbackProxy.callback != null) {
                                ipcCallbackProxy.callback.onCallback();
                                FwLog.write(3, 1, FwLog.LogTag.A_REMOVE_CHATROOM_KV_R.getTag(), "roomId|key|code",
                                        chatRoomId, key, 0);
                                ipcCallbackProxy.callback = null;
                            }
                        }

                        @Override
                        public void onError(int errorCode) throws RemoteException {
                            if (ipcCallbackProxy.callback != null) {
                                ipcCallbackProxy.callback.onFail(IRongCoreEnum.CoreErrorCode.valueOf(errorCode));
                                FwLog.write(1, 1, FwLog.LogTag.A_REMOVE_CHATROOM_KV_R.getTag(), "roomId|key|code",
                                        chatRoomId, key, errorCode);
                                ipcCallbackProxy.callback = null;
                            }
                        }
                    });
                } catch (RemoteException e) {
                    if (ipcCallbackProxy.callback != null) {
                        ipcCallbackProxy.callback.onFail(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                        FwLog.write(1, 1, FwLog.LogTag.A_REMOVE_CHATROOM_KV_R.getTag(), "roomId|key|code",
                                chatRoomId, key, IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT.code);
                        ipcCallbackProxy.callback = null;
                    }
                }
            }
        });
    }

    /**
     * 强制设置聊天室键值对数据
     *
     * @param chatRoomId         聊天室 ID
     * @param key                键
     * @param value              值
     * @param shouldNotify       是否向聊天室中发送通知，true 发送，false 不发送
     * @param isAutoDelete       是否自动删除该键值
     * @param notificationContent 通知附带内容
     * @param callback           聊天室 KV 接口回调
     */
    public void forceSetChatRoomEntry(final String chatRoomId, final String key, final String value, final boolean shouldNotify, final boolean isAutoDelete, final String notificationContent, final IRongCoreCallback.OperationCallback callback) {
        // Same checks, limits and at-most-once delivery as setChatRoomEntry, but the write goes
        // through ForceSetKV and logs under the force-set tags.
        FwLog.write(3, 1, FwLog.LogTag.A_FORCE_SET_CHATROOM_KV_T.getTag(), "roomId|key|value|notify|auto_del",
                chatRoomId, key, value, shouldNotify, isAutoDelete);
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value) || TextUtils.isEmpty(chatRoomId)
                || !key.matches("^[A-Za-z0-9+_=-]+$")) {
            RLog.e(TAG, "forceSetChatRoomEntry chatRoomId or key or value is empty or key contains illegal characters!");
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            }
            FwLog.write(2, 1, FwLog.LogTag.A_FORCE_SET_CHATROOM_KV_R.getTag(), "roomId|key|code",
                    chatRoomId, key, IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR.code);
            return; // key 和 value 不能为空
        }

        // key 的长度限制为 128
        if (key.length() > KEY_MAX_LENGTH) {
            RLog.e(TAG, "The key length limit is " + KEY_MAX_LENGTH + ".");
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            }
            FwLog.write(2, 1, FwLog.LogTag.A_FORCE_SET_CHATROOM_KV_R.getTag(), "roomId|key|code",
                    chatRoomId, key, IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR.code);
            return;
        }

        if (value.length() > VALUE_MAX_LENGTH) {
            RLog.e(TAG, "The value length limit is 4096.");
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            }
            FwLog.write(2, 1, FwLog.LogTag.A_FORCE_SET_CHATROOM_KV_R.getTag(), "roomId|key|code",
                    chatRoomId, key, IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR.code);
            return;
        }
        final IpcCallbackProxy<IRongCoreCallback.OperationCallback> ipcCallbackProxy = new IpcCallbackProxy<>(callback);
        RongCoreClient.getInstance().getWorkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The argument order matches raceSetKV: key and value first, then the room id.
                    RemoteHandlerProvider.getHandler().ForceSetKV(key, value, chatRoomId, shouldNotify, notificationContent, isAutoDelete, new ISetChatRoomKVCallback.Stub() {
                        @Override
                        public void onSuccess() throws RemoteException {
                            if (ipcCallbackProxy.callback != null) {
                                ipcCallbackProxy.callback.onCallback();
                                FwLog.write(3, 1, FwLog.LogTag.A_FORCE_SET_CHATROOM_KV_R.getTag(), "roomId|key|code",
                                        chatRoomId, key, 0);
                                ipcCallbackProxy.callback = null;
                            }
                        }

                        @Override
                        public void onError(int errorCode) throws RemoteException {
                            if (ipcCallbackProxy.callback != null) {
                                ipcCallbackProxy.callback.onFail(IRongCoreEnum.CoreErrorCode.valueOf(errorCode));
                                FwLog.write(1, 1, FwLog.LogTag.A_FORCE_SET_CHATROOM_KV_R.getTag(), "roomId|key|code",
                                        chatRoomId, key, errorCode);
                                ipcCallbackProxy.callback = null;
                            }
                        }
                    });
                } catch (RemoteException e) {
                    if (ipcCallbackProxy.callback != null) {
                        ipcCallbackProxy.callback.onFail(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                        FwLog.write(1, 1, FwLog.LogTag.A_FORCE_SET_CHATROOM_KV_R.getTag(), "roomId|key|code",
                                chatRoomId, key, IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT.code);
                        ipcCallbackProxy.callback = null;
                    }
                }
            }
        });
    }

    /**
     * 强制删除指定聊天室的键值对
     *
     * @param chatRoomId         聊天室 ID
     * @param key                键
     * @param shouldNotify       是否向聊天室中发送通知，true 发送，false 不发送
     * @param notificationContent 通知附带内容
     * @param callback           聊天室 KV 接口回调
     */
    public void forceRemoveChatRoomEntry(final String chatRoomId, final String key, final Boolean shouldNotify,
                                         final String notificationContent, final IRongCoreCallback.OperationCallback callback) {
        // Same checks and delivery as removeChatRoomEntry, through forceRemoveKV and the
        // force-remove log tags.
        FwLog.write(3, 1, FwLog.LogTag.A_FORCE_REMOVE_CHATROOM_KV_T.getTag(), "roomId|key|notify",
                chatRoomId, key, shouldNotify);

        if (TextUtils.isEmpty(chatRoomId) || TextUtils.isEmpty(key)) {
            RLog.e(TAG, "forceRemoveChatRoomEntry chatRoomId or key is empty!");
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            }
            FwLog.write(2, 1, FwLog.LogTag.A_FORCE_REMOVE_CHATROOM_KV_R.getTag(), "roomId|key|code",
                    chatRoomId, key, IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR.code);
            return; // chatRoomId 和 key 不能为空
        }
        final IpcCallbackProxy<IRongCoreCallback.OperationCallback> ipcCallbackProxy = new IpcCallbackProxy<>(callback);
        RongCoreClient.getInstance().getWorkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    RemoteHandlerProvider.getHandler().forceRemoveKV(key, chatRoomId, shouldNotify, notificationContent, new ISetChatRoomKVCallback.Stub() {
                        @Override
                        public void onSuccess() throws RemoteException {
                            if (ipcCallbackProxy.callback != null) {
                                ipcCallbackProxy.callback.onCallback();
                                FwLog.write(3, 1, FwLog.LogTag.A_FORCE_REMOVE_CHATROOM_KV_R.getTag(), "roomId|key|code",
                                        chatRoomId, key, 0);
                                ipcCallbackProxy.callback = null;
                            }
                        }

                        @Override
                        public void onError(int errorCode) throws RemoteException {
                            if (ipcCallbackProxy.callback != null) {
                                ipcCallbackProxy.callback.onFail(IRongCoreEnum.CoreErrorCode.valueOf(errorCode));
                                FwLog.write(1, 1, FwLog.LogTag.A_FORCE_REMOVE_CHATROOM_KV_R.getTag(), "roomId|key|code",
                                        chatRoomId, key, errorCode);
                                ipcCallbackProxy.callback = null;
                            }
                        }
                    });
                } catch (RemoteException e) {
                    if (ipcCallbackProxy.callback != null) {
                        ipcCallbackProxy.callback.onFail(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                        FwLog.write(1, 1, FwLog.LogTag.A_FORCE_REMOVE_CHATROOM_KV_R.getTag(), "roomId|key|code",
                                chatRoomId, key, IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT.code);
                        ipcCallbackProxy.callback = null;
                    }
                }
            }
        });
    }

    /**
     * 批量删除指定聊天室的键值对
     *
     * @param chatRoomId        聊天室 ID
     * @param chatRoomEntryList 批量删除聊天室键值对
     * @param shouldNotify      是否向聊天室中发送通知，true 发送，false 不发送
     * @param callback          聊天室 KV 接口回调
     */
    public void deleteChatRoomEntries(String chatRoomId, List<String> chatRoomEntryList, boolean shouldNotify, final IRongCoreCallback.SetChatRoomKVCallback callback) {
        // Batch delete. Unlike setChatRoomEntries, the room id is checked first, then a null or
        // empty list, then size over MAX_MAP_SIZE, then each key against the same character rule.
        // Example: ['a', 'b c', ''] fails with an error map holding 'b c' and ''. Duplicate bad
        // keys collapse to one entry in that map.
        if (TextUtils.isEmpty(chatRoomId)) {
            RLog.e(TAG, "deleteChatRoomEntries: chatRoomId is empty!");
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR, null);
            }
            return;
        }
        if (chatRoomEntryList == null || chatRoomEntryList.isEmpty()) {
            RLog.e(TAG, "deleteChatRoomEntries: chatRoomEntryList is null or empty!");
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR, null);
            }
            return;
        }
        if (chatRoomEntryList.size() > MAX_MAP_SIZE) {
            RLog.e(TAG, "deleteChatRoomEntries: The maximum map size is " + MAX_MAP_SIZE);
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.KV_STORE_OUT_OF_LIMIT, null);
            }
            return;
        }
        Map<String, IRongCoreEnum.CoreErrorCode> errorKvMap = new HashMap<>();
        for (String key : chatRoomEntryList) {
            if (TextUtils.isEmpty(key) || !key.matches("^[A-Za-z0-9+_=-]+$")) {
                errorKvMap.put(key, IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            }
        }
        if (!errorKvMap.isEmpty()) {
            RLog.e(TAG, "deleteChatRoomEntries: The chatRoomEntryList contains empty or invalid keys!");
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR, errorKvMap);
            }
            return;
        }

        final IpcCallbackProxy<IRongCoreCallback.SetChatRoomKVCallback> ipcCallbackProxy = new IpcCallbackProxy<>(callback);
        RongCoreClient.getInstance().getWorkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Remote errors go through parseFailKV as in the batch set. A RemoteException
                    // yields IPC_DISCONNECT with a null map.
                    RemoteHandlerProvider.getHandler().deleteChatRoomEntries(chatRoomId, chatRoomEntryList, shouldNotify, new ISetChatRoomKVCallbackListener.Stub() {
                        @Override
                        public void onSuccess() throws RemoteException {
                            if (ipcCallbackProxy.callback != null) {
                                ipcCallbackProxy.callback.onCallback();
                                ipcCallbackProxy.callback = null;
                            }
                        }

                        @Override
                        public void onError(int errorCode, Map errorMapObj) throws RemoteException {
                            if (ipcCallbackProxy.callback != null) {
                                ipcCallbackProxy.callback.onFail(IRongCoreEnum.CoreErrorCode.valueOf(errorCode), parseFailKV(errorMapObj));
                                ipcCallbackProxy.callback = null;
                            }
                        }
                    });
                } catch (RemoteException e) {
                    if (ipcCallbackProxy.callback != null) {
                        ipcCallbackProxy.callback.onFail(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT, null);
                        ipcCallbackProxy.callback = null;
                    }
                }
            }
        });
    }

    /**
     * 添加 KV 数据更新回调监听
     *
     * @param statusListener KV 数据更新回调监听
     */
    public boolean addKVStatusListener(KVStatusListener statusListener) {
        // Duplicates are allowed, so a listener added twice is notified twice. Returns the list's
        // add result.
        return kvStatusListeners.add(statusListener);
    }

    /**
     * 移除 KV 数据更新回调监听
     *
     * @param statusListener KV 数据监听
     */
    public boolean removeKVStatusListener(KVStatusListener statusListener) {
        // Removes one occurrence per call and reports whether a matching listener was found.
        return kvStatusListeners.remove(statusListener);
    }

    /**
     * Replaces the filter used by the batch KV listener; null turns filtering off, so maps pass
     * through unchanged.
     */
    private void setKVFilter(KVFilter filter) {
        kvFilter = filter;
    }

    /**
     * 重连后重新加入聊天室
     */
    public void rejoinCachedChatRooms() {
        // Runs on the work executor. It first drops every pending retry, then queues each cached
        // room's runnable on the same executor. Each replay checks for CONNECTED, raises onJoining
        // and rejoins with -1 or the original count.
        RongCoreClient.getInstance().getWorkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Clearing retryChatRoomCache also disarms timer retries already scheduled, since
                // each checks that its entry is still the same object before running.
                int retrySize = retryChatRoomCache.size();
                if (retrySize > 0) {
                    RLog.d(TAG, "clear retry chatroom cache after connectivity available, cached size = " + retrySize);
                    for (ChatRoomCacheRunnable runnable : retryChatRoomCache.values()) {
                        RongCoreClient.getInstance().getWorkExecutor().remove(runnable);
                    }
                    retryChatRoomCache.clear();
                }

                int joinedSize = joinedChatRoomCache.size();
                if (joinedSize > 0) {
                    RLog.d(TAG, "re-join chatroom after connectivity available, cached size = " + joinedSize);
                    // The cached runnables themselves are queued, not copies. Each replay builds a
                    // JoinChatRoomCallback that replaces its own cache entry with a fresh one.
                    for (ChatRoomCacheRunnable runnable : joinedChatRoomCache.values()) {
                        RongCoreClient.getInstance().getWorkExecutor().execute(runnable);
                    }
                }
            }
        });
    }

    /**
     * 清除已加入聊天室缓存并取消重连机制
     */
    public void clearChatRoomCaches() {
        // Forgets every joined room and pending retry, on the work executor, without a remote quit
        // or any listener call. Afterwards rejoinCachedChatRooms has nothing to replay, and
        // getChatroomHistoryMessages rejects every room until a new join starts.
        RongCoreClient.getInstance().getWorkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                joinedChatRoomCache.clear();
                for (ChatRoomCacheRunnable runnable : retryChatRoomCache.values()) {
                    RongCoreClient.getInstance().getWorkExecutor().remove(runnable);
                }
                retryChatRoomCache.clear();
            }
        });
    }

    /**
     * 获取聊天室消息
     *
     * @param targetId  会话 ID
     * @param timestamp 获取消息的时间点。注意：必填参数
     * @param count     获取的消息条数
     * @param order     获取消息遍历方向。注意：必填参数
     * @param callback  获取消息回调
     */
    public void getChatroomHistoryMessages(final String targetId, final long timestamp, final int count, final IRongCoreEnum.TimestampOrder order, final IRongCoreCallback.IChatRoomHistoryMessageCallback callback) {
        // Fetches history for a room with a cached join. A null or empty targetId, a null order,
        // or a targetId missing from joinedChatRoomCache fails synchronously with PARAMETER_ERROR.
        // The remote call runs on the search executor and results are posted to the main thread.
        if (TextUtils.isEmpty(targetId) || order == null) {
            RLog.e(TAG, "the parameter of targetId or order is null !");
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        // A room enters the cache as soon as a join attempt starts, so a join still in progress
        // already passes this check. A quit or clearChatRoomCaches makes it fail. The cache is
        // read here on the caller's thread.
        if (!joinedChatRoomCache.containsKey(targetId)) {
            RLog.e(TAG, "targetId does not exist in the joined chatroom list");
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            }
            return;
        }

        final IpcCallbackProxy<IRongCoreCallback.IChatRoomHistoryMessageCallback> callbackProxy = new IpcCallbackProxy<>(callback);
        RongCoreClient.getInstance().getSearchExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The order goes over IPC as its ordinal, as in getChatRoomInfo.
                    RemoteHandlerProvider.getHandler().getChatroomHistoryMessages(targetId, timestamp, count, order.ordinal(), new IChatRoomHistoryMessageCallback.Stub() {
                        @Override
                        public void onComplete(final RemoteModelWrap historyMessageWrap, final long syncTime) throws RemoteException {
                            if (callbackProxy.callback != null) {
                                ExecutorFactory.getInstance().getMainHandler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A null wrap still counts as success and delivers a null
                                        // list with the sync time. Otherwise the content is cast
                                        // to a RongListWrap of messages and its list is passed on.
                                        if (historyMessageWrap != null) {
                                            RongListWrap<io.rong.imlib.model.Message> messageRongListWrap = (RongListWrap<io.rong.imlib.model.Message>) historyMessageWrap.getContent();
                                            ((IRongCoreCallback.IChatRoomHistoryMessageCallback) callbackProxy.callback).onSuccess(messageRongListWrap.getList(), syncTime);
                                        } else {
                                            ((IRongCoreCallback.IChatRoomHistoryMessageCallback) callbackProxy.callback).onSuccess(null, syncTime);
                                        }
                                        callbackProxy.callback = null;
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFailure(final int i) throws RemoteException {
                            if (callbackProxy.callback != null) {
                                // Failures post through RongCoreClient's main handler, while
                                // success uses ExecutorFactory's. The callback is nulled after
                                // delivery, so only one result goes out.
                                RongCoreClient.getInstance().getMainHandler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ((IRongCoreCallback.IChatRoomHistoryMessageCallback) callbackProxy.callback).onError(IRongCoreEnum.CoreErrorCode.valueOf(i));
                                        callbackProxy.callback = null;
                                    }
                                });
                            }
                        }
                    });
                } catch (Exception e) {
                    RLog.e(TAG, "getChatroomHistoryMessages", e);
                    if (callbackProxy.callback != null) {
                        RongCoreClient.getInstance().getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                ((IRongCoreCallback.IChatRoomHistoryMessageCallback) callbackProxy.callback).onError(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                                callbackProxy.callback = null;
                            }
                        });
                    }
                }
            }
        });

    }

}
