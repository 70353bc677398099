/*
 * Runs one VM engine in its own process as an Android service, and each subclass names that
 * process through procSuffix. onCreate sets up ServoEngineCtr, registers for the force-exit
 * broadcast, prepares the EngineWrap singleton with its observers and builds the EngineBinder that
 * onBind returns. Binder calls from client processes mostly go straight to EngineWrap or VMTools.
 * connect records each client callback under its binder, addSubscription and removeSubscription
 * change that client's set of procedure names, and notifyAllSubscriptions sends a bundle to every
 * client subscribed to a procedure. Rendering, window detach and disconnect also store the minutes
 * since onCreate in shared preferences.
 */
package com.galtator.api.vm.proc;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Process;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.ArrayMap;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.galtator.api.IVMEngineProxyCallback;
import com.galtator.api.IVMEngineService;
import com.galtator.api.cmd.RenderSurfaceCmd;
import com.galtator.api.config.EnvInfoCmd;
import com.galtator.api.config.PriorityBaseCmd;
import com.galtator.api.config.VmConfigCmd;
import com.galtator.api.error.ProcExceptionHandler;
import com.galtator.api.util.LogUtils;
import com.galtator.api.vm.EngineWrap;
import com.galtator.api.vm.servo.ServoEngineCtr;
import com.galtator.core.VMOSSettings;
import com.galtator.core.utils.VMTools;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

//single vm process
public abstract class VmEngineService extends Service {
    public static final String ACTION_MAIN_CLIENT_EXIT = "com.galtator.core.MAIN_CLIENT_EXIT";
    public static final String ACTION_FORCE_VM_PROC_EXIT = "com.galtator.core.FORCE_VM_SHUTDOWN";
    public static final String SERVICE_INTERFACE = "com.galtator.core.SINGLEVMSERVICE";

    public EngineWrap mEngineWrap;

    /**
     * Keyed by each callback's binder, so repeated calls with proxies of the same remote object
     * find the same record. connect adds entries and disconnect removes them.
     */
    public ArrayMap<IBinder, ClientConnection> connectionRecordArrayMap = new ArrayMap<>();
    public EngineBinder mBinder;
    /**
     * Each statistics update overwrites this value instead of adding to it, and always measures
     * from mLastUsingTm.
     */
    public long mTotalUsingTm = 0;
    /**
     * Set only once, in onCreate, so every update reports the time since the service was created.
     */
    public long mLastUsingTm = 0;

    public BroadcastReceiver vmProcExitReceiver = new VmProcExitReceiver(this);

