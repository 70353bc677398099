package com.cylara.acsdk.adapter;

import com.cylara.acsdk.core.Slot;

import org.json.JSONObject;

/**
 * Stand-in for AcsClient, the player's channel to the vendor's cloud-phone server (room control,
 * streams, commands, file transfer). Nothing is sent; the last command is kept for tests.
 */
public final class AcsClient {
    private static final AcsClient INSTANCE = new AcsClient();

    private final Slot slot = new Slot();
    public volatile JSONObject lastCommand;
    public volatile int volume = 3;

    public static AcsClient getInstance() {
        return INSTANCE;
    }

    public Slot getSlot() {
        return slot;
    }

    public void setVolume(int tracks) {
        volume = tracks;
    }

    public void switchStreams(int[] streams) {
    }

    public void sendCommand(JSONObject command) {
        lastCommand = command;
    }

    public int sendData(int type, String path, String params, int quality) {
        return -1;
    }

    public void setTransferAdmin(boolean transfer) {
    }
}
