package com.galtator.core;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the VM engine core's VMOS facade: the guest system versions and the removal of an
 * installed guest system, done as plain file deletes of what the host side stores for a rom
 * (dataDir/osimg/r/otNN and its _config, _envinfo and _stage files).
 */
public class VMOS {
    private static final VMOS INSTANCE = new VMOS();

    public static VMOS getInstance() {
        return INSTANCE;
    }

    public enum VMOSVersion {
        ANDROID_4("a44"), ANDROID_5("a51"), ANDROID_7("a71"), INVALID_VERSION("invalid");

        private final String name;

        VMOSVersion(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public void deleteGuestOS(Context context, int romId) {
        File dir = new File(context.getApplicationInfo().dataDir, "osimg/r");
        String name = String.format("ot%02x", romId);
        delete(new File(dir, name));
        for (String suffix : new String[]{"_config", "_envinfo", "_stage"}) {
            delete(new File(dir, name + suffix));
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
