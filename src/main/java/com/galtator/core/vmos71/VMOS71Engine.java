/*
 * Prepares an unpacked guest ROM for the host device and boots it. afterUnpackRom applies
 * host-specific variants of the linker, UI and binder files, chosen by
 * NativeUtil.check_gralloc_version, the SDK level, the brand and 32/64-bit support, and then opens
 * permissions, fixes links and runs an optional patch script. checkEnv screens the host before
 * booting. startVm rebuilds the socket and vmhal folders, writes init_shell.sh, starts the boot
 * runnable and the worker thread, checks the ROM through checkStatus, and then launches the shell
 * and VMTools. Failures pass through bootFailed, and input goes to the 64-bit or 32-bit VMTools
 * call according to the environment flag.
 */
package com.galtator.core.vmos71;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.galtator.core.BaseVMOSEngineImpl;
import com.galtator.core.VMOSContext;
import com.galtator.core.VMOSEngine;
import com.galtator.core.utils.CameraManagerUtil;
import com.galtator.core.utils.CheckPhoneInfoTools;
import com.galtator.core.utils.GeneralUtil;
import com.galtator.core.utils.LogUtil;
import com.galtator.core.utils.NativeAudioManagerUtil;
import com.galtator.core.utils.NativeUtil;
import com.galtator.core.utils.SensorUtil;
import com.galtator.core.utils.VMTools;

import j.a.a.b.b_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Keeps the first recorded boot failure reason and the window-init flag, which startVm sets and
 * the base class reads.
 */
public class VMOS71Engine extends BaseVMOSEngineImpl {

    public static final boolean STATISTICS_TIME = false;
    public long startCopyRomTime;
    public long startTime;
    public long startUnzipRomTime;
    public long startPreparingStart = 0;
    public Boolean DEBUG = Boolean.FALSE;
    public String TAG = VMOS71Engine.class.getName();

    public VMOS71Engine(Context context, int vmpId) {
        super(context, vmpId);
    }

    public VMOS71Engine(Context context, int vmpId, boolean createFolder) {
        super(context, vmpId, createFolder);
    }

