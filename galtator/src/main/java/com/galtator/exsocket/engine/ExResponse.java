package com.galtator.exsocket.engine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One frame the engine sends to a rom. The parcel starts with the frame type that RomSession
 * reads first:
 * <ul>
 * <li>0, a reply to a query the rom started: serial, error;</li>
 * <li>1, an event pushed to the rom: event code, then the payload the caller writes;</li>
 * <li>3, a query to the rom: code, serial, payload. The sender keeps it until the rom answers
 * with the same serial.</li>
 * </ul>
 */
public class ExResponse {
    private static final AtomicInteger sNextSerial = new AtomicInteger(1);

    public int mtype;
    public int mSerial;
    public int mresponse;
    public Parcel mParcel;
    /**
     * For code 3 (install), the apk file or folder whose descriptors go along with the frame.
     */
    public String fileDscr;

    /**
     * An event (type 1) with no serial; the caller may append a payload to mParcel.
     */
    public ExResponse(int event) {
        mtype = 1;
        mresponse = event;
        mParcel = Parcel.obtain();
        mParcel.writeInt(mtype);
        mParcel.writeInt(event);
    }

    /**
     * The reply (type 0) to the rom's query with this serial.
     */
    public ExResponse(int serial, int error) {
        mtype = 0;
        mSerial = serial;
        mParcel = Parcel.obtain();
        mParcel.writeInt(mtype);
        mParcel.writeInt(serial);
        mParcel.writeInt(error);
    }

    /**
     * A query (type 3) with a fresh serial and the given payload.
     */
    public ExResponse(int code, Parcelable payload) {
        mtype = 3;
        mresponse = code;
        mSerial = sNextSerial.getAndIncrement();
        mParcel = Parcel.obtain();
        mParcel.writeInt(mtype);
        mParcel.writeInt(code);
        mParcel.writeInt(mSerial);
        mParcel.writeParcelable(payload, 0);
    }

    public ExResponse(int code, Parcelable payload, String fileDscr) {
        this(code, payload);
        this.fileDscr = fileDscr;
    }

    @Override
    public String toString() {
        return "ExResponse{mtype=" + mtype + ", mSerial=" + mSerial + ", mresponse=" + mresponse + ", fileDscr='" + fileDscr + "'}";
    }
}
