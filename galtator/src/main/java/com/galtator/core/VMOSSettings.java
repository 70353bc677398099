package com.galtator.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/**
 * Settings of one virtual machine (rom). Stored as JSON in dataDir/osimg/r/otNN_config and handed
 * to the VM process over binder. VmConfigCmd and EnvInfoCmd set fields by name, so field names
 * are part of the stored format.
 */
public class VMOSSettings implements Parcelable {
    public int mRomId;
    /**
     * Last boot, unzip or init state reported by the VM process; 0 before the first report.
     */
    public int vmstate;
    public int width;
    public int height;
    public int dpi;
    public int fps;
    public float screenScale;
    public String versionName;
    public int versionCode;
    public String romZipMd5;
    public String zipPath;
    public String romInfoFile;
    /**
     * The host app's data dir; the paths below are built from it.
     */
    public String appDataDir;

    public boolean enableAcceleration = true;
    public boolean enableMagnetic = true;
    public boolean enableOrientation = true;
    public boolean enableTemperature = true;
    public boolean enableProximity = true;
    public boolean enableLight = true;
    public boolean enablePressure = true;
    public boolean enableHumidity = true;
    public boolean enableGravity = true;
    public boolean enableStepCounter = true;
    public boolean enableGyroscope = true;
    public boolean enableGps = true;
    public boolean enWifiLocate = true;

    public float totalStepCount;
    public float totalStepCountInRealPhone;
    public float stepScaleNum = 1.0f;

    public VMOSSettings() {
    }

