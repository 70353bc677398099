/*
 * Keeps the resume state of one download entry: a key plus a map from string keys to TargetFile
 * records, and sends both across a Parcel. The first get or put creates the map. writeToParcel and
 * the Parcel constructor must handle the fields in the same order, key first and then the map.
 */
package com.zx.box.downloader.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

//保存断点一些重要数据
public class DownloadData implements Parcelable {

    private String key;
    private HashMap<String, TargetFile> targetFiles;

    public DownloadData(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns null when nothing is stored under key. It also returns null on the first call while
     * the map is still unset, and that call creates the empty map.
     */
    public TargetFile getTargetFile(String key) {
        if (targetFiles ==null)  {
            targetFiles = new HashMap<>();
            return null;
        }
        return targetFiles.get(key);
    }

    public void putTargetFile(String key, TargetFile file) {
        if (targetFiles == null) {
            targetFiles = new HashMap<>();
        }
        targetFiles.put(key, file);
    }

    public void removeTargetFile(String key) {
        if (targetFiles == null) return;
        targetFiles.remove(key);
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTargetFiles(HashMap<String, TargetFile> targetFiles) {
        this.targetFiles = targetFiles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 实现自定义的序列化逻辑
        dest.writeString(key);
        dest.writeMap(targetFiles);
    }

    public static final Creator<DownloadData> CREATOR = new Creator<DownloadData>() {
        @Override
        public DownloadData createFromParcel(Parcel in) {
            // 实现自定义的反序列化逻辑
            return new DownloadData(in);
        }

        @Override
        public DownloadData[] newArray(int size) {
            return new DownloadData[size];
        }
    };

    public DownloadData(Parcel in) {
        // 实现自定义的反序列化逻辑
        key = in.readString();
        // TargetFile's class loader lets readHashMap rebuild the TargetFile values through that
        // class's CREATOR.
        ClassLoader loader = TargetFile.class.getClassLoader();
        targetFiles = (HashMap<String, TargetFile>) in.readHashMap(loader);
    }
}
