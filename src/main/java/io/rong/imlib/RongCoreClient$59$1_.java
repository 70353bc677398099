/*
 * Receives directional media-send events from the remote side as an
 * ISendMediaMessageCallback.Stub. Each event is re-posted with its arguments as a runnable onto
 * the client's IPC thread through postToIpcThread, so the caller's callback runs there and not on
 * the binder thread that delivered the event. Each runnable reads proxy.callback from the owning
 * RongCoreClient$59 only when it runs, so clearing it on success, error or cancel silences any
 * events queued after.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.imlib.model.Message;

public class RongCoreClient$59$1_ extends ISendMediaMessageCallback.Stub {
    public final RongCoreClient$59 this$1;

    public RongCoreClient$59$1_(RongCoreClient$59 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onAttached(Message message) throws RemoteException {
        RongCoreClient.postToIpcThread(this.this$1.this$0, new RongCoreClient$59$1_$1(this, message));
    }

    @Override
    public void onProgress(Message message, int progress) throws RemoteException {
        RongCoreClient.postToIpcThread(this.this$1.this$0, new RongCoreClient$59$1_$2__(this, message, progress));
    }

    @Override
    public void onSuccess(Message message) throws RemoteException {
        RongCoreClient.postToIpcThread(this.this$1.this$0, new RongCoreClient$59$1_$3__(this, message));
    }

    @Override
    public void onError(Message message, int errorCode) throws RemoteException {
        RongCoreClient.postToIpcThread(this.this$1.this$0, new RongCoreClient$59$1_$4__(this, message, errorCode));
    }

    @Override
    public void onCanceled(Message message) throws RemoteException {
        RongCoreClient.postToIpcThread(this.this$1.this$0, new RongCoreClient$59$1_$5__(this, message));
    }
}
