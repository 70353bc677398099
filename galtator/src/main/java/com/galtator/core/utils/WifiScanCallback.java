package com.galtator.core.utils;

import android.os.Handler;
import android.os.Message;

/**
 * Worker of WifiManagerUtil. Message 1 (a scan request from the VM) collects the scan results and
 * passes them on; message 2, queued by that hand-off, refreshes the results for the next request.
 */
public class WifiScanCallback implements Handler.Callback {
    private final WifiManagerUtil wifiManagerUtil;

    public WifiScanCallback(WifiManagerUtil wifiManagerUtil) {
        this.wifiManagerUtil = wifiManagerUtil;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            wifiManagerUtil.collectScanResults();
            wifiManagerUtil.notifyWifiChanged();
            return true;
        } else if (msg.what == 2) {
            wifiManagerUtil.collectScanResults();
            return true;
        }
        return false;
    }
}
