/*
 * Describes a guest OS image: its display defaults, supported ABIs and feature flags.
 * RomInfo.InnerRomInfo.getExtraInfo builds it from the extraInfo JSON string and falls back to a
 * new default instance when parsing yields null. setExtraInfo(GuestOsInfo) writes it back as JSON.
 */
package com.galtator.api.rom;

public class GuestOsInfo {

    public static final String ARM_DIR = "arms";
    /**
     * Slashes on both ends let it sit between a base directory and a file name when concatenated.
     */
    public static final String PART_UPDATE_UNZIP_DIR = "/uz_arm_tmp/";
    public static final String PART_UPDATE_CONF = "diff.conf";

    public String guestSystemVersion;
    public int defaultWidth;
    public int defaultHeight;
    public int defaultDpi;
    /**
     * These initializers are what the fallback instance carries: 60 fps and all three support
     * flags true, while the has flags stay false.
     */
    public int defaultFps = 60;
    public boolean isMultiInstance;
    public String supportAbis;
    public boolean hasGooglePlay;
    public boolean hasRoot;
    public boolean hasXposed;
    public boolean supportGooglePlay = true;
    public boolean supportRoot = true;
    public boolean supportXposed = true;
    public boolean useHostBattery1 = false;
    public int romVersion;
    public String armZipPath;


    @Override
    public String toString() {
        return "GuestOsInfo{" +
                "guestSystemVersion='" + guestSystemVersion + '\'' +
                ", defaultWidth=" + defaultWidth +
                ", defaultHeight=" + defaultHeight +
                ", defaultDpi=" + defaultDpi +
                ", defaultFps=" + defaultFps +
                ", isMultiInstance=" + isMultiInstance +
                ", supportAbis='" + supportAbis + '\'' +
                ", hasGooglePlay=" + hasGooglePlay +
                ", hasRoot=" + hasRoot +
                ", hasXposed=" + hasXposed +
                ", supportGooglePlay=" + supportGooglePlay +
                ", supportRoot=" + supportRoot +
                ", supportXposed=" + supportXposed +
                ", useHostBattery1=" + useHostBattery1 +
                ", romVersion=" + romVersion +
                ", armZipPath='" + armZipPath + '\'' +
                '}';
    }
}
