/*
 * Prepares and boots a guest ROM unpacked under a root directory, then passes touch and key input
 * to it. After unpacking, afterUnpackRom picks per-host variants of init, linker, binder and UI
 * library files by gralloc version, SDK level, brand and 32/64-bit config. startVm then builds the
 * socket folders and a fake power_supply tree, writes the init command line, starts the engine
 * threads and the init process, and sets up the display tools. The outcome of a boot flows back
 * through bootFailed and bootSuccess, which set the engine state and notify the shared listener.
 * bootFailedReason keeps the first nonzero failure code and stops any later listener calls.
 */
package com.galtator.core.vmos51;

import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.galtator.core.BaseVMOSEngineImpl;
import com.galtator.core.VMOSContext;
import com.galtator.core.VMOSEngine;
import com.galtator.core.utils.CheckPhoneInfoTools;
import com.galtator.core.utils.GeneralUtil;
import com.galtator.core.utils.LogUtil;
import com.galtator.core.utils.NativeAudioManagerUtil;
import com.galtator.core.utils.NativeUtil;
import com.galtator.core.utils.SensorUtil;
import com.galtator.core.utils.VMTools;
import com.galtator.core.utils.XposeUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class VMOS51Engine extends BaseVMOSEngineImpl {

    /**
     * Stays 0 until bootFailed records a nonzero reason, after which the listener is no longer
     * notified. startVm reports its IOException with reason 0, which leaves this at 0, so later
     * failures still reach the listener.
     */
    public int  bootFailedReason = 0;

    public VMOS51Engine(Context context, int engineId) {
        super(context,engineId);
    }

    public VMOS51Engine(Context context, int engineId, boolean flag) {
        super(context,engineId,flag);
    }

    @Override
    public VMOSContext getBaseVMOSContext() {
        // Each call returns a new VMOS51Context rather than a shared one.
        return new VMOS51Context();
    }

    /**
     * Shorthand for a failure with no cause, used by checkEnv.
     */
    private void bootFailed(int reason) {
        bootFailed(reason, null);
    }

    @Override
    public boolean afterUnpackRom(String root) throws IOException {
        // The branch is chosen by the host gralloc version. Any value other than 1 or 2 skips
        // straight to the binder step below.
        int i = NativeUtil.check_gralloc_version();
        if (i == 2) {
            int sdk = Build.VERSION.SDK_INT;
            // With gralloc 2, SDK 29 and up takes the _10 variants. Lower SDKs take the _81
            // linkers and the 71 UI libraries.
            if (sdk >= 29) {
                final String brand = Build.BRAND;
                // Huawei and Honor devices get the Android 10 variants of init, adbd, sh and daemonsu
                if (brand.toLowerCase().equals("huawei") || brand.toLowerCase().equals("honor")) {
                    j.a.a.b.b_2.f(new File((root + "init_10")), new File((root + "init")));
                    j.a.a.b.b_2.f(new File((root + "sbin/adbd_10")), new File((root + "sbin/adbd")));
                    j.a.a.b.b_2.f(new File((root + "system/bin/sh_10")), new File((root + "system/bin/sh")));
                    File f2 = new File((root + "system/xbin/daemonsu_10"));
                    // daemonsu_10 is optional and handled only when it exists, so a ROM without it
                    // does not throw here.
                    if (f2.exists()) {
                        j.a.a.b.b_2.f(f2, new File((root + "system/xbin/daemonsu")));
                    }
                }
                if (vmosContext.getConfig().isSupport32bit()) {
                    LogUtil.e("needExtendArm copy initlinker32_10 ");
                    // A failure on the _10 linker is only logged. The libui calls after it are not
                    // guarded, so their exceptions propagate.
                    try {
                        j.a.a.b.b_2.f(new File((root + "system/bin/initlinker32_10")), new File((root + "system/bin/initlinker32")));
                    } catch (Exception ex) {
                        LogUtil.e("needExtendArm copy initlinker32_10 e:" + ex.getMessage());
                    }
                    j.a.a.b.b_2.f(new File((root + "system/lib/libui10.so")), new File((root + "system/lib/libui.so")));
                    j.a.a.b.b_2.f(new File((root + "system/lib/libhostlibui_10.so")), new File((root + "system/lib/libhostlibui.so")));
                }
                if (vmosContext.getConfig().isSupport64bit()) {
                    try {
                        j.a.a.b.b_2.f(new File((root + "system/bin/initlinker64_10")), new File((root + "system/bin/initlinker64")));
                    } catch (Exception ex) {
                        LogUtil.e("needExtendArm copy initlinker64_10 e:" + ex.getMessage());
                    }
                    j.a.a.b.b_2.f(new File((root + "system/lib64/libui10.so")), new File((root + "system/lib64/libui.so")));
                    j.a.a.b.b_2.f(new File((root + "system/lib64/libhostlibui_10.so")), new File((root + "system/lib64/libhostlibui.so")));
                }
            } else {
                if (vmosContext.getConfig().isSupport32bit()) {
                    j.a.a.b.b_2.f(new File((root + "system/bin/initlinker32_81")), new File((root + "system/bin/initlinker32")));
                }
                if (vmosContext.getConfig().isSupport64bit()) {
                    j.a.a.b.b_2.f(new File((root + "system/bin/initlinker64_81")), new File((root + "system/bin/initlinker64")));
                }
                // Only FileNotFoundException is swallowed here. If one library is missing, the
                // remaining calls in this block are skipped.
                try {
                    if (vmosContext.getConfig().isSupport32bit()) {
                        j.a.a.b.b_2.f(new File((root + "system/lib/libhostlibui71.so")), new File((root + "system/lib/libhostlibui.so")));
                        j.a.a.b.b_2.f(new File((root + "system/lib/libui71.so")), new File((root + "system/lib/libui.so")));
                    }
                    if (vmosContext.getConfig().isSupport64bit()) {
                        j.a.a.b.b_2.f(new File((root + "system/lib64/libhostlibui71.so")), new File((root + "system/lib64/libhostlibui.so")));
                        j.a.a.b.b_2.f(new File((root + "system/lib64/libui71.so")), new File((root + "system/lib64/libui.so")));
                    }
                } catch (FileNotFoundException notFoundException) {
                    notFoundException.printStackTrace();
                }
            }
        } else if (i == 1) {

            if (vmosContext.getConfig().isSupport32bit()) {

                j.a.a.b.b_2.f(new File((root + "system/lib/libui51.so")), new File((root + "system/lib/libui.so")));
                try {
                    j.a.a.b.b_2.f(new File((root + "system/lib/libhostlibui71.so")), new File((root + "system/lib/libhostlibui.so")));
                    // On SDK 23 or lower the _51 linker is used when present, otherwise _71. For
                    // example, SDK 22 without initlinker32_51 falls back to initlinker32_71.
                    boolean isAndroid6OrLower = Build.VERSION.SDK_INT <= 23;
                    if (isAndroid6OrLower && new File(root + "system/bin/initlinker32_51").exists()) {
                        j.a.a.b.b_2.f(new File(root + "system/bin/initlinker32_51"), new File(root + "system/bin/initlinker32"));
                    } else {
                        j.a.a.b.b_2.f(new File(root + "system/bin/initlinker32_71"), new File(root + "system/bin/initlinker32"));
                    }
                } catch (FileNotFoundException ex) {
                    ex.printStackTrace();
                }
            }
            if (vmosContext.getConfig().isSupport64bit()) {
                j.a.a.b.b_2.f(new File((root + "system/lib64/libui51.so")), new File((root + "system/lib64/libui.so")));
                try {
                    j.a.a.b.b_2.f(new File((root + "system/lib64/libhostlibui71.so")), new File((root + "system/lib64/libhostlibui.so")));

                    j.a.a.b.b_2.f(new File(root + "system/bin/initlinker64_71"), new File(root + "system/bin/initlinker64"));
                } catch (FileNotFoundException exx) {
                    exx.printStackTrace();
                }
            }
        }
        // A 32-bit-only config with getBdVer 7 pairs the stock libbinder and servicemanager with
        // _b64 names, then pairs the _b32 files with the stock names. The stock paths appear first
        // as the source and afterwards as the target, so the pairs must run in this order.
        if (!vmosContext.getConfig().isSupport64bit() && NativeUtil.getBdVer() == 7) {
            j.a.a.b.b_2.f(new File((root + "system/lib/libbinder.so")), new File((root + "system/lib/libbinder_b64.so")));
            j.a.a.b.b_2.f(new File((root + "system/bin/servicemanager")), new File((root + "system/bin/servicemanager_b64")));
            j.a.a.b.b_2.f(new File((root + "system/lib/libbinder_b32.so")), new File((root + "system/lib/libbinder.so")));
            j.a.a.b.b_2.f(new File((root + "system/bin/servicemanager_b32")), new File((root + "system/bin/servicemanager")));
        } else {
            // In every other case the _b64 pair is passed back to the stock names, but only when
            // libbinder_b64.so exists.
            File t = new File((root + "system/lib/libbinder_b64.so"));
            if (t.exists()) {
                j.a.a.b.b_2.f(new File((root + "system/lib/libbinder_b64.so")), new File((root + "system/lib/libbinder.so")));
                j.a.a.b.b_2.f(new File((root + "system/bin/servicemanager_b64")), new File((root + "system/bin/servicemanager")));
            }
        }
        // Permissions are opened on the whole tree before fixLink and the optional vmos_patch.sh
        // step run.
        NativeUtil.nativeRunConmand("chmod -R 777 " + root);
        NativeUtil.fixLink(root + "%s");
        if (new File((root + "vmos_patch.sh")).exists()) {
            NativeUtil.deRootfs((root + "vmos_patch.sh"));
        }
        return true;
    }

    @Override
    public void bootFailed(int reason, @Nullable Throwable inner) {
        // State goes OFF on every call, including repeated ones that return early.
        setState(VMOSEngine.EngineState.OFF);
        if (bootFailedReason != 0) {
            return;
        }
        bootFailedReason = reason;
        VMOSEngine.VMOSEventListener listener = this.listener;
        if (listener != null) {
            listener.onBootFailed(reason, inner);
        }
    }


    @Override
    public void startVm() {
        // An IOException in the outer body stops the sequence and is reported as bootFailed(0, e).
        // Exceptions while building or running the shell script are caught separately and only
        // printed, so boot carries on.
        try {
            String root = vmosContext.config.getRomRootDir();
            String dataDir = vmosContext.config.getAppDataDir();
            XposeUtil.handleXposeSuport(root);
            // generateVMOSBuildProp receives the VM name, device info and config before any socket
            // or shell setup happens.
            generateVMOSBuildProp(root, vmosContext.vmName, vmosContext.deviceInfo, vmosContext.config);
            // IOExceptions from these two b_2.n calls are ignored, so boot continues however they
            // end.
            try {
                j.a.a.b.b_2.n(new File((dataDir + "osimg/socket")));
            } catch (IOException ignored) {
            }
            try {
                j.a.a.b.b_2.n(new File((dataDir + "osimg/socket/" + vmosContext.vmName)));
            } catch (IOException ignored) {
            }
            // The six per-VM socket names and the three under the guest dev/socket go through
            // b_2.j. Unlike the two calls above, an IOException here aborts startVm.
            j.a.a.b.b_2.j(new File((dataDir + "osimg/socket/" + vmosContext.vmName + "/start")));
            j.a.a.b.b_2.j(new File((dataDir + "osimg/socket/" + vmosContext.vmName + "/zygote")));
            j.a.a.b.b_2.j(new File((dataDir + "osimg/socket/" + vmosContext.vmName + "/rfopengles22501")));
            j.a.a.b.b_2.j(new File((dataDir + "osimg/socket/" + vmosContext.vmName + "/rfserver")));
            j.a.a.b.b_2.j(new File((dataDir + "osimg/socket/" + vmosContext.vmName + "/rftouch22801")));
            j.a.a.b.b_2.j(new File((dataDir + "osimg/socket/" + vmosContext.vmName + "/rfaudio")));
            j.a.a.b.b_2.j(new File((root + "dev/socket/bcs")));
            j.a.a.b.b_2.j(new File((root + "dev/socket/bis")));
            j.a.a.b.b_2.j(new File((root + "dev/socket/bhs")));

            // The host battery level is read once and written into the guest capacity file by the
            // script below.
            int currentBatteryLevel = SensorUtil.getBatteryLevel(mCtx);
            StringBuilder sb;
            try {

                // All commands are joined into one newline-separated script and run by a single
                // nativeRunConmand call. An exception while building it skips the whole script.
                sb = new StringBuilder();
                sb.append("");
                sb.append("mkdir -p " + root + "dev/socket\n");
                sb.append("mkdir -p " + root + "dev/myproc\n");
                sb.append("chmod -R 777 " + root + "dev\n");
                // Removes the properties, sockets, kernel log, myproc and proc map entries left in
                // the tree before the guest starts.
                sb.append("rm -rf " + root + "dev/__properties__\n");
                sb.append("rm -rf " + root + "dev/socket/*\n");
                sb.append("rm -rf " + root + "dev/__kmsg__\n");
                sb.append("rm -rf " + root + "dev/myproc/*\n");
                sb.append("rm -rf " + root + "data/myproc/*\n");
                sb.append("rm -rf " + root + "proc/map*\n");
                sb.append("mkdir -p " + root + "data/myproc\n");

                // The fake power_supply tree under the per-VM socket folder holds battery, dc and
                // usb entries. capacity gets the level read above, so 57 gives "echo 57 >
                // .../battery/capacity".
                sb.append("mkdir -p " + dataDir + "osimg/socket/" + vmosContext.vmName + "/vmhal\n");
                sb.append("mkdir -p " + dataDir + "osimg/socket/" + vmosContext.vmName + "/vmhal/power_supply\n");
                sb.append("mkdir -p " + dataDir + "osimg/socket/" + vmosContext.vmName + "/vmhal/power_supply/battery\n");
                sb.append("mkdir -p " + dataDir + "osimg/socket/" + vmosContext.vmName + "/vmhal/power_supply/dc\n");
                sb.append("mkdir -p " + dataDir + "osimg/socket/" + vmosContext.vmName + "/vmhal/power_supply/usb\n");

                sb.append("touch " + dataDir + "osimg/socket/" + vmosContext.vmName + "/vmhal/power_supply/battery/capacity\n");
                sb.append("touch " + dataDir + "osimg/socket/" + vmosContext.vmName + "/vmhal/power_supply/battery/temp\n");
                sb.append("touch " + dataDir + "osimg/socket/" + vmosContext.vmName + "/vmhal/power_supply/battery/voltage_now\n");
                sb.append("echo " + currentBatteryLevel + " > " + dataDir + "osimg/socket/" + vmosContext.vmName + "/vmhal/power_supply/battery/capacity\n");
                sb.append("touch " + dataDir + "osimg/socket/" + vmosContext.vmName + "/vmhal/power_supply/battery/type\n");
                sb.append("touch " + dataDir + "osimg/socket/" + vmosContext.vmName + "/vmhal/power_supply/battery/status\n");
                sb.append("echo \"Battery\" > " + dataDir + "osimg/socket/" + vmosContext.vmName + "/vmhal/power_supply/battery/type\n");
                sb.append("touch " + dataDir + "osimg/socket/" + vmosContext.vmName + "/vmhal/power_supply/dc/type\n");
                sb.append("touch " + dataDir + "osimg/socket/" + vmosContext.vmName + "/vmhal/power_supply/dc/online\n");
                sb.append("echo \"Mains\" > " + dataDir + "osimg/socket/" + vmosContext.vmName + "/vmhal/power_supply/dc/type\n");
                sb.append("touch " + dataDir + "osimg/socket/" + vmosContext.vmName + "/vmhal/power_supply/usb/type\n");
                sb.append("touch " + dataDir + "osimg/socket/" + vmosContext.vmName + "/vmhal/power_supply/usb/online\n");

                sb.append("mkdir -p " + dataDir + "osimg/socket/" + vmosContext.vmName + "/log\n");
                // The existing __my_logcat__ is renamed to __my_logcat__.bak before boot.
                sb.append("mv " + dataDir + "osimg/socket/" + vmosContext.vmName + "/log/__my_logcat__ " + dataDir + "osimg/socket/" + vmosContext.vmName + "/log/__my_logcat__.bak\n");

                // The guest dev/socket/socket links to the per-VM host folder, so sockets created
                // there are reachable from the guest root. ex_engine is linked inside it.
                sb.append("ln -s " + dataDir + "osimg/socket/" + vmosContext.vmName + "/ " + root + "dev/socket/socket\n");
                sb.append("ln -s " + dataDir + "osimg/socket/ex_engine " + root + "dev/socket/socket/ex_engine\n");
                sb.append("rm " + root + "storage/self/primary\n");
                sb.append("ln -s " + root + "storage/emulated/0 " + root + "storage/self/primary\n");

                String cmd = sb.toString();
                // The linker paths become symlinks into the app's native library dir. initlinker32
                // is always relinked and initlinker64 only with 64-bit support, replacing whatever
                // afterUnpackRom placed at those paths.
                String libDir = mCtx.getApplicationInfo().nativeLibraryDir;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(cmd);
                sb2.append("rm -rf ");
                sb2.append(root);
                sb2.append("system/bin/initlinker32\n");
                String sb3 = sb2.toString();
                StringBuilder sb4 = new StringBuilder();
                sb4.append(sb3);
                sb4.append("ln -s ");
                sb4.append(libDir);
                sb4.append("/libinitlinker32.so ");
                sb4.append(root);
                sb4.append("system/bin/initlinker32\n");
                cmd = sb4.toString();
                if (vmosContext.getConfig().isSupport64bit()) {
                    StringBuilder sb5 = new StringBuilder();
                    sb5.append(cmd);
                    sb5.append("rm -rf ");
                    sb5.append(root);
                    sb5.append("system/bin/initlinker64\n");
                    String sb6 = sb5.toString();
                    StringBuilder sb7 = new StringBuilder();
                    sb7.append(sb6);
                    sb7.append("ln -s ");
                    sb7.append(libDir);
                    sb7.append("/libinitlinker64.so ");
                    sb7.append(root);
                    sb7.append("system/bin/initlinker64\n");
                    cmd = sb7.toString();
                }

                NativeUtil.nativeRunConmand(cmd);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // When the root path lacks the pro package name, rpllk is applied to both linker paths
            // with the prelinker libraries under dataDir/vmb, even when 64-bit support is off.
            if (!root.contains("com.galtator.pro")) {
                NativeUtil.rpllk((root + "/system/bin/initlinker32"), (dataDir + "/vmb/libprelinker32.so"));
                NativeUtil.rpllk((root + "/system/bin/initlinker64"), (dataDir + "/vmb/libprelinker64.so"));
            }

            // The gralloc key is derived from four host properties, each of which defaults to an
            // empty string.
            String grallocKey = NativeUtil.getgrallockeys(GeneralUtil.getSystemProperty("ro.hardware", ""), GeneralUtil.getSystemProperty("ro.product.board", ""), GeneralUtil.getSystemProperty("ro.board.platform", ""), GeneralUtil.getSystemProperty("ro.arch", ""));

            int hw_gralloc = NativeUtil.check_gralloc_version();

            String imei = vmosContext.getDeviceInfo().getImei();
            String mac = vmosContext.getDeviceInfo().getMac();
            String serialno = vmosContext.getDeviceInfo().getSerialno();
            int width = vmosContext.getConfig().getWidth();
            int height = vmosContext.getConfig().getHeight();
            int dpi = vmosContext.getConfig().getDpi();
            String brand = Build.BRAND;
            // Same lower-case brand check as in afterUnpackRom.
            boolean is_zygote = brand.toLowerCase().equals("huawei") || brand.toLowerCase().equals("honor");
            int i = Build.VERSION.SDK_INT;
            String init_cmd;
            // init_cmd is a single line: the init path, then width, height, dpi, the zygote flag,
            // mac, serial, gralloc key, gralloc version and imei. From SDK 28 the flag is always
            // 0. For example, 1080x1920 at 320 dpi on a matching brand below SDK 28 gives "init
            // 1080 1920 320 1 ...".
            if (i >= 28) {
                init_cmd = root + "init " + width + " " + height + " " + dpi + " " + 0 + " " + mac + " " + serialno + " " + grallocKey + " " + hw_gralloc + " " + imei + "\n";
            } else {
                init_cmd = root + "init " + width + " " + height + " " + dpi + " " + (is_zygote ? 1 : 0) + " " + mac + " " + serialno + " " + grallocKey + " " + hw_gralloc + " " + imei + "\n";
            }
            File script = new File(root, "init_shell.sh");
            // The same command goes to init_shell.sh under root with UTF-8 and is marked
            // executable. The setExecutable result is not checked.
            j.a.a.b.b_2.C(script, init_cmd, "UTF-8");
            //noinspection ResultOfMethodCallIgnored
            script.setExecutable(true);
            // Below Android 9 on Huawei/Honor devices, zygote and the HW service are started from the host side
            if (i < 28 && is_zygote) {
                // startzygote, zygote_mgr and startHWService run in that order, before any engine
                // thread starts. The HW service gets the per-VM socket folder and the ROM root.
                NativeUtil.startzygote(is_zygote);
                NativeUtil.zygote_mgr();
                HWServiceHelper.startHWService(mCtx, vmosContext.getConfig().getAppDataDir() + "osimg/socket/" + getVMOSContext().vmName + "/", vmosContext.getConfig().getRomRootDir());
            }
            // EngineRunnable and EngineThread each receive this engine. Audio setup uses the same
            // listener, and startShProc receives init_cmd only after all of them.
            EngineRunnable runnable = new EngineRunnable(this);
            new Thread(runnable).start();
            NativeAudioManagerUtil.getInstance().initNativeAudioManager(mCtx, listener);
            new EngineThread(this).start();
            startShProc(init_cmd);

            VMTools.vmtools_init(vmosContext.getConfig().getWidth(), vmosContext.getConfig().getHeight(), 22501, 5);
            VMTools.setVMOSEventListener(listener);
            // The flag is set only after vmtools_init. If mResetWindowBeforeInit is set, the
            // stored mReset surface, size and rotation are replayed with offset 0,0.
            mWindowHasInited = true;
            if (mResetWindowBeforeInit) {
                VMTools.vmtools_resetup_window(mResetSurface, 0, 0, mResetWidth, mResetHeight, mResetRot);
            }

            // The battery status file gets "Full" as the last step of a successful start.
            File battery = new File(dataDir, "osimg/socket/" + vmosContext.vmName + "/vmhal/power_supply/battery");
            j.a.a.b.b_2.C(new File(battery, "status"), "Full\n", "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            bootFailed(0, e);
        }
    }


    @Override
    public synchronized void bootSuccess(boolean isBootWizard) {
        setState(VMOSEngine.EngineState.ON);
        VMOSEngine.VMOSEventListener listener = this.listener;
        if (listener != null) {
            listener.onBootSuccess(isBootWizard);
        }
    }


    @Override
    public void forceFlushFramebufferSurface() {
        // Delegates straight to the native framebuffer flush.
        NativeUtil.forceFlushFramebuffer();
    }


    @Override
    public boolean checkEnv() {
        // CheckRedfinger runs before the free-space check, but its result counts only when space
        // suffices. A host failing both checks gets 1002, and either CheckRedfinger or checkX86
        // gives 1003.
        boolean checkRedfinger = CheckPhoneInfoTools.CheckRedfinger();
        if (!CheckPhoneInfoTools.checkFreeSpace()) {
            bootFailed(1002);
            return false;
        } else if (checkRedfinger || CheckPhoneInfoTools.checkX86()) {
            bootFailed(1003);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean input_touch(int evt, int action, MotionEvent event, float offset) {
        boolean result = true;
        // Uses the 64-bit native entry when the config supports 64-bit. Any negative return
        // becomes false, and zero or positive gives true, so -1 gives false.
        if (vmosContext.getConfig().isSupport64bit()) {
            return VMTools.vmtools_input_event64(evt, action, event, offset) < 0 ? false : result;
        } else {
            return VMTools.vmtools_input_event(evt, action, event, offset) < 0 ? false : result;
        }
    }

    @Override
    public boolean input_keyevent_impl(int keyCode) {
        boolean result = true;
        // Same rule as input_touch: the native key call is chosen by 64-bit support, and a
        // negative result maps to false.
        if (vmosContext.getConfig().isSupport64bit()) {
            return VMTools.vmtools_input_keyevent64(keyCode) < 0 ? false : result;
        } else {
            return VMTools.vmtools_input_keyevent(keyCode) < 0 ? false : result;
        }
    }
}
