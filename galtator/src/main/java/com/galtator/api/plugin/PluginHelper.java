/*
 * Shared plugin constants: a global lock object, bit flags for plugin features, and the plugin
 * directory and archive URLs for each Android release and word size.
 */
package com.galtator.api.plugin;

//插件帮助类
public class PluginHelper {

    /**
     * It is static, so every caller that synchronizes on it shares one monitor.
     */
    public static final Object mGetMd5Lock = new Object();

    public @interface PluginMasks {
        int TURN_OFF = 0x0000;
        /**
         * 0x000F is FLAG_ACTIVATED, ROOT, XPOSED and GOOGLE OR-ed together (1|2|4|8), so all four
         * bits are set; TURN_OFF clears them all.
         */
        int TURN_ON = 0x000F;
        int FLAG_ACTIVATED = 0x0001;
        int ROOT = 0x0002;
        int XPOSED = 0x0004;
        int GOOGLE = 0x0008;
    }

    public @interface PluginConfig {
        /**
         * This is the same segment that InstallPluginCmd places under dataDir; the LOLLIPOP
         * entries exist only in 32-bit form.
         */
        String DOWNLOAD_DIR = "/plugin/";
        String NOUGAT_ROOT_URL_32 = "http://roms.plugin-host.example/android71root_plugin-32bit.zip";
        String LOLLIPOP_ROOT_URL = "http://roms.plugin-host.example/android51root_plugin-32bit.zip";
        String LOLLIPOP_GOOGLE_URL = "http://roms.plugin-host.example/android51gp_plugin-32bit.zip";
        String LOLLIPOP_XPOSED_URL = "http://roms.plugin-host.example/android51xposed_plugin-32bit.zip";
        String NOUGAT_GOOGLE_URL_32 = "http://roms.plugin-host.example/android71gp_plugin-32bit.zip";
        String NOUGAT_GOOGLE_URL_64 = "http://roms.plugin-host.example/android71gp_plugin-64bit.zip";
        String NOUGAT_ROOT_URL_64 = "http://roms.plugin-host.example/android71root_plugin-64bit.zip";
        String NOUGAT_XPOSED_URL_32 = "http://roms.plugin-host.example/android71xposed_plugin-32bit.zip";
        String NOUGAT_XPOSED_URL_64 = "http://roms.plugin-host.example/android71xposed_plugin-64bit.zip";
    }

}
