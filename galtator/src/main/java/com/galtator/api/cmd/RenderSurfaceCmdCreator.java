package com.galtator.api.cmd;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator of RenderSurfaceCmd.
 */
public class RenderSurfaceCmdCreator implements Parcelable.Creator<RenderSurfaceCmd> {
    @Override
    public RenderSurfaceCmd createFromParcel(Parcel in) {
        return new RenderSurfaceCmd(in);
    }

    @Override
    public RenderSurfaceCmd[] newArray(int size) {
        return new RenderSurfaceCmd[size];
    }
}
