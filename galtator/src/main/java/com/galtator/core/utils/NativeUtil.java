/*
 * Declares the JNI entry points into the native-lib library, which the static initializer loads
 * when the class is first initialized; if loading fails, initialization throws and none of these
 * methods can be used. Only two methods have Java bodies, and both just order or choose the
 * arguments for native calls and discard the native results.
 */
package com.galtator.core.utils;

import android.content.Context;
import android.location.GpsSatellite;

import java.util.List;

public class NativeUtil {


    public static native void GpsChanged(int nType, int inuse, double wei, double jing, double hei, float speed, float dir, float acc, long time);

    public static native void GpsSVInfoList(List<GpsSatellite> test, int nums);

    public static native int startzygote71_32(boolean is32bit);

    public static native int start_pipe(String exe_path_str);

    public static native int fixLink(String lib_path_str);

    public static native int startzygote(boolean is32bit);

    public static native int startzygote_32_64(boolean is32bit);

    public static native int startzygote_d(int pid);

    public static native int startzygote_d_64_32(int pid, String exe_path_str, String isec_str, int curd_64_32);

    public static native int startzygote_d_71_32(int pid, String exe_path_str, String isec_str, int curd_71_32);

    public static native int startzygote_d(int pid, String exe_path_str, String isec_str);

    public static native int zygote_mgr();


    public static native int forkAndExecveWithRootDir(String args, String rootDir);

    public static native int forkAndExecve(String args);

    public static native int getBdVer();

    public static native int nativeRunConmand(String cmd);

    public static native int deRootfs(String rootfs);

    public static native int waitpid(int pid);

    public static native int killuid(int uid);

    public static native int isProcessAlive(int pid);

    public static native void killPid(int pid);

    public static native String getFileMD5(String filepath);

    public static native int checkEnvBeforeRunVM(String rootDir, String deviceId);

    public static native void rpllk(String aterDir, String imgOLDDir);

    public static native int setsdr1(String inAndroidData, String iIotDir);

    public static native int setsdr2(String pRm_inAndroidData, String iRm_IotDir);

    /**
     * Passes the same two directories to setsdr1 and then setsdr2, in that order, ignoring both
     * int results.
     */
    public static void initSysDir(String android, String iot) {
        setsdr1(android, iot);
        setsdr2(android, iot);
    }

    public static native int setenvnames(String inNameBootImage, String outNameBOOTLOGO);

    /**
     * Picks one of two fixed name pairs by ifMutiOS and passes it to the native overload of the
     * same name.
     */
    public static void setenvnames(boolean ifMutiOS) {
        String inNameBootImage = "TANGBOX";
        String outNameBOOTLOGO = "VMOS_ROOT_DIR";
        if (ifMutiOS) {
            inNameBootImage = "ANDROID_BOOTLOGO";
            outNameBOOTLOGO = "LOOP_MOUNTPOINT";
        }

        setenvnames(inNameBootImage, outNameBOOTLOGO);
    }

    public static native byte[] getCrashDump(String fname);

    public static native void getLogcatDump(String fname);

    public static native int check_gralloc_version();

    public static native int symlink(String oldpath, String newpath);

    public static native void CameraPreview(String camerid, byte[] buffer);

    public static native void CameraOnStop(String tag);

    public static native void forceFlushFramebuffer();

    public static native void killSelf();

    public static native void killRom();

    public static native void WIFIChanged(String macStr);

    public static native void CameraPicture(String camerid, byte[] buffer);

    public static native void GnsSVInfoList(LocationManagerUtil.SvInfos[] xxx);

    public static native String encryptData(Context ctx, String json);

    public static native byte[] decryptData(Context mContext, String encrypted);

    public static native String getgrallockeys(String gralloc, String gpu, String v665, String loopAddr2);
    public static native String buildToken(Context context, String data);

    public static native void findAndDeleteIllegalFile(String folderpath);

    static {
        // Runs once, before any native method declared above can be bound.
        System.loadLibrary("native-lib");//本地方法调用库
    }
}
