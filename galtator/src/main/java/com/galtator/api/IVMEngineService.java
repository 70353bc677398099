package com.galtator.api;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MotionEvent;
import com.galtator.api.cmd.RenderSurfaceCmd;
import com.galtator.core.VMOSSettings;

/**
 * Interface of one VM process (VmEngineService), used by the host's VMEngineProxy; written as the
 * Java aidl generates.
 */
public interface IVMEngineService extends IInterface {
    void connect(IVMEngineProxyCallback callback) throws RemoteException;

    void disconnect(IVMEngineProxyCallback callback) throws RemoteException;

    void addSubscription(String procedure, IVMEngineProxyCallback callback) throws RemoteException;

    void removeSubscription(String procedure, IVMEngineProxyCallback callback) throws RemoteException;

    void initVmArgs(VMOSSettings vmosSettings, Bundle configBundle, Bundle infoBundle) throws RemoteException;

    void startVm() throws RemoteException;

    void initStrategy(String id) throws RemoteException;

    void rendSurface(RenderSurfaceCmd cmd) throws RemoteException;

    void detachedVmWindow(int index) throws RemoteException;

    void simulateTouch(int type, int vale, MotionEvent event, float fps) throws RemoteException;

    void dispatchHostKeyEvent(int event) throws RemoteException;

    void vmAudioTrackMuteCtr(boolean mute) throws RemoteException;

    void reflushFramebuffer() throws RemoteException;

    Bitmap getScreenShotBitmap() throws RemoteException;

    Bitmap getScreenShotBitmapFromSurface(int displayId) throws RemoteException;

    void enableFrameBufferCapture(float fps, long channelFd) throws RemoteException;

    void enableFpsLimitRealTime(float fps) throws RemoteException;

    void enableFpsStatisticsPrint(boolean print) throws RemoteException;

    int[] getVmScreenArgs() throws RemoteException;

    int[] getVmWindowDisp() throws RemoteException;

    void persistConfig(int processId, Bundle config) throws RemoteException;

    void notifyShCompleteInSideMain(int serial) throws RemoteException;

    IBinder getVMHookBinder(String className) throws RemoteException;

