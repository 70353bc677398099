/*
 * Installs a bundled APK and its native libraries into one guest image folder under the app's data
 * dir, choosing target paths by the guest version stored in that folder's guestOSInfo JSON.
 * prepareRomEx reads the version, deletes old dex files, copies the asset APK and then calls
 * prepareRomexSo. prepareRomexSo clears a temp folder, extracts the APK through unzip, which runs
 * the bundled 7z binary as a separate process and returns a CmdResult, and then uses copySo to
 * copy the lib folders for the requested ABIs. Each guest is keyed by otId written as two
 * lowercase hex digits, so otId 10 gives "ot0a".
 */
package com.galtator.api.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.galtator.core.VMOS.VMOSVersion;
import com.galtator.core.utils.FileUtilCore;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.InputStream;

import org.json.JSONObject;

public class RomexUtils {

    /**
     * Copies each entry of dirSrc into dirDes under the same name. If dirSrc is missing, listFiles
     * returns null and nothing is copied. Missing parent folders of dirDes are created, and copy
     * results are only logged.
     */
    public static void copySo(File dirSrc, File dirDes) {
        if (dirDes != null && !dirDes.exists()) {
            dirDes.mkdirs();
        }
        File[] files = dirSrc.listFiles();
        if (files != null) {
            for (File file : files) {
                String path = file.getPath();
                // lastIndexOf returns -1 when there is no '/', so the +1 keeps the whole path in
                // that case; "/x/lib/arm/liba.so" gives "liba.so".
                String name = path.substring(path.lastIndexOf('/') + 1);
                File desFile = new File(dirDes, name);
                boolean ret = FileUtilCore.copyFileWithFileChannel(file, desFile);

                LogUtils.e(ret + ">>> " + file.getAbsolutePath() + ">>>64>>>> confused rom " + desFile.getAbsolutePath());
            }
        }
    }

    /**
     * Returns INVALID_VERSION when guestOSInfo is missing or not valid JSON, or when
     * guestSystemVersion matches none of the three names; optString yields "" for a missing key,
     * which also falls through.
     */
    public static VMOSVersion getVMOSVersion(String filePathRoot, int otId) {
        // File(parent, child) resolves the child against the parent even though it starts with
        // '/', so the result stays under filePathRoot.
        File file = new File(filePathRoot, "/osimg/r/ot" + String.format("%02x", otId));
        File guestInfoFile = new File(file + "/guestOSInfo");
        VMOSVersion version = VMOSVersion.INVALID_VERSION;
        try {
            JSONObject jsonInfoOS = new JSONObject(FileUtils.readFileToString(guestInfoFile, "UTF-8"));
            String guestSystemVersion = jsonInfoOS.optString("guestSystemVersion");
            if (VMOSVersion.ANDROID_7.getName().equals(guestSystemVersion)) {
                version = VMOSVersion.ANDROID_7;
            } else if (VMOSVersion.ANDROID_5.getName().equals(guestSystemVersion)) {
                version = VMOSVersion.ANDROID_5;
            } else if (VMOSVersion.ANDROID_4.getName().equals(guestSystemVersion)) {
                version = VMOSVersion.ANDROID_4;
            }
        } catch (Exception e) {
        }
        return version;
    }

