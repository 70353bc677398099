/*
 * Carries an event code, a number, a text description and a ROM id as a Parcelable, so the four
 * public fields can travel in an Intent or across Binder and be rebuilt through CREATOR.
 */
package com.galtator.exsocket;

import android.os.Parcel;
import android.os.Parcelable;

public class ArgsParcel implements Parcelable {
    public static final Parcelable.Creator<ArgsParcel> CREATOR = new Parcelable.Creator<ArgsParcel>() {
        @Override
        public ArgsParcel createFromParcel(Parcel in) {
            return new ArgsParcel(in);
        }

        @Override
        public ArgsParcel[] newArray(int size) {
            return new ArgsParcel[size];
        }
    };
    public String mDesc;
    public int mEvent;
    public int mNum;
    /**
     * No constructor sets this, so it stays 0 unless a caller assigns it or it is read back from a
     * Parcel.
     */
    public int romId;

    public ArgsParcel(int num, String desc) {
        this.mNum = num;
        this.mDesc = desc;
    }

    public ArgsParcel(int event, int num, String desc) {
        this.mNum = num;
        this.mDesc = desc;
        this.mEvent = event;
    }

    /**
     * Reads in the exact order writeToParcel writes: num, desc, event, romId. Changing either side
     * alone shifts every later field.
     */
    public ArgsParcel(Parcel in) {
        this.mNum = in.readInt();
        this.mDesc = in.readString();
        this.mEvent = in.readInt();
        this.romId = in.readInt();
    }

    @Override
    public String toString() {
        return "ArgsParcel{mEvent=" + this.mEvent + ", mNum=" + this.mNum + ", romId=" + this.romId + ", mDesc='" + this.mDesc + "'}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mNum);
        dest.writeString(this.mDesc);
        dest.writeInt(this.mEvent);
        dest.writeInt(this.romId);
    }
}
