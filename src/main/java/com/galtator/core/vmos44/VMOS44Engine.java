/*
 * Prepares and boots a guest Android ROM that sits in a directory tree on the host. checkEnv
 * rejects unsupported hosts, and afterUnpackRom pairs suffixed ROM binaries and libraries with
 * their plain names to match the host graphics and binder variant. startVm builds the socket and
 * power-supply tree and writes init_shell.sh with display and device identity values. It then
 * starts the engine, event and shell workers and initialises VMTools. bootFailed and bootSuccess
 * set the shared engine state and forward the outcome to the listener.
 */
package com.galtator.core.vmos44;

import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.galtator.core.BaseVMOSEngineImpl;
import com.galtator.core.VMOSContext;
import com.galtator.core.VMOSEngine;
import com.galtator.core.utils.CheckPhoneInfoTools;
import com.galtator.core.utils.GeneralUtil;
import com.galtator.core.utils.NativeAudioManagerUtil;
import com.galtator.core.utils.NativeUtil;
import com.galtator.core.utils.SensorUtil;
import com.galtator.core.utils.VMTools;
import com.galtator.core.utils.XposeUtil;

import java.io.File;
import java.io.IOException;

public class VMOS44Engine extends BaseVMOSEngineImpl {

  /**
   * Zero means no failure has been recorded. The first nonzero reason stored here stops later
   * failures from reaching the listener.
   */
  public int bootFailedReason = 0;

  public VMOS44Engine(Context context, int engineType) {
    super(context, engineType);
  }

  /**
   * Free space is tested before the host type, so a device failing both checks reports 1002, not
   * 1003.
   */
  @Override
  public boolean checkEnv() {
    boolean isRedfinger = CheckPhoneInfoTools.CheckRedfinger();
    if (!CheckPhoneInfoTools.checkFreeSpace()) {
      bootFailed(1002);
      return false;
    }
    if (isRedfinger || CheckPhoneInfoTools.checkX86()) {
      bootFailed(1003);
      return false;
    }
    return true;
  }