    /**
     * Any exception, such as a missing guestOSInfo or asset, is only printed and skips every later
     * step. An unrecognised version keeps the defaults below, which are the Android 7 APK
     * location, and leaves both dex paths empty.
     */
    public static void prepareRomEx(Context context, int otId, String[] supportAbi) {
        boolean isReady = false;
        LogUtils.e("dfd2222fd isReady " + isReady);
        try {

            File file = new File(context.getApplicationInfo().dataDir, "/osimg/r/ot" + String.format("%02x", otId));
            File guestInfoFile = new File(file + "/guestOSInfo");
            JSONObject jsonInfoOS = new JSONObject(FileUtils.readFileToString(guestInfoFile, "UTF-8"));
            String guestSystemVersion = jsonInfoOS.optString("guestSystemVersion");

            String destApkDirPath = "/system/priv-app/romex/";
            String destApkName = "romex.apk";
            String dexArmDexPath = "";
            String dexArm64DexPath = "";

            // Each version sets where the guest expects the APK and its compiled dex files;
            // Android 4 also uses a different file name and only an arm64 dex path.
            if (VMOSVersion.ANDROID_7.getName().equals(guestSystemVersion)) {
                dexArm64DexPath = "/data/dalvik-cache/arm64/system@priv-app@romex@romex.apk@classes.dex";
                dexArmDexPath = "/data/dalvik-cache/arm/system@priv-app@romex@romex.apk@classes.dex";
            } else if (VMOSVersion.ANDROID_5.getName().equals(guestSystemVersion)) {
                destApkDirPath = "/system/app/romex/";

                dexArm64DexPath = "/data/dalvik-cache/arm64/system@app@romex@romex.apk@classes.dex";
                dexArmDexPath = "/data/dalvik-cache/arm/system@app@romex@romex.apk@classes.dex";
            } else if (VMOSVersion.ANDROID_4.getName().equals(guestSystemVersion)) {
                destApkDirPath = "/system/priv-app/";
                destApkName = "romex_cn.apk";

                dexArm64DexPath = "/data/dalvik-cache/system@priv-app@romex_cn.apk@classes.dex";
            }

            // The absolute-looking dex paths resolve inside the guest folder, so these deletes
            // touch the image and not the host's own dalvik-cache.
            File backup2 = new File(file, dexArm64DexPath);
            if (backup2.exists()) backup2.delete();
            File backup3 = new File(file, dexArmDexPath);
            if (backup3.exists()) backup3.delete();

            File destApkDir = new File(file, destApkDirPath);

            if (!destApkDir.exists()) destApkDir.mkdir();

            File destApkFile = new File(destApkDir, destApkName);
            // The same asset is copied whichever name destApkName holds; commons-io creates any
            // missing parent folders of destApkFile.
            FileUtils.copyInputStreamToFile(context.getAssets().open("romex_cn.apk"), destApkFile);
            LogUtils.e("copyInputStreamToFile apk from asset ");

            // The version is read a second time through getVMOSVersion, and the unpack folder is
            // dataDir/romex.
            prepareRomexSo(context, file, destApkFile, new File(context.getApplicationInfo().dataDir, "romex"),
                    getVMOSVersion(context.getApplicationInfo().dataDir, otId), supportAbi);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * supportAbi entries other than exactly "arm" and "arm64" are ignored, and a null array counts
     * as neither.
     */
    public static void prepareRomexSo(Context context, File file, File romexApkFile, File tempUnpackDir, VMOSVersion version, String[] supportAbi) {
        boolean isSupport32bit = false;
        boolean isSupport64bit = false;
        // Only entries that delete() can remove are cleared, since a non-empty subfolder is not
        // deleted; 7z's -aoa switch then overwrites any file it extracts again.
        if (tempUnpackDir != null && tempUnpackDir.exists()) {
            File[] listFiles = tempUnpackDir.listFiles();
            for (File f : listFiles) {
                f.delete();
            }
        }
        // When the APK is missing, extraction is skipped but the copy steps below still run
        // against whatever is already in tempUnpackDir.
        if (romexApkFile.exists()) {
            // The command is "7z x <apk> -o<dir> -r -aoa", with the folder placed right after -o
            // as 7z expects. Runtime.exec(String) splits on whitespace, so neither path may
            // contain spaces.
            CmdResult unzipResult = unzip(context,
                    "7z x "
                            + romexApkFile.getAbsolutePath()
                            + " -o"
                            + tempUnpackDir
                            + " -r -aoa");
            if (unzipResult == null || !unzipResult.isSuccessful()) {
                LogUtils.e("unzip romex failed " + unzipResult);
                return;
            }
        }

        if (supportAbi != null) {
            for (String cpuAbi : supportAbi) {
                if (cpuAbi.equals("arm")) {
                    isSupport32bit = true;
                } else if (cpuAbi.equals("arm64")) {
                    isSupport64bit = true;
                }
            }
        }


        if (VMOSVersion.ANDROID_7.getName().equals(version.getName())) {
            LogUtils.e("isSupport64bit " + isSupport64bit + " " + isSupport32bit);
            if (isSupport64bit) {
                copySo(new File(tempUnpackDir, "lib/arm64-v8a"), new File(file, "system/priv-app/romex/lib/arm64/"));
            }
            if (isSupport32bit) {
                copySo(new File(tempUnpackDir, "lib/armeabi-v7a"), new File(file, "system/priv-app/romex/lib/arm/"));
            }

            LogUtils.e("==2==isSupport64bit:" + isSupport64bit + " isSupport32bit:" + isSupport32bit);
            // If no ABI was recognised, Android 7 receives both architectures; for example, a null
            // supportAbi copies both arm and arm64 libraries.
            if (!isSupport64bit && !isSupport32bit) {
                LogUtils.e("=====");
                copySo(new File(tempUnpackDir, "lib/armeabi-v7a"), new File(file, "system/priv-app/romex/lib/arm/"));
                copySo(new File(tempUnpackDir, "lib/arm64-v8a"), new File(file, "system/priv-app/romex/lib/arm64/"));
            }
        } else if (VMOSVersion.ANDROID_5.getName().equals(version.getName())) {
            if (isSupport64bit) {
                copySo(new File(tempUnpackDir, "lib/arm64-v8a"), new File(file, "system/lib64/"));
            }
            if (isSupport32bit) {
                copySo(new File(tempUnpackDir, "lib/armeabi-v7a"), new File(file, "system/lib/"));
            }
        } else if (VMOSVersion.ANDROID_4.getName().equals(version.getName())) {
            // Android 4 always receives only the 32-bit libraries, whatever supportAbi holds.
            copySo(new File(tempUnpackDir, "lib/armeabi-v7a"), new File(file, "system/lib/"));
        }
    }

    public static boolean readRomexConf(int otId, Context context) {
        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences("vm_romex", Context.MODE_MULTI_PROCESS);
        // The key is "romex_" plus otId as two hex digits, for example otId 255 gives "romex_ff";
        // false is returned when the key was never stored.
        return sharedPref.getBoolean(String.format("romex_%02x", otId), false);
    }

    public static void restoreRomexConf(int otId, boolean value, Context context) {
        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences("vm_romex", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(String.format("romex_%02x", otId), value);
        // commit writes synchronously and returns whether it succeeded; that result is not
        // checked.
        editor.commit();
    }

    /**
     * 调用 lib7z.so 执行 7z 解压命令
     *
     * @param cmd 以 "7z" 开头的命令，与标准的 7z 命令类似
     */
    public static CmdResult unzip(Context context, final String cmd) {
        CmdResult result = null;
        String libpath = context.getApplicationInfo().nativeLibraryDir + "/";
        String command = libpath + "lib7z.so";
        String runcmd = "";
        if (Build.SUPPORTED_64_BIT_ABIS.length > 0) {
            // replaceFirst swaps only the leading "7z" for the full lib7z.so path; the pattern has
            // no regex metacharacters.
            runcmd = cmd.replaceFirst("7z", command);
        } else {
            runcmd = cmd.replaceFirst("7z", command);
        }
        final StringBuilder out = new StringBuilder();
        StringBuilder err = new StringBuilder();

        Process p;
        try {
            p = Runtime.getRuntime().exec(runcmd);
            // Reading stdout and stderr on their own threads keeps the process from blocking on a
            // full pipe while waitFor runs; the joins ensure both builders are complete before
            // they are read.
            final Thread stdInThread = writeStreamToStringBuilder(out, p.getInputStream());
            final Thread stdErrThread = writeStreamToStringBuilder(err, p.getErrorStream());
            final int exitValue = p.waitFor();
            stdInThread.join();
            stdErrThread.join();
            result = new CmdResult(runcmd, exitValue, out.toString().trim(), err.toString().trim());

        } catch (Exception e) {
            // An exception yields exit code -1, which makes isSuccessful false, and its message is
            // appended to err after any partial output.
            result = new CmdResult(runcmd, -1, out.toString().trim(),
                err.toString().trim());
            result.err += "\n\n exception:" + e.getMessage();
        }
        return result;
    }

    /**
     * The returned thread has already been started, so callers should join it before reading
     * outBuilder.
     */
    public static Thread writeStreamToStringBuilder(final StringBuilder outBuilder,
                                                    final InputStream in) {
        ProgressMessageCallback outThread = new ProgressMessageCallback(in, outBuilder);
        outThread.start();
        return outThread;
    }

    /**
     * Mutable result holder; unzip appends to err after construction when an exception occurs.
     */
    public static class CmdResult {
        public String cmd;
        public int exitCode;
        public String out;
        public String err;

        public CmdResult(String cmd, int exitCode, String out, String err) {
            this.cmd = cmd;
            this.exitCode = exitCode;
            this.out = out;
            this.err = err;
        }

        /**
         * Only exit code 0 counts as success, so the -1 set on an exception fails.
         */
        public boolean isSuccessful() {
            return (exitCode == 0);
        }

        @Override
        public String toString() {
            return String.format("Command: %s\nExit code: %d\nOut:\n%s\n=============\nErr:\n%s",
                cmd, exitCode, out, err);
        }
    }
}
