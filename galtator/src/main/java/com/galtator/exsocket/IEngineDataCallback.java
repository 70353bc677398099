package com.galtator.exsocket;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.List;

/**
 * Callback from ExEngineService to a client registered for one rom; written as the Java aidl
 * generates.
 */
public interface IEngineDataCallback extends IInterface {
    void onReceiveMessage(int romId, int code, int responseCode, List result) throws RemoteException;

    void onReceiveResult(ResultParcel resultParcel) throws RemoteException;

    /**
     * Local-side base class, as aidl generates it: subclass it in the service and hand it out
     * from onBind.
     */
    public static abstract class Stub extends Binder implements IEngineDataCallback {
        private static final String DESCRIPTOR = "com.galtator.exsocket.IEngineDataCallback";
        static final int TRANSACTION_onReceiveMessage = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onReceiveResult = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when the binder lives in this process, otherwise a Proxy.
         */
        public static IEngineDataCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IEngineDataCallback) {
                return (IEngineDataCallback) iin;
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
                case TRANSACTION_onReceiveMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    onReceiveMessage(data.readInt(), data.readInt(), data.readInt(), data.readArrayList(getClass().getClassLoader()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onReceiveResult: {
                    data.enforceInterface(DESCRIPTOR);
                    onReceiveResult(data.readInt() != 0 ? ResultParcel.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IEngineDataCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onReceiveMessage(int romId, int code, int responseCode, List result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(romId);
                    data.writeInt(code);
                    data.writeInt(responseCode);
                    data.writeList(result);
                    mRemote.transact(TRANSACTION_onReceiveMessage, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onReceiveResult(ResultParcel resultParcel) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (resultParcel != null) {
                        data.writeInt(1);
                        resultParcel.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onReceiveResult, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