    /**
     * Runtime.exec(String) splits the command on whitespace and runs it with no shell, so
     * wildcards and redirection are not expanded here. Any exception is printed and swallowed, so
     * one failed step never stops the caller.
     */
    private void exec(String cmd, int fuck) {
        try {
            waitAndDestroy(Runtime.getRuntime().exec(cmd));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void execSh(String script, int fuck) {
        try {
            waitAndDestroy(Runtime.getRuntime().exec(new String[]{"sh", "-c", script}));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blocks until the process exits and then destroys it in finally, even if waitFor is
     * interrupted. The InterruptedException reaches exec or execSh, which catch it.
     */
    private static void waitAndDestroy(Process p) throws InterruptedException {
        try {
            p.waitFor();
        } finally {
            p.destroy();
        }
    }

    /**
     * Called with the ROM root (ending in a separator, since names are appended directly). It
     * returns true on every normal exit, and failures surface as exceptions.
     */
    @Override
    public boolean afterUnpackRom(String rootpath) throws IOException {
        // The branch depends only on this value: 2 and 1 each select a set of files, and any other
        // value goes straight to the binder step.
        int nret = NativeUtil.check_gralloc_version();
        int api_level = Build.VERSION.SDK_INT;
        LogUtil.e("needExtendArm"
                + " afterUnpackRom nret " + nret
                + ",sdk:" + api_level
                + ",32:" + vmosContext.getEnvInfo().isSupport32bit()
                + " 64:" + vmosContext.getEnvInfo().isSupport64bit());
        // For nret 2, hosts on Q or later use the _10 files, and older hosts use the _81
        // initlinkers with the 71 UI libraries.
        if (nret == 2) {
            if (api_level >= Build.VERSION_CODES.Q) {
                String s = Build.BRAND;
                // The brand is lowercased before comparing, so "HUAWEI" and "Honor" both match.
                boolean isHW =(s.toLowerCase().equals("huawei") || s.toLowerCase().equals("honor"));
                if (isHW) {
                    // This only happens on Huawei or Honor hosts without 64-bit support, where the
                    // init, adbd and sh _10 variants go through b_2.f.
                    if (!vmosContext.getEnvInfo().isSupport64bit()) { // 并且不支持64的情况下。
                        b_2.f(new File(rootpath + "init_10"), new File(rootpath + "init"));
                        b_2.f(new File(rootpath + "sbin/adbd_10"), new File(rootpath + "sbin/adbd"));
                        b_2.f(new File(rootpath + "system/bin/sh_10"), new File(rootpath + "system/bin/sh"));
                        // Only daemonsu is checked for existence first. An exception from the
                        // other calls leaves afterUnpackRom.
                        File daemonsuFile = new File(rootpath + "system/xbin/daemonsu_10");
                        if (daemonsuFile.exists()) {
                            b_2.f(daemonsuFile, new File(rootpath + "system/xbin/daemonsu"));
                        }
                    }
                }
                if (vmosContext.getEnvInfo().isSupport32bit()) {
                    LogUtil.e("needExtendArm copy initlinker32_10 ");
                    // An exception from the initlinker32 call is logged here, so the two libui
                    // calls after it still run.
                    try {
                        b_2.f(new File(rootpath + "system/bin/initlinker32_10"), new File(rootpath + "system/bin/initlinker32"));
                    } catch (Exception e) {
                        LogUtil.e("needExtendArm copy initlinker32_10 e:" + e.getMessage());
                    }
                    b_2.f(new File(rootpath + "system/lib/libui10.so"), new File(rootpath + "system/lib/libui.so"));
                    b_2.f(new File(rootpath + "system/lib/libhostlibui_10.so"), new File(rootpath + "system/lib/libhostlibui.so"));
                }
                if (vmosContext.getEnvInfo().isSupport64bit()) {
                    try {
                        b_2.f(new File(rootpath + "system/bin/initlinker64_10"), new File(rootpath + "system/bin/initlinker64"));
                    } catch (Exception e) {
                        LogUtil.e("needExtendArm copy initlinker64_10 e:" + e.getMessage());
                    }
                    b_2.f(new File(rootpath + "system/lib64/libui10.so"), new File(rootpath + "system/lib64/libui.so"));
                    b_2.f(new File(rootpath + "system/lib64/libhostlibui_10.so"), new File(rootpath + "system/lib64/libhostlibui.so"));
                }

            } else {
                if (vmosContext.getEnvInfo().isSupport32bit()) {
                    b_2.f(new File(rootpath + "system/bin/initlinker32_81"), new File(rootpath + "system/bin/initlinker32"));
                }
                if (vmosContext.getEnvInfo().isSupport64bit()) {
                    b_2.f(new File(rootpath + "system/bin/initlinker64_81"), new File(rootpath + "system/bin/initlinker64"));
                }
                // A FileNotFoundException here is printed and skips the rest of the block, but the
                // binder step below still runs.
                try {
                    if (vmosContext.getEnvInfo().isSupport32bit()) {
                        b_2.f(new File(rootpath + "system/lib/libhostlibui71.so"), new File(rootpath + "system/lib/libhostlibui.so"));
                        b_2.f(new File(rootpath + "system/lib/libui71.so"), new File(rootpath + "system/lib/libui.so"));
                    }
                    if (vmosContext.getEnvInfo().isSupport64bit()) {
                        b_2.f(new File(rootpath + "system/lib64/libhostlibui71.so"), new File(rootpath + "system/lib64/libhostlibui.so"));
                        b_2.f(new File(rootpath + "system/lib64/libui71.so"), new File(rootpath + "system/lib64/libui.so"));
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }

        } else if (nret == 1) {
            if (vmosContext.getEnvInfo().isSupport32bit()) {
                b_2.f(new File(rootpath + "system/lib/libui51.so"), new File(rootpath + "system/lib/libui.so"));
                try {
                    b_2.f(new File(rootpath + "system/lib/libhostlibui71.so"), new File(rootpath + "system/lib/libhostlibui.so"));
                    // On M or lower, the _51 linker is used if it exists; otherwise _71 is used.
                    // For example, SDK 23 with initlinker32_51 present takes _51, and SDK 24
                    // always takes _71.
                    if (api_level <= Build.VERSION_CODES.M && new File(rootpath + "system/bin/initlinker32_51").exists()) {
                        b_2.f(new File(rootpath + "system/bin/initlinker32_51"), new File(rootpath + "system/bin/initlinker32"));
                    } else{
                        b_2.f(new File(rootpath + "system/bin/initlinker32_71"), new File(rootpath + "system/bin/initlinker32"));
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
            if (vmosContext.getEnvInfo().isSupport64bit()) {
                b_2.f(new File(rootpath + "system/lib64/libui51.so"), new File(rootpath + "system/lib64/libui.so"));
                try {
                    b_2.f(new File(rootpath + "system/lib64/libhostlibui71.so"), new File(rootpath + "system/lib64/libhostlibui.so"));
                    b_2.f(new File(rootpath + "system/bin/initlinker64_71"), new File(rootpath + "system/bin/initlinker64"));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        // On a host without 64-bit support where getBdVer is 7, the three calls pairing the plain
        // names with _b64 names run before the three pairing the _b32 names with the plain names.
        // Otherwise the _b64 set is applied to the plain names whenever libbinder_b64.so exists.
        // If neither case holds, this step does nothing.
        if (!vmosContext.getEnvInfo().isSupport64bit() && NativeUtil.getBdVer() == 7) { //有32的时候，判断b32跟b64.
            //64
            b_2.f(new File(rootpath + "system/lib/libbinder.so"), new File(rootpath + "system/lib/libbinder_b64.so"));
            b_2.f(new File(rootpath + "system/bin/servicemanager"), new File(rootpath + "system/bin/servicemanager_b64"));
            b_2.f(new File(rootpath + "sbin/healthd"), new File(rootpath + "sbin/healthd_b64"));
            //32
            b_2.f(new File(rootpath + "system/lib/libbinder_b32.so"), new File(rootpath + "system/lib/libbinder.so"));
            b_2.f(new File(rootpath + "system/bin/servicemanager_b32"), new File(rootpath + "system/bin/servicemanager"));
            b_2.f(new File(rootpath + "sbin/healthd_b32"), new File(rootpath + "sbin/healthd"));

        } else if (new File(rootpath + "system/lib/libbinder_b64.so").exists()) { //纯64.
            b_2.f(new File(rootpath + "system/lib/libbinder_b64.so"), new File(rootpath + "system/lib/libbinder.so"));
            b_2.f(new File(rootpath + "system/bin/servicemanager_b64"), new File(rootpath + "system/bin/servicemanager"));
            b_2.f(new File(rootpath + "sbin/healthd_b64"), new File(rootpath + "sbin/healthd"));
        }
        // This runs after every file step above, so the variants placed there also get mode 777.
        NativeUtil.nativeRunConmand("chmod -R 777 " + rootpath);

        /**
         * 修复虚拟机中的软链接.
         */
        NativeUtil.fixLink(rootpath + "%s");

        // The patch script is optional and is handed to NativeUtil.deRootfs only when it exists.
        if (new File(rootpath + "vmos_patch.sh").exists()) {
            NativeUtil.deRootfs(rootpath + "vmos_patch.sh");
        }
        return true;
    }

    /**
     * Returns false after reporting reason 1002 or 1003 through bootFailed. Both checks run before
     * either result is tested.
     */
    @Override
    public boolean checkEnv() {
        boolean checkResult1 = CheckPhoneInfoTools.CheckRedfinger();
        boolean checkResult2 = CheckPhoneInfoTools.checkFreeSpace();

        // Free space is tested first, so a host that fails both tests reports 1002, not 1003.
        // Since bootFailed keeps only the first nonzero reason, that choice sticks.
        if (!checkResult2) {
            bootFailed(1002);
            return false;
        }

        if (checkResult1
                || CheckPhoneInfoTools.checkX86()) {
            bootFailed(1003);
            return false;
        }

        return true;
    }

    // 将 checkEnvBeforeRunVM 返回的各个位转换为错误信息
    public String checkStatus(int checkResult) {
        // Each set bit adds one line. Bits 1, 32 and 64 are always reported, bits 2 and 256 only
        // on hosts with 32-bit support, and bits 4, 8, 16 and 128 only on hosts with 64-bit
        // support. For example, 9 on a 32-bit-only host yields just "guestOSInfo not exist\n",
        // because bit 8 is ignored there. An empty result means nothing was flagged.
        String checkMsg = "";

        if ((checkResult & 1) != 0) {
            checkMsg += "guestOSInfo not exist\n";
        }

        if (vmosContext.getEnvInfo().isSupport32bit()) {
            if ((checkResult & 2) != 0) {
                checkMsg += "initlinker32 not exist\n";
            }
        }

        if (vmosContext.getEnvInfo().isSupport64bit()) {

            if ((checkResult & 4) != 0) {
                checkMsg += "initlinker64 not exist\n";
            }
        }

        if (vmosContext.getEnvInfo().isSupport64bit()) {
            if ((checkResult & 8) != 0) {
                checkMsg += "libui.so not exist\n";
            }
        }

        if (vmosContext.getEnvInfo().isSupport64bit()) {
            if ((checkResult & 16) != 0) {
                checkMsg += "libhostlibui.so not exist\n";
            }
        }

        if ((checkResult & 32) != 0) {
            checkMsg += "/system/bin/sh mode error\n";
        }

        if ((checkResult & 64) != 0) {
            checkMsg += "libprelinker64.so not exist\n";
        }

        if (vmosContext.getEnvInfo().isSupport64bit()) {

            if ((checkResult & 128) != 0) {
                checkMsg += "initlinker64 interpreter error\n";
            }
        }

        if (vmosContext.getEnvInfo().isSupport32bit()) {
            if ((checkResult & 256) != 0) {
                checkMsg += "initlinker32 interpreter error\n";
            }
        }

        return checkMsg;

    }

    /**
     * Expects afterUnpackRom to have prepared the ROM root. It runs the whole setup and boot on
     * the calling thread until the boot runnable and worker thread are started.
     */
    @Override
    public void startVm() {
        // This is the app data directory that holds osimg/socket/<vmId>, the per-VM folder shared
        // with the guest.
        String out_init_dir2 = vmosContext.pathConfig.getAppDataDir();
        try {
            String extDir = vmosContext.pathConfig.getRomRootDir();
            generateVMOSBuildProp(extDir, vmosContext.vmId, vmosContext.brandInfo, vmosContext.pathConfig);
            // IOExceptions from these two b_2.n calls are ignored, so setup goes on to the paths
            // below.
            try {
                b_2.n(new File(out_init_dir2 + "osimg/socket"));
            } catch (IOException e) {
            }
            try {
                b_2.n(new File(out_init_dir2 + "osimg/socket/" + vmosContext.vmId));
            } catch (IOException e) {
            }

            b_2.j(new File(out_init_dir2 + "osimg/socket/" + vmosContext.vmId + "/start"));
            b_2.j(new File(out_init_dir2 + "osimg/socket/" + vmosContext.vmId + "/zygote"));
            b_2.j(new File(out_init_dir2 + "osimg/socket/" + vmosContext.vmId + "/zygote64"));
            b_2.j(new File(out_init_dir2 + "osimg/socket/" + vmosContext.vmId + "/zygote32"));
            b_2.j(new File(out_init_dir2 + "osimg/socket/" + vmosContext.vmId + "/zygote_mgr"));
            b_2.j(new File(out_init_dir2 + "osimg/socket/" + vmosContext.vmId + "/rfopengles22501"));
            b_2.j(new File(out_init_dir2 + "osimg/socket/" + vmosContext.vmId + "/rfserver"));
            b_2.j(new File(out_init_dir2 + "osimg/socket/" + vmosContext.vmId + "/rftouch22801"));
            b_2.j(new File(out_init_dir2 + "osimg/socket/" + vmosContext.vmId + "/rfaudio"));

            b_2.j(new File(extDir + "dev/socket/bcs"));
            b_2.j(new File(extDir + "dev/socket/bis"));
            b_2.j(new File(extDir + "dev/socket/bhs"));

            // The level is read once here, and the shell step below writes it into
            // battery/capacity.
            int batteryPct = SensorUtil.getBatteryLevel(mCtx);

            // These commands run strictly in order. dev/myproc is removed and recreated, and
            // dev/socket is emptied before the links below are made inside it.
            try {
                exec("mkdir -p " + extDir + "dev/socket", 1);
                exec("mkdir -p " + extDir + "dev/myproc", 2);
                exec("chmod -R 777 " + extDir + "dev", 3);
                exec("rm -rf " + extDir + "dev/__properties__", 4);
                // This needs execSh because of the glob. With plain exec, rm would get a literal
                // "*".
                execSh("rm -rf " + extDir + "dev/socket/*", 5);
                exec("rm -rf " + extDir + "dev/__kmsg__", 6);
                exec("rm -rf " + extDir + "dev/myproc", 7);
                exec("rm -rf " + extDir + "data/myproc", 8);
                exec("mkdir -p " + extDir + "dev/myproc", 9);
                exec("mkdir -p " + extDir + "data/myproc", 10);
                execSh("rm -rf " + extDir + "proc/map*", 11);
                exec("mkdir -p " + extDir + "data/myproc", 12);
                exec("mkdir -p " + out_init_dir2 + "osimg/socket/" + vmosContext.vmId + "/vmhal", 13);
                exec("mkdir -p " + out_init_dir2 + "osimg/socket/" + vmosContext.vmId + "/vmhal/power_supply", 14);
                exec("mkdir -p " + out_init_dir2 + "osimg/socket/" + vmosContext.vmId + "/vmhal/power_supply/battery", 15);
                exec("mkdir -p " + out_init_dir2 + "osimg/socket/" + vmosContext.vmId + "/vmhal/power_supply/dc", 16);
                exec("mkdir -p " + out_init_dir2 + "osimg/socket/" + vmosContext.vmId + "/vmhal/power_supply/usb", 17);

                exec("touch " + out_init_dir2 + "osimg/socket/" + vmosContext.vmId + "/vmhal/power_supply/battery/capacity", 18);
                exec("touch " + out_init_dir2 + "osimg/socket/" + vmosContext.vmId + "/vmhal/power_supply/battery/temp", 19);
                exec("touch " + out_init_dir2 + "osimg/socket/" + vmosContext.vmId + "/vmhal/power_supply/battery/voltage_now", 20);
                // The redirection needs the shell. For example, a level of 57 makes capacity
                // contain "57".
                execSh("echo " + batteryPct + " > " + out_init_dir2 + "osimg/socket/" + vmosContext.vmId + "/vmhal/power_supply/battery/capacity", 21);
                exec("touch " + out_init_dir2 + "osimg/socket/" + vmosContext.vmId + "/vmhal/power_supply/battery/type", 22);
                exec("touch " + out_init_dir2 + "osimg/socket/" + vmosContext.vmId + "/vmhal/power_supply/battery/status", 23);
                execSh("echo \"Battery\" > " + out_init_dir2 + "osimg/socket/" + vmosContext.vmId + "/vmhal/power_supply/battery/type", 24);

                exec("touch " + out_init_dir2 + "osimg/socket/" + vmosContext.vmId + "/vmhal/power_supply/dc/type", 25);
                exec("touch " + out_init_dir2 + "osimg/socket/" + vmosContext.vmId + "/vmhal/power_supply/dc/online", 26);
                execSh("echo \"Mains\" > " + out_init_dir2 + "osimg/socket/" + vmosContext.vmId + "/vmhal/power_supply/dc/type", 27);

                exec("touch " + out_init_dir2 + "osimg/socket/" + vmosContext.vmId + "/vmhal/power_supply/usb/type", 28);
                exec("touch " + out_init_dir2 + "osimg/socket/" + vmosContext.vmId + "/vmhal/power_supply/usb/online", 29);

                exec("mkdir -p " + out_init_dir2 + "osimg/socket/" + vmosContext.vmId + "/log", 30);
                // Renames the previous logcat file to .bak. mv replaces any older .bak.
                exec("mv " + out_init_dir2 + "osimg/socket/" + vmosContext.vmId + "/log/__my_logcat__ " + out_init_dir2 + "osimg/socket/" + vmosContext.vmId
                        + "/log/__my_logcat__.bak", 31);

                exec("ln -s " + out_init_dir2 + "osimg/socket/" + vmosContext.vmId + "/ " + extDir + "dev/socket/socket", 32);
                // The link is made through the dev/socket/socket link, so it actually lands in the
                // per-VM folder as ex_engine.
                exec("ln -s " + out_init_dir2 + "osimg/socket/ex_engine " + extDir + "dev/socket/socket/ex_engine", 33);
                exec("rm " + extDir + "storage/self/primary", 34);
                exec("ln -s " + extDir + "storage/emulated/0 " + extDir + "storage/self/primary", 35);

                // Only when both the app's targetSdkVersion and the device are Q or later are the
                // initlinker files replaced with symlinks to the app's bundled libinitlinker
                // libraries. The 64-bit one is replaced only on hosts with 64-bit support.
                if (mCtx.getApplicationInfo().targetSdkVersion >= android.os.Build.VERSION_CODES.Q && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    String nativeLibraryDir = mCtx.getApplicationInfo().nativeLibraryDir;

                    exec("rm -rf " + extDir + "system/bin/initlinker32", 36);
                    NativeUtil.symlink(nativeLibraryDir + "/libinitlinker32.so", extDir + "system/bin/initlinker32");
                    if (this.vmosContext.getEnvInfo().isSupport64bit()) {
                        exec("rm -rf " + extDir + "system/bin/initlinker64", 37);
                        NativeUtil.symlink(nativeLibraryDir + "/libinitlinker64.so", extDir + "system/bin/initlinker64");
                    }
                }

            } catch (Exception e) {
                // Any failure in the shell steps is printed and the boot continues, so a missing
                // folder shows up later as a checkEnvBeforeRunVM bit or a native error.
                e.printStackTrace();
            }
            try {
                // Paths containing "com.galtator.pro" skip rpllk.
                if (!extDir.contains("com.galtator.pro")) {
                    NativeUtil.rpllk(extDir + "system/bin/initlinker32", out_init_dir2 + "vmb/libprelinker32.so");
                    NativeUtil.rpllk(extDir + "system/bin/initlinker64", out_init_dir2 + "vmb/libprelinker64.so");
                }

                // Each property defaults to "" when absent, and the key string becomes a field of
                // the init command.
                String grallockeys = NativeUtil.getgrallockeys(
                        GeneralUtil.getSystemProperty("ro.hardware", ""),
                        GeneralUtil.getSystemProperty("ro.product.board", ""),
                        GeneralUtil.getSystemProperty("ro.board.platform", ""),
                        GeneralUtil.getSystemProperty("ro.arch", ""));

                int grallocVersion = NativeUtil.check_gralloc_version();
                vmosContext.getDeviceInfo().getImei();
                String mac = vmosContext.getDeviceInfo().getMac();
                String serialno = vmosContext.getDeviceInfo().getSerialno();
                int width = vmosContext.getEnvInfo().getWidth();
                int height = vmosContext.getEnvInfo().getHeight();
                int dpi = vmosContext.getEnvInfo().getDpi();

                boolean IsHW = false;
                String s = Build.BRAND;
                if (s.toLowerCase().equals("huawei") || s.toLowerCase().equals("honor")) {
                    IsHW = true;
                }
                String cmd;
                int currentapiVersion = android.os.Build.VERSION.SDK_INT;
                // On API 28 and later, the fourth argument is a fixed 0; below that, it is 1 on
                // Huawei or Honor. For example, a 1080x1920, 480 dpi Honor on API 27 gives
                // "<root>init 1080 1920 480 1 <mac> <serial> <keys> <ver> <root>\n".
                if (currentapiVersion >= 28) {
                    cmd = extDir + "init " + width + " " + height + " " + dpi + " 0 " + mac + " " + serialno + " " + grallockeys + " " + grallocVersion + " " + extDir + "\n";
                } else {
                    cmd = extDir + "init " + width + " " + height + " " + dpi + " " + (IsHW ? 1 : 0) +
                            " " + mac + " " + serialno + " " + grallockeys + " " + grallocVersion + " " + extDir + "\n";


                }
                // The same command is written to init_shell.sh, marked executable, and later
                // passed to startShProc.
                File initshellshfile = new File(extDir, "init_shell.sh");
                b_2.C(initshellshfile, cmd, "UTF-8");
                initshellshfile.setExecutable(true);

                // Only Huawei or Honor hosts below API 28 start zygote, zygote_mgr and
                // HWServiceHelper here, with the 32/64 or 32-only zygote chosen by 64-bit support.
                if (currentapiVersion < 28 && IsHW) {
                    if (this.vmosContext.getEnvInfo().isSupport64bit()) {
                        NativeUtil.startzygote_32_64(IsHW);
                    } else {
                        NativeUtil.startzygote71_32(IsHW);
                    }
                    NativeUtil.zygote_mgr();
                    HWServiceHelper.startHWService(mCtx,
                            this.vmosContext.getEnvInfo().getAppDataDir() + "osimg/socket/" + getVMOSContext().vmId + "/",
                            this.vmosContext.getEnvInfo().getRomRootDir(),
                            this.vmosContext.getEnvInfo().isSupport64bit());
                }

                // Both threads start before the environment check, so they are already running if
                // the check throws below.
                VMOS71BootRunnable runnable = new VMOS71BootRunnable(this);
                new Thread(runnable).start();

                /**
                 * Camera impl.
                 */
                CameraManagerUtil.getInstance().setVMOSEventListener(listener);
                /**
                 * AudioManager impl.
                 */
                NativeAudioManagerUtil.getInstance().initNativeAudioManager(mCtx, listener);

                VMOS71WorkerThread vmos71WorkerThread = new VMOS71WorkerThread(this);
                vmos71WorkerThread.start();
                // The result is a bitmask of ROM problems; checkStatus turns it into text.
                int checkResult = NativeUtil.checkEnvBeforeRunVM(vmosContext.pathConfig.getAppDataDir(), vmosContext.vmId);
                String checkMsg = checkStatus(checkResult);

                if (!TextUtils.isEmpty(checkMsg)) {
                    // The Exception is not an IOException, so neither catch below handles it: it
                    // leaves startVm without a bootFailed call.
                    throw sneakyThrow(new Exception(checkMsg));
                }
                // This is only logged when every reported bit was clear, printed in binary.
                Log.e("bootlog", "check return " + Integer.toBinaryString(checkResult));
                startShProc(cmd);

                // This runs after the shell process starts. It uses the environment's width and
                // height, not a later window size.
                VMTools.vmtools_init(vmosContext.getEnvInfo().getWidth(), vmosContext.getEnvInfo().getHeight(), 22501, 0x7);
                VMTools.setVMOSEventListener(listener);
                mWindowHasInited = true;
                // A window reset that came in before initialisation is replayed here with its
                // stored surface, size and rotation.
                if (mResetWindowBeforeInit) {
                    VMTools.vmtools_resetup_window(mResetSurface, 0, 0, mResetWidth, mResetHeight, mResetRot);
                }
                String battery_path = "osimg/socket/" + vmosContext.vmId + "/vmhal/power_supply/battery";
                File battery = new File(out_init_dir2, battery_path);
                // After launch, battery status becomes "Full" and type is written again as
                // "Battery", each ending in a newline.
                b_2.C(new File(battery, "status"), "Full\n", "UTF-8");
                b_2.C(new File(battery, "type"), "Battery\n", "UTF-8");


            } catch (IOException e) {
                e.printStackTrace();
                // Reason 0 never sets bootFailedReason to a nonzero value, so later failures can
                // still record their own reason.
                bootFailed(0, e);
            }
            return;
        } catch (IOException e) {
            // Reached when an IOException comes from generateVMOSBuildProp or the socket-path
            // calls before the inner try.
            e.printStackTrace();
            bootFailed(0, e);
        }
    }

    /**
     * 0 means no reason has been recorded yet. The first nonzero reason passed to bootFailed
     * stays.
     */
    public int bootFailedReason = 0;

    private void bootFailed(int reason) {
        bootFailed(reason, null);
    }

    @Override
    public void bootFailed(int reason, @Nullable Throwable throwable) {
        // The state goes to OFF on every call, before the duplicate check, even when the listener
        // is not notified again. For example, 1002 followed by 1003 notifies only 1002.
        setState(VMOSEngine.EngineState.OFF);
        if (bootFailedReason != 0) return;
        bootFailedReason = reason;

        if (listener != null) {
            listener.onBootFailed(reason, throwable);
        }
    }

    @Override
    public synchronized void bootSuccess(boolean enableRoot) {
        setState(VMOSEngine.EngineState.ON);
        if (listener != null) {
            listener.onBootSuccess(enableRoot);
        }
    }

    @Override
    public boolean input_keyevent_impl(int key) {
        // The 64-bit flag selects the native entry, and any negative return is reported as false.
        if (vmosContext.getEnvInfo().isSupport64bit()) {
            if (VMTools.vmtools_input_keyevent64(key) < 0) {
                return false;
            }
        } else {
            if (VMTools.vmtools_input_keyevent(key) < 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean input_touch(int x, int y, MotionEvent me, float weigh) {
        // The same rule applies to touch: 64-bit hosts use vmtools_input_event64, and a negative
        // result gives false.
        if (vmosContext.getEnvInfo().isSupport64bit()) {
            if (VMTools.vmtools_input_event64(x, y, me, weigh) < 0) {
                return false;
            }
        } else {
            if (VMTools.vmtools_input_event(x, y, me, weigh) < 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void forceFlushFramebufferSurface() {
        // Delegates directly to the native framebuffer flush, with no state check.
        NativeUtil.forceFlushFramebuffer();
    }

    @Override
    public VMOSContext getBaseVMOSContext() {
        // A new context object is returned on each call.
        return new VMOS71ContextImpl();
    }

    // 不声明受检异常，直接将其抛出给调用方
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // At the call site, T is inferred as RuntimeException and the cast is erased, so a checked
        // Exception is thrown without being declared. The return type lets callers write "throw
        // sneakyThrow(...)" even though it never returns.
        throw (T) throwable;
    }
}
