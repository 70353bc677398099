package com.galtator.exsocket.engine;

import android.os.Parcelable;

/**
 * Commands the engine side sends to a rom session.
 */
public interface EngineCmdInterface {
    void dispatchEventToRom(int romId, int event);

    void dispatchEventToRom(int romId, int event, Parcelable message);

    void queryRomForReuslt(int romId, int datacode, Parcelable object);
}
