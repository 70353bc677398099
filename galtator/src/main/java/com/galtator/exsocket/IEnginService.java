package com.galtator.exsocket;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Interface of ExEngineService, the host-side exchange with the roms' exsocket sessions; written as
 * the Java aidl generates.
 */
public interface IEnginService extends IInterface {
    void dispatchEventToRom(int romId, int event) throws RemoteException;

    void dispatchEventToRomWithArgs(int romId, int event, ArgsParcel args) throws RemoteException;

    void emitEvent(ResultParcel resultParcel) throws RemoteException;

    void queryRomForReuslt(int romId, int event) throws RemoteException;

    void queryRomForReusltWithArgs(int romId, int event, ArgsParcel args) throws RemoteException;

    void registerEngineDataCallback(int romId, IEngineDataCallback engineDataCallback) throws RemoteException;

    void unregisterEngineDataCallback(int romId, IEngineDataCallback engineDataCallback) throws RemoteException;

    /**
     * Local-side base class, as aidl generates it: subclass it in the service and hand it out
     * from onBind.
     */
    public static abstract class Stub extends Binder implements IEnginService {
        private static final String DESCRIPTOR = "com.galtator.exsocket.IEnginService";
        static final int TRANSACTION_dispatchEventToRom = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_dispatchEventToRomWithArgs = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_emitEvent = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_queryRomForReuslt = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_queryRomForReusltWithArgs = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_registerEngineDataCallback = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_unregisterEngineDataCallback = IBinder.FIRST_CALL_TRANSACTION + 6;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when the binder lives in this process, otherwise a Proxy.
         */
        public static IEnginService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IEnginService) {
                return (IEnginService) iin;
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
                case TRANSACTION_dispatchEventToRom: {
                    data.enforceInterface(DESCRIPTOR);
                    dispatchEventToRom(data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_dispatchEventToRomWithArgs: {
                    data.enforceInterface(DESCRIPTOR);
                    dispatchEventToRomWithArgs(data.readInt(), data.readInt(), data.readInt() != 0 ? ArgsParcel.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_emitEvent: {
                    data.enforceInterface(DESCRIPTOR);
                    emitEvent(data.readInt() != 0 ? ResultParcel.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_queryRomForReuslt: {
                    data.enforceInterface(DESCRIPTOR);
                    queryRomForReuslt(data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_queryRomForReusltWithArgs: {
                    data.enforceInterface(DESCRIPTOR);
                    queryRomForReusltWithArgs(data.readInt(), data.readInt(), data.readInt() != 0 ? ArgsParcel.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerEngineDataCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    registerEngineDataCallback(data.readInt(), IEngineDataCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterEngineDataCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    unregisterEngineDataCallback(data.readInt(), IEngineDataCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IEnginService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void dispatchEventToRom(int romId, int event) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(romId);
                    data.writeInt(event);
                    mRemote.transact(TRANSACTION_dispatchEventToRom, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void dispatchEventToRomWithArgs(int romId, int event, ArgsParcel args) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(romId);
                    data.writeInt(event);
                    if (args != null) {
                        data.writeInt(1);
                        args.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_dispatchEventToRomWithArgs, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void emitEvent(ResultParcel resultParcel) throws RemoteException {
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
                    mRemote.transact(TRANSACTION_emitEvent, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void queryRomForReuslt(int romId, int event) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(romId);
                    data.writeInt(event);
                    mRemote.transact(TRANSACTION_queryRomForReuslt, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void queryRomForReusltWithArgs(int romId, int event, ArgsParcel args) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(romId);
                    data.writeInt(event);
                    if (args != null) {
                        data.writeInt(1);
                        args.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_queryRomForReusltWithArgs, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerEngineDataCallback(int romId, IEngineDataCallback engineDataCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(romId);
                    data.writeStrongBinder(engineDataCallback != null ? engineDataCallback.asBinder() : null);
                    mRemote.transact(TRANSACTION_registerEngineDataCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterEngineDataCallback(int romId, IEngineDataCallback engineDataCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(romId);
                    data.writeStrongBinder(engineDataCallback != null ? engineDataCallback.asBinder() : null);
                    mRemote.transact(TRANSACTION_unregisterEngineDataCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
