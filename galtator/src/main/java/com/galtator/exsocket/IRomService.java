/*
 * Defines a Binder IPC interface of five calls that each carry a rom id and a type, plus optional
 * extra data, and return nothing. A caller turns a binder into an IRomService through
 * Stub.asInterface, which gives the local object in the same process or a Proxy otherwise. Proxy
 * methods write their arguments into a Parcel in a fixed order and send them under a transaction
 * code. Stub.onTransact reads them back in that same order and calls the matching abstract method
 * on the receiving side. Default is an implementation whose methods do nothing, and a process-wide
 * default implementation can be registered once to take calls the remote side does not handle.
 */
package com.galtator.exsocket;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface IRomService extends IInterface {
    public void sendACK(int romId, int type) throws RemoteException;

    public void sendEventToEngine(int romId, int type, ArgsParcel argsParcel) throws RemoteException;

    public void sendHeartBeat(int romId, int type) throws RemoteException;

    public void sendList(int romId, int type, int subType, List list) throws RemoteException;

    public void sendWithArgs(int romId, int type, ArgsParcel argsParcel) throws RemoteException;

    /**
     * On the receiving side, a concrete service subclasses Stub, implements the five methods and
     * hands the Stub out as its binder. The constructor attaches it under DESCRIPTOR so that
     * asInterface can find it locally.
     */
    public static abstract class Stub extends Binder implements IRomService {
        /**
         * Every Proxy call writes this as the interface token, and enforceInterface checks it on
         * receipt, so both ends must use the identical string or each call fails with an
         * exception.
         */
        private static final String DESCRIPTOR = "com.galtator.exsocket.IRomService";
        /**
         * The codes are not in declaration order. Proxy methods pass the literal numbers 1 to 5
         * and onTransact compares against literals too, so renumbering one call means changing the
         * constant, the Proxy literal and the onTransact branch together.
         */
        public static final int TRANSACTION_sendACK = 1;
        public static final int TRANSACTION_sendEventToEngine = 5;
        public static final int TRANSACTION_sendHeartBeat = 4;
        public static final int TRANSACTION_sendList = 2;
        public static final int TRANSACTION_sendWithArgs = 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. If the binder lives in this process and was attached
         * with the same descriptor, the Stub itself comes back and calls are plain Java calls with
         * no parceling. Otherwise a Proxy wraps the binder, so each call becomes a transact.
         */
        public static IRomService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            return (localInterface == null || !(localInterface instanceof IRomService)) ? new Proxy(binder) : (IRomService) localInterface;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each branch checks the interface token first, then reads the arguments in exactly
            // the order the matching Proxy method wrote them and calls the implementation. It then
            // writes an empty exception header so the caller's readException returns normally.
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        if (code != 4) {
                            if (code == 5) {
                                data.enforceInterface(DESCRIPTOR);
                                // The third int is the presence flag written by the Proxy: 0 means
                                // null args, and any other value means an ArgsParcel follows and
                                // is built by its CREATOR.
                                sendEventToEngine(data.readInt(), data.readInt(), data.readInt() != 0 ? ArgsParcel.CREATOR.createFromParcel(data) : null);
                                reply.writeNoException();
                                return true;
                            } else if (code != 1598968902) {
                                return super.onTransact(code, data, reply, flags);
                            } else {
                                reply.writeString(DESCRIPTOR);
                                return true;
                            }
                        } else {
                            data.enforceInterface(DESCRIPTOR);
                            sendHeartBeat(data.readInt(), data.readInt());
                            reply.writeNoException();
                            return true;
                        }
                    } else {
                        data.enforceInterface(DESCRIPTOR);
                        sendWithArgs(data.readInt(), data.readInt(), data.readInt() != 0 ? ArgsParcel.CREATOR.createFromParcel(data) : null);
                        reply.writeNoException();
                        return true;
                    }
                } else {
                    data.enforceInterface(DESCRIPTOR);
                    // List elements are unmarshalled with the class loader of the concrete Stub
                    // subclass, so any custom element types must be loadable from it.
                    sendList(data.readInt(), data.readInt(), data.readInt(), data.readArrayList(getClass().getClassLoader()));
                    reply.writeNoException();
                    return true;
                }
            } else {
                data.enforceInterface(DESCRIPTOR);
                sendACK(data.readInt(), data.readInt());
                reply.writeNoException();
                return true;
            }
        }

        public static class Proxy implements IRomService {
            /**
             * Shared by all Proxy instances; it is read through getDefaultImpl and written only
             * through setDefaultImpl.
             */
            public static IRomService sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override // com.galtator.exsocket.IRomService
            public void sendACK(int romId, int type) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(romId);
                    data.writeInt(type);
                    // transact returns false when the remote side did not handle the code. Only
                    // then, and only if a default implementation is registered, does the call go
                    // to that implementation instead. In the other cases readException rethrows
                    // any exception recorded in the reply.
                    if (this.mRemote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().sendACK(romId, type);
                    }
                } finally {
                    // Both parcels come from a pool via obtain and are returned in finally, so
                    // they are recycled even when transact or readException throws. Neither may be
                    // used after this point.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.galtator.exsocket.IRomService
            public void sendList(int romId, int type, int subType, List list) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(romId);
                    data.writeInt(type);
                    data.writeInt(subType);
                    // writeList accepts null and the element types Parcel knows how to write; an
                    // element it cannot marshal makes it throw. The receiver rebuilds the list as
                    // an ArrayList via readArrayList.
                    data.writeList(list);
                    if (this.mRemote.transact(2, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().sendList(romId, type, subType, list);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.galtator.exsocket.IRomService
            public void sendWithArgs(int romId, int type, ArgsParcel argsParcel) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(romId);
                    data.writeInt(type);
                    // Writes a 1 flag before the object, or a lone 0 for null. onTransact reads
                    // this flag before deciding whether to build an ArgsParcel, so a null
                    // argsParcel arrives as null on the receiving side.
                    if (argsParcel != null) {
                        data.writeInt(1);
                        argsParcel.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (this.mRemote.transact(3, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().sendWithArgs(romId, type, argsParcel);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.galtator.exsocket.IRomService
            public void sendHeartBeat(int romId, int type) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(romId);
                    data.writeInt(type);
                    if (this.mRemote.transact(4, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().sendHeartBeat(romId, type);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.galtator.exsocket.IRomService
            public void sendEventToEngine(int romId, int type, ArgsParcel argsParcel) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(romId);
                    data.writeInt(type);
                    if (argsParcel != null) {
                        data.writeInt(1);
                        argsParcel.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (this.mRemote.transact(5, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().sendEventToEngine(romId, type, argsParcel);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static IRomService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Registers the fallback once. It returns true only when none is set yet and impl is
         * non-null; a later call or a null impl leaves the current value in place and returns
         * false.
         */
        public static boolean setDefaultImpl(IRomService impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }
    }

    /**
     * No-op implementation: every call is accepted and ignored. asBinder returns null because this
     * object has no binder behind it.
     */
    public static class Default implements IRomService {
        @Override // com.galtator.exsocket.IRomService
        public void sendACK(int romId, int type) throws RemoteException {
        }

        @Override // com.galtator.exsocket.IRomService
        public void sendEventToEngine(int romId, int type, ArgsParcel argsParcel) throws RemoteException {
        }

        @Override // com.galtator.exsocket.IRomService
        public void sendHeartBeat(int romId, int type) throws RemoteException {
        }

        @Override // com.galtator.exsocket.IRomService
        public void sendList(int romId, int type, int subType, List list) throws RemoteException {
        }

        @Override // com.galtator.exsocket.IRomService
        public void sendWithArgs(int romId, int type, ArgsParcel argsParcel) throws RemoteException {
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }
    }
}
