package com.zx.box.downloader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of DownloadService (written in the form aidl generates): DownloadClient sends
 * its commands through it, in the service's process or across processes.
 */
public interface IHanlder extends IInterface {

    void execute(GameBo gameBo) throws RemoteException;

    void pause(GameBo gameBo) throws RemoteException;

    void cancel(GameBo gameBo) throws RemoteException;

    void addDownloadListener(IDownloadListener listener) throws RemoteException;

    void removeDownloadListener(IDownloadListener listener) throws RemoteException;

    abstract class Stub extends Binder implements IHanlder {
        private static final String DESCRIPTOR = "com.zx.box.downloader.IHanlder";
        static final int TRANSACTION_execute = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_pause = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_cancel = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_addDownloadListener = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_removeDownloadListener = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when the binder lives in this process, otherwise a proxy that
         * marshals each call.
         */
        public static IHanlder asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IHanlder) {
                return (IHanlder) local;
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
            if (code < TRANSACTION_execute || code > TRANSACTION_removeDownloadListener) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_execute:
                    execute(readGame(data));
                    break;
                case TRANSACTION_pause:
                    pause(readGame(data));
                    break;
                case TRANSACTION_cancel:
                    cancel(readGame(data));
                    break;
                case TRANSACTION_addDownloadListener:
                    addDownloadListener(IDownloadListener.Stub.asInterface(data.readStrongBinder()));
                    break;
                default:
                    removeDownloadListener(IDownloadListener.Stub.asInterface(data.readStrongBinder()));
                    break;
            }
            reply.writeNoException();
            return true;
        }

        private static GameBo readGame(Parcel data) {
            return data.readInt() != 0 ? GameBo.CREATOR.createFromParcel(data) : null;
        }

        private static class Proxy implements IHanlder {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            private void call(int code, GameBo gameBo, IDownloadListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (code <= TRANSACTION_cancel) {
                        if (gameBo != null) {
                            data.writeInt(1);
                            gameBo.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                    } else {
                        data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    }
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void execute(GameBo gameBo) throws RemoteException {
                call(TRANSACTION_execute, gameBo, null);
            }

            @Override
            public void pause(GameBo gameBo) throws RemoteException {
                call(TRANSACTION_pause, gameBo, null);
            }

            @Override
            public void cancel(GameBo gameBo) throws RemoteException {
                call(TRANSACTION_cancel, gameBo, null);
            }

            @Override
            public void addDownloadListener(IDownloadListener listener) throws RemoteException {
                call(TRANSACTION_addDownloadListener, null, listener);
            }

            @Override
            public void removeDownloadListener(IDownloadListener listener) throws RemoteException {
                call(TRANSACTION_removeDownloadListener, null, listener);
            }
        }
    }
}
