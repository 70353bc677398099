package com.galtator.api.route;

import com.galtator.api.util.LogUtils;
import com.galtator.exsocket.engine.ExEngineServer;
import com.galtator.exsocket.sample.engine.SampleEngineServer;

/**
 * Adds the router's message listener once the exchange service is connected, and marks the rom
 * as signed out when it disconnects.
 */
public class EngineConnectListener implements ExEngineServer.OnEngineConnectListener {
    private final RomMsgRouter router;

    public EngineConnectListener(RomMsgRouter router) {
        this.router = router;
    }

    @Override
    public void onEngineConnected() {
        LogUtils.d("rom:" + router.mVmCoreArg.mRomId + " RomMsgRouter onEngineConnected");
        SampleEngineServer.getInstance().addOnEngineMessageListener(router.mVmCoreArg.mRomId, router.mOnEngineMessageListener);
        router.isListenerAdded = true;
    }

    @Override
    public void onEngineDisconnected() {
        router.isListenerAdded = false;
        router.isSigned = false;
    }
}
