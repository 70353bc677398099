/*
 * Command that applies argument entries to the in-memory VM settings and persists them. Each
 * Bundle key names a declared settings field set by reflection, and four of those keys also switch
 * the matching sensor, location or Wi-Fi feature right away. The whole settings object is then
 * written as JSON to the ROM config path.
 */
package com.galtator.api.config;

import android.os.Bundle;

import com.galtator.api.util.LogUtils;
import com.galtator.core.VMOSSettings;
import com.galtator.core.utils.GsonUtilCore;
import com.galtator.core.utils.LocationManagerUtil;
import com.galtator.core.utils.SensorManagerUtil;
import com.galtator.core.utils.WifiManagerUtil;

import java.io.File;
import java.lang.reflect.Field;

public final class VmConfigCmd extends PriorityBaseCmd<VMOSSettings> {
    public static final int ACTION_PERSIST_VM_CONFIG = 0x1;
    public static final String KEY_VM_CONFIG_PRIORITY = "task_priority";


    public VmConfigCmd(Bundle args) {
        super(args);
    }

    private void assembleSetting(VMOSSettings setting) {
        try {
            for (String key : mArgs.keySet()) {
                Field field = setting.getClass().getDeclaredField(key);
                field.setAccessible(true);
                field.set(setting, mArgs.get(key));

                // Each side effect runs only after field.set succeeds. A value that is not a
                // Boolean makes the cast throw, which ends the loop and skips the remaining keys.
                if ("enableAcceleration".equals(key)) {
                    SensorManagerUtil.getInstance().enableAcc((Boolean) mArgs.get(key));
                }
                if ("enableGyroscope".equals(key)) {
                    SensorManagerUtil.getInstance().enableGyr((Boolean) mArgs.get(key));
                }
                if ("enableGps".equals(key)) {
                    LocationManagerUtil.getInstance().enLocation((Boolean) mArgs.get(key));
                }
                if ("enWifiLocate".equals(key)) {
                    WifiManagerUtil.getInstance().enWifiLocate((Boolean) mArgs.get(key));
                }
            }
        } catch (Exception e) {
            LogUtils.e("VmConfigCmd assembleSetting " + e.getMessage());
        }
    }

    private void loadRomConfigFromFile(VMOSSettings setting) {
        String configPath = setting.getRomConfigPath();
        VMOSSettings tempSetting = GsonUtilCore.fromJson(new File(setting.getRomConfigPath()), VMOSSettings.class);
        LogUtils.e(Thread.currentThread().getId() + " " + getPriority() + ">>>>>>" + tempSetting.hashCode() + " persistConfig loadRomConfigFromFile " + configPath);
    }

    private void storeRomConfigToFile(VMOSSettings setting) {
        GsonUtilCore.objToFile(new File(setting.getRomConfigPath()), setting);
        LogUtils.d(" persistConfig storeRomConfigToFile " + setting);
    }

    /**
     * An exception while reading the config file stops before any field changes. Once assembled,
     * the full settings object, including earlier changes made to the same object, is written out
     * even if some keys failed.
     */
    @Override
    public void executeCmd(VMOSSettings setting) {
        try {
            loadRomConfigFromFile(setting);
            assembleSetting(setting);
            storeRomConfigToFile(setting);
        } catch (Exception e) {
            LogUtils.e("VmConfigCmd executeCmd " + e.getMessage());
        }
    }

}
