/*
 * Parcelable command describing where and how to render: a target Surface, its size, rotation and
 * window index, plus a serial tag for matching log lines and an optional reason. Each command
 * built locally takes the next value of a shared counter as its serial, while one rebuilt from a
 * Parcel keeps the sender's serial.
 */
package com.galtator.api.cmd;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.Surface;

import com.galtator.api.util.LogUtils;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public class RenderSurfaceCmd implements Parcelable {
    public Surface surface;
    public int width;
    public int height;
    public float zRot;
    public int windowIndex;
    public String serial;
    public String reason;

    public static Random sRandom = new Random();
    /**
     * Shared by all instances and atomic, so commands built on different threads get distinct
     * counter values.
     */
    public static AtomicInteger sNextSerial = new AtomicInteger(0);

    public static void resetSerial() {
        LogUtils.e("lchserial reset render serial to avoid mix with the old cmd");
        // Restarts the counter at a random int so new serials are unlikely to repeat those already
        // issued.
        sNextSerial.set(sRandom.nextInt());
    }

    // Formats the next serial as a bracketed, zero-padded four-digit string
    private String serialString(){
        // The counter is never above Integer.MAX_VALUE, so the difference is zero or negative and
        // the remainder lies in -9999..0. Counter 0 gives -2147483647 % 10000 = -3647, so
        // "[-3647]"; counter Integer.MAX_VALUE gives 0, padded to "[0000]".
        String serialTmp= Long.toString((sNextSerial.getAndIncrement()-(long) Integer.MAX_VALUE)%10000L);
        StringBuilder builder=new StringBuilder();
        builder.append('[');
        int addfore=4-serialTmp.length();
        for (int i = 0; i < addfore; i++) {
            builder.append('0');
        }
        builder.append(serialTmp);
        builder.append(']');
        return builder.toString();
    }

    @Override public String toString() {
        return "RenderSurfaceCmd{" + "width=" + width + ", height=" + height + ", zRot=" + zRot + ", windowIndex=" + windowIndex
                + ", serial='" + serial + '\'' + ", reason='" + reason + '\'' + '}';
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor exactly, since reads are positional.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(surface,0);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeFloat(zRot);
        dest.writeInt(windowIndex);
        dest.writeString(serial);
        dest.writeString(reason);
    }

    public RenderSurfaceCmd(Surface surface, int width, int height, float zRot, int windowIndex) {
        this.surface = surface;
        this.width = width;
        this.height = height;
        this.zRot = zRot;
        this.windowIndex = windowIndex;
        this.serial=serialString();
        LogUtils.e("lchserial " + serial + " generate,"+this.width+","+this.height+","+this.zRot+","+this.windowIndex);
    }

    public RenderSurfaceCmd(Surface surface, int width, int height, float zRot, int windowIndex,String reason) {
        this.surface = surface;
        this.width = width;
        this.height = height;
        this.zRot = zRot;
        this.windowIndex = windowIndex;
        this.reason = reason;
        this.serial=serialString();
        LogUtils.e("lchserial " + serial + " generate,"+this.width+","+this.height+","+this.zRot+","+this.windowIndex+this.reason);
    }

    /**
     * Keeps the serial written by the sender instead of drawing a new one.
     */
    public RenderSurfaceCmd(Parcel in) {
        this.surface = in.readParcelable(Surface.class.getClassLoader());
        this.width = in.readInt();
        this.height = in.readInt();
        this.zRot = in.readFloat();
        this.windowIndex = in.readInt();
        this.serial = in.readString();
        this.reason = in.readString();
    }

    public static final Creator<RenderSurfaceCmd> CREATOR = new RenderSurfaceCmdCreator();
}
