/*
 * Client-side proxy that binds to a per-ROM VM engine service and forwards host calls to it over
 * Binder. The constructor resolves the service component from the ROM id and starts a private
 * render thread. realConnectVM binds; VMServiceConnection takes the binder, links to its death and
 * hands the service a ProxyCallback. That callback's onConnect marks the proxy connected and
 * replays what was recorded locally: strategies, VM arguments, a pending auto-start, queued render
 * commands and event subscriptions. Progress events come back through ProxyCallback, update the
 * cached vmstate and fan out to local subscribers. disconnectVM persists the ROM config, stops
 * rendering, unbinds and waits on a death-receipt thread for the exit code that binderDied
 * records.
 */
package com.galtator.api.vm.proc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.ArrayMap;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.galtator.api.IVMEngineProxyCallback;
import com.galtator.api.IVMEngineService;
import com.galtator.api.cmd.RenderSurfaceCmd;
import com.galtator.api.multi.MultiVMsManager;
import com.galtator.api.util.LogUtils;
import com.galtator.core.VMOSSettings;
import com.galtator.core.utils.GsonUtilCore;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subclasses supply only connectVM; binding, replay on connect, event dispatch and shutdown are
 * all implemented here.
 */
public abstract class VMEngineProxy {
    public static final int VM_EXIT_NORMAL = 1;
    public static final int VM_EXIT_UNNORMAL = 2;
    public static final int VM_EXIT_VIA_BROADCAST = 3;
    public static final int SERVICE_CONNECTING = 1;
    public static final int SERVICE_CONNECTED = 2;
    public static final int SERVICE_DISCONNECT = 3;
    /**
     * Milliseconds that enhanceKillVm blocks after sending the shutdown broadcast, so 3 * 1000 is
     * a 3000 ms wait. The field is static and not final, so a change affects every proxy.
     */
    public static long DEFAULT_TIMEOUT_VIA_BROADCAST = 3 * 1000;
    /**
     * Becomes SERVICE_CONNECTED only in onConnectProxy, after the remote side calls back.
     * onServiceConnected resets it to SERVICE_CONNECTING, so a bound but unconfirmed service still
     * counts as not connected.
     */
    public int mConnectState = SERVICE_CONNECTING;
    public ComponentName serComponent;
    public Context mContext;
    public IVMEngineService mVMEngineService;
    public VMServiceConnection mVMEngineServiceConnection;
    public ProxyCallback mProxyCallback;
    /**
     * Maps an event name to that event's subscribers, keyed by the callback's hashCode. Every
     * access locks on this map; readers copy the entries under the lock and call callbacks outside
     * it.
     */
    public ArrayMap<String, ArrayMap<Integer, Subscription>> vmSubscriptionArrayMap = new ArrayMap<>();
    /**
     * Keyed by class name, so registering the same class twice keeps a single entry. Each entry is
     * re-sent to the service by initRemoteStrategy on every connect with token 1.
     */
    public ArrayMap<String, Class> baseStrategyArrayMap = new ArrayMap<>();
    /**
     * Only containsKey on the ROM id is checked; the value is just log text. Nothing shown removes
     * the entry, so autoBootVm starts the VM on each token-1 connect after startVm(false).
     */
    public ArrayMap<Integer, String> startVmReqMap = new ArrayMap<>();
    /**
     * Holds render commands that arrive while not connected, in arrival order; rendrendSurface
     * drains it on connect and detachedVmWindowProxy empties it.
     */
    public ConcurrentLinkedQueue<RenderSurfaceCmd> renderSurfaceCmdQueue;
    public Handler mRenderHandler;
    public HandlerThread mRenderThread;
    public VMOSSettings mVMOSSettings;
    /**
     * Stays 0 until binderDied stores VM_EXIT_NORMAL or VM_EXIT_UNNORMAL, or enhanceKillVm stores
     * VM_EXIT_VIA_BROADCAST. disconnectVM returns whatever value it holds after the death-receipt
     * thread ends.
     */
    public volatile AtomicInteger vmProcDead = new AtomicInteger(0);
    /**
     * binderDied sets vmProcDead while holding this monitor and then calls notifyAll, waking any
     * thread waiting on it for the exit code.
     */
    public Object killVmProcLock = new Object();
    /**
     * Sent with mVMOSSettings through initVmArgs on a token-1 connect, so it has to be set before
     * that callback arrives; the same holds for enviBundle.
     */
    public Bundle settingBundle;
    public Bundle enviBundle;

