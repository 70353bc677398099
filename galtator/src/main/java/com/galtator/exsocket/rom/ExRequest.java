package com.galtator.exsocket.rom;

import android.os.Parcel;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One frame a rom sends to the engine. The parcel starts with the frame type that EngineSession
 * reads first:
 * <ul>
 * <li>0, a query or report the rom starts: code, serial, then the payload the caller writes. The
 * session keeps it until the engine replies with the same serial;</li>
 * <li>1, the rom's answer to an engine query: serial, error, then the answer's payload.</li>
 * </ul>
 */
public class ExRequest {
    private static final AtomicInteger sNextSerial = new AtomicInteger(1);

    public int mType;
    public int mRequest;
    public int mSerial;
    public Parcel mParcel;

    public ExRequest(int request) {
        mType = 0;
        mRequest = request;
        mSerial = sNextSerial.getAndIncrement();
        mParcel = Parcel.obtain();
        mParcel.writeInt(mType);
        mParcel.writeInt(request);
        mParcel.writeInt(mSerial);
    }

    public ExRequest(int serial, int error) {
        mType = 1;
        mSerial = serial;
        mParcel = Parcel.obtain();
        mParcel.writeInt(mType);
        mParcel.writeInt(serial);
        mParcel.writeInt(error);
    }

    @Override
    public String toString() {
        return "ExRequest{mType=" + mType + ", mRequest=" + mRequest + ", mSerial=" + mSerial + "}";
    }
}