    protected VMOSSettings(Parcel in) {
        mRomId = in.readInt();
        vmstate = in.readInt();
        width = in.readInt();
        height = in.readInt();
        dpi = in.readInt();
        fps = in.readInt();
        screenScale = in.readFloat();
        versionName = in.readString();
        versionCode = in.readInt();
        romZipMd5 = in.readString();
        zipPath = in.readString();
        romInfoFile = in.readString();
        appDataDir = in.readString();
        boolean[] flags = new boolean[13];
        in.readBooleanArray(flags);
        enableAcceleration = flags[0];
        enableMagnetic = flags[1];
        enableOrientation = flags[2];
        enableTemperature = flags[3];
        enableProximity = flags[4];
        enableLight = flags[5];
        enablePressure = flags[6];
        enableHumidity = flags[7];
        enableGravity = flags[8];
        enableStepCounter = flags[9];
        enableGyroscope = flags[10];
        enableGps = flags[11];
        enWifiLocate = flags[12];
        totalStepCount = in.readFloat();
        totalStepCountInRealPhone = in.readFloat();
        stepScaleNum = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mRomId);
        dest.writeInt(vmstate);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(dpi);
        dest.writeInt(fps);
        dest.writeFloat(screenScale);
        dest.writeString(versionName);
        dest.writeInt(versionCode);
        dest.writeString(romZipMd5);
        dest.writeString(zipPath);
        dest.writeString(romInfoFile);
        dest.writeString(appDataDir);
        dest.writeBooleanArray(new boolean[]{enableAcceleration, enableMagnetic, enableOrientation,
                enableTemperature, enableProximity, enableLight, enablePressure, enableHumidity,
                enableGravity, enableStepCounter, enableGyroscope, enableGps, enWifiLocate});
        dest.writeFloat(totalStepCount);
        dest.writeFloat(totalStepCountInRealPhone);
        dest.writeFloat(stepScaleNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VMOSSettings> CREATOR = new Creator<VMOSSettings>() {
        @Override
        public VMOSSettings createFromParcel(Parcel in) {
            return new VMOSSettings(in);
        }

        @Override
        public VMOSSettings[] newArray(int size) {
            return new VMOSSettings[size];
        }
    };

    private String romName() {
        return String.format("ot%02x", mRomId);
    }

    public String getAppDataDir() {
        return appDataDir;
    }

    public void setAppDataDir(String appDataDir) {
        this.appDataDir = appDataDir;
    }

    /**
     * dataDir/osimg/r/otNN_config, the file MultiVMsManager.getSettings reads.
     */
    public String getRomConfigPath() {
        return new File(appDataDir, "osimg/r/" + romName() + "_config").getPath();
    }

    public String getRomEnvInfoPath() {
        return new File(appDataDir, "osimg/r/" + romName() + "_envinfo").getPath();
    }

    /**
     * The rom's root file system folder, with a trailing separator.
     */
    public String getRomRootDir() {
        return new File(appDataDir, "osimg/r/" + romName()).getPath() + File.separator;
    }

    /**
     * Fits the VM screen into a view of originWidth x originHeight keeping its aspect ratio.
     * Returns {width, height, scale}, where scale is view pixels per VM pixel.
     */
    public float[] calculateSurfaceviewSize(float originWidth, float originHeight) {
        return fit(originWidth, originHeight, width, height);
    }

    /**
     * Same as calculateSurfaceviewSize with the VM screen turned to landscape.
     */
    public float[] calculateSurfaceviewLandSize(float originWidth, float originHeight) {
        return fit(originWidth, originHeight, Math.max(width, height), Math.min(width, height));
    }

    private static float[] fit(float originWidth, float originHeight, int vmWidth, int vmHeight) {
        if (vmWidth <= 0 || vmHeight <= 0) {
            return new float[]{originWidth, originHeight, 1.0f};
        }
        float scale = Math.min(originWidth / vmWidth, originHeight / vmHeight);
        return new float[]{vmWidth * scale, vmHeight * scale, scale};
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getDpi() {
        return dpi;
    }

    public void setDpi(int dpi) {
        this.dpi = dpi;
    }

    public int getFps() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getRomZipMd5() {
        return romZipMd5;
    }

    public void setRomZipMd5(String romZipMd5) {
        this.romZipMd5 = romZipMd5;
    }

    public boolean isEnableAcceleration() {
        return enableAcceleration;
    }

    public void setEnableAcceleration(boolean enableAcceleration) {
        this.enableAcceleration = enableAcceleration;
    }

    public boolean isEnableMagnetic() {
        return enableMagnetic;
    }

    public boolean isEnableOrientation() {
        return enableOrientation;
    }

    public boolean isEnableTemperature() {
        return enableTemperature;
    }

    public boolean isEnableProximity() {
        return enableProximity;
    }

    public boolean isEnableLight() {
        return enableLight;
    }

    public boolean isEnablePressure() {
        return enablePressure;
    }

    public boolean isEnableHumidity() {
        return enableHumidity;
    }

    public boolean isEnableGravity() {
        return enableGravity;
    }

    public boolean isEnableStepCounter() {
        return enableStepCounter;
    }

    public boolean isEnableGyroscope() {
        return enableGyroscope;
    }

    public void setEnableGyroscope(boolean enableGyroscope) {
        this.enableGyroscope = enableGyroscope;
    }

    public float getTotalStepCount() {
        return totalStepCount;
    }

    public void setTotalStepCount(float totalStepCount) {
        this.totalStepCount = totalStepCount;
    }

    public float getTotalStepCountInRealPhone() {
        return totalStepCountInRealPhone;
    }

    public void setTotalStepCountInRealPhone(float totalStepCountInRealPhone) {
        this.totalStepCountInRealPhone = totalStepCountInRealPhone;
    }

    public float getStepScaleNum() {
        return stepScaleNum;
    }

    @Override
    public String toString() {
        return "VMOSSettings{mRomId=" + mRomId + ", vmstate=" + vmstate + ", width=" + width + ", height=" + height
                + ", dpi=" + dpi + ", fps=" + fps + ", versionName='" + versionName + "', versionCode=" + versionCode
                + ", zipPath='" + zipPath + "', romInfoFile='" + romInfoFile + "'}";
    }
}