    /**
     * The render thread starts here and runs until disconnectVM calls quitSafely, so each proxy
     * owns one live HandlerThread from construction onward.
     */
    public VMEngineProxy(Context context, VMOSSettings vmosSettings) {
        this.mContext = context;
        Class vmEngineServiceClz = VMEngineServiceFactory.generateVmEngineService(vmosSettings.mRomId);
        this.serComponent = new ComponentName(mContext, vmEngineServiceClz);
        this.mVMOSSettings = vmosSettings;
        renderSurfaceCmdQueue = new ConcurrentLinkedQueue<>();
        mRenderThread = new HandlerThread("render_PROXY");
        mRenderThread.start();
        this.mRenderHandler = new RenderHandler(mRenderThread.getLooper());
    }

    /**
     * Runs on each token-1 connect. A RemoteException for one strategy is logged and the remaining
     * strategies are still sent.
     */
    private void initRemoteStrategy() {
        Iterator<String> it = baseStrategyArrayMap.keySet().iterator();
        while (it.hasNext()) {
            Class baseStrategy = baseStrategyArrayMap.get(it.next());
            try {
                mVMEngineService.initStrategy(baseStrategy.getName());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The keys are copied under the lock so the Binder calls happen without holding it. The one
     * shared mProxyCallback is registered once per event, not once per subscriber; onProgressProxy
     * fans each event out locally.
     */
    private void addCachedSubscription() {
        List<String> events;
        synchronized (vmSubscriptionArrayMap) {
            events = new ArrayList<>(vmSubscriptionArrayMap.keySet());
        }
        Iterator<String> it = events.iterator();
        while (it.hasNext()) {
            String event = it.next();
            try {
                mVMEngineService.addSubscription(event, mProxyCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts the VM only if startVm(false) recorded a request for this ROM id; the state check
     * means it runs only after onConnectProxy.
     */
    private void autoBootVm() {
        // auto start vm
        if (mConnectState == SERVICE_CONNECTED && startVmReqMap.containsKey(mVMOSSettings.mRomId)) {
            try {
                mVMEngineService.startVm();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Codes 1 and 2 come from binderDied and mean the process death was already observed, so
     * nothing is done. For any other code, such as 0, it broadcasts a shutdown request carrying
     * the service class name and ROM id, blocks the calling thread for
     * DEFAULT_TIMEOUT_VIA_BROADCAST and stores 3. If the sleep is interrupted, vmProcDead keeps
     * its old value.
     */
    final void enhanceKillVm(int code) {
        boolean normalExit = code == VM_EXIT_NORMAL || code == VM_EXIT_UNNORMAL;
        LogUtils.e("-------------enhanceKillVm vmExitCode " + code);
        if (!normalExit) {
            Intent intent = new Intent("com.galtator.core.FORCE_VM_SHUTDOWN");
            intent.putExtra("clz", VMEngineServiceFactory.generateVmEngineService(mVMOSSettings.mRomId).getName());
            intent.putExtra("romid", mVMOSSettings.mRomId);
            mContext.sendBroadcast(intent);
            try {
                Thread.sleep(DEFAULT_TIMEOUT_VIA_BROADCAST);
                vmProcDead.set(VM_EXIT_VIA_BROADCAST);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            LogUtils.e("-------------enhanceKillVm useless ");
        }
    }

    private final void onDisconnectProxy() {
        // The exception is only created to log the call stack; it is never thrown.
        LogUtils.e("what ??? " + new Exception("onDisconnectProxy").fillInStackTrace());
        mConnectState = SERVICE_DISCONNECT;
    }

    private final void onConnectProxy() {
        mConnectState = SERVICE_CONNECTED;
    }

    /**
     * Boot and unzip events carry the new state under "state", while the init event uses
     * "init_vm_state"; each one overwrites the cached vmstate that getVmRunningState reports. For
     * example, "boot_p" with state=5 sets vmstate to 5.
     */
    public final void onProgressProxy(String event, final Bundle extras) {
        if (mVMOSSettings != null && VMSubscriptionCallback.SUBSCRIBE_BOOT.equals(event)) {
            int progress = extras.getInt("progress");
            int buildState = extras.getInt("state");
            mVMOSSettings.vmstate = buildState;
        }
        if (mVMOSSettings != null && VMSubscriptionCallback.SUBSCRIBE_UNZIP.equals(event)) {
            int progress = extras.getInt("progress");
            int buildState = extras.getInt("state");
            mVMOSSettings.vmstate = buildState;
        }

        if (mVMOSSettings != null && VMSubscriptionCallback.SUBSCRIBE_VM_INIT_STATE.equals(event)) {
            int buildState = extras.getInt("init_vm_state");
            mVMOSSettings.vmstate = buildState;
            LogUtils.d(" lchbootzip init  buildState " + buildState);
        }

        // Subscribers are copied under the lock and called outside it, so a callback can subscribe
        // or unsubscribe without altering the list being iterated. Callbacks run on the thread
        // that delivered the Binder call.
        List<Subscription> subscriptions = null;
        synchronized (vmSubscriptionArrayMap) {
            ArrayMap<Integer, Subscription> subscrArray = vmSubscriptionArrayMap.get(event);
            if (subscrArray != null) {
                subscriptions = new ArrayList<>(subscrArray.values());
            }
        }
        if (subscriptions != null) {
            for (Subscription subscription : subscriptions) {
                subscription.callback.onProgress(event, extras);
            }
        }
    }

    /**
     * Runs on the thread that delivers onConnect, not on the render thread. poll can still return
     * null if another thread empties the queue between isEmpty and poll, which is why null is
     * checked.
     */
    private void rendrendSurface() {
        while (!renderSurfaceCmdQueue.isEmpty()) {
            RenderSurfaceCmd renderSurfaceCmd = renderSurfaceCmdQueue.poll();
            try {
                if (renderSurfaceCmd != null) {
                    LogUtils.e("rom:" + mVMOSSettings.mRomId + "," + renderSurfaceCmd.serial + " vm proc connect success,process" +
                            " all the cached cmds right now:, renderSurfaceCmd " + renderSurfaceCmd);
                    mVMEngineService.rendSurface(renderSurfaceCmd);
                } else {
                    LogUtils.e("vm proc connect success, but the renderSurfaceCmd is null,discard it");
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called in onConnect before autoBootVm, so the service has the VM arguments before startVm
     * reaches it.
     */
    private void initVmosSettings() {
        try {
            LogUtils.d("rom:" + mVMOSSettings.mRomId + ",initVmosSettings,rom path:" + mVMOSSettings.zipPath + " to init vm proc args");
            mVMEngineService.initVmArgs(mVMOSSettings, settingBundle, enviBundle);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each connection gets a new callback that carries its client token; the callback holds this
     * proxy only weakly.
     */
    private ProxyCallback getNewVMEngineProxyCallback(int clientToken) {
        return new ProxyCallback(this, clientToken);
    }

    private VMOSSettings getVMOSSettings() {
        return this.mVMOSSettings;
    }

    /**
     * Reads the config file whose name is the ROM id as lowercase hex, at least two digits. For
     * example, romid 10 gives "ot0a_config" and romid 300 gives "ot12c_config". Returns null when
     * the file does not exist.
     */
    private VMOSSettings getSettings(Context context, int romid) {
        String dir = context.getApplicationInfo().dataDir;
        File vmosFp = new File(dir, "osimg/r/" + String.format("ot%02x", romid) + "_config");
        if (!vmosFp.exists()) {
            String msg = "getSettings Sorry, there is non VM exist,You should new a VMOSSettings obj by yourself.";
            LogUtils.e(msg);
            return null;
        }
        return GsonUtilCore.fromJson(vmosFp, VMOSSettings.class);
    }

    /**
     * Starts a background ProgressMessageCallback thread only when vmstate is 1; a failure to
     * start it is only logged.
     */
    private void sdkTrialStatistics(int vmstate) {
        if (vmstate == 1) {
            try {
                new Thread(new ProgressMessageCallback(this)).start();
            } catch (Exception e) {
                LogUtils.d("sdkTrialStatistics!!!!!!!! " + e.getMessage());
            }
        }
    }

    /**
     * There is no null check here, unlike the touch and key methods, so the service must already
     * be bound. A RemoteException yields null.
     */
    public Bitmap getScreenShotBitmap() {
        try {
            return mVMEngineService.getScreenShotBitmap();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public Bitmap getScreenShotBitmapFromSurface(int isDisplaying) {
        try {
            return mVMEngineService.getScreenShotBitmapFromSurface(isDisplaying);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Subscribing the same callback to the same event twice is a no-op because the key is its
     * hashCode. If connected, the event is registered remotely right away; otherwise
     * addCachedSubscription registers it on the next connect.
     */
    public void subscribeProxy(String event, VMSubscriptionCallback callback) {
        synchronized (vmSubscriptionArrayMap) {
            ArrayMap<Integer, Subscription> subscrsMap = vmSubscriptionArrayMap.get(event);

            if (subscrsMap == null) {
                subscrsMap = new ArrayMap<>();
                vmSubscriptionArrayMap.put(event, subscrsMap);
            }

            Integer subKey = callback.hashCode();
            Subscription subscription = subscrsMap.get(subKey);

            if (subscription == null) {
                subscription = new Subscription(subKey);
                subscription.callback = callback;
                subscrsMap.put(subKey, subscription);
            }
        }

        if (mConnectState == SERVICE_CONNECTED) {
            try {
                mVMEngineService.addSubscription(event, mProxyCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes only the local entry. The remote side keeps sending the event to mProxyCallback, but
     * it no longer reaches this callback.
     */
    public void unsubscribeProxy(String event, VMSubscriptionCallback callback) {
        synchronized (vmSubscriptionArrayMap) {
            ArrayMap<Integer, Subscription> subscrsMap = vmSubscriptionArrayMap.get(event);
            if (subscrsMap != null) {
                subscrsMap.remove(callback.hashCode());
            }
        }
        return;
    }

    /**
     * Drops every local subscriber of every event; the remote registrations are left as they are.
     */
    public void unsubscribeProxy() {
        synchronized (vmSubscriptionArrayMap) {
            vmSubscriptionArrayMap.clear();
        }
    }

    /**
     * The null check makes this a no-op before binding or after disconnectVM. Any exception, not
     * only RemoteException, is caught and logged.
     */
    public void simulateTouchProxy(int touchMotion, int pointerCount, MotionEvent pointerProps,
                                   float showFps) {
        try {
            if (mVMEngineService != null) {
                mVMEngineService.simulateTouch(touchMotion, pointerCount, pointerProps, showFps);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dispatchHostKeyEvent(int keyCode) {
        try {
            if (mVMEngineService != null) {
                mVMEngineService.dispatchHostKeyEvent(keyCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void vmAudioTrackMuteCtr(boolean toMute) {
        try {
            if (mVMEngineService != null) {
                mVMEngineService.vmAudioTrackMuteCtr(toMute);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void enableFrameBufferCapture(float machSpec, long maxCapFpsSpeedMs) {
        try {
            mVMEngineService.enableFrameBufferCapture(machSpec, maxCapFpsSpeedMs);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void enableFpsLimitRealTime(float normal) {
        try {
            mVMEngineService.enableFpsLimitRealTime(normal);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void enableFpsStatisticsPrintProxy(boolean isStart) {
        try {
            mVMEngineService.enableFpsStatisticsPrint(isStart);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the service is not bound or the call fails.
     */
    public int[] getVmWindowDispSync() {
        try {
            if (mVMEngineService!= null) {
                return mVMEngineService.getVmWindowDisp();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The class is always recorded for replay on the next token-1 connect, and it is also sent
     * right away if currently connected.
     */
    public void initStrategyProxy(Class baseStrategyClz) {
        baseStrategyArrayMap.put(baseStrategyClz.getName(), baseStrategyClz);
        if (mConnectState == SERVICE_CONNECTED) {
            try {
                mVMEngineService.initStrategy(baseStrategyClz.getName());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reports the state cached by onProgressProxy, or 0 when there are no settings.
     */
    public int getVmRunningState() {
        return mVMOSSettings != null ? mVMOSSettings.vmstate : 0;
    }

    public void persistConfigProxy(int confId, Bundle bundle) {
        try {
            mVMEngineService.persistConfig(confId, bundle);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * With manual true, the VM starts only if already connected; otherwise the call is dropped.
     * With manual false, nothing starts now, even if connected; the request waits for autoBootVm
     * on the next token-1 connect.
     */
    public void startVm(boolean manual) {
        LogUtils.e("rom:" + mVMOSSettings.mRomId + " startManual:" + manual + ",startVm service connect state: " + mConnectState);
        if (manual) {
            if (mConnectState == SERVICE_CONNECTED) {
                try {
                    mVMEngineService.startVm();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } else {
            startVmReqMap.put(mVMOSSettings.mRomId, "start vm immediately as connected");
        }
    }

    public void reflushFramebuffer() {
        try {
            mVMEngineService.reflushFramebuffer();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads data/misc/pkgs/permit_ins.txt inside the ROM's hex-named directory as a JSON list.
     * Returns null when the file is missing or cannot be parsed.
     */
    public List<String> readWhiteInstallPkgs(Context context, int romid) {
        try {
            String vmdir = context.getApplicationInfo().dataDir;
            File file = new File(vmdir, "osimg/r/" + String.format("ot%02x", romid));
            File permitFp = new File(file, "data/misc/pkgs/permit_ins.txt");
            if (permitFp.exists()) {
                return GsonUtilCore.fromJson(permitFp, List.class);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Creates the pkgs folder if needed and overwrites permit_ins.txt with the list as JSON; any
     * failure is only logged.
     */
    public void restoreWhiteInstallPkgs(Context context, int romid, List<String> permitInPkgs) {
        try {
            String vmdir = context.getApplicationInfo().dataDir;
            File file = new File(vmdir, "osimg/r/" + String.format("ot%02x", romid));
            File folder = new File(file, "data/misc/pkgs");
            org.apache.commons.io.FileUtils.forceMkdir(folder);
            String json = GsonUtilCore.toJson(permitInPkgs);
            File desFp = new File(file, "data/misc/pkgs/permit_ins.txt");
            org.apache.commons.io.FileUtils.writeStringToFile(desFp, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When connected, the command is posted to the render thread so the Binder call does not block
     * the caller. When not connected, it is queued for replay on connect. If the state is
     * connected but the service is null, the command is dropped.
     */
    public void rendrendSurfaceProxy(final RenderSurfaceCmd renderSurfaceCmd) {
        LogUtils.d("rom:" + mVMOSSettings.mRomId + ",service mConnectState " + mConnectState + " queue render cmd:" +
                "" + renderSurfaceCmd.serial + ": w:" + renderSurfaceCmd.width +
                " " + renderSurfaceCmd.height + " " + renderSurfaceCmd.zRot);
        if (mConnectState == SERVICE_CONNECTED) {
            try {
                if (mVMEngineService != null) {
                    Message msg = mRenderHandler.obtainMessage();
                    msg.what = RenderHandler.WHAT_RENDER_SURFACE;
                    msg.obj = renderSurfaceCmd;
                    mRenderHandler.sendMessage(msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LogUtils.e("rom:" + mVMOSSettings.mRomId + ",vm process is disconnected, cache render cmd" + renderSurfaceCmd
                    .serial);
            renderSurfaceCmdQueue.offer(renderSurfaceCmd);
        }
    }

    public void notifyShCompleteInSideMain(int operType) {
        try {
            mVMEngineService.notifyShCompleteInSideMain(operType);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public abstract void connectVM(int clientToken);

    /**
     * Only token 1 is gated, using the persisted stage. For the two host package names checked, a
     * stage from 1 to 12 refuses the connect; for any other package, any nonzero stage refuses.
     * For example, stage 13 is allowed for those two packages but refused for any other.
     */
    public void realConnectVM(int clientToken) {
        if (clientToken == 1) {
            int state = mVMOSSettings == null ? 0 : mVMOSSettings.vmstate;
            int vmStage = MultiVMsManager.getSingleton().getVmPersistState(mVMOSSettings.mRomId, mContext);
            LogUtils.e("rom:" + mVMOSSettings.mRomId + " read vm stage from _conf or _stage:" + vmStage + " connectVM,but " +
                    "stage cached is:" + state);
            String pabgName = mContext.getApplicationContext().getPackageName();
            boolean isZXBox = "com.zx.box".equals(pabgName);
            boolean isZXBoxStore = "com.zx.box_store".equals(pabgName);
            if (isZXBox || isZXBoxStore) {
                if (vmStage >= 1 && vmStage < 13) {
                    LogUtils.e("not allowed to connectVM again zx ");
                    return;
                }
            }
         else  if (vmStage != 0) {
                LogUtils.e("not allowed to connectVM again ");
                return;
            }
        }
        LogUtils.e("rom:" + mVMOSSettings.mRomId + " try to connectVM with clientToken " + clientToken);
        // The new connection is bound before the old one is unbound, so the service always keeps
        // at least one binding. Late callbacks on the old connection are ignored by
        // isCurrentConnection.
        VMServiceConnection previousConnection = mVMEngineServiceConnection;
        mVMEngineServiceConnection = new VMServiceConnection(clientToken);
        Intent intent = new Intent("com.galtator.core.SINGLEVMSERVICE");
        intent.setComponent(serComponent);
        boolean bound = false;
        try {
            bound = mContext.bindService(intent, mVMEngineServiceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            LogUtils.e("rom:" + mVMOSSettings.mRomId + " failed binding to service");
        }
        // A false result from bindService is logged, and so is an exception, which also leaves
        // bound false.
        if (!bound) {
            LogUtils.e("rom:" + mVMOSSettings.mRomId + " on the same ServiceConnection");
        } else {
            LogUtils.e("rom:" + mVMOSSettings.mRomId + " binding to service ok");
        }
        if (previousConnection != null) {
            try {
                mContext.unbindService(previousConnection);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Persists vmstate 12, stops rendering and starts the death-receipt task. It then asks the
     * service to disconnect, unbinds and waits for the task. Finally it clears the references,
     * persists vmstate 13 and returns vmProcDead: 0, or an exit code 1, 2 or 3.
     */
    public int disconnectVM(long timeoutin) {
        VMOSSettings tmpConfig = getSettings(mContext, mVMOSSettings.mRomId);
        if (tmpConfig != null) {
            tmpConfig.vmstate = 12;
            persistConfigAbsent(mContext, mVMOSSettings.mRomId, tmpConfig);
        }

        if (mRenderHandler != null) {
            // Pending render messages are dropped before the looper quits, so no rendSurface call
            // is made after teardown starts.
            mRenderHandler.removeCallbacksAndMessages(null);
        }

        if (mRenderThread != null) {
            mRenderThread.quitSafely();
        }

        final long timeout = timeoutin;
        // The death-receipt thread is started before the remote disconnect and unbind, so it is
        // already running when the process goes away; it gets the caller's timeout.
        Thread thread = new Thread(new ProcDeathReceiptTask(this, timeout));
        thread.start();
        LogUtils.e("------start ProcDeathRcpt thread------->");

        if (mProxyCallback != null) {
            try {
                mVMEngineService.disconnect(mProxyCallback);
            } catch (RemoteException e) {
                LogUtils.e("VMEngineService.disconnect err:" + e.getMessage());
            }
        }
        LogUtils.e("-------remote disconnected------>");
        if (mVMEngineServiceConnection != null) {
            //disconnect
            mContext.unbindService(mVMEngineServiceConnection);
        }

        try {
            // Blocks the caller until the death-receipt task ends, so vmProcDead is read only
            // after that task finishes.
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // After these are cleared, the methods that null-check mVMEngineService do nothing, while
        // the others throw and catch or fail.
        mVMEngineServiceConnection = null;
        mVMEngineService = null;
        mProxyCallback = null;
        int code = vmProcDead.get();
        LogUtils.e("-------------shutdown code " + code);
        if (tmpConfig != null) {
            tmpConfig.vmstate = 13;
            persistConfigAbsent(mContext, mVMOSSettings.mRomId, tmpConfig);
        }
        return code;
    }

    /**
     * Writes to the same hex-named _config path that getSettings reads, replacing its contents.
     */
    private void persistConfigAbsent(Context context, int romId, VMOSSettings vmosSettings) {
        String dir = context.getApplicationInfo().dataDir;
        File vmDir = new File(dir, "osimg/r/" + String.format("ot%02x", romId) + "_config");
        GsonUtilCore.objToFile(vmDir, vmosSettings);
    }

    public IBinder getVMHookBinder(String hookName, String modPackage, String modClazz, List arguments) {
        IBinder ret = null;
        try {
            ret = mVMEngineService.getVMHookBinder(hookName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * The cached render queue is cleared first, so commands queued before the detach are not
     * replayed on a later connect.
     */
    public void detachedVmWindowProxy(int displayId, RenderSurfaceCmd cmd) {
        try {
            renderSurfaceCmdQueue.clear();
            if (mVMEngineService!= null) {
                mVMEngineService.detachedVmWindow(displayId);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Catches every Exception, so it returns null both when the service is unbound and when the
     * call fails.
     */
    public int[] getVmScreenState() {
        try {
            return mVMEngineService.getVmScreenArgs();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setSettingBundle(Bundle settingBundle) {
        this.settingBundle = settingBundle;
    }

    public void setEnviBundle(Bundle enviBundle) {
        this.enviBundle = enviBundle;
    }

    /**
     * Subscribers override onProgress, whose default does nothing. Routing uses the event passed
     * to subscribeProxy, not mEvent.
     */
    public abstract static class VMSubscriptionCallback {
        public static final String SUBSCRIBE_BOOT = "boot_p";
        public static final String SUBSCRIBE_FPS_UPDATE = "vm_fps_update";
        public static final String SUBSCRIBE_UNZIP = "seven_unzip_p";
        public static final String SUBSCRIBE_VM_BOOT_PROCEDURE_TIMEOUT = "boot_tmt";
        public static final String SUBSCRIBE_VM_INIT_STATE = "init_vm";
        public static final String SUBSCRIBE_START_APP = "start_app_as_boot";
        public static final String SUBSCRIBE_SDK_LICENSE_CHECK = "license_check";
        public static final String SUBSCRIBE_ROM_CUSTOMIZE = "rom_file_cust";
        public static final String SUBSCRIBE_SOCKET_ERROR_LOG = "log_socket_error";
        public String mEvent;

        public VMSubscriptionCallback(String event) {
            this.mEvent = event;
        }

        public void onProgress(String event, final Bundle extras) {
        }
    }

    /**
     * key holds the callback's hashCode and is the key under which this subscription is stored in
     * its event's map.
     */
    public static class Subscription {
        public final Integer key;
        public VMSubscriptionCallback callback;

        public Subscription(Integer key) {
            this.key = key;
        }
    }

    /**
     * The proxy is held weakly, so the remote side holding this stub does not keep the proxy
     * alive. Calls that arrive after the proxy is collected are ignored.
     */
    public static class ProxyCallback extends IVMEngineProxyCallback.Stub {
        public WeakReference<VMEngineProxy> proxyRef;
        public int clientToken;

        public ProxyCallback(VMEngineProxy proxy, int clientToken) {
            this.proxyRef = new WeakReference<>(proxy);
            this.clientToken = clientToken;
        }

        /**
         * Token 1 replays everything: the state goes connected first because autoBootVm checks it,
         * VM arguments are sent before the start, then cached render commands and subscriptions
         * follow. Token 2 only marks the proxy connected and re-registers subscriptions. Any other
         * token does nothing.
         */
        @Override
        public void onConnect() {
            VMEngineProxy proxy = proxyRef.get();
            if (proxy != null) {
                LogUtils.d("*************connect vm proc success via mClientToken:" + this.clientToken + "********************");
                if (clientToken == 1) {
                    proxy.onConnectProxy();
                    proxy.initRemoteStrategy();
                    proxy.initVmosSettings();
                    proxy.autoBootVm();
                    proxy.rendrendSurface();
                    proxy.addCachedSubscription();
                } else if (clientToken == 2) {
                    proxy.onConnectProxy();
                    proxy.addCachedSubscription();
                }
            }
        }

        /**
         * A failed remote connect leaves the proxy in SERVICE_DISCONNECT until a later onConnect.
         */
        @Override
        public void onConnectFailed() {
            VMEngineProxy proxy = proxyRef.get();
            if (proxy != null) {
                proxy.onDisconnectProxy();
            }
        }

        @Override
        public void onProcedure(String operType, final Bundle extras) {
            VMEngineProxy proxy = proxyRef.get();
            if (proxy != null) {
                proxy.onProgressProxy(operType, extras);
            }
        }
    }

    /**
     * Used both as the binding's ServiceConnection and as the binder's death recipient; callbacks
     * are honored only while this object is the proxy's current connection.
     */
    public class VMServiceConnection implements ServiceConnection, IBinder.DeathRecipient {
        public int clientToken;
        public IBinder binder;

        public VMServiceConnection(int clientToken) {
            this.clientToken = clientToken;
        }

        /**
         * A callback belongs to the live connection only when mVMEngineServiceConnection is this
         * object; callbacks from a replaced connection return false and are ignored.
         */
        private boolean isCurrentConnection(String methodName) {
            if (mVMEngineServiceConnection != null) {
                LogUtils.e(methodName + " " + mVMEngineServiceConnection.hashCode() + " check the current connection " + this.hashCode());
            }
            boolean result = mVMEngineServiceConnection == this;
            if (!result) {
                int maybeIsDisconnected = SERVICE_DISCONNECT;
                if (mConnectState != maybeIsDisconnected) {
                    LogUtils.d("new connect,discard it");
                }
            }
            return result;
        }

        /**
         * Records code 1 when unlinkToDeath returns true and code 2 when it returns false. It then
         * wakes any waiter on killVmProcLock. Nothing happens if no binder was stored.
         */
        @Override
        public void binderDied() {
            LogUtils.e("receive Vm proc dead event ");
            if (binder != null) {
                boolean unlinked = binder.unlinkToDeath(this, 0);
                LogUtils.e("receive Vm proc dead event unlinked " + unlinked);
                synchronized (killVmProcLock) {
                    if (unlinked) {
                        vmProcDead.set(VM_EXIT_NORMAL);
                    } else {
                        vmProcDead.set(VM_EXIT_UNNORMAL);
                    }
                    killVmProcLock.notifyAll();
                }
            }
        }

        /**
         * The state goes back to CONNECTING because the proxy counts as connected only once the
         * service calls onConnect. Linking to death before connect means a crash during connect is
         * still recorded.
         */
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            if (!isCurrentConnection("onServiceConnected")) {
                LogUtils.d("It is a new connection");
                return;
            }

            binder = service;
            mVMEngineService = IVMEngineService.Stub.asInterface(service);
            mConnectState = SERVICE_CONNECTING;
            try {
                service.linkToDeath(this, 0);
                mProxyCallback = getNewVMEngineProxyCallback(clientToken);
                mVMEngineService.connect(mProxyCallback);
            } catch (RemoteException e) {
                LogUtils.d("VMEngineProxy onServiceConnected " + e.getMessage());
                e.printStackTrace();
            }
        }

        /**
         * Clears the state and references, but keeps binder and its death link, so binderDied can
         * still record an exit code.
         */
        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            mConnectState = SERVICE_DISCONNECT;
            mVMEngineService = null;
            mProxyCallback = null;
            LogUtils.e("rom:" + mVMOSSettings.mRomId + ",onServiceDisconnected-----------------------------------");
        }
    }

    /**
     * Runs on the render thread, so rendSurface calls are serialized and stay off the caller's
     * thread.
     */
    public class RenderHandler extends Handler {
        public static final int WHAT_RENDER_SURFACE = 100;

        public RenderHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == WHAT_RENDER_SURFACE) {
                RenderSurfaceCmd renderSurfaceCmd = (RenderSurfaceCmd) msg.obj;
                try {
                    // The field is read once into a local, so a concurrent disconnect that clears
                    // it between the check and the call cannot cause a null dereference.
                    IVMEngineService service = mVMEngineService;
                    if (service != null) {
                        service.rendSurface(renderSurfaceCmd);
                    }
                } catch (RemoteException e) {
                    LogUtils.d("mVMEngineService " + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }
}
