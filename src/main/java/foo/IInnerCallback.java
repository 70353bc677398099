/*
 * Declares a one-method Binder interface with a stub and proxy pair for passing an IBinder between
 * processes. A caller turns a remote IBinder into a Proxy with asInterface; the proxy's
 * onSvcMgrReady writes the interface token and the binder into a Parcel and sends transaction code
 * 1. On the receiving side, Stub.onTransact checks the token, reads the binder back and calls the
 * implementation's onSvcMgrReady. A process-wide fallback can be registered once with
 * setDefaultImpl, and the proxy uses it when transact returns false.
 */
package foo;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IInnerCallback extends IInterface {
    void onSvcMgrReady(IBinder iBinder) throws RemoteException;

    public static abstract class Stub extends Binder implements IInnerCallback {
        private static final String DESCRIPTOR = "foo.IInnerCallback";
        public static final int TRANSACTION_onSvcMgrReady = 1;

        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface in the same process return
            // this object directly.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null, and a local object of this interface is returned as is without
         * marshalling; anything else is wrapped in a new Proxy.
         */
        public static IInnerCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IInnerCallback)) {
                return new Proxy(iBinder);
            }
            return (IInnerCallback) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i == 1) {
                // Reads must follow the proxy's write order: the token first, then the binder.
                parcel.enforceInterface(DESCRIPTOR);
                onSvcMgrReady(parcel.readStrongBinder());
                // Writing no exception lets the proxy's readException return normally.
                parcel2.writeNoException();
                return true;
            } else if (i != 1598968902) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                parcel2.writeString(DESCRIPTOR);
                return true;
            }
        }

        public static class Proxy implements IInnerCallback {
            /**
             * Static, so one fallback is shared by every proxy in the process.
             */
            public static IInnerCallback sDefaultImpl;
            private IBinder mRemote;

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            public void onSvcMgrReady(IBinder iBinder) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeStrongBinder(iBinder);
                    // Only a false result from transact with a registered default sends the call
                    // to the default. Otherwise readException rethrows any exception the remote
                    // side recorded.
                    if (!this.mRemote.transact(1, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onSvcMgrReady(iBinder);
                    } else {
                        obtain2.readException();
                    }
                } finally {
                    // Runs in finally, so both parcels are recycled even when transact or
                    // readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }
        }

        public static IInnerCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(IInnerCallback iInnerCallback) {
            // A second registration throws even if the new argument is null; a null first argument
            // returns false and leaves nothing set.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (iInnerCallback == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = iInnerCallback;
                return true;
            }
        }
    }

    /**
     * No-op implementation; asBinder returns null because it has no binder behind it.
     */
    public static class Default implements IInnerCallback {
        @Override // foo.IInnerCallback
        public void onSvcMgrReady(IBinder iBinder) throws RemoteException {
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }
    }
}
