/*
 * Acts as a single shared front end for running several guest VMs, each identified by an integer
 * romId. initVMSetting builds one VMEngineProxy per romId by reflection and stores it in
 * vmEngineProxyArrayMap. Most other instance methods look that proxy up and forward to it, doing
 * nothing or returning 0 or null when none is stored; shutdownVM removes it. Per-VM settings,
 * environment info and guest OS info live as files under the app's dataDir in osimg/r, named from
 * the romId in two-digit hex, and are read and written directly without a proxy. In-guest actions
 * such as installs, intents and volume changes go through the SampleEngineServer singleton, and
 * plugin commands are queued on a PluginCenter.
 */
package com.galtator.api.multi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.galtator.api.arg.GpuArg;
import com.galtator.api.cmd.RenderSurfaceCmd;
import com.galtator.api.config.PriorityBaseCmd;
import com.galtator.api.error.ProcExceptionHandler;
import com.galtator.api.license.BaseUser;
import com.galtator.api.plugin.PluginCenter;
import com.galtator.api.rom.GuestOsInfo;
import com.galtator.api.rom.RomInfo;
import com.galtator.api.util.LogUtils;
import com.galtator.api.util.VmStageUtils;
import com.galtator.api.vm.proc.VMEngineProxy;
import com.galtator.api.vm.proc.VMEngineServiceFactory;
import com.galtator.api.vm.proc.cust.KEngProxy;
import com.galtator.core.VMOS;
import com.galtator.core.VMOSEnvInfo;
import com.galtator.core.VMOSSettings;
import com.galtator.core.utils.FileUtilCore;
import com.galtator.core.utils.GsonUtilCore;
import com.galtator.core.utils.NativeUtil;
import com.galtator.core.utils.ProcessUtil;
import com.galtator.exsocket.engine.ExEngineServer;
import com.galtator.exsocket.engine.ExEngineService;
import com.galtator.exsocket.sample.engine.SampleEngineServer;