    /**
     * Local-side base class, as aidl generates it: subclass it in the service and hand it out
     * from onBind.
     */
    public static abstract class Stub extends Binder implements IVMEngineService {
        private static final String DESCRIPTOR = "com.galtator.api.IVMEngineService";
        static final int TRANSACTION_connect = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_disconnect = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_addSubscription = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_removeSubscription = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_initVmArgs = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_startVm = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_initStrategy = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_rendSurface = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_detachedVmWindow = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_simulateTouch = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_dispatchHostKeyEvent = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_vmAudioTrackMuteCtr = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_reflushFramebuffer = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_getScreenShotBitmap = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_getScreenShotBitmapFromSurface = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_enableFrameBufferCapture = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_enableFpsLimitRealTime = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_enableFpsStatisticsPrint = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_getVmScreenArgs = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_getVmWindowDisp = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_persistConfig = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_notifyShCompleteInSideMain = IBinder.FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_getVMHookBinder = IBinder.FIRST_CALL_TRANSACTION + 22;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when the binder lives in this process, otherwise a Proxy.
         */
        public static IVMEngineService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IVMEngineService) {
                return (IVMEngineService) iin;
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
                case TRANSACTION_connect: {
                    data.enforceInterface(DESCRIPTOR);
                    connect(IVMEngineProxyCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_disconnect: {
                    data.enforceInterface(DESCRIPTOR);
                    disconnect(IVMEngineProxyCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addSubscription: {
                    data.enforceInterface(DESCRIPTOR);
                    addSubscription(data.readString(), IVMEngineProxyCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeSubscription: {
                    data.enforceInterface(DESCRIPTOR);
                    removeSubscription(data.readString(), IVMEngineProxyCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_initVmArgs: {
                    data.enforceInterface(DESCRIPTOR);
                    initVmArgs(data.readInt() != 0 ? VMOSSettings.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startVm: {
                    data.enforceInterface(DESCRIPTOR);
                    startVm();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_initStrategy: {
                    data.enforceInterface(DESCRIPTOR);
                    initStrategy(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_rendSurface: {
                    data.enforceInterface(DESCRIPTOR);
                    rendSurface(data.readInt() != 0 ? RenderSurfaceCmd.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_detachedVmWindow: {
                    data.enforceInterface(DESCRIPTOR);
                    detachedVmWindow(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_simulateTouch: {
                    data.enforceInterface(DESCRIPTOR);
                    simulateTouch(data.readInt(), data.readInt(), data.readInt() != 0 ? MotionEvent.CREATOR.createFromParcel(data) : null, data.readFloat());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_dispatchHostKeyEvent: {
                    data.enforceInterface(DESCRIPTOR);
                    dispatchHostKeyEvent(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_vmAudioTrackMuteCtr: {
                    data.enforceInterface(DESCRIPTOR);
                    vmAudioTrackMuteCtr(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reflushFramebuffer: {
                    data.enforceInterface(DESCRIPTOR);
                    reflushFramebuffer();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getScreenShotBitmap: {
                    data.enforceInterface(DESCRIPTOR);
                    Bitmap result = getScreenShotBitmap();
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getScreenShotBitmapFromSurface: {
                    data.enforceInterface(DESCRIPTOR);
                    Bitmap result = getScreenShotBitmapFromSurface(data.readInt());
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_enableFrameBufferCapture: {
                    data.enforceInterface(DESCRIPTOR);
                    enableFrameBufferCapture(data.readFloat(), data.readLong());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_enableFpsLimitRealTime: {
                    data.enforceInterface(DESCRIPTOR);
                    enableFpsLimitRealTime(data.readFloat());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_enableFpsStatisticsPrint: {
                    data.enforceInterface(DESCRIPTOR);
                    enableFpsStatisticsPrint(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getVmScreenArgs: {
                    data.enforceInterface(DESCRIPTOR);
                    int[] result = getVmScreenArgs();
                    reply.writeNoException();
                    reply.writeIntArray(result);
                    return true;
                }
                case TRANSACTION_getVmWindowDisp: {
                    data.enforceInterface(DESCRIPTOR);
                    int[] result = getVmWindowDisp();
                    reply.writeNoException();
                    reply.writeIntArray(result);
                    return true;
                }
                case TRANSACTION_persistConfig: {
                    data.enforceInterface(DESCRIPTOR);
                    persistConfig(data.readInt(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyShCompleteInSideMain: {
                    data.enforceInterface(DESCRIPTOR);
                    notifyShCompleteInSideMain(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getVMHookBinder: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder result = getVMHookBinder(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(result);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IVMEngineService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void connect(IVMEngineProxyCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_connect, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void disconnect(IVMEngineProxyCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_disconnect, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void addSubscription(String procedure, IVMEngineProxyCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(procedure);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_addSubscription, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void removeSubscription(String procedure, IVMEngineProxyCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(procedure);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_removeSubscription, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void initVmArgs(VMOSSettings vmosSettings, Bundle configBundle, Bundle infoBundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (vmosSettings != null) {
                        data.writeInt(1);
                        vmosSettings.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (configBundle != null) {
                        data.writeInt(1);
                        configBundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (infoBundle != null) {
                        data.writeInt(1);
                        infoBundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_initVmArgs, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void startVm() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_startVm, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void initStrategy(String id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(id);
                    mRemote.transact(TRANSACTION_initStrategy, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void rendSurface(RenderSurfaceCmd cmd) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (cmd != null) {
                        data.writeInt(1);
                        cmd.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_rendSurface, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void detachedVmWindow(int index) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(index);
                    mRemote.transact(TRANSACTION_detachedVmWindow, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void simulateTouch(int type, int vale, MotionEvent event, float fps) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(type);
                    data.writeInt(vale);
                    if (event != null) {
                        data.writeInt(1);
                        event.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeFloat(fps);
                    mRemote.transact(TRANSACTION_simulateTouch, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void dispatchHostKeyEvent(int event) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(event);
                    mRemote.transact(TRANSACTION_dispatchHostKeyEvent, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void vmAudioTrackMuteCtr(boolean mute) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(mute ? 1 : 0);
                    mRemote.transact(TRANSACTION_vmAudioTrackMuteCtr, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void reflushFramebuffer() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_reflushFramebuffer, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Bitmap getScreenShotBitmap() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getScreenShotBitmap, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Bitmap getScreenShotBitmapFromSurface(int displayId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(displayId);
                    mRemote.transact(TRANSACTION_getScreenShotBitmapFromSurface, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void enableFrameBufferCapture(float fps, long channelFd) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeFloat(fps);
                    data.writeLong(channelFd);
                    mRemote.transact(TRANSACTION_enableFrameBufferCapture, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void enableFpsLimitRealTime(float fps) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeFloat(fps);
                    mRemote.transact(TRANSACTION_enableFpsLimitRealTime, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void enableFpsStatisticsPrint(boolean print) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(print ? 1 : 0);
                    mRemote.transact(TRANSACTION_enableFpsStatisticsPrint, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int[] getVmScreenArgs() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getVmScreenArgs, data, reply, 0);
                    reply.readException();
                    return reply.createIntArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int[] getVmWindowDisp() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getVmWindowDisp, data, reply, 0);
                    reply.readException();
                    return reply.createIntArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void persistConfig(int processId, Bundle config) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(processId);
                    if (config != null) {
                        data.writeInt(1);
                        config.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_persistConfig, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyShCompleteInSideMain(int serial) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(serial);
                    mRemote.transact(TRANSACTION_notifyShCompleteInSideMain, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder getVMHookBinder(String className) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(className);
                    mRemote.transact(TRANSACTION_getVMHookBinder, data, reply, 0);
                    reply.readException();
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
