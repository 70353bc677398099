/*
 * Command that edits the ROM's environment info file. It parses the JSON at the settings' env
 * path, writes each argument Bundle entry into the field of the same name by reflection, and saves
 * the object back to the same path.
 */
package com.galtator.api.config;

import android.os.Bundle;

import com.galtator.api.util.LogUtils;
import com.galtator.core.VMOSEnvInfo;
import com.galtator.core.VMOSSettings;
import com.galtator.core.utils.GsonUtilCore;

import java.io.File;
import java.lang.reflect.Field;

public final class EnvInfoCmd extends PriorityBaseCmd<VMOSSettings>{
    public static final int ACTION_PERSIST_OS_PROPERTY = 0x2;
    public static final String KEY_VM_CONFIG_PRIORITY = "task_priority";

    public EnvInfoCmd(Bundle mArgs) {
        super(mArgs);
    }

    private void assembleSetting(VMOSEnvInfo info) {
        LogUtils.e("persistConfig assembleSetting " + info);
        try {
            // getDeclaredField sees only fields declared on the info class itself. The first key
            // with no such field, or with an incompatible value, ends the loop and leaves later
            // keys unapplied, and the caller still saves whatever was set.
            for (String key : mArgs.keySet()) {
                Field field = info.getClass().getDeclaredField(key);
                field.setAccessible(true);
                field.set(info, mArgs.get(key));
            }
        } catch (Exception e) {
            LogUtils.e("VmConfigCmd " + e.getMessage());
        }
    }


    private VMOSEnvInfo loadEnvInfo(String envPath) {
        return GsonUtilCore.fromJson(new File(envPath), VMOSEnvInfo.class);
    }



    private void storeEnvInfoToFile(String envPath, VMOSEnvInfo info) {
        GsonUtilCore.objToFile(new File(envPath), info);
    }

    @Override
    public void executeCmd(VMOSSettings setting) {
        try {
            String envPath = setting.getRomEnvInfoPath();
            VMOSEnvInfo envInfo = loadEnvInfo(envPath);
            LogUtils.e(setting.mRomId+" persistConfig env "+envPath);
            assembleSetting(envInfo);
            storeEnvInfoToFile(envPath, envInfo);

        } catch (Exception e) {
            LogUtils.e("EnvInfoCmd " + e.getMessage());
        }
    }
}
