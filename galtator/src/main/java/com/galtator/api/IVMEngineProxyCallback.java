package com.galtator.api;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback from the VM process to the host's VMEngineProxy, written as the Java aidl generates.
 */
public interface IVMEngineProxyCallback extends IInterface {
    /** The VM process accepted the connection. */
    void onConnect() throws RemoteException;

    void onConnectFailed() throws RemoteException;

    /** Progress of a subscribed procedure, e.g. "boot_p" with "progress" and "state". */
    void onProcedure(String operType, Bundle extras) throws RemoteException;

    /**
     * Local-side base class, as aidl generates it: subclass it in the service and hand it out
     * from onBind.
     */
    public static abstract class Stub extends Binder implements IVMEngineProxyCallback {
        private static final String DESCRIPTOR = "com.galtator.api.IVMEngineProxyCallback";
        static final int TRANSACTION_onConnect = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onConnectFailed = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onProcedure = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when the binder lives in this process, otherwise a Proxy.
         */
        public static IVMEngineProxyCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IVMEngineProxyCallback) {
                return (IVMEngineProxyCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_onConnect: {
                    data.enforceInterface(DESCRIPTOR);
                    onConnect();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onConnectFailed: {
                    data.enforceInterface(DESCRIPTOR);
                    onConnectFailed();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onProcedure: {
                    data.enforceInterface(DESCRIPTOR);
                    onProcedure(data.readString(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IVMEngineProxyCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onConnect() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_onConnect, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onConnectFailed() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_onConnectFailed, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onProcedure(String operType, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(operType);
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onProcedure, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
