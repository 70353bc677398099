/*
 * Binder interface for four requests across processes: minimising an H5 window with an
 * orientation, registering an IVmFloatCallback for an H5 id, reporting a scroll value and
 * requesting removal by vm id. Stub.asInterface gives a same-process caller the Stub itself and a
 * remote caller a Proxy. Proxy methods pack the token and arguments into a Parcel and transact
 * with a numbered code, and Stub.onTransact checks the token, unpacks the arguments in the same
 * order and calls the abstract method. registerCallback carries a binder, so the receiving side
 * can later call the callback back across processes. A process-wide default in Proxy.sDefaultImpl
 * takes calls the remote side leaves unhandled.
 */
package com.zx.box.common;

/**
 * 虚拟屏悬浮窗服务
 */
public interface IVmFloatService extends android.os.IInterface {
    /**
     * H5窗口最小化
     *
     * @param h5Id
     * @param orientation
     */
    public void onH5WindowMin(String h5Id, int orientation) throws android.os.RemoteException;

    /**
     * 注册回调接口
     *
     * @param h5Id
     * @param callback
     */
    public void registerCallback(String h5Id, IVmFloatCallback callback) throws android.os.RemoteException;

    /**
     * 滚动回调
     *
     * @param scroll
     */
    public void onScrollCallback(int scroll) throws android.os.RemoteException;

    /**
     * 通知移除悬浮窗
     *
     * @param vmId
     * @param persistent
     */
    public void notifyRemove(String vmId, int persistent) throws android.os.RemoteException;

    /**
     * Default implementation for IVmFloatService.
     */
    class Default implements IVmFloatService {
        /**
         * H5窗口最小化
         *
         * @param h5Id
         * @param orientation
         */
        @Override
        public void onH5WindowMin(String h5Id, int orientation) throws android.os.RemoteException {
        }

        /**
         * No binder backs the no-op Default, so asBinder is null; it serves only as an in-process
         * fallback.
         */
        @Override
        public android.os.IBinder asBinder() {
            return null;
        }

        /**
         * 注册回调接口
         *
         * @param h5Id
         * @param callback
         */
        @Override
        public void registerCallback(String h5Id, IVmFloatCallback callback) throws android.os.RemoteException {
        }


        /**
         * 滚动回调
         *
         * @param scroll
         */
        @Override
        public void onScrollCallback(int scroll) throws android.os.RemoteException {
        }

        /**
         * 通知移除悬浮窗
         *
         * @param vmId
         * @param persistent
         */
        @Override
        public void notifyRemove(String vmId, int persistent) throws android.os.RemoteException {
        }
    }

    /**
     * Local-side IPC implementation stub class.
     */
    public abstract class Stub extends android.os.Binder implements IVmFloatService {
        /**
         * Token written first by each Proxy call, checked by enforceInterface and used as the
         * queryLocalInterface key; it differs from the callback interface's token, so a callback
         * transaction sent to this binder fails the check.
         */
        private static final String DESCRIPTOR = "com.zx.box.common.IVmFloatService";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Attaching under the descriptor makes queryLocalInterface on this Stub return itself,
            // which asInterface relies on to skip the proxy in-process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.zx.box.common.IVmFloatService interface,
         * generating a proxy if needed.
         */
        public static IVmFloatService asInterface(android.os.IBinder obj) {
            // A null binder gives a null service, not a proxy.
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Local binder: the Stub is returned as is, so calls skip parceling and run on the
            // calling thread.
            if (((iin != null) && (iin instanceof IVmFloatService))) {
                return ((IVmFloatService) iin);
            }
            // Remote binder: each call wraps it in a new Proxy.
            return new Proxy(obj);
        }

