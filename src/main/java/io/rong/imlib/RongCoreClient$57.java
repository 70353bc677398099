/*
 * Starts one media-message send through the IPC handler, passing the push content, the push data
 * and a RongCoreClient$57$1_ stub that relays the remote events. The caller's
 * ISendMediaMessageCallback is held in proxy.callback. Each path that ends the send reports
 * through it once and then sets it to null.
 */
package io.rong.imlib;

import io.rong.common.rlog.RLog;
import io.rong.imlib.ipc.IpcCallbackProxy;
import io.rong.imlib.model.Message;

public class RongCoreClient$57 implements Runnable {
    public final RongCoreClient this$0;
    public final IpcCallbackProxy proxy;
    public final Message message;
    public final String pushContent;
    public final String pushData;

    public RongCoreClient$57(RongCoreClient rongCoreClient, IpcCallbackProxy ipcCallbackProxy, Message message, String str, String str2) {
        this.this$0 = rongCoreClient;
        this.proxy = ipcCallbackProxy;
        this.message = message;
        this.pushContent = str;
        this.pushData = str2;
    }

    @Override
    public void run() {
        // Without a handler, the IPC_DISCONNECT report is posted to the IPC thread, where the
        // remote events are also delivered, and not called from here.
        if (RongCoreClient.getIpcHandler(this.this$0) == null) {
            RongCoreClient.postToIpcThread(this.this$0, new RongCoreClient$57$1(this));
            return;
        }
        try {
            RongCoreClient.getIpcHandler(this.this$0).sendMediaMessage(this.message, this.pushContent, this.pushData, new RongCoreClient$57$1_(this));
        } catch (Exception e) {
            RLog.e("RongCoreClient", "sendMediaMessage", e);
            if (this.proxy.callback != null) {
                ((IRongCoreCallback.ISendMediaMessageCallback) this.proxy.callback).onError(this.message, IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                this.proxy.callback = null;
            }
        }
    }
}
