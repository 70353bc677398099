/*
 * Saves, loads and deletes one integer stage per guest as a JSON file under the app data dir. All
 * three methods build the same path, so guestVersion 3 gives "osimg/r/ot03_stage". Reading happens
 * only when the file exists, and GsonUtilCore handles the conversion in both directions.
 */
package com.galtator.api.util;

import android.content.Context;

import com.galtator.core.utils.GsonUtilCore;

import java.io.File;

public final class VmStageUtils {

    public static void persistVmStage(Context context,int guestVersion, VmStage stage) {
        File cacheDir = new File(context.getApplicationInfo().dataDir,
                "osimg/r/" + String.format("ot%02x", guestVersion) + STAGE_FIL_SUFFIX);
        GsonUtilCore.objToFile(cacheDir,stage);
    }

    public static void deleteVmStage(Context context, int guestVersion) {
        File cacheDir = new File(context.getApplicationInfo().dataDir,
                "osimg/r/" + String.format("ot%02x", guestVersion) + STAGE_FIL_SUFFIX);
        if (cacheDir.exists()) {
            cacheDir.delete();
        }
    }


    public static final String STAGE_FIL_SUFFIX = "_stage";

    /**
     * 加载 vm 状态，文件不存在时返回 null。
     */
    public static VmStage loadVmStage(Context context, int guestVersion) {
        VmStage vmStage = null;
        File stageFile = new File(context.getApplicationInfo().dataDir,
                "osimg/r/" + String.format("ot%02x", guestVersion) + STAGE_FIL_SUFFIX);
        if (stageFile.exists()){
            vmStage = GsonUtilCore.fromJson(stageFile,  VmStage.class);
        }
        return vmStage;
    }




    public static class VmStage {
        public int stage;
    }
}
