/*
 * Describes one file of a download: name, url, hash, version data, local path, resume offset and
 * total length. Instances come from the Builder or from a Parcel, and after that only breakPoint
 * can change, through updateBreakPoint. Identity rests on url alone, so equals and hashCode ignore
 * every other field.
 */
package com.zx.box.downloader.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class TargetFile implements Parcelable {


    private String name;
    //地址是唯一标识
    private String url;
    private String sha1;
    private String versionName;
    private String localPath;

    private int versionCode;
    private long breakPoint;
    private long contentLength;


    /**
     * Reads the fields in exactly the order writeToParcel writes them: name, url, sha1,
     * versionName, versionCode, breakPoint, contentLength, localPath. A field added to one method
     * must go in the same place in the other, or every later value is read from the wrong slot.
     */
    public TargetFile(Parcel in) {
        name = in.readString();
        url = in.readString();
        sha1 = in.readString();
        versionName = in.readString();
        versionCode = in.readInt();
        breakPoint = in.readLong();
        contentLength = in.readLong();
        localPath = in.readString();
    }

    public static final Parcelable.Creator<TargetFile> CREATOR = new Parcelable.Creator<TargetFile>() {
        @Override
        public TargetFile createFromParcel(Parcel in) {
            return new TargetFile(in);
        }

        @Override
        public TargetFile[] newArray(int size) {
            return new TargetFile[size];
        }
    };



    /**
     * Copies every Builder field. Any field the caller never set stays null for strings and 0 for
     * numbers.
     */
    private TargetFile(Builder builder) {
        name = builder.name;
        url = builder.url;
        sha1 = builder.sha1;
        versionName = builder.versionName;
        versionCode = builder.versionCode;
        breakPoint = builder.breakPoint;
        contentLength = builder.contentLength;
        localPath = builder.localPath;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getSha1() {
        return sha1;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }


    public long getBreakPoint() {
        return breakPoint;
    }


    public long getContentLength() {
        return contentLength;
    }

    public String getLocalPath() {
        return localPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The only mutator; the value is stored as given.
     */
    public void updateBreakPoint(long breakPoint) {
        this.breakPoint = breakPoint;
    }


    /**
     * Two files with the same url are equal even if their break points, paths or versions differ.
     * In a set, or as a map key, they therefore count as one entry.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TargetFile that = (TargetFile) o;
        return Objects.equals(url, that.url);
    }

    /**
     * Hashes url only, which matches equals. Every instance with a null url gets the same hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(url);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(sha1);
        dest.writeString(versionName);
        dest.writeInt(versionCode);
        dest.writeLong(breakPoint);
        dest.writeLong(contentLength);
        dest.writeString(localPath);
    }

    /**
     * Each setter returns the same Builder, so calls can be chained. build can be called more than
     * once, and each call makes a new TargetFile from the current values.
     */
    public static class Builder {

        private String name;
        private String url;
        private String sha1;
        private String versionName;
        private int versionCode;
        private String localPath;
        private long breakPoint;
        private long contentLength;

        public TargetFile build() {
            return new TargetFile(this);
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setSha1(String sha1) {
            this.sha1 = sha1;
            return this;
        }

        public Builder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public Builder setVersionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public Builder setBreakPoint(long breakPoint) {
            this.breakPoint = breakPoint;
            return this;
        }

        public Builder setContentLength(long contentLength) {
            this.contentLength = contentLength;
            return this;
        }

        public Builder setLocalPath(String localPath) {
            this.localPath = localPath;
            return this;
        }
    }

}
