/*
 * Holds one downloadable or local system image entry. It keeps catalogue data (id, name, icon,
 * version, order), download state and progress, and an InnerRomInfo with version, size, checksums
 * and download URLs. InnerRomInfo keeps a JSON extraInfo string that getExtraInfo turns into a
 * GuestOsInfo and setExtraInfo writes back. Both classes expose public fields alongside getters
 * and setters, implement Serializable, and clone through the shallow Object.clone. RomState and
 * RomSystemVersion are constant sets whose names match romState and systemVersion.
 */
package com.galtator.api.rom;

import androidx.annotation.NonNull;

import com.galtator.core.utils.GsonUtilCore;

import java.io.Serializable;

//整包刷机信息类
public class RomInfo implements Serializable, Cloneable {

    /**
     * PART_UPDATE_CONF has the same value as GuestOsInfo.PART_UPDATE_CONF, so changing one alone
     * makes them diverge.
     */
    public static final String PART_UPDATE_CONF = "diff.conf";
    public static final String FULL_UPDATE_CONF = "upgrade.rl";
    /**
     * Directory constants carry leading and trailing slashes for concatenation; ROM_INFO_DIR is
     * ROM_DIR plus rom_info/, so it sits inside it.
     */
    public static final String PART_UPDATE_UNZIP_DIR = "/unzip_temp_dir/";
    public static final String PART_UPDATE_FILE_DIR = "/part_update_file/";
    public static final String ROM_DIR = "/rom/";
    public static final String ROM_INFO_DIR = "/rom/rom_info/";


    /**
     * 刷机点
     */
    public String point;
    /**
     * systemid
     */
    public String systemId;
    /**
     * 系统图标
     */
    public String systemIcon;
    /**
     * 系统名称
     */
    public String systemName;
    /**
     * 安卓系统版本
     */
    public String systemVersion;
    /**
     * 最小支持版本
     */
    public int minimalSupportVersion;
    public int systemType;
    /**
     * 系统介绍
     */
    public String systemProfile;
    /**
     * 排序位置
     */
    public int reorder;
    /**
     * 下载状态
     */
    public int romState;

    /**
     * 下载进度
     */
    public int downloadProgress;

    /**
     * 下载或者已经存在的文件名
     */
    public String existRomFileName;

    /**
     * 刷机信息
     */
    public InnerRomInfo romVersionResult;

    /**
     * 标记是否是本地rom刷机
     */
    public boolean isLocalRom;

    /**
     * 本地rom刷机文件路径
     */
    public String localRomFilePath;


    /**
     * Leaves every field at its default: strings null and ints zero. romState therefore starts at
     * RomState.NOT_DOWNLOAD (0), and isLocalRom starts false.
     */
    public RomInfo() {
    }

    /**
     * Only point is set; every other field keeps its default.
     */
    public RomInfo(String point) {
        this.point = point;
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields one by one, so the copy points to the same InnerRomInfo;
        // clone that too if the copy must change it independently.
        return super.clone();
    }


    public int getDownloadProgress() {
        return downloadProgress;
    }

    public String getExistRomFileName() {
        return existRomFileName;
    }

    /**
     * Returns the same romVersionResult as getRomVersionResult; the two are interchangeable.
     */
    public InnerRomInfo getInnerRomInfo() {
        return romVersionResult;
    }

    public String getLocalRomFilePath() {
        return localRomFilePath;
    }

    public int getMinimalSupportVersion() {
        return minimalSupportVersion;
    }

    public String getPoint() {
        return point;
    }

    public int getReorder() {
        return reorder;
    }

    public int getRomState() {
        return romState;
    }

    public InnerRomInfo getRomVersionResult() {
        return romVersionResult;
    }

    public String getSystemIcon() {
        return systemIcon;
    }

    public String getSystemId() {
        return systemId;
    }

    public String getSystemName() {
        return systemName;
    }

    public String getSystemProfile() {
        return systemProfile;
    }

