package com.galtator.exsocket.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One file (or package) path reported by a rom, e.g. in the lists of responses 2, 4, 5 and 29.
 */
public class ExFileParcel implements Parcelable {
    public static final Creator<ExFileParcel> CREATOR = new Creator<ExFileParcel>() {
        @Override
        public ExFileParcel createFromParcel(Parcel in) {
            return new ExFileParcel(in);
        }

        @Override
        public ExFileParcel[] newArray(int size) {
            return new ExFileParcel[size];
        }
    };

    public String filePath;

    public ExFileParcel(String filePath) {
        this.filePath = filePath;
    }

    protected ExFileParcel(Parcel in) {
        this.filePath = in.readString();
    }

    public String getFilePath() {
        return filePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filePath);
    }

    @Override
    public String toString() {
        return "ExFileParcel{filePath='" + filePath + "'}";
    }
}
