/*
 * Binder interface carrying three callbacks across processes: layout removed, layout changed (an
 * id string, four ints and a move flag), and layout reopened. A caller turns an IBinder into an
 * IVmFloatCallback with Stub.asInterface, getting the Stub itself in-process or a Proxy otherwise.
 * Proxy writes the interface token and arguments into a Parcel and transacts with a numbered code;
 * Stub.onTransact checks the token, reads the arguments back in the same order and calls the
 * abstract method. A process-wide default implementation in Proxy.sDefaultImpl takes calls the
 * remote side reports as unhandled.
 */
package com.zx.box.common;

/**
 * 虚拟屏悬浮接口回调
 */
public interface IVmFloatCallback extends android.os.IInterface {
    /**
     * 悬浮窗关闭回调
     */
    public void onLayoutRemove() throws android.os.RemoteException;

    /**
     * 悬浮窗布局变化回调
     *
     * @param h5Id 元素id
     * @param x    元素x坐标
     * @param y    元素y坐标
     */
    public void onLayoutChanged(String h5Id, int x, int y, int w, int h, boolean isMove)
            throws android.os.RemoteException;

    /**
     * 悬浮窗重新执行回调
     */
    public void onLayoutReOpen() throws android.os.RemoteException;

    /**
     * Default implementation for IVmFloatCallback.
     */
    class Default implements IVmFloatCallback {
        /**
         * Returns null because no binder backs the no-op Default, so it works only as a local
         * fallback, for example through setDefaultImpl.
         */
        @Override
        public android.os.IBinder asBinder() {
            return null;
        }

        /**
         * 悬浮窗关闭回调
         */
        @Override
        public void onLayoutRemove() throws android.os.RemoteException {
        }

        /**
         * 悬浮窗布局变化回调
         *
         * @param h5Id 元素id
         * @param x    元素x坐标
         * @param y    元素y坐标
         */
        @Override
        public void onLayoutChanged(String h5Id, int x, int y, int w, int h, boolean isMove)
                throws android.os.RemoteException {
        }

        /**
         * 悬浮窗重新执行回调
         */
        @Override
        public void onLayoutReOpen() throws android.os.RemoteException {
        }
    }

    /**
     * Local-side IPC implementation stub class.
     */
    public abstract class Stub extends android.os.Binder implements IVmFloatCallback {
        /**
         * Interface token: each Proxy call writes it first, onTransact checks it with
         * enforceInterface, and queryLocalInterface matches on it, so both processes must use this
         * exact string.
         */
        private static final String DESCRIPTOR = "com.zx.box.common.IVmFloatCallback";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registering this object under the descriptor makes queryLocalInterface on it return
            // the Stub itself, which is how asInterface recognises a same-process binder.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.zx.box.common.IVmFloatCallback interface,
         * generating a proxy if needed.
         */
        public static IVmFloatCallback asInterface(android.os.IBinder obj) {
            // A null binder yields null rather than a proxy.
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Same-process case: the binder is the Stub, so calls run directly on the calling
            // thread without parceling.
            if (((iin != null) && (iin instanceof IVmFloatCallback))) {
                return ((IVmFloatCallback) iin);
            }
            // Any other binder is treated as remote; each call here wraps it in a new Proxy.
            return new Proxy(obj);
        }