import org.apache.commons.io.FilenameUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiVMsManager {
    /**
     * Created lazily by getSingleton. It is volatile so that, under double-checked locking, a
     * thread that sees a non-null reference also sees a fully constructed instance.
     */
    public volatile static MultiVMsManager singleton;
    public PluginCenter mPluginCenter;

    /**
     * Registers a ProcExceptionHandler tagged with the class's simple name. It also opens a new
     * PluginCenter, which is the queue that executePluginCmd later feeds.
     */
    public MultiVMsManager() {
        //注册崩溃捕获
        new ProcExceptionHandler(MultiVMsManager.class.getSimpleName());
        if (mPluginCenter == null) {
            mPluginCenter = new PluginCenter();
            mPluginCenter.openCenter();
        }

    }

    /**
     * Uses double-checked locking. The unlocked null test skips the class lock once the instance
     * exists, and the second test inside the lock stops two threads that both saw null from each
     * building a manager.
     */
    public static MultiVMsManager getSingleton() {
        if (singleton == null) {
            synchronized (MultiVMsManager.class) {
                if (singleton == null) {
                    singleton = new MultiVMsManager();
                }
            }
        }

        return singleton;
    }

    private int getDefaultRefreshRate(Context context) {
        int ret;
        float fps = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRefreshRate();
        ret = (int) fps;
        return ret;
    }

    /**
     * Maps romId to its engine proxy, using a concurrent map so that lookups, puts and removes
     * from different threads do not corrupt it. Only initVMSetting adds entries and only the
     * shutdownVM overloads remove them, so a romId with no entry turns the forwarding methods
     * below into no-ops.
     */
    public ConcurrentHashMap<Integer, VMEngineProxy> vmEngineProxyArrayMap = new ConcurrentHashMap();

    /**
     * Passes false to startVm, while startVmManual passes true. Both do nothing when initVMSetting
     * has not stored a proxy for romId.
     */
    public MultiVMsManager startVmAuto(int romId) {
        VMEngineProxy vmEngineProxy = vmEngineProxyArrayMap.get(romId);
        if (vmEngineProxy != null) {
            vmEngineProxy.startVm(false);
        }

        return this;
    }

    public MultiVMsManager startVmManual(int romId) {
        VMEngineProxy vmEngineProxy = vmEngineProxyArrayMap.get(romId);
        if (vmEngineProxy != null) {
            vmEngineProxy.startVm(true);
        }

        return this;
    }

    public MultiVMsManager enableFrameBufferCapture(int romId, float fps) {
        return enableFrameBufferCapture(romId, fps, -1);
    }

    /**
     * Forwards fps and ms unchanged to the proxy; the two-argument overload reaches here with ms
     * set to -1.
     */
    public MultiVMsManager enableFrameBufferCapture(int romId, float fps, long ms) {
        VMEngineProxy vmEngineProxy = vmEngineProxyArrayMap.get(romId);
        if (vmEngineProxy != null) {
            vmEngineProxy.enableFrameBufferCapture(fps, ms);
        }
        return this;
    }

    public MultiVMsManager enableFpsStatisticsPrint(int romId, boolean enable) {
        VMEngineProxy vmEngineProxy = vmEngineProxyArrayMap.get(romId);
        if (vmEngineProxy != null) {
            vmEngineProxy.enableFpsStatisticsPrintProxy(enable);
        }
        return this;
    }

    public void enableFpsLimitRealTime(int romId, float fps) {
        VMEngineProxy vmEngineProxy = vmEngineProxyArrayMap.get(romId);
        if (vmEngineProxy != null) {
            vmEngineProxy.enableFpsLimitRealTime(fps);
        }
    }

    /**
     * Any exception thrown while reading or parsing the config file is logged and turned into
     * null. A null result therefore means either that no VM exists or that its config could not be
     * read.
     */
    public VMOSSettings findVM(int romId, Context context) {
        VMOSSettings settings = null;
        try {
            settings = getSettings(context, romId);
        } catch (Exception e) {
            LogUtils.e("findVM ." + e.getMessage());
        }

        return settings;
    }

    /**
     * Static and independent of vmEngineProxyArrayMap, so it works even when no proxy is stored
     * for romId. It blocks the caller until the engine process has disappeared and always returns
     * 0, so avoid calling it from the main thread.
     */
    public static int shutdownVMViaBroadcast(int romId, Context context) {

        Intent forceStopData = new Intent("com.galtator.core.FORCE_VM_SHUTDOWN");
        // Tells the receiver which engine service class to stop, as given by
        // VMEngineServiceFactory for this romId, and also passes the romId itself.
        forceStopData.putExtra("clz", VMEngineServiceFactory.generateVmEngineService(romId).getName());
        forceStopData.putExtra("romid", romId);
        // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach receivers in packages that are in
        // the stopped state, which Android otherwise skips.
        forceStopData.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        context.sendBroadcast(forceStopData);
        // Engine process names end with ":VMES" followed by the romId as two lowercase hex digits.
        // For example, romId 10 gives ":VMES0a" and romId 255 gives ":VMESff".
        String pnameSuffix = ":VMES" + String.format("%02x", romId);
        // Wait until the VM engine process has gone away
        Thread targetThread = new Thread(() -> {
            boolean isExist;
            // Each pass lists the zygote-forked processes under this app's uid and looks for a
            // name ending with the suffix. The loop ends only when no such process is found, and
            // it re-checks every 200 ms until then.
            do {
                isExist = false;
                List<ProcessUtil.ProcessInfo> targetLst = ProcessUtil.getZygoteForkedProcessesByUid(context,
                        android.os.Process.myUid());
                if (targetLst != null) {
                    for (ProcessUtil.ProcessInfo e : targetLst) {
                        if (!TextUtils.isEmpty(e.processName) && e.processName.endsWith(pnameSuffix)) {
                            isExist = true;
                            break;
                        }
                    }
                }

                if (!isExist) {
                    return;
                }

                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } while (true);
        });

        try {
            targetThread.start();
            // Joining right after start makes the method synchronous: it returns only after the
            // polling thread finds no matching process.
            targetThread.join();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Returns the proxy's in-memory state, or 0 when no proxy is stored; getVmPersistState reads
     * the persisted state instead.
     */
    public int getVmRunningState(int romId) {
        VMEngineProxy vmEngineProxy = vmEngineProxyArrayMap.get(romId);
        int state = 0;
        if (vmEngineProxy != null) {
            state = vmEngineProxy.getVmRunningState();
        }

        return state;
    }

    /**
     * Uses the process list and files rather than vmEngineProxyArrayMap, so it gives an answer
     * even when no proxy is stored for romId.
     */
    public int getVmPersistState(int romId, Context context) {
        String pnameSuffix = ":VMES" + String.format("%02x", romId);
        List<ProcessUtil.ProcessInfo> targetLst = ProcessUtil.getZygoteForkedProcessesByUid(context,
                android.os.Process.myUid());
        boolean isVmProcExist = false;
        if (targetLst != null) {
            for (ProcessUtil.ProcessInfo e : targetLst) {
                if (!TextUtils.isEmpty(e.processName) && e.processName.endsWith(pnameSuffix)) {
                    isVmProcExist = true;
                    break;
                }
            }

        }

        LogUtils.d("rom:" + romId + " getVmPersistState isVmProcExist " + isVmProcExist);
        int state = 0;
        // Checks three sources in order. It returns 0 when no engine process exists. Otherwise it
        // returns vmstate from the config file, or, when the config is missing, the stage from
        // VmStageUtils, or 0 if that is also missing.
        if (isVmProcExist) {
            VMOSSettings settings = getSettings(context, romId);
            if (settings != null) {
                state = settings.vmstate;
                LogUtils.d("rom:" + romId + " getVmPersistState from _conf " + state);
            } else {
                VmStageUtils.VmStage stage = VmStageUtils.loadVmStage(context, romId);
                if (stage != null) {
                    state = stage.stage;
                    LogUtils.d("rom:" + romId + " getVmPersistState from _stage " + state);
                }
            }
        }

        LogUtils.d("rom:" + romId + " getVmPersistState vmstate " + state);
        return state;
    }

    /**
     * Only the first call for a romId creates a proxy; later calls keep the existing one and
     * ignore the new settings. The proxy class is loaded by name and built through its (Context,
     * VMOSSettings) constructor with the application context. If that throws, the exception is
     * printed and nothing is stored, so every proxy-based call for that romId stays a no-op.
     */
    public MultiVMsManager initVMSetting(Context context, VMOSSettings settings) {
        int romId = settings.mRomId;
        VMEngineProxy vmEngineProxy = vmEngineProxyArrayMap.get(romId);
        if (vmEngineProxy == null) {
            LogUtils.d("rom:" + romId + " new a vmEngineProxy here!!!!!");
            context.getApplicationContext().getPackageName();
            try {
                Class c = Class.forName("com.galtator.api.vm.proc.cust.TEngProxy");
                Constructor constructor = c.getDeclaredConstructor(Context.class, VMOSSettings.class);
                vmEngineProxy = (VMEngineProxy) constructor.newInstance(context.getApplicationContext(), settings);
                vmEngineProxyArrayMap.put(romId, vmEngineProxy);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return this;
    }

    public SampleEngineServer getRomMessageRoute() {
        return SampleEngineServer.getInstance();
    }

    /**
     * Each call initializes SampleEngineServer with the application context, starts and connects
     * ExEngineService, and then adds a RomEngineConnectListener wrapping this manager, romId and
     * listener. The start and connect steps run again on every call, not just the first.
     */
    public MultiVMsManager addRomMessageListener(Context context, int romId,
                                                 ExEngineServer.OnEngineMessageListener listener) {
        SampleEngineServer.getInstance().initContext(context.getApplicationContext());
        SampleEngineServer.getInstance().startEnginExchangeService(ExEngineService.class);
        SampleEngineServer.getInstance().connectEnginExchangeService(ExEngineService.class);
        SampleEngineServer.getInstance().addOnEngineConnectListener(new RomEngineConnectListener(this, romId, listener));
        return this;
    }

    public void installAppInRom(int romId, Context context, String appPath) {
        SampleEngineServer.getInstance().installAppInRom(romId, appPath);
    }

    /**
     * Sends the directory that holds the installed APK rather than the APK file itself: a
     * sourceDir of /data/app/pkg-1/base.apk becomes /data/app/pkg-1. A package not installed on
     * the host raises NameNotFoundException, which is printed, and nothing is sent.
     */
    public void installAppInRomByPkg(int romId, Context context, String pkg) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(pkg, 0);
            String srcapk = ai.sourceDir;
            String srcApkPath = srcapk.substring(0, srcapk.lastIndexOf("/"));
            LogUtils.d("  installAppInRomByPkg  " + srcApkPath);
            SampleEngineServer.getInstance().installAppInRom(romId, srcApkPath);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the intent URI string to SampleEngineServer as-is, without parsing it here.
     */
    public void stratRomIntentFromUriStr(int romId, String intentUriStr) {
        SampleEngineServer.getInstance().startRomIntent(romId, intentUriStr);
    }

    public void forceStopAppInRom(int romId, String pkg) {
        // Delivers command 32 with the package name as its payload through SampleEngineServer; no
        // proxy is needed.
        SampleEngineServer.getInstance().deliveryCmd(romId, 32, pkg);
    }

    public void removeRomMessageListener(int romId, ExEngineServer.OnEngineMessageListener listener) {
        SampleEngineServer.getInstance().removeOnEngineMessageListener(romId, listener);
    }

    public void vmAudioTrackMuteCtr(int romId, boolean isClose) {
        VMEngineProxy vmEngineProxy = vmEngineProxyArrayMap.get(romId);
        if (vmEngineProxy != null) {
            vmEngineProxy.vmAudioTrackMuteCtr(isClose);
        }
    }

    public void adjustVmSteamMute(int romId, int type, boolean mute) {
        // Builds the payload for command 34. For example, type 3 with mute true gives
        // "type=3|state=-1", and mute false gives state=1.
        String data = "type=" + type + "|state=" + (mute ? -1 : 1);
        SampleEngineServer.getInstance().deliveryCmd(romId, 34, data);
    }

    public void getStreamVolume(int romId, int streamName) {
        // Only sends command 35 with the stream number as text and returns nothing; this method
        // does not read any volume back.
        String data = String.valueOf(streamName);
        SampleEngineServer.getInstance().deliveryCmd(romId, 35, data);
    }

    public void adjustVmVolume(int romId, int type, boolean raise, int vol) {
        // Builds the payload for command 33. For example, type 3, raise false and vol 5 give
        // "type=3|raise=-1|vol=5".
        String data = "type=" + type + "|raise=" + (raise ? 1 : -1) + "|vol=" + vol;
        SampleEngineServer.getInstance().deliveryCmd(romId, 33, data);
    }

    /**
     * Hands the strategy class itself to the proxy; nothing is instantiated here.
     */
    public MultiVMsManager initStrategy(int romId, Class<?> strategy) {
        VMEngineProxy vmEngineProxy = vmEngineProxyArrayMap.get(romId);
        if (vmEngineProxy != null) {
            vmEngineProxy.initStrategyProxy(strategy);
        }

        return this;
    }

    public MultiVMsManager initOrReset(int romId, BaseUser user) {
        VMEngineProxy vmEngineProxy = vmEngineProxyArrayMap.get(romId);
        if (vmEngineProxy != null) {
            // Requires the stored proxy to be a KEngProxy; any other VMEngineProxy subtype makes
            // this cast throw ClassCastException.
            KEngProxy kEngProxy = (KEngProxy) vmEngineProxy;
            kEngProxy.initOrReset(user);
        }

        return this;
    }

    public MultiVMsManager initSystemProp(int romId, Bundle settingBundle, Bundle enviBundle) {
        VMEngineProxy vmEngineProxy = vmEngineProxyArrayMap.get(romId);
        if (vmEngineProxy != null) {
            vmEngineProxy.setSettingBundle(settingBundle);
            vmEngineProxy.setEnviBundle(enviBundle);
        }

        return this;
    }

    public MultiVMsManager setupVm(int romId) {
        VMEngineProxy vmEngineProxy = vmEngineProxyArrayMap.get(romId);
        // Runs before the proxy check, so the log file is deleted even when romId has no proxy.
        LogUtils.delFile();
        if (vmEngineProxy != null) {
            LogUtils.d("rom:" + romId + " first, create vm proc,setupVm romid " + romId + ",state in cache:" +
                    vmEngineProxy.getVmRunningState());
            // setupVm passes 1 to connectVM and connectVmOnly passes 2; the proxy decides what
            // each mode does.
            vmEngineProxy.connectVM(1);
        }
        return this;
    }

    public MultiVMsManager connectVmOnly(int romId) {
        VMEngineProxy vmEngineProxy = vmEngineProxyArrayMap.get(romId);
        if (vmEngineProxy != null) {
            LogUtils.d("rom:" + romId + " vm proc has existed,connectVmOnly ");
            vmEngineProxy.connectVM(2);
        }
        return this;
    }

    public MultiVMsManager persistConfig(int romId, Bundle args) {
        VMEngineProxy vmEngineProxy = vmEngineProxyArrayMap.get(romId);
        if (vmEngineProxy != null) {
            // persistConfig and persistOsEnv share persistConfigProxy and differ only in the first
            // argument, which is 1 here and 2 in persistOsEnv.
            vmEngineProxy.persistConfigProxy(1, args);
        }

        return this;
    }

    /**
     * Writes settings straight to dataDir/osimg/r/otXX_config without a proxy; for example, romId
     * 10 gives ot0a_config. getSettings and loadAllVMs read this same file.
     */
    public MultiVMsManager persistConfigAbsent(Context cxt, int romId, VMOSSettings settings) {
        File file = new File(cxt.getApplicationInfo().dataDir, "osimg/r/" +
                String.format("ot%02x", romId) + "_config");
        GsonUtilCore.objToFile(file, settings);
        return this;
    }

    public MultiVMsManager persistOsEnv(int romId, Bundle args) {
        VMEngineProxy vmEngineProxy = vmEngineProxyArrayMap.get(romId);
        if (vmEngineProxy != null) {
            vmEngineProxy.persistConfigProxy(2, args);
        }
        return this;
    }

    /**
     * Follows the same naming scheme as persistConfigAbsent but with an _envinfo suffix, which is
     * the file getEnvInfo reads.
     */
    public MultiVMsManager persistOsEnvAbsent(Context cxt, int romId, VMOSEnvInfo envInfo) {
        File file = new File(cxt.getApplicationInfo().dataDir, "osimg/r/" +
                String.format("ot%02x", romId) + "_envinfo");
        GsonUtilCore.objToFile(file, envInfo);
        return this;
    }

    /**
     * Removes the entry before disconnectVM runs, so later lookups no longer reach the proxy while
     * it shuts down. Returns -1 when no proxy was stored; otherwise returns disconnectVM's result,
     * using DEFAULT_TIMEOUT_VIA_BROADCAST as the timeout.
     */
    public int shutdownVM(int romId) {
        int ret = -1;
        VMEngineProxy vmEngineProxy = vmEngineProxyArrayMap.get(romId);
        if (vmEngineProxy != null) {
            vmEngineProxyArrayMap.remove(romId);
            ret = vmEngineProxy.disconnectVM(VMEngineProxy.DEFAULT_TIMEOUT_VIA_BROADCAST);
        }

        LogUtils.d("rom:" + romId + " shutdownVM with default wait timeout ============================" + ret);
        LogUtils.d("\n\n\n\n###################################\n\n               rom: " + romId + " 已关机!!!" +
                "\n\n###################################\n\n\n\n");
        return ret;
    }

    /**
     * Works like the one-argument form but passes the caller's timeout to disconnectVM; it also
     * returns -1 when no proxy was stored.
     */
    public int shutdownVM(int romId, long timeout) {
        int ret = -1;
        VMEngineProxy vmEngineProxy = vmEngineProxyArrayMap.get(romId);
        if (vmEngineProxy != null) {
            vmEngineProxyArrayMap.remove(romId);
            ret = vmEngineProxy.disconnectVM(timeout);
        }

        LogUtils.d(timeout + " shutdownVM customize timeout ============================" + ret + ">>>>" + vmEngineProxy);
        LogUtils.d("\n\n\n\n###################################\n\n               rom: " + romId + " 已关机!!!" +
                "\n\n###################################\n\n\n\n");
        return ret;
    }

    public void reflushFramebuffer(int romId) {
        VMEngineProxy vmEngineProxy = vmEngineProxyArrayMap.get(romId);
        if (vmEngineProxy != null) {
            vmEngineProxy.reflushFramebuffer();
        }

    }

    public void detachedVmWindow(int romId, int windowHdl, RenderSurfaceCmd renderSurfaceCmd) {
        VMEngineProxy kEngProxy = vmEngineProxyArrayMap.get(romId);
        if (kEngProxy != null) {
            kEngProxy.detachedVmWindowProxy(windowHdl, renderSurfaceCmd);
        }
    }

    /**
     * Without a proxy the command is neither queued nor retried; an error is only logged, so
     * initVMSetting must have run for romId first.
     */
    public void rendrendSurface(RenderSurfaceCmd renderSurfaceCmd, int romId) {
        VMEngineProxy kEngProxy = vmEngineProxyArrayMap.get(romId);
        if (kEngProxy != null) {
            LogUtils.d("rom:" + romId + " to send render cmd:" + renderSurfaceCmd.serial + " " + renderSurfaceCmd.width
                    + "," + renderSurfaceCmd.height + "," + renderSurfaceCmd.zRot + " vmEngineProxy:" + kEngProxy);
            kEngProxy.rendrendSurfaceProxy(renderSurfaceCmd);
        } else {
            LogUtils.e("rom:" + romId + "," + renderSurfaceCmd.serial + " vmEngineProxy is null,please invoke method " +
                    "\"initVMSetting\" appropriately before send render cmd!!!!!!!!!!!!!!!!!!");
        }
    }

    public void initGpuArgViaActivity(Activity activity) {
        GpuArg.initGpuArg(activity);
    }

    /**
     * Forwards btnTouch, btnRelease, the MotionEvent and scale unchanged; no coordinate scaling is
     * done in this method.
     */
    public void simulateTouch(int romId, int btnTouch, int btnRelease, MotionEvent mtevt, float scale) {
        VMEngineProxy kEngProxy = vmEngineProxyArrayMap.get(romId);
        if (kEngProxy != null) {
            kEngProxy.simulateTouchProxy(btnTouch, btnRelease, mtevt, scale);
        }

    }

    /**
     * Builds a map from the int array by position: index 0 becomes w_f, 1 becomes h_f, 2 becomes
     * w_w, 3 becomes h_w and 4 becomes r_w. Entries past index 4 are ignored and a shorter array
     * yields fewer keys. With no proxy or a null array, an empty map is returned, never null.
     */
    public ArrayMap<String, Integer> getVmScreenState(int romId) {
        VMEngineProxy kEngProxy = vmEngineProxyArrayMap.get(romId);
        ArrayMap<String, Integer> mapInteger = new ArrayMap(5);
        if (kEngProxy != null) {
            int[] vmStates = kEngProxy.getVmScreenState();
            if (vmStates != null) {
                try {
                    for (int i = 0; i < vmStates.length; i++) {
                        if (i == 0) {
                            mapInteger.put("w_f", vmStates[i]);
                        } else if (i == 1) {
                            mapInteger.put("h_f", vmStates[i]);
                        } else if (i == 2) {
                            mapInteger.put("w_w", vmStates[i]);
                        } else if (i == 3) {
                            mapInteger.put("h_w", vmStates[i]);
                        } else if (i == 4) {
                            mapInteger.put("r_w", vmStates[i]);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return mapInteger;
    }

    public int[] getVmWindowDispSync(int romId) {
        VMEngineProxy vmEngineProxy = vmEngineProxyArrayMap.get(romId);
        // Returns null when no proxy is stored, so callers must check before indexing the array.
        return vmEngineProxy != null ? vmEngineProxy.getVmWindowDispSync() : null;
    }

    public void dispatchKeyEvent(int romId, int keyCode) {
        VMEngineProxy kEngProxy = vmEngineProxyArrayMap.get(romId);
        if (kEngProxy != null) {
            kEngProxy.dispatchHostKeyEvent(keyCode);
        }
    }

    /**
     * Returns true only when a config exists and its versionCode is below romNewVersion. For
     * example, version 3 against 5 gives true, 5 against 5 gives false, and a missing config gives
     * false.
     */
    public boolean isRomNewVersionAvailable(Context cxt, int romId, int romNewVersion) {
        boolean isNewVersion = false;
        VMOSSettings settings = getSettings(cxt, romId);
        if (settings != null) {
            isNewVersion = settings.getVersionCode() < romNewVersion;
        }

        return isNewVersion;
    }

    /**
     * Shuts the VM down with the default timeout, pauses 200 ms, then deletes the guest OS files
     * through VMOS. If the sleep is interrupted, the exception is printed and the deletion still
     * goes ahead.
     */
    public void removeVm(Context cxt, int romId) {
        shutdownVM(romId);
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        VMOS.getInstance().deleteGuestOS(cxt, romId);
    }

    /**
     * Builds the config path from the romId; for example, romId 10 gives
     * dataDir/osimg/r/ot0a_config. Returns null without parsing when the file is missing.
     */
    public VMOSSettings getSettings(Context cxt, int romId) {
        File file = new File(cxt.getApplicationInfo().dataDir, "osimg/r/" +
                String.format("ot%02x", romId) + "_config");
        if (!file.exists()) {
            LogUtils.e("getSettings Sorry, there is non VM exist,You should new a VMOSSettings obj by yourself.");
            return null;
        }
        return GsonUtilCore.fromJson(file, VMOSSettings.class);
    }

    public VMOSEnvInfo getEnvInfo(Context cxt, int romId) {
        return GsonUtilCore.fromJson(new File(cxt.getApplicationInfo().dataDir, "osimg/r/" +
                String.format("ot%02x", romId) + "_envinfo"), VMOSEnvInfo.class);
    }

    public IBinder getVMHookBinder(int romId, String methodName, String ifName, String handlerName,
                                   List actions) {
        VMEngineProxy vmEngineProxy = vmEngineProxyArrayMap.get(romId);
        // Returns null when no proxy is stored; otherwise all four arguments go to the proxy
        // unchanged.
        return vmEngineProxy != null ? vmEngineProxy.getVMHookBinder(methodName, ifName, handlerName, actions) : null;
    }

    public GuestOsInfo readCurrentArmSupInfo(Context cxt, int romId) {
        String basePathDir = cxt.getApplicationInfo().dataDir;
        // Reads guestOSInfo from a directory named like the config prefix, for example
        // osimg/r/ot0a/guestOSInfo for romId 10. Returns null when the file is absent.
        File targetFile = new File(basePathDir, "osimg/r/" + String.format("ot%02x", romId) + "/guestOSInfo");
        return targetFile.exists() ? GsonUtilCore.fromJson(targetFile, GuestOsInfo.class) : null;
    }

    public static void persistArmAddonXml(String rootPath, GuestOsInfo m) {
        // Builds the output path from the two version fields. For example, a guestSystemVersion of
        // 7 and a romVersion of 12 give rootPath/arms/7_12.xml, which is then written through
        // GsonUtilCore.objToFile.
        String descFilePathStr = rootPath + File.separator + "arms" + File.separator + m.guestSystemVersion + "_" +
                m.romVersion + ".xml";
        LogUtils.d("persistArmAddonXml " + descFilePathStr);
        File file = new File(descFilePathStr);
        GsonUtilCore.objToFile(file, m);
    }

    public File generateUpgradeRomFilePath(Context cxt, RomInfo romInfo, boolean getPathInRom) {
        // With true, returns the ROM file already named in romInfo under dataDir/rom. With false,
        // returns a new path under dataDir/part_update_file, named by the current
        // SystemClock.uptimeMillis value.
        return getPathInRom ? (new File(cxt.getApplicationInfo().dataDir + "/rom/" +
                romInfo.getExistRomFileName())) : (new File(cxt.getApplicationInfo().dataDir + "/part_update_file/",
                String.valueOf(SystemClock.uptimeMillis())));
    }

    public void persistUpgradeRominfo(int romId, Context cxt, RomInfo romInfo, File upgradeFile) {
        // Renames romInfo to the upgrade file's name and stores it as dataDir/rom/rom_info/<name>.
        // It then points the config's romInfoFile at that relative path and rewrites the config.
        // The config file must already exist, because the settings read back are used without a
        // null check.
        romInfo.setExistRomFileName(upgradeFile.getName());
        File file = new File(cxt.getApplicationInfo().dataDir + "/rom/rom_info/" +
                romInfo.getExistRomFileName());
        GsonUtilCore.objToFile(file, romInfo);
        LogUtils.e("upgradeRom " + file.toString());
        VMOSSettings vmOSSettings = MultiVMsManager.getSingleton().getSettings(cxt, romId);
        vmOSSettings.romInfoFile = "/rom/rom_info/" + romInfo.getExistRomFileName();
        MultiVMsManager.getSingleton().persistConfigAbsent(cxt, romId, vmOSSettings);
    }

    public List<String> readWhiteInstallPkgs(Context cxt, int romId) {
        VMEngineProxy vmEngineProxy = vmEngineProxyArrayMap.get(romId);
        return vmEngineProxy != null ? vmEngineProxy.readWhiteInstallPkgs(cxt, romId) : null;
    }

    public void restoreWhiteInstallPkgs(Context cxt, int romId, List<String> moveAblePackages) {
        VMEngineProxy vmEngineProxy = vmEngineProxyArrayMap.get(romId);
        if (vmEngineProxy != null) {
            vmEngineProxy.restoreWhiteInstallPkgs(cxt, romId, moveAblePackages);
        }
    }

    public List<VMOSSettings> loadAllVMs(Context cxt) {
        List<VMOSSettings> vmlst = new ArrayList();
        String dataDirPath = cxt.getApplicationContext().getApplicationInfo().dataDir;
        File vmsDirFile = new File(dataDirPath + "/osimg/r/");
        // Lists the file names in osimg/r that pass VmConfigFileFilter, then parses each into a
        // VMOSSettings. Files that are missing or parse to null are skipped.
        String[] configFileNames = vmsDirFile.list(new VmConfigFileFilter(this));
        if (configFileNames != null) {
            int len = configFileNames.length;
            if (len != 0) {
                VMOSSettings settings;
                String romIdStr;
                for (int i = 0; i < len; ++i) {
                    romIdStr = configFileNames[i];
                    // Strips the prefix and suffix to recover the hex id: "ot0a_config" becomes
                    // "0a", which parses in radix 16 as 10. A middle part that is not hex throws
                    // NumberFormatException out of the whole method.
                    romIdStr = romIdStr.replace("ot", "");
                    romIdStr = romIdStr.replace("_config", "");
                    int romId = Integer.parseInt(romIdStr, 16);
                    String absPath = vmsDirFile.getAbsolutePath();
                    String fullPath = absPath.concat("/").concat(configFileNames[i]);
                    File file = new File(fullPath);
                    if (file.exists()) {
                        settings = GsonUtilCore.fromJson(file, VMOSSettings.class);
                        if (settings != null) {
                            vmlst.add(settings);
                        }
                    }
                }
            }
        }

        return vmlst;
    }

    /**
     * Copies the whole osimg/log folder into tofolder, then copies osimg/socket/01/__logcat__ to
     * tofolder/__logcat__. The source always uses the fixed 01 directory rather than a romId. An
     * empty target file is created first when it is missing.
     */
    public MultiVMsManager exportLog(Context cxt, String tofolder) {
        String logFolder = cxt.getApplicationInfo().dataDir + "/osimg/log";
        String from = cxt.getApplicationInfo().dataDir + "/osimg/socket/01/__logcat__";
        FileUtilCore.copyFolder(logFolder, tofolder);
        File tofolderFile = new File(tofolder);
        if (!tofolderFile.exists()) {
            tofolderFile.mkdirs();
        }

        File logfile = new File(tofolder, "__logcat__");
        if (!logfile.exists()) {
            try {
                logfile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        FileUtilCore.copyFileWithFileChannel(from, tofolder + "/" + "__logcat__");
        return this;
    }

    public MultiVMsManager setSdkLogToFile(Context cxt, boolean isDebug, boolean isTofile) {
        LogUtils.setSdkLogToFile(cxt, isDebug, isTofile);
        return this;
    }

    /**
     * Returns null when no proxy is stored for romId.
     */
    public Bitmap getScreenShotBitmap(int romId) {
        VMEngineProxy vmEngineProxy = vmEngineProxyArrayMap.get(romId);

        if (vmEngineProxy != null) {
            return vmEngineProxy.getScreenShotBitmap();
        }

        return null;
    }

    public Bitmap getScreenShotBitmapFromSurface(int romId, int surfaceType) {
        VMEngineProxy vmEngineProxy = vmEngineProxyArrayMap.get(romId);
        if (vmEngineProxy != null) {
            return vmEngineProxy.getScreenShotBitmapFromSurface(surfaceType);
        }

        return null;
    }

    public boolean saveScreenShotFile(int romId, String sFilePath) {
        // Uses quality 100 and type -1, so the proxy's default screenshot is saved at full
        // quality.
        return saveScreenShotFile(romId, sFilePath, 100, -1);
    }

    public boolean saveScreenShotFile(int romId, String sFilePath, int type) {
        return saveScreenShotFile(romId, sFilePath, 100, type);
    }

    public boolean saveScreenShotFile(int romId, String sFilePath, int quality, int type) {
        VMEngineProxy vmEngineProxy = vmEngineProxyArrayMap.get(romId);
        Bitmap bitmap = null;
        if (vmEngineProxy != null) {
            // A type of 0 or more takes the screenshot from that surface, while a negative type
            // takes the proxy's default screenshot. A null bitmap then makes the private overload
            // return false.
            bitmap = type >= 0 ? vmEngineProxy.getScreenShotBitmapFromSurface(type) :
                    vmEngineProxy.getScreenShotBitmap();
        } else {
            return true;
        }

        return saveScreenShotFile(bitmap, sFilePath, quality);
    }

    /**
     * Returns true only when the file was opened and written without an IOException; a null bitmap
     * returns false without touching the file. quality goes straight to Bitmap.compress, which
     * ignores it for PNG.
     */
    private boolean saveScreenShotFile(Bitmap bm, String sFilePath, int quality) {
        if (bm != null) {
            FileOutputStream out = null;
            try {
                Bitmap.CompressFormat format = null;

                // Falls back to PNG when the extension is not a known format
                try {
                    String sExt = FilenameUtils.getExtension(sFilePath).toUpperCase();
                    // JPG needs its own branch because the enum constant is named JPEG. Other
                    // extensions, such as png or webp, are matched against the enum by name after
                    // upper-casing.
                    if ("JPG".equals(sExt)) {
                        format = Bitmap.CompressFormat.JPEG;
                    } else {
                        format = Bitmap.CompressFormat.valueOf(sExt);
                    }
                } catch (Exception e) {
                    format = Bitmap.CompressFormat.PNG;
                }

                out = new FileOutputStream(sFilePath);
                bm.compress(format, quality, out);
                out.flush();
                out.close();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The finally block closes the stream again, which has no effect after a
                // successful close. It also releases the file when compress or flush threw before
                // close was reached.
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return false;
    }

    /**
     * Removes each callback under the event stored in its own mEvent field; the no-argument
     * overload below calls unsubscribeProxy() with no arguments instead.
     */
    public MultiVMsManager unsubscribe(int romId, VMEngineProxy.VMSubscriptionCallback... callbackS) {
        VMEngineProxy vmEngineProxy = vmEngineProxyArrayMap.get(romId);
        if (vmEngineProxy != null) {
            int count = callbackS.length;

            for (int index = 0; index < count; ++index) {
                VMEngineProxy.VMSubscriptionCallback callback = callbackS[index];
                vmEngineProxy.unsubscribeProxy(callback.mEvent, callback);
            }
        }

        return this;
    }

    public MultiVMsManager unsubscribe(int romId) {
        VMEngineProxy vmEngineProxy = vmEngineProxyArrayMap.get(romId);
        if (vmEngineProxy != null) {
            vmEngineProxy.unsubscribeProxy();
        }

        return this;
    }

    /**
     * Registers each callback for the event in its own mEvent field, so a single call can
     * subscribe to several different events.
     */
    public MultiVMsManager subscribe(int romId, VMEngineProxy.VMSubscriptionCallback... callbackS) {
        VMEngineProxy vmEngineProxy = vmEngineProxyArrayMap.get(romId);
        if (vmEngineProxy != null) {
            int count = callbackS.length;

            for (int index = 0; index < count; ++index) {
                VMEngineProxy.VMSubscriptionCallback callback = callbackS[index];
                vmEngineProxy.subscribeProxy(callback.mEvent, callback);
            }
        }

        return this;
    }

    public void executePluginCmd(PriorityBaseCmd cmd) {
        // Hands the command to the PluginCenter queue opened in the constructor.
        if (mPluginCenter != null) {
            mPluginCenter.joinInQueue(cmd);
        }

    }

    // Forks and executes the script described by the "envArgs" JSON, then reports the result to the VM engine
    public void forkAndExecveSh(int romId, Bundle data) {
        // A null bundle does nothing. The envArgs string must be JSON containing path, dataDir,
        // rootDir and nsdk. A missing key or malformed JSON throws JSONException, which is
        // printed, and no process is forked.
        if (data != null) {
            String dataStr = data.getString("envArgs");
            try {
                JSONObject jsonObject = new JSONObject(dataStr);
                String exec = jsonObject.getString("path");
                String dataDir = jsonObject.getString("dataDir");
                String rootDir = jsonObject.getString("rootDir");
                jsonObject.getBoolean("nsdk");
                // setsdr1 receives dataDir and rootDir before forkAndExecve runs the path, so the
                // fork happens only after those values are set.
                NativeUtil.setsdr1(dataDir, rootDir);
                int pid = NativeUtil.forkAndExecve(exec);

                // The pid is passed to the proxy only when one is stored for romId; otherwise it
                // is not reported anywhere.
                VMEngineProxy vmEngineProxy = vmEngineProxyArrayMap.get(romId);
                if (vmEngineProxy != null) {
                    vmEngineProxy.notifyShCompleteInSideMain(pid);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