    public int getSystemType() {
        return systemType;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    /**
     * It becomes true only through setLocalRomFilePath; no setter here turns it back to false.
     */
    public boolean isLocalRom() {
        return isLocalRom;
    }

    /**
     * There is no range check; any int is stored.
     */
    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public void setExistRomFileName(String existRomFileName) {
        this.existRomFileName = existRomFileName;
    }

    public void setLocalRomFilePath(String localRomFilePath) {
        // Setting a path also marks the entry as local, even when the path is null.
        this.isLocalRom = true;
        this.localRomFilePath = localRomFilePath;
    }

    public void setMinimalSupportVersion(int minimalSupportVersion) {
        this.minimalSupportVersion = minimalSupportVersion;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setReorder(int reorder) {
        this.reorder = reorder;
    }

    /**
     * Accepts any int, not only RomState values.
     */
    public void setRomState(int romState) {
        this.romState = romState;
    }

    /**
     * Stores the reference as given, so later changes to that InnerRomInfo show through this
     * RomInfo.
     */
    public void setRomVersionResult(InnerRomInfo romVersionResult) {
        this.romVersionResult = romVersionResult;
    }

    public void setSystemIcon(String systemIcon) {
        this.systemIcon = systemIcon;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public void setSystemProfile(String systemProfile) {
        this.systemProfile = systemProfile;
    }

    public void setSystemType(int systemType) {
        this.systemType = systemType;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    @Override
    public String toString() {
        // Leaves out isLocalRom and localRomFilePath; romVersionResult prints through
        // InnerRomInfo.toString, or as null.
        return "RomInfo{" +
                "point='" + point + '\'' +
                ", systemId='" + systemId + '\'' +
                ", systemIcon='" + systemIcon + '\'' +
                ", systemName='" + systemName + '\'' +
                ", systemVersion='" + systemVersion + '\'' +
                ", minimalSupportVersion=" + minimalSupportVersion +
                ", systemType=" + systemType +
                ", systemProfile='" + systemProfile + '\'' +
                ", reorder=" + reorder +
                ", romState=" + romState +
                ", downloadProgress=" + downloadProgress +
                ", existRomFileName='" + existRomFileName + '\'' +
                ", romVersionResult=" + romVersionResult +
                '}';
    }


    /**
     * Version, checksum and download details of one image, serialized and cloned alongside its
     * owning RomInfo.
     */
    public static class InnerRomInfo implements Serializable, Cloneable {
        /**
         * Separate from RomInfo.systemId; nothing here keeps the two in sync.
         */
        public String systemId;

        public String getSystemId() {
            return systemId;
        }

        public void setSystemId(String systemId) {
            this.systemId = systemId;
        }

        /**
         * These are three separate minimums; nothing here compares them against a running version.
         */
        public int minimalSupportVersion;
        public int minimalSupportKernelVersion;
        public int minimalSupportAndroidVersion;
        /**
         * 支持的abi
         */
        public String supportAbis;
        /**
         * 下载地址
         */
        public String downloadUrl;
        /**
         * 版本号
         */
        public int versionCode;
        /**
         * 文件大小
         */
        public long versionSize;
        public String versionName;
        /**
         * 更新内容
         */
        public String updateContent;
        /**
         * isForceUpdate and isPartUpdate are ints rather than booleans, and their getters return
         * the raw number without testing it.
         */
        public int isForceUpdate;
        public int isPartUpdate;
        /**
         * md5 has a getter and a setter, while md5Sum and vipDownloadUrl have only getters and
         * isMemberDownload is read only through isVipDownload; all three are written through their
         * public fields.
         */
        public String md5;
        /**
         * 刷机包文件的校验
         */
        public String md5Sum;
        /**
         * 是否为VIP下载
         */
        public int isMemberDownload;
        /**
         * VIP下载地址
         */
        public String vipDownloadUrl;
        /**
         * 其他信息，Json字符串，方法{@link #getExtraInfo} 将其解析
         */
        public String extraInfo;


        public int getMinimalSupportVersion() {
            return minimalSupportVersion;
        }

        public InnerRomInfo() {
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        /**
         * Parses extraInfo on every call and does not keep the result in this object, so edits to
         * it reach extraInfo only through setExtraInfo(GuestOsInfo). When GsonUtilCore.fromJson
         * gives null, a default GuestOsInfo is returned, so callers never receive null.
         */
        public GuestOsInfo getExtraInfo() {
            GuestOsInfo os = GsonUtilCore.fromJson(extraInfo, GuestOsInfo.class);
            if (null == os) {
                os = new GuestOsInfo();
            }
            return os;
        }

        public int getIsForceUpdate() {
            return isForceUpdate;
        }

        public int getIsPartUpdate() {
            return isPartUpdate;
        }

        public String getMd5() {
            return md5;
        }

        public String getMd5Sum() {
            return md5Sum;
        }

        public int getMinimalSupportAndroidVersion() {
            return minimalSupportAndroidVersion;
        }

        public int getMinimalSupportKernelVersion() {
            return minimalSupportKernelVersion;
        }

        public String getSupportAbis() {
            return supportAbis;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public long getVersionSize() {
            return versionSize;
        }

        public boolean isVipDownload() {
            // Only the value 1 counts, so 0, 2 and -1 all return false.
            return isMemberDownload == 1;
        }

        public String getVipDownloadUrl() {
            return vipDownloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setExtraInfo(String extraInfo) {
            // Stores the string without parsing it; its content is read only when getExtraInfo is
            // called.
            this.extraInfo = extraInfo;
        }

        public void setExtraInfo(GuestOsInfo osInfo) {
            // Serializes the whole GuestOsInfo and replaces any earlier extraInfo; to change one
            // field, call getExtraInfo, edit the result, then pass it here.
            this.extraInfo = GsonUtilCore.toJson(osInfo);
        }

        public void setIsForceUpdate(int isForceUpdate) {
            this.isForceUpdate = isForceUpdate;
        }

        public void setIsPartUpdate(int isPartUpdate) {
            this.isPartUpdate = isPartUpdate;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }


        public void setMinimalSupportAndroidVersion(int minimalSupportAndroidVersion) {
            this.minimalSupportAndroidVersion = minimalSupportAndroidVersion;
        }

        public void setMinimalSupportKernelVersion(int minimalSupportKernelVersion) {
            this.minimalSupportKernelVersion = minimalSupportKernelVersion;
        }

        public void setMinimalSupportVersion(int minimalSupportVersion) {
            this.minimalSupportVersion = minimalSupportVersion;
        }

        public void setSupportAbis(String supportAbis) {
            this.supportAbis = supportAbis;
        }

        public void setUpdateContent(String updateContent) {
            this.updateContent = updateContent;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public void setVersionSize(long versionSize) {
            this.versionSize = versionSize;
        }

        @NonNull
        @Override
        public Object clone() throws CloneNotSupportedException {
            // A shallow copy is complete here because every field is a primitive or a String.
            return super.clone();
        }

        @Override
        public String toString() {
            // Prints every field, including the raw extraInfo JSON.
            return "InnerRomInfo{" +
                    "systemId='" + systemId + '\'' +
                    ", minimalSupportVersion=" + minimalSupportVersion +
                    ", minimalSupportKernelVersion=" + minimalSupportKernelVersion +
                    ", minimalSupportAndroidVersion=" + minimalSupportAndroidVersion +
                    ", supportAbis='" + supportAbis + '\'' +
                    ", downloadUrl='" + downloadUrl + '\'' +
                    ", versionCode=" + versionCode +
                    ", versionSize=" + versionSize +
                    ", versionName='" + versionName + '\'' +
                    ", updateContent='" + updateContent + '\'' +
                    ", isForceUpdate=" + isForceUpdate +
                    ", isPartUpdate=" + isPartUpdate +
                    ", md5='" + md5 + '\'' +
                    ", md5Sum='" + md5Sum + '\'' +
                    ", isMemberDownload=" + isMemberDownload +
                    ", vipDownloadUrl='" + vipDownloadUrl + '\'' +
                    ", extraInfo='" + extraInfo + '\'' +
                    '}';
        }
    }


    /**
     * 刷机状态，记录资源包刷机状态
     */
    public @interface RomState {
        /**
         * Numbered stages of one image, from not downloaded through unzipped. 0 equals the int
         * default, so a new RomInfo reads as NOT_DOWNLOAD. The order is by number only; nothing
         * here enforces the transitions.
         */
        int NOT_DOWNLOAD = 0;
        int DOWNLOADING = 1;
        int DOWNLOAD_INTERRUPT = 2;
        int DOWNLOAD_SUCCESS = 3;
        int UNZIPPED = 4;
    }

    public @interface RomSystemVersion {
        /**
         * Version names are Strings, so compare them with equals, not ==.
         */
        String KITKAT = "4.4";
        String LOLLIPOP = "5.1";
        String NOUGAT = "7.1";
    }

}