        /**
         * Reads the static fallback shared by all callback proxies in the process; null until
         * setDefaultImpl succeeds.
         */
        public static IVmFloatCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(IVmFloatCallback impl) {
            // Only one user of this interface can use this function
            // at a time. This is a heuristic to detect if two different
            // users in the same process use this function.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            // A null argument returns false and leaves the slot empty, so a later non-null call
            // still succeeds; once a value is set, any further call throws, even with null.
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            // INTERFACE_TRANSACTION is answered with the descriptor before any token check,
            // letting a peer ask which interface this binder serves.
            String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
            }
            switch (code) {
                case TRANSACTION_onLayoutChanged: {
                    // Throws SecurityException when the token the Proxy wrote differs from this
                    // descriptor.
                    data.enforceInterface(descriptor);
                    // Reads must follow the Proxy's write order exactly: id string, x, y, width,
                    // height, then the flag; swapping two int reads would silently pass the wrong
                    // values to the method.
                    String _arg0;
                    _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    int width = data.readInt();
                    int height = data.readInt();
                    // Any nonzero int counts as true; the Proxy writes 1 for true and 0 for false.
                    boolean _arg3 = data.readInt() != 0;
                    this.onLayoutChanged(_arg0, _arg1, _arg2, width, height, _arg3);
                    // Marks success so the caller's readException returns normally; an exception
                    // from the implementation skips this line and leaves onTransact.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onLayoutRemove: {
                    data.enforceInterface(descriptor);
                    this.onLayoutRemove();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onLayoutReOpen: {
                    data.enforceInterface(descriptor);
                    this.onLayoutReOpen();
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Codes not listed here go to Binder.onTransact, which returns false for codes
                    // it does not know; the Proxy then tries the default implementation.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION: onLayoutChanged +0, onLayoutRemove +1,
         * onLayoutReOpen +2. Caller and receiver must share this table, or calls reach the wrong
         * method.
         */
        public static final int TRANSACTION_onLayoutRemove = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);

        public static final int TRANSACTION_onLayoutReOpen = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);

        public static final int TRANSACTION_onLayoutChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        public static class Proxy implements IVmFloatCallback {
            public static IVmFloatCallback sDefaultImpl;

            /**
             * Binder of the remote Stub; every method transacts on it and asBinder returns it.
             */
            private android.os.IBinder mRemote;

            public Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * 悬浮窗关闭回调
             */
            @Override
            public void onLayoutRemove() throws android.os.RemoteException {
                // Both parcels come from the shared pool and are recycled in finally, so they go
                // back even when transact throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes a blocking two-way call that waits for the remote method to
                    // finish; false means the remote side did not handle this code.
                    boolean _status = mRemote.transact(TRANSACTION_onLayoutRemove, _data, _reply, 0);
                    // Only when the transaction went unhandled and a default implementation is set
                    // does the call run locally, returning without reading the reply; with no
                    // default it falls through to readException.
                    if (!_status) {
                        if (IVmFloatCallback.Stub.getDefaultImpl() != null) {
                            IVmFloatCallback.Stub.getDefaultImpl().onLayoutRemove();
                            return;
                        }
                    }
                    // Rethrows an exception the remote side wrote into the reply; after
                    // writeNoException it returns normally.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * 悬浮窗布局变化回调
             *
             * @param h5Id 元素id
             * @param x    元素x坐标
             * @param y    元素y坐标
             */
            @Override
            public void onLayoutChanged(String h5Id, int x, int y, int w, int h, boolean isMove)
                    throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(h5Id);
                    _data.writeInt(x);
                    _data.writeInt(y);
                    _data.writeInt(w);
                    _data.writeInt(h);
                    // The boolean travels as an int, 1 or 0, matching the nonzero test in
                    // onTransact.
                    _data.writeInt(((isMove) ? (1) : (0)));
                    boolean _status = mRemote.transact(TRANSACTION_onLayoutChanged, _data, _reply, 0);
                    if (!_status) {
                        if (IVmFloatCallback.Stub.getDefaultImpl() != null) {
                            IVmFloatCallback.Stub.getDefaultImpl().onLayoutChanged(h5Id, x, y, w, h, isMove);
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
             * 悬浮窗重新执行回调
             */
            @Override
            public void onLayoutReOpen() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_onLayoutReOpen, _data, _reply, 0);
                    if (!_status) {
                        if (IVmFloatCallback.Stub.getDefaultImpl() != null) {
                            IVmFloatCallback.Stub.getDefaultImpl().onLayoutReOpen();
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
