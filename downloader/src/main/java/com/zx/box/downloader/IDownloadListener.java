package com.zx.box.downloader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback (written in the form aidl generates) through which DownloadService reports a
 * download's progress. getTag names the package whose callbacks the listener receives; the
 * callbacks are one-way across processes.
 */
public interface IDownloadListener extends IInterface {

    String getTag() throws RemoteException;

    void onWaiting(String packageName) throws RemoteException;

    void onExecute(String packageName) throws RemoteException;

    void onSpeedChanged(String packageName, long bytes) throws RemoteException;

    void onProgress(String packageName, long totalLength, long downloadLength, int percent) throws RemoteException;

    void onPause(String packageName) throws RemoteException;

    void onFinish(String packageName) throws RemoteException;

    void onError(String packageName, int code, String msg) throws RemoteException;

    void onRetry(String packageName, int retryTimes) throws RemoteException;

    abstract class Stub extends Binder implements IDownloadListener {
        private static final String DESCRIPTOR = "com.zx.box.downloader.IDownloadListener";
        static final int TRANSACTION_getTag = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onWaiting = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onExecute = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onSpeedChanged = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onProgress = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_onPause = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_onFinish = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_onError = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_onRetry = IBinder.FIRST_CALL_TRANSACTION + 8;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDownloadListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IDownloadListener) {
                return (IDownloadListener) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < TRANSACTION_getTag || code > TRANSACTION_onRetry) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            if (code == TRANSACTION_getTag) {
                String tag = getTag();
                reply.writeNoException();
                reply.writeString(tag);
                return true;
            }
            String packageName = data.readString();
            switch (code) {
                case TRANSACTION_onWaiting:
                    onWaiting(packageName);
                    break;
                case TRANSACTION_onExecute:
                    onExecute(packageName);
                    break;
                case TRANSACTION_onSpeedChanged:
                    onSpeedChanged(packageName, data.readLong());
                    break;
                case TRANSACTION_onProgress:
                    onProgress(packageName, data.readLong(), data.readLong(), data.readInt());
                    break;
                case TRANSACTION_onPause:
                    onPause(packageName);
                    break;
                case TRANSACTION_onFinish:
                    onFinish(packageName);
                    break;
                case TRANSACTION_onError:
                    onError(packageName, data.readInt(), data.readString());
                    break;
                default:
                    onRetry(packageName, data.readInt());
                    break;
            }
            return true;
        }

        private static class Proxy implements IDownloadListener {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            private Parcel obtain(String packageName) {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(packageName);
                return data;
            }

            private void send(int code, Parcel data) throws RemoteException {
                try {
                    mRemote.transact(code, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public String getTag() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getTag, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onWaiting(String packageName) throws RemoteException {
                send(TRANSACTION_onWaiting, obtain(packageName));
            }

            @Override
            public void onExecute(String packageName) throws RemoteException {
                send(TRANSACTION_onExecute, obtain(packageName));
            }

            @Override
            public void onSpeedChanged(String packageName, long bytes) throws RemoteException {
                Parcel data = obtain(packageName);
                data.writeLong(bytes);
                send(TRANSACTION_onSpeedChanged, data);
            }

            @Override
            public void onProgress(String packageName, long totalLength, long downloadLength, int percent) throws RemoteException {
                Parcel data = obtain(packageName);
                data.writeLong(totalLength);
                data.writeLong(downloadLength);
                data.writeInt(percent);
                send(TRANSACTION_onProgress, data);
            }

            @Override
            public void onPause(String packageName) throws RemoteException {
                send(TRANSACTION_onPause, obtain(packageName));
            }

            @Override
            public void onFinish(String packageName) throws RemoteException {
                send(TRANSACTION_onFinish, obtain(packageName));
            }

            @Override
            public void onError(String packageName, int code, String msg) throws RemoteException {
                Parcel data = obtain(packageName);
                data.writeInt(code);
                data.writeString(msg);
                send(TRANSACTION_onError, data);
            }

            @Override
            public void onRetry(String packageName, int retryTimes) throws RemoteException {
                Parcel data = obtain(packageName);
                data.writeInt(retryTimes);
                send(TRANSACTION_onRetry, data);
            }
        }
    }
}
