// Stand-in for the RongCloud SDK's io.rong.imlib.ipc.IpcCallbackProxy: holds the caller's callback
// until its result is delivered (then the holder sets it to null).
package io.rong.imlib.ipc;

public class IpcCallbackProxy<T> {
    public T callback;

    public IpcCallbackProxy(T callback) {
        this.callback = callback;
    }
}