    /**
     * Example: 150000 ms after onCreate, integer division gives 2, and "2mins" is stored under the
     * procSuffix() key. commit writes synchronously on the calling thread.
     */
    private void updateUsingTimeStatistics(String ac) {
        long stop = SystemClock.elapsedRealtime();
        mTotalUsingTm = stop - mLastUsingTm;
        long mins = mTotalUsingTm / 60000;

        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("vmos_trace", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(procSuffix(), mins + "mins");
        editor.commit();
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // mBinder already exists at this point because onCreate runs before any bind, and
        // ServoEngineCtr sees each bind intent before it is returned.
        ServoEngineCtr.getSingleton().onBind(intent);
        return mBinder;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        LogUtils.e(Build.MODEL + "," + Build.VERSION.SDK_INT + "," +
                "Hello, vmos:opensdk-138,name:1.3.8-E20220316-Pcom.example.shop-USampleChannel,cd:283dda1-2022-04-02!!!");

        String logFormat = "%015d";
        // Formatting 0 with "%015d" gives fifteen zeros, which become fifteen dashes on each side
        // of the pid line.
        LogUtils.e(String.format(logFormat, 0).replace("0", "-") + "Pid:" + Process.myPid() + " It's a new vm proc:" + procSuffix() + String.format(logFormat, 0).replace("0", "-"));

        ServoEngineCtr.getSingleton().
                enterServoEngineService(getApplicationContext());
        ServoEngineCtr.getSingleton().onCreate();
        mLastUsingTm = SystemClock.elapsedRealtime();

        // Paired with unregisterReceiver in onDestroy, and the receiver is given this service.
        registerReceiver(vmProcExitReceiver, new IntentFilter(ACTION_FORCE_VM_PROC_EXIT));

        new ProcExceptionHandler(this.getClass().getSimpleName());

        mEngineWrap = EngineWrap.getSingleton();
        mEngineWrap.initVmEnginInstance(this);
        // Engine setup is finished before mBinder is created at the end of onCreate, and every
        // observer is handed this service.
        mEngineWrap.attachBootObserver(new BootObserver(this, 1));
        mEngineWrap.attachUnzipObserver(new UnzipObserver(this, 2));
        mEngineWrap.attachRomCustomizeObserver(new RomCustomizeObserver(this));
        mEngineWrap.attachStartAppObserver(new StartAppObserver(this));
        mEngineWrap.attachFpsUpdateObserver(new FpsUpdateObserver(this));
        mEngineWrap.attachSocketLogErrorObserver(new SocketLogErrorObserver(this));

        mBinder = new EngineBinder();
    }

    /**
     * Names this VM process. It is the preferences key for usage time and appears in log and
     * render labels.
     */
    public abstract String procSuffix();

    /**
     * One per connected callback. subscriptions is a set, so adding the same procedure twice keeps
     * a single entry.
     */
    public class ClientConnection {
        public HashSet<String> subscriptions = new HashSet<>();
        public IVMEngineProxyCallback proxyCallback;
    }

    public class EngineBinder extends IVMEngineService.Stub {

        /**
         * Created on the first enableFrameBufferCapture call and reused after that.
         */
        public FrameBufferCapturer frameCapturer;

        @Override
        public void connect(IVMEngineProxyCallback callback) throws RemoteException {
            ClientConnection connectionRecord = new ClientConnection();
            connectionRecord.proxyCallback = callback;
            IBinder iBinder = callback.asBinder();
            connectionRecordArrayMap.put(iBinder, connectionRecord);
            callback.onConnect();

            iBinder.linkToDeath(new BinderDeathRecipient(this, callback), 0);
        }


        @Override
        public void enableFpsLimitRealTime(float fps) {
            VMTools.vmtools_enableFpsLimit(fps);
        }

        @Override
        public void enableFrameBufferCapture(float fps, long channelFd) {
            // Because the capturer is created lazily, later calls pass their arguments to the same
            // capturer.
            if (frameCapturer == null) {
                frameCapturer = new FrameBufferCapturer();
            }
            frameCapturer.start(fps, channelFd);
        }

        @Override
        public Bitmap getScreenShotBitmapFromSurface(int displayId) {
            // Renders the VM display into a one-image RGBA ImageReader sized from the first two
            // values of vmtools_getSize, forces a framebuffer refresh, waits for a frame and then
            // detaches the window. Returns null when no frame arrives or when any step throws.
            int[] wh = VMTools.vmtools_getSize();
            ImageReader imageReader = ImageReader.newInstance(wh[0], wh[1], PixelFormat.RGBA_8888, 1);

            RenderSurfaceCmd cmd = new RenderSurfaceCmd(imageReader.getSurface(),
                    imageReader.getWidth(),
                    imageReader.getHeight(), wh[4], displayId);

            rendSurface(cmd);
            VMTools.vmtools_reflushFramebuffer();
            Image image = null;
            Bitmap bmp = null;
            try {
                // Polls for about 3 s: a VM that draws nothing gives no frame, and then no bitmap.
                for (int i = 0; i < 3000; i++) {
                    // acquireLatestImage returns null until a frame has been queued.
                    image = imageReader.acquireLatestImage();
                    if (image != null) {
                        break;
                    }
                    Thread.sleep(1);
                }
                // Runs whether or not a frame arrived, as the counterpart of the rendSurface call
                // above, and it also updates the usage statistics.
                detachedVmWindow(displayId);
                if (image == null) {
                    imageReader.close();
                    return null;
                }

                int cropWidth = image.getWidth();
                int realWidth = image.getWidth();
                int cropHeight = image.getHeight();
                int realHeight = image.getHeight();

                int pixelStride;
                int rowStride;
                Image.Plane[] planes = image.getPlanes();
                ByteBuffer buffer = planes[0].getBuffer();
                pixelStride = planes[0].getPixelStride();
                rowStride = planes[0].getRowStride();
                // Rows can be wider than the image. With width 1080, pixel stride 4 and row stride
                // 4352 the padding is 32 bytes, so the bitmap is made 1088 pixels wide to match
                // the buffer layout and is cropped back to 1080 below.
                int rowPadding = rowStride - pixelStride * realWidth;
                realWidth = realWidth + rowPadding / pixelStride;
                bmp = Bitmap.createBitmap(realWidth, realHeight, Bitmap.Config.ARGB_8888);
                bmp.copyPixelsFromBuffer(buffer);
                image.close();
                imageReader.close();
                // A cropped copy is made only when padding widened the bitmap; otherwise the
                // bitmap is returned as built.
                if (bmp.getWidth() != cropWidth)
                    bmp = Bitmap.createBitmap(bmp, 0, 0, cropWidth, cropHeight);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return bmp;
        }


        @Override
        public void detachedVmWindow(int index) {
            mEngineWrap.detachedVmWindow(index);
            updateUsingTimeStatistics("detachedVmWindow" + " w:" + index);
        }

        @Override
        public void disconnect(IVMEngineProxyCallback callback) {
            IBinder iBinder = callback.asBinder();
            connectionRecordArrayMap.remove(iBinder);
            LogUtils.d( "client disconnect------------------------------------");
            updateUsingTimeStatistics("disconnect" + " pw off ");
            mEngineWrap.powerOff();
        }

        @Override
        public void vmAudioTrackMuteCtr(boolean mute) {
            mEngineWrap.vmAudioTrackMuteCtr(mute);
        }

        @Override
        public void simulateTouch(int type, int vale, MotionEvent event, float fps) {
            new WeakReference<>(MotionEvent.obtainNoHistory(event));
            mEngineWrap.simulateTouch(type, vale, event, fps);
        }

        @Override
        public void dispatchHostKeyEvent(int event) {
            mEngineWrap.dispatchHostKeyEvent(event);
        }

        @Override
        public void rendSurface(RenderSurfaceCmd cmd) {
            LogUtils.d( "lchserial " + cmd.serial + " arrive in vm proc r:" + cmd.reason);
            mEngineWrap.rendSurface(cmd, "rend surface in " + procSuffix());
            updateUsingTimeStatistics("rendSurface" + " w:" + cmd.windowIndex);
        }

        @Override
        public void reflushFramebuffer() {
            VMTools.vmtools_reflushFramebuffer();
        }

        @Override
        public Bitmap getScreenShotBitmap() {
            return VMTools.vmtools_getScreenShotBitmap();
        }

        @Override
        public void addSubscription(String procedure, IVMEngineProxyCallback callback) {
            IBinder iBinder = callback.asBinder();
            ClientConnection connectionRecord = connectionRecordArrayMap.get(iBinder);
            if (connectionRecord != null) {
                connectionRecord.subscriptions.add(procedure);
            }

        }

        @Override
        public void removeSubscription(String procedure, IVMEngineProxyCallback callback) {
            IBinder iBinder = callback.asBinder();
            ClientConnection connectionRecord = connectionRecordArrayMap.get(iBinder);
            LogUtils.d( procedure + " removeSubscription " + "in service " + connectionRecord);
            if (connectionRecord != null) {
                connectionRecord.subscriptions.remove(procedure);
            }
        }

        @Override
        public void initVmArgs(VMOSSettings vmosSettings, Bundle configBundle, Bundle infoBundle) {

            LogUtils.d( "to start engine initVmArgs rom: " + vmosSettings.mRomId + "," + vmosSettings.getVersionName());
            mEngineWrap.initVmArgs(vmosSettings)
                    .initSettingBundle(configBundle)
                    .initEnviBundle(infoBundle)
                    .buildVm(getApplicationContext());
        }

        @Override
        public void startVm() {
            mEngineWrap.startVm();
        }


        @Override
        public int[] getVmScreenArgs() {
            return VMTools.vmtools_getSize();
        }

        @Override
        public int[] getVmWindowDisp() {
            return mEngineWrap.getVmWindowDisp();
        }

        @Override
        public void persistConfig(int processId, Bundle config) {
            LogUtils.d(processId + " action persistConfig" + "====binder===" + Thread.currentThread().getId());
            PriorityBaseCmd<VMOSSettings> configCmd = null;
            if (processId == 1) {
                configCmd = new VmConfigCmd(config);
            } else if (processId == 2) {
                configCmd = new EnvInfoCmd(config);
            }
            if (configCmd != null) {
                mEngineWrap.persistConfig(configCmd);
            }
        }

        @Override
        public void notifyShCompleteInSideMain(int serial) {
            mEngineWrap.notifyShCompleteInSideMain(serial);
        }

        @Override
        public IBinder getVMHookBinder(String className) {
            LogUtils.d( "getVMHookBinder " + className);
            IBinder iBinder = null;
            try {
                Class<?> clazz = Class.forName(className);
                Constructor<?> constructor = clazz.getConstructor();
                boolean isAssignable = IBinder.class.isAssignableFrom(clazz);
                if (isAssignable) {
                    iBinder = (IBinder) constructor.newInstance();
                }
                LogUtils.d( iBinder + " invokeVmMethod  isAssignable " + isAssignable);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return iBinder;
        }

        @Override
        public void initStrategy(String id) {
            LogUtils.d("initStrategy " + id);
            mEngineWrap.attachMediaFrameCenter(id);
        }

        @Override
        public void enableFpsStatisticsPrint(boolean print) {
            VMTools.vmtools_enableFpsStats(print);
        }
    }

    public void notifyAllSubscriptions(String procedure, Bundle bundle) {
        // The keys come from the map itself. A failing callback is caught so later subscribers are
        // still notified, and all subscribers receive the same bundle instance.
        Set<IBinder> iBinders = connectionRecordArrayMap.keySet();
        Iterator<IBinder> iterator = iBinders.iterator();
        while (iterator.hasNext()) {
            IBinder next = iterator.next();
            ClientConnection connectionRecord = connectionRecordArrayMap.get(next);
            if (connectionRecord.subscriptions.contains(procedure)) {
                try {
                    connectionRecord.proxyCallback.onProcedure(procedure, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(vmProcExitReceiver);
        ServoEngineCtr.getSingleton().onDestroy();
    }
}