  /**
   * The variant depends on check_gralloc_version. A value of 2 selects the _10 files on API 29+
   * and the _81 set below it, 1 selects libui51 plus the optional 71 files, and any other value
   * leaves the graphics files untouched.
   */
  @Override
  public boolean afterUnpackRom(String romRootDir) throws IOException {
    int guiver = NativeUtil.check_gralloc_version();
    if (guiver == 2) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        j.a.a.b.b_2.f(new File(romRootDir + "system/bin/initlinker32_10"), new File(romRootDir + "system/bin/initlinker32"));
        j.a.a.b.b_2.f(new File(romRootDir + "system/lib/libui10.so"), new File(romRootDir + "system/lib/libui.so"));
        j.a.a.b.b_2.f(new File(romRootDir + "system/lib/libhostlibui_10.so"), new File(romRootDir + "system/lib/libhostlibui.so"));
      } else {
        j.a.a.b.b_2.f(new File(romRootDir + "system/bin/initlinker32_81"), new File(romRootDir + "system/bin/initlinker32"));

        // Only the 71 files are tested with exists(); the _10, _81 and libui51 sources are handed
        // to j.a.a.b.b_2.f without a check.
        if (new File(romRootDir + "system/lib/libhostlibui71.so").exists()) {
          j.a.a.b.b_2.f(new File(romRootDir + "system/lib/libhostlibui71.so"), new File(romRootDir + "system/lib/libhostlibui.so"));
        }
        if (new File(romRootDir + "system/lib/libui71.so").exists()) {
          j.a.a.b.b_2.f(new File(romRootDir + "system/lib/libui71.so"), new File(romRootDir + "system/lib/libui.so"));
        }
      }
    } else if (guiver == 1) {
      j.a.a.b.b_2.f(new File(romRootDir + "system/lib/libui51.so"), new File(romRootDir + "system/lib/libui.so"));

      if (new File(romRootDir + "system/lib/libhostlibui71.so").exists()) {
        j.a.a.b.b_2.f(new File(romRootDir + "system/lib/libhostlibui71.so"), new File(romRootDir + "system/lib/libhostlibui.so"));
      }
      if (new File(romRootDir + "system/bin/initlinker32_71").exists()) {
        j.a.a.b.b_2.f(new File(romRootDir + "system/bin/initlinker32_71"), new File(romRootDir + "system/bin/initlinker32"));
      }
    }
    // This branch runs when 64-bit is unsupported, getBdVer returns 7 and a _b32 library exists.
    // The plain libbinder and servicemanager are first passed as sources paired with _b64 names,
    // and only then are the _b32 files paired with those plain names, so the order of the four
    // calls matters.
    if (!vmosContext.getConfig().isSupport64bit() && NativeUtil.getBdVer() == 7) {
      if (new File(romRootDir + "system/lib/libbinder_b32.so").exists()) {
        j.a.a.b.b_2.f(new File(romRootDir + "system/lib/libbinder.so"), new File(romRootDir + "system/lib/libbinder_b64.so"));
        j.a.a.b.b_2.f(new File(romRootDir + "system/bin/servicemanager"), new File(romRootDir + "system/bin/servicemanager_b64"));

        j.a.a.b.b_2.f(new File(romRootDir + "system/lib/libbinder_b32.so"), new File(romRootDir + "system/lib/libbinder.so"));
        j.a.a.b.b_2.f(new File(romRootDir + "system/bin/servicemanager_b32"), new File(romRootDir + "system/bin/servicemanager"));
      }
    } else {
      if (new File(romRootDir + "system/lib/libbinder_b64.so").exists()) {
        j.a.a.b.b_2.f(new File(romRootDir + "system/lib/libbinder_b64.so"), new File(romRootDir + "system/lib/libbinder.so"));
        j.a.a.b.b_2.f(new File(romRootDir + "system/bin/servicemanager_b64"), new File(romRootDir + "system/bin/servicemanager"));
      }
    }
    // Permissions are opened on the whole tree before fixLink runs and before the optional patch
    // script.
    NativeUtil.nativeRunConmand("chmod -R 777 "
        + romRootDir);
    NativeUtil.fixLink(romRootDir + "%s");
    // vmos_patch.sh is optional; deRootfs receives it only when it exists at the ROM root.
    if (new File(romRootDir + "vmos_patch.sh").exists()) {
      NativeUtil.deRootfs(romRootDir + "vmos_patch.sh");
    }

    return true;
  }

  @Override
  public VMOSContext getBaseVMOSContext() {
    // Each call returns a new VMOSContextImpl instance.
    return new VMOSContextImpl();
  }

  @Override
  public void startVm() {
    try {
      // One IOException handler covers the whole start sequence. A failure before the threads
      // launch skips everything after it and is reported as a boot failure.
      String romRootDir = vmosContext.config.getRomRootDir();
      String appDataDir = vmosContext.config.getAppDataDir();
      XposeUtil.handleXposeSuport(romRootDir);
      generateVMOSBuildProp(romRootDir, vmosContext.vmName, vmosContext.deviceInfo,
          vmosContext.config);
      // IOException from each of these two calls is swallowed on its own, so boot continues past
      // them. The j.a.a.b.b_2.j calls after them are not wrapped, and an IOException there jumps
      // to the outer handler.
      try {
        j.a.a.b.b_2.n(new File(appDataDir + "osimg/socket"));
      } catch (IOException e) {
      }
      try {
        j.a.a.b.b_2.n(new File(appDataDir + "osimg/socket/" + vmosContext.vmName));
      } catch (IOException e) {
      }
      j.a.a.b.b_2.j(new File(appDataDir + "osimg/socket/" + vmosContext.vmName + "/start"));
      j.a.a.b.b_2.j(
          new File(appDataDir + "osimg/socket/" + vmosContext.vmName + "/zygote"));
      j.a.a.b.b_2.j(new File(
          appDataDir + "osimg/socket/" + vmosContext.vmName + "/rfopengles22501"));
      j.a.a.b.b_2.j(
          new File(appDataDir + "osimg/socket/" + vmosContext.vmName + "/rfserver"));
      j.a.a.b.b_2.j(
          new File(appDataDir + "osimg/socket/" + vmosContext.vmName + "/rftouch22801"));
      j.a.a.b.b_2.j(
          new File(appDataDir + "osimg/socket/" + vmosContext.vmName + "/rfaudio"));
      j.a.a.b.b_2.j(new File(romRootDir + "dev/socket/bcs"));
      j.a.a.b.b_2.j(new File(romRootDir + "dev/socket/bis"));
      j.a.a.b.b_2.j(new File(romRootDir + "dev/socket/bhs"));
      // The battery level is read once here and written into the capacity file by the script
      // below; this method does not refresh it.
      int mIconvee = SensorUtil.getBatteryLevel(mCtx);

      // Any Exception from building or running the script is printed and swallowed, so the boot
      // continues even if the script fails.
      try {
      // Only the VM name goes through shellQuote; romRootDir and appDataDir are inserted as they
      // are.
      String quotedVmName = shellQuote(vmosContext.vmName);
      // The whole script is one newline-separated string run by a single nativeRunConmand call. It
      // recreates the dev entries, builds the vmhal power_supply tree, moves the old logcat aside
      // and then links sockets and storage, in that order.
      String cmd = "";
      cmd += "mkdir -p " + romRootDir + "dev/socket\n";
      cmd += "mkdir -p " + romRootDir + "dev/myproc\n";
      cmd += "chmod -R 777 " + romRootDir + "dev\n";
      cmd += "rm -rf " + romRootDir + "dev/__properties__\n";
      cmd += "rm -rf " + romRootDir + "dev/socket/*\n";
      cmd += "rm -rf " + romRootDir + "dev/__kmsg__\n";
      cmd += "rm -rf " + romRootDir + "dev/myproc/*\n";
      cmd += "rm -rf " + romRootDir + "data/myproc/*\n";
      cmd += "rm -rf " + romRootDir + "proc/map*\n";
      cmd += "mkdir -p " + romRootDir + "data/myproc\n";
      cmd += "mkdir -p " + appDataDir + "osimg/socket/" + quotedVmName + "/vmhal\n";
      cmd += "mkdir -p "
          + appDataDir
          + "osimg/socket/"
          + quotedVmName
          + "/vmhal/power_supply\n";
      cmd += "mkdir -p "
          + appDataDir
          + "osimg/socket/"
          + quotedVmName
          + "/vmhal/power_supply/battery\n";
      cmd += "mkdir -p "
          + appDataDir
          + "osimg/socket/"
          + quotedVmName
          + "/vmhal/power_supply/dc\n";
      cmd += "mkdir -p "
          + appDataDir
          + "osimg/socket/"
          + quotedVmName
          + "/vmhal/power_supply/usb\n";
      cmd += "touch "
          + appDataDir
          + "osimg/socket/"
          + quotedVmName
          + "/vmhal/power_supply/battery/capacity\n";
      cmd += "touch "
          + appDataDir
          + "osimg/socket/"
          + quotedVmName
          + "/vmhal/power_supply/battery/temp\n";
      cmd += "touch "
          + appDataDir
          + "osimg/socket/"
          + quotedVmName
          + "/vmhal/power_supply/battery/voltage_now\n";
      // The integer level is written as text, so a level of 85 gives "echo 85 >
      // .../battery/capacity". The status file is not written by this script but after the workers
      // start.
      cmd += "echo "
          + mIconvee
          + " > "
          + appDataDir
          + "osimg/socket/"
          + quotedVmName
          + "/vmhal/power_supply/battery/capacity\n";
      cmd += "touch "
          + appDataDir
          + "osimg/socket/"
          + quotedVmName
          + "/vmhal/power_supply/battery/type\n";
      cmd += "touch "
          + appDataDir
          + "osimg/socket/"
          + quotedVmName
          + "/vmhal/power_supply/battery/status\n";
      cmd += "echo \"Battery\" > "
          + appDataDir
          + "osimg/socket/"
          + quotedVmName
          + "/vmhal/power_supply/battery/type\n";
      cmd += "touch "
          + appDataDir
          + "osimg/socket/"
          + quotedVmName
          + "/vmhal/power_supply/dc/type\n";
      cmd += "touch "
          + appDataDir
          + "osimg/socket/"
          + quotedVmName
          + "/vmhal/power_supply/dc/online\n";
      cmd += "echo \"Mains\" > "
          + appDataDir
          + "osimg/socket/"
          + quotedVmName
          + "/vmhal/power_supply/dc/type\n";
      cmd += "touch "
          + appDataDir
          + "osimg/socket/"
          + quotedVmName
          + "/vmhal/power_supply/usb/type\n";
      cmd += "touch "
          + appDataDir
          + "osimg/socket/"
          + quotedVmName
          + "/vmhal/power_supply/usb/online\n";
      cmd += "mkdir -p "
          + appDataDir
          + "osimg/socket/"
          + quotedVmName
          + "/log\n";
      // A previous __my_logcat__ is renamed to .bak, and mv replaces an older .bak of the same
      // name.
      cmd += "mv "
          + appDataDir
          + "osimg/socket/"
          + quotedVmName
          + "/log/__my_logcat__ "
          + appDataDir
          + "osimg/socket/"
          + quotedVmName
          + "/log/__my_logcat__.bak\n";
      cmd += "ln -s "
          + appDataDir
          + "osimg/socket/"
          + quotedVmName
          + "/ "
          + romRootDir
          + "dev/socket/socket\n";
      cmd += "ln -s "
          + appDataDir
          + "osimg/socket/ex_engine "
          + romRootDir
          + "dev/socket/socket/ex_engine\n";
      // The old storage/self/primary is removed and relinked to the ROM's storage/emulated/0, with
      // both ends given as host paths under romRootDir.
      cmd += "rm "
          + romRootDir
          + "storage/self/primary\n";
      cmd += "ln -s "
          + romRootDir
          + "storage/emulated/0 "
          + romRootDir
          + "storage/self/primary\n";
        // Apps targeting API 29 and running on API 29+ cannot execute files from writable app
        // data. The initlinker binaries are therefore relinked to the app's native library
        // directory, and initlinker64 is relinked only when the config supports 64-bit.
        if (mCtx.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          String libDir = mCtx.getApplicationInfo().nativeLibraryDir;
          cmd += "rm -rf " + romRootDir + "system/bin/initlinker32\n";
          cmd += "ln -s " + libDir + "/libinitlinker32.so "
              + romRootDir + "system/bin/initlinker32\n";
          if (vmosContext.getConfig().isSupport64bit()) {
            cmd += "rm -rf " + romRootDir + "system/bin/initlinker64\n";
            cmd += "ln -s " + libDir + "/libinitlinker64.so "
                + romRootDir + "system/bin/initlinker64\n";
          }
        }
      NativeUtil.nativeRunConmand(cmd);
      } catch ( Exception e ) {
        e.printStackTrace();
      }
      // Skipped whenever the ROM path contains "com.galtator.pro".
      if (!romRootDir.contains("com.galtator.pro")) {
        NativeUtil.rpllk(romRootDir + "/system/bin/initlinker32",
            appDataDir + "/vmb/libprelinker32.so");
        NativeUtil.rpllk(romRootDir
            + "/system/bin/initlinker64", appDataDir + "/vmb/libprelinker64.so");
      }
      // Each of the four host properties defaults to an empty string when unset, before being
      // passed to getgrallockeys.
      String glkeys = NativeUtil.getgrallockeys(GeneralUtil.getSystemProperty("ro.hardware", ""),
          GeneralUtil.getSystemProperty("ro.product.board", ""),
          GeneralUtil.getSystemProperty("ro.board.platform", ""),
          GeneralUtil.getSystemProperty("ro.arch", ""));
      int guiver = NativeUtil.check_gralloc_version();
      String imei = vmosContext.getDeviceInfo().getImei();
      String macadds = vmosContext.getDeviceInfo().getMac();
      String serailno = vmosContext.getDeviceInfo().getSerialno();
      int width = vmosContext.getConfig().getWidth();
      int height = vmosContext.getConfig().getHeight();
      int brightness = vmosContext.getConfig().getDpi();
      // The brand is compared in lower case, so "HONOR" or "Huawei" gives 1 and any other brand
      // gives 0.
      int isHuaWei;
      String brand = Build.BRAND;
      if (brand.toLowerCase().equals("huawei") || brand.toLowerCase().equals("honor")) {
        isHuaWei = 1;
      } else {
        isHuaWei = 0;
      }
      // One command line is built: init path, width, height, the getDpi value held in brightness,
      // a flag, MAC, serial, gralloc keys, gralloc version and IMEI. On API 28+ the flag is fixed
      // at 0; below that it is isHuaWei, e.g. "<root>init 1080 1920 320 1 <mac> <serial> <keys> 2
      // <imei>".
      String EGL_INJECT_LIB = "";
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        EGL_INJECT_LIB =
            romRootDir + "init "
            + width
            + " " + height + " " + brightness + " 0 " + macadds + " " + serailno + " "
            + glkeys + " " + guiver + " " + imei + "\n";
      } else {
        EGL_INJECT_LIB =
            romRootDir + "init "
            + width
            + " " + height + " " + brightness + " "
            + isHuaWei + " " + macadds + " " + serailno + " " + glkeys + " " + guiver + " " + imei
            + "\n";
      }
      // The same string is saved as an executable init_shell.sh at the ROM root and is also passed
      // to startShProc further down.
      File initshsh = new File(romRootDir, "init_shell.sh");
      j.a.a.b.b_2.C(initshsh, EGL_INJECT_LIB, "UTF-8");
      initshsh.setExecutable(true);
      // Zygote handling and the HWService thread start only below API 28 on Huawei or Honor hosts,
      // where startzygote always gets true. The service data directory is the per-VM socket
      // directory with a trailing slash.
      if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        if (isHuaWei != 0) {
          NativeUtil.startzygote(isHuaWei == 1);
          NativeUtil.zygote_mgr();
          HWServiceHelper.startHWService(mCtx,
              vmosContext.getConfig()
                  .getAppDataDir()
                  + "osimg/socket/"
                  + getVMOSContext().vmName
                  + "/",
              vmosContext.getConfig().getRomRootDir());
        }
      }
      // Start order is engine thread, native audio manager, event thread, shell process, then
      // VMTools init with the configured width and height.
      EngineRunnable engineRunnable = new EngineRunnable(this);
      new Thread(engineRunnable).start();
      NativeAudioManagerUtil.getInstance().initNativeAudioManager(mCtx, listener);
      new EventThread(this).start();
      startShProc(EGL_INJECT_LIB);
      VMTools.vmtools_init(vmosContext.getConfig().getWidth(),
          vmosContext.getConfig().getHeight(), 22501, 4);
      VMTools.setVMOSEventListener(listener);
      // If mResetWindowBeforeInit is already set, the stored surface, size and rotation are
      // applied now through vmtools_resetup_window.
      mWindowHasInited = true;

      if (mResetWindowBeforeInit) {
        VMTools.vmtools_resetup_window(mResetSurface, 0, 0, mResetWidth, mResetHeight, mResetRot);
      }
      // "Full" is written to the battery status file only after the workers have started.
      j.a.a.b.b_2.C(new File(new File(appDataDir, "osimg/socket/" + vmosContext.vmName
          + "/vmhal/power_supply/battery"), "status"), "Full\n", "UTF-8");
    } catch (IOException e) {
      // Reason 0 leaves bootFailedReason at 0, so a later failure still reaches the listener.
      e.printStackTrace();
      bootFailed(0, e);
    }
  }

  /**
   * Reports a failure code with no throwable attached.
   */
  private void bootFailed(int reason) {
    bootFailed(reason, null);
  }

  /**
   * Wraps the text in single quotes and turns each ' into '\'', which closes the quote, adds an
   * escaped quote and reopens it. For example, vm'1 becomes 'vm'\''1'.
   */
  private static String shellQuote(String s) {
    return "'" + s.replace("'", "'\\''") + "'";
  }

  @Override
  public void bootFailed(int reason, @Nullable Throwable throwable) {
    setState(VMOSEngine.EngineState.OFF);
    if (bootFailedReason != 0) {
      return;
    }
    bootFailedReason = reason;
    if (listener != null) {
      listener.onBootFailed(bootFailedReason, throwable);
    }
  }

  @Override
  public synchronized void bootSuccess(boolean isQemu) {
    setState(VMOSEngine.EngineState.ON);
    if (listener != null) {
      listener.onBootSuccess(isQemu);
    }
  }

  @Override
  public boolean input_keyevent_impl(int keyCode) {
    // A negative native result maps to false, and zero or above maps to true.
    return VMTools.vmtools_input_keyevent(keyCode) >= 0;
  }

  @Override
  public boolean input_touch(int eventAction, int eventTime, MotionEvent event,
      float x) {
    // Same mapping as the key path: a negative native result means the event was not delivered.
    return VMTools.vmtools_input_event(eventAction, eventTime, event, x) >= 0;
  }

  @Override
  public void forceFlushFramebufferSurface() {
    NativeUtil.forceFlushFramebuffer();
  }

  /**
   * Passes the flag z unchanged to the base-class constructor.
   */
  public VMOS44Engine(Context context, int engineType, boolean z) {
    super(context, engineType, z);
  }
}
