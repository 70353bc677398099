/*
 * Loads the SDK's native libraries and exposes a natively created key store pair and cipher.
 * loadNatives first loads the vfs library, has a VFS object install three support libraries for
 * the library ABI, and then loads the four SDK libraries by name. If any step inside that try
 * fails, copyAndLoad copies the app's native library directory into a private folder, installs the
 * VFS files there and loads all seven libraries by absolute path. initNatives must run afterwards,
 * because it calls native class initializers that need those libraries loaded, and the key stores
 * and cipher are created on first request and cached in static fields.
 */
package com.cylara.acsdk.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.cylara.acsdk.codec.JniCodec;
import com.cylara.acsdk.gles.EglRender;
import com.cylara.acsdk.vfs.VFS;
import com.cylara.utils.AppEnv;
import com.cylara.utils.DirUtils;
import com.cylara.utils.FileHelper;
import com.cylara.utils.Logger;

import java.io.File;
import java.security.KeyStore;

import javax.crypto.Cipher;

public final class JniNative {
  private static String[] getNativeLibNames() {

    return new String[] {
      "acsdk-framework",
      "acsdk-consumer",
      "acsdk-shared",
      "acsplayer",
    };
  }

  public static void loadNatives(Context context, File assetFile) {
    Logger.info("JniNative", "nativeLibraryDir=" + context.getApplicationInfo().nativeLibraryDir);
    Logger.info("JniNative", "CPU_ABI=" + Build.CPU_ABI + "," + Build.VERSION.SDK_INT + "; getLibCpuAbi=" + AppEnv.getLibCpuAbi());

    // This load sits outside the try, so a failure here propagates to the caller instead of
    // triggering the copy fallback.
    System.loadLibrary("vfs");

    try {
      VFS vfs = createVfs(context, assetFile);
      vfs.addFiles(libPaths(AppEnv.getLibCpuAbi()));
      vfs.install();

      for (String lib : getNativeLibNames()) {
        System.loadLibrary(lib);
      }
    } catch (Throwable err) {
      // Any Throwable, including UnsatisfiedLinkError, switches to the copy-based fallback.
      // Exceptions thrown inside copyAndLoad are not caught here.
      Logger.debug("JniNative", err.toString());
      err.printStackTrace();

      copyAndLoad(context, assetFile);
    }
  }

  public static native void nativeInit(String dataPath, String licData);

  public static native void nativeRelease();

  public static native void nativeDeinit();

  public static KeyStore getKeyStore() {
    return getKeyStore(false);
  }

  public static Cipher getCipher() {
    if (sCipher == null) {
      sCipher = nativeCipher();
    }

    return sCipher;
  }

  public static KeyStore getKeyStore(boolean secure) {
    // Both stores are built together whenever either one is missing. They use the same cache
    // directory path and differ only in the boolean argument.
    if (sKeyStore == null || sKeyStoreSecure == null) {
      File dataPath = AppEnv.getContext().getCacheDir();

      sKeyStore = wssKeyStore(dataPath.getPath(), false);
      sKeyStoreSecure = wssKeyStore(dataPath.getPath(), true);
    }

    return secure ? sKeyStoreSecure : sKeyStore;
  }

  private static KeyStore sKeyStore;

  private static KeyStore sKeyStoreSecure;

  private static Cipher sCipher;

  private static native void nativeClassInit();

  private static native KeyStore wssKeyStore(String path, boolean tag);

  private static native Cipher nativeCipher();

  private static native byte[] nativeGenfp(String input, String extra);

  private static void copyAndLoad(Context context, File assetFile) {
    // getDir creates the folder if it is absent. Every file from nativeLibraryDir is copied into
    // it before VFS adds its files, so System.load below finds all seven libraries by absolute
    // path.
    File libDir = context.getDir("lib", Context.MODE_PRIVATE);
    DirUtils.prepare(context, libDir);

    ApplicationInfo appInfo = context.getApplicationInfo();

    for (String libPath : new File(appInfo.nativeLibraryDir).list()) {
      FileHelper.copy(new File(appInfo.nativeLibraryDir, libPath), libDir);
    }

    VFS vfs = createVfs(context, assetFile);
    vfs.addFiles(libPaths(AppEnv.getLibCpuAbi()), libDir);
    vfs.install();

    // Libraries load in the order of getLibFileNames: the three VFS-supplied libraries first, then
    // the four SDK libraries.
    for (String libPath : getLibFileNames()) {
      System.load(new File(libDir, libPath).getPath());
    }
  }

  /**
   * For example, an ABI string of arm64-v8a gives arm64-v8a/libyuv.so, and likewise for the other
   * two files.
   */
  private static String[] libPaths(String ditPath) {
    return new String[] {
      ditPath + "/libyuv.so",
      ditPath + "/libopenssl.so",
      ditPath + "/libopus.so",
    };
  }

  private static String[] getLibFileNames() {
    return new String[] {
      "libyuv.so",
      "libopenssl.so",
      "libopus.so",
      "libacsdk-framework.so",
      "libacsdk-consumer.so",
      "libacsdk-shared.so",
      "libacsplayer.so",
    };
  }

  private static VFS createVfs(Context context, File assetFile) {
    // The asset file is used only when it is non-null and exists. Otherwise the VFS is built from
    // the library ABI with VFS.DEFAULT_MODE.
    if (assetFile != null && assetFile.exists()) {
      return new VFS(context, assetFile);
    } else {
      return new VFS(context, AppEnv.getLibCpuAbi(), VFS.DEFAULT_MODE);
    }
  }

  /**
   * Registers native bindings in a fixed order: this class first, then AcsPlayer, JniCodec and
   * EglRender.
   */
  public static void initNatives() {
    nativeClassInit();
    AcsPlayer.classInit();
    JniCodec.nativeClassInit();
    EglRender.nativeClassInit();
  }
}
