/*
 * Fetches every key/value pair of a chat room over IPC, optionally narrows them with the client's
 * key/value filter, and delivers the resulting map. The listener stub collects batches in
 * onProgress until onComplete. onComplete logs the raw size and content, applies the filter when
 * RongChatRoomClient.getKvFilter returns one, and then calls onSuccess. onError and the catch
 * block report failure. Each delivery to resultCallback is null-checked, so the fetch can run
 * without a caller.
 */
package io.rong.imlib.chatroom.base;

import io.rong.common.SystemUtils;
import io.rong.common.fwlog.FwLog;
import io.rong.common.rlog.RLog;
import io.rong.imlib.IDataByBatchListener;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;

import java.util.HashMap;
import java.util.Map;

import internal.core.ipc.chatroom.kv.ChatRoomIpcManager;

public class RongChatRoomClient$5 implements Runnable {
    public final RongChatRoomClient client;
    public final String chatRoomId;
    public final IRongCoreCallback.ResultCallback resultCallback;

    public RongChatRoomClient$5(RongChatRoomClient rongChatRoomClient, String chatRoomId, IRongCoreCallback.ResultCallback resultCallback) {
        this.client = rongChatRoomClient;
        this.chatRoomId = chatRoomId;
        this.resultCallback = resultCallback;
    }

    @Override
    public void run() {
        try {
            ChatRoomIpcManager.getInstance().getAllKv(this.chatRoomId, new IDataByBatchListener.Stub() {
                // This map lives as long as the stub. If a key repeats across batches, putAll
                // keeps the value from the later batch.
                public Map<String, String> entries = new HashMap<>();

                // entries arrive in batches and are collected until onComplete
                @Override
                public void onProgress(Map map) {
                    this.entries.putAll(map);
                }

                @Override
                public void onComplete() {
                    RLog.i("RongChatRoomClient", "getAllChatRoomEntries size =" + this.entries.size());
                    FwLog.write(3, 1, FwLog.LogTag.A_GET_CHATROOM_ALL_KV_R.getTag(), "roomId|code|size|kv", RongChatRoomClient$5.this.chatRoomId, Integer.valueOf(0), Integer.valueOf(this.entries.size()), SystemUtils.mapToString(this.entries));
                    // The filter is looked up at completion time, and once more on the next use,
                    // rather than when run() started.
                    if (RongChatRoomClient.getKvFilter(RongChatRoomClient$5.this.client) != null) {
                        int beforeSize = this.entries.size();
                        Map<String, String> map = RongChatRoomClient.getKvFilter(RongChatRoomClient$5.this.client).filterKVGetAllMap(RongChatRoomClient$5.this.chatRoomId, this.entries);
                        if (map != null) {
                            // The filtered result is copied before entries is cleared, so it
                            // survives even if the filter returned the entries map itself. For
                            // example, 5 fetched pairs of which the filter keeps 3 leave entries
                            // holding those 3, and the log records before 5, after 3.
                            Map<String, String> mapRestore = new HashMap<>(map);
                            this.entries.clear();
                            this.entries.putAll(mapRestore);
                        } else {
                            // A null from the filter means the caller receives an empty map, not
                            // null.
                            this.entries.clear();
                        }
                        FwLog.write(3, 1, FwLog.LogTag.L_GET_CHATROOM_FILTER_ALL_KV.getTag(), "roomId|before|after", RongChatRoomClient$5.this.chatRoomId, Integer.valueOf(beforeSize), Integer.valueOf(this.entries.size()));
                    }
                    if (RongChatRoomClient$5.this.resultCallback != null) {
                        // The caller receives the stub's own entries instance, not a copy.
                        RongChatRoomClient$5.this.resultCallback.onSuccess(this.entries);
                    }
                }

                @Override
                public void onError(int code) {
                    // Remote codes are mapped with CoreErrorCode.valueOf, but the log keeps the
                    // raw int.
                    if (RongChatRoomClient$5.this.resultCallback != null) {
                        RongChatRoomClient$5.this.resultCallback.onError(IRongCoreEnum.CoreErrorCode.valueOf(code));
                    }
                    FwLog.write(2, 1, FwLog.LogTag.A_GET_CHATROOM_ALL_KV_R.getTag(), "roomId|code", RongChatRoomClient$5.this.chatRoomId, Integer.valueOf(code));
                }
            });
        } catch (Exception e) {
            if (this.resultCallback != null) {
                // This path is reached when getAllKv throws before any batch arrives, so no
                // partial entries are delivered.
                this.resultCallback.onFail(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
            }
            FwLog.write(2, 1, FwLog.LogTag.A_GET_CHATROOM_ALL_KV_R.getTag(), "roomId|code", this.chatRoomId, Integer.valueOf(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT.code));
        }
    }
}
