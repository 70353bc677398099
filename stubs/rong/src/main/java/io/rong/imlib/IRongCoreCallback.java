// Stand-in for the RongCloud SDK's io.rong.imlib.IRongCoreCallback: the callback types of the core
// client. As in the SDK, onCallback/onFail deliver the result on the main thread.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.ipc.IpcCallbackProxy;
import io.rong.imlib.model.Message;

import java.util.List;
import java.util.Map;

public class IRongCoreCallback {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(IRongCoreEnum.CoreErrorCode errorCode);

        public void onCallback() {
            MAIN.post(this::onSuccess);
        }

        public void onFail(final IRongCoreEnum.CoreErrorCode errorCode) {
            MAIN.post(() -> onError(errorCode));
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(IRongCoreEnum.CoreErrorCode errorCode);

        public void onCallback(final T t) {
            MAIN.post(() -> onSuccess(t));
        }

        public void onFail(final IRongCoreEnum.CoreErrorCode errorCode) {
            MAIN.post(() -> onError(errorCode));
        }
    }

    public abstract static class SetChatRoomKVCallback {
        public abstract void onSuccess();

        public abstract void onError(IRongCoreEnum.CoreErrorCode errorCode, Map<String, IRongCoreEnum.CoreErrorCode> map);

        public void onCallback() {
            MAIN.post(this::onSuccess);
        }

        public void onFail(final IRongCoreEnum.CoreErrorCode errorCode, final Map<String, IRongCoreEnum.CoreErrorCode> map) {
            MAIN.post(() -> onError(errorCode, map));
        }
    }

    public interface IChatRoomHistoryMessageCallback {
        void onSuccess(List<Message> messages, long syncTime);

        void onError(IRongCoreEnum.CoreErrorCode code);
    }

    public interface IGetMessageCallback {
        void onComplete(List<Message> messages, IRongCoreEnum.CoreErrorCode errorCode);
    }

    /** The service's answer with a code, handed on once to the caller's OperationCallback. */
    public static class DefaultResultCallback {
        private final IpcCallbackProxy<OperationCallback> proxy;

        public DefaultResultCallback(IpcCallbackProxy<OperationCallback> proxy) {
            this.proxy = proxy;
        }

        public void onComplete(int code) {
            if (proxy.callback != null) {
                proxy.callback.onCallback();
                proxy.callback = null;
            }
        }

        public void onFailure(int errorCode) {
            if (proxy.callback != null) {
                proxy.callback.onFail(IRongCoreEnum.CoreErrorCode.valueOf(errorCode));
                proxy.callback = null;
            }
        }
    }

    /** The service's answer without a code, handed on once to the caller's OperationCallback. */
    public static class DefaultOperationCallback {
        private final IpcCallbackProxy<OperationCallback> proxy;

        public DefaultOperationCallback(IpcCallbackProxy<OperationCallback> proxy) {
            this.proxy = proxy;
        }

        public void onComplete() {
            if (proxy.callback != null) {
                proxy.callback.onCallback();
                proxy.callback = null;
            }
        }

        public void onFailure(int errorCode) {
            if (proxy.callback != null) {
                proxy.callback.onFail(IRongCoreEnum.CoreErrorCode.valueOf(errorCode));
                proxy.callback = null;
            }
        }
    }
}
