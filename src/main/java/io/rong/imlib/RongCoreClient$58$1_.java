/*
 * Receives attach, success and error events for a plain message send from the remote side. It
 * posts each one to the client's IPC thread as a runnable bound to this stub, so the caller's
 * ISendMessageCallback runs there. Unlike the media stubs, it has no progress or cancel events.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.imlib.model.Message;

public class RongCoreClient$58$1_ extends ISendMessageCallback.Stub {
    public final RongCoreClient$58 this$1;

    public RongCoreClient$58$1_(RongCoreClient$58 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onAttached(Message message) throws RemoteException {
        RongCoreClient.postToIpcThread(this.this$1.this$0, new RongCoreClient$58$1_$1(this, message));
    }

    @Override
    public void onSuccess(Message message) throws RemoteException {
        RongCoreClient.postToIpcThread(this.this$1.this$0, new RongCoreClient$58$1_$2__(this, message));
    }

    @Override
    public void onError(Message message, int errorCode) throws RemoteException {
        RongCoreClient.postToIpcThread(this.this$1.this$0, new RongCoreClient$58$1_$3__(this, message, errorCode));
    }
}
