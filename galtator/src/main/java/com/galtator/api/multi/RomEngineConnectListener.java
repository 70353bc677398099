package com.galtator.api.multi;

import com.galtator.api.util.LogUtils;
import com.galtator.exsocket.engine.ExEngineServer;
import com.galtator.exsocket.sample.engine.SampleEngineServer;

/**
 * Registers a rom's message listener once the exchange service is connected (a listener added
 * before that is ignored by ExEngineServer).
 */
public class RomEngineConnectListener implements ExEngineServer.OnEngineConnectListener {
    private final MultiVMsManager manager;
    private final int romId;
    private final ExEngineServer.OnEngineMessageListener listener;

    public RomEngineConnectListener(MultiVMsManager manager, int romId, ExEngineServer.OnEngineMessageListener listener) {
        this.manager = manager;
        this.romId = romId;
        this.listener = listener;
    }

    @Override
    public void onEngineConnected() {
        LogUtils.d("rom:" + romId + " engine connected, add rom message listener");
        SampleEngineServer.getInstance().addOnEngineMessageListener(romId, listener);
    }

    @Override
    public void onEngineDisconnected() {
        LogUtils.d("rom:" + romId + " engine disconnected");
    }
}
