package com.galtator.exsocket.rom;

/**
 * Commands the rom side sends to the engine session.
 */
public interface RomCmdInterface {
    void sendACK(int romId, int serial);
}