        /**
         * Shared static fallback for all service proxies in this process; null until
         * setDefaultImpl succeeds.
         */
        public static IVmFloatService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(IVmFloatService impl) {
            // Only one user of this interface can use this function
            // at a time. This is a heuristic to detect if two different
            // users in the same process use this function.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            // Passing null returns false and keeps the slot empty, so a later non-null call still
            // works; after a successful set, every further call throws, even with null.
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                // Answered with the descriptor before any token check, so a peer can ask which
                // interface this binder serves.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
            }
            switch (code) {
                case TRANSACTION_onH5WindowMin: {
                    // Throws SecurityException when the caller's token is not this descriptor.
                    data.enforceInterface(descriptor);
                    // Reads the id string, then the orientation int, the order onH5WindowMin in
                    // Proxy writes them.
                    String _arg0 = data.readString();
                    int orientation = data.readInt();
                    this.onH5WindowMin(_arg0, orientation);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(descriptor);
                    String _arg0;
                    _arg0 = data.readString();
                    IVmFloatCallback _arg1;
                    // A callback Stub from this process comes back as the same object, one from
                    // another process as a new IVmFloatCallback proxy, and a null binder as a null
                    // callback, so registerCallback implementations can receive null.
                    _arg1 = IVmFloatCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerCallback(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onScrollCallback: {
                    data.enforceInterface(descriptor);
                    // A single int, read as the Proxy wrote it.
                    int scroll = data.readInt();
                    this.onScrollCallback(scroll);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyRemove: {
                    data.enforceInterface(descriptor);
                    String _arg0;
                    // The vm id string comes first, then the persistent int, as notifyRemove in
                    // Proxy writes them.
                    _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    this.notifyRemove(_arg0, _arg1);
                    // Marks success for the caller's readException; an exception from the
                    // implementation skips this line.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Unlisted codes go to Binder.onTransact, which returns false for codes it
                    // does not know, letting the Proxy fall back to the default implementation.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * registerCallback +0, onH5WindowMin +1, onScrollCallback +2, notifyRemove +3; a peer
         * using a different table would have its calls land on the wrong method.
         */
        public static final int TRANSACTION_registerCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        public static final int TRANSACTION_onH5WindowMin = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);

        public static final int TRANSACTION_onScrollCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);

        public static final int TRANSACTION_notifyRemove = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);

        public static class Proxy implements IVmFloatService {
            public static IVmFloatService sDefaultImpl;

            /**
             * Binder of the remote Stub; every method transacts on it and asBinder returns it.
             */
            private android.os.IBinder mRemote;

            public Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            /**
             * H5窗口最小化
             *
             * @param h5Id
             * @param orientation
             */
            @Override
            public void onH5WindowMin(String h5Id, int orientation) throws android.os.RemoteException {
                // Pooled parcels, recycled in finally so they return to the pool even if transact
                // throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(h5Id);
                    _data.writeInt(orientation);
                    // Flag 0 makes a blocking two-way call; false means the remote side did not
                    // handle the code.
                    boolean _status = mRemote.transact(TRANSACTION_onH5WindowMin, _data, _reply, 0);
                    // The default implementation runs only for an unhandled transaction, and the
                    // reply is then never read; with no default set, the call falls through to
                    // readException.
                    if (!_status) {
                        if (IVmFloatService.Stub.getDefaultImpl() != null) {
                            IVmFloatService.Stub.getDefaultImpl().onH5WindowMin(h5Id, orientation);
                            return;
                        }
                    }
                    // Rethrows any exception the remote side wrote into the reply; returns
                    // normally after writeNoException.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * 注册回调接口
             *
             * @param h5Id
             * @param callback
             */
            @Override
            public void registerCallback(String h5Id, IVmFloatCallback callback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(h5Id);
                    // A null callback is sent as a null binder; otherwise its binder goes across,
                    // which for a local Stub is the Stub itself, so the receiver can call back
                    // into this process.
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    boolean _status = mRemote.transact(TRANSACTION_registerCallback, _data, _reply, 0);
                    if (!_status) {
                        if (IVmFloatService.Stub.getDefaultImpl() != null) {
                            // The fallback receives the original callback object, not its binder.
                            IVmFloatService.Stub.getDefaultImpl().registerCallback(h5Id, callback);
                            return;
                        }
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * 滚动回调
             *
             * @param scroll
             */
            @Override
            public void onScrollCallback(int scroll) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(scroll);
                    boolean _status = mRemote.transact(TRANSACTION_onScrollCallback, _data, _reply, 0);
                    if (!_status) {
                        if (IVmFloatService.Stub.getDefaultImpl() != null) {
                            IVmFloatService.Stub.getDefaultImpl().onScrollCallback(scroll);
                            return;
                        }
                    }
                    // Same reply handling as the other methods: a remote exception is rethrown
                    // here.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * 通知移除悬浮窗
             *
             * @param vmId
             * @param persistent
             */
            @Override
            public void notifyRemove(String vmId, int persistent) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(vmId);
                    // The int follows the string; onTransact reads them in this order.
                    _data.writeInt(persistent);
                    boolean _status = mRemote.transact(TRANSACTION_notifyRemove, _data, _reply, 0);
                    if (!_status) {
                        if (IVmFloatService.Stub.getDefaultImpl() != null) {
                            IVmFloatService.Stub.getDefaultImpl().notifyRemove(vmId, persistent);
                            return;
                        }
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
