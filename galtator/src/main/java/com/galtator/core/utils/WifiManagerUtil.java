/*
 * Collects Wi-Fi scan results from the system WifiManager, formats up to twenty of them as text
 * and sends that text to native code through NativeUtil.WIFIChanged. initializeWifiManager must
 * run first: it picks the format and starts the worker HandlerThread whose handler, driven by
 * WifiScanCallback, receives messages 1 and 2. collectScanResults fills scanResultText, and
 * notifyWifiChanged re-queues message 2 before sending either that text or the CantGetWifi marker.
 */
package com.galtator.core.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.List;

public class WifiManagerUtil {

    public static final String TAG = WifiManagerUtil.class.getSimpleName();
    public static final int MODE_SUMMARY = 0;
    public static final int MODE_DETAILED = 1;
    public HandlerThread workerThread;
    public Handler handler;
    public String scanResultText = null;
    /**
     * Only MODE_SUMMARY is tested for, so any other value gets the detailed format.
     */
    public int scanMode = MODE_SUMMARY;

    public static class SingletonClassInstance {
        public static final WifiManagerUtil instance = new WifiManagerUtil();
    }

    public static WifiManagerUtil getInstance() {
        return SingletonClassInstance.instance;
    }

    public WifiManager wifiManager = null;
    /**
     * When this is false, notifyWifiChanged sends CantGetWifi even if scan results exist.
     */
    public boolean locateEnabled = true;

    /**
     * Both arguments are ignored; the call only queues message 1, and it does nothing until
     * initializeWifiManager has created the handler.
     */
    public void SetWifiStart(int first, int second) {
        if (handler != null) {
            handler.sendEmptyMessage(1);
        }
    }

    
    public void enWifiLocate(boolean enabled) {
        locateEnabled = enabled;
    }

    
    /**
     * With no Wi-Fi service, the method returns before the worker starts and handler stays null. A
     * service of another type still starts the worker, with wifiManager left null.
     */
    public void initializeWifiManager(Context context, int mode) {
        scanMode = mode;
        Object service = context.getSystemService(Context.WIFI_SERVICE);
        if (service == null) {
            return;
        }
        if (service instanceof WifiManager) {
            wifiManager = (WifiManager) service;
        }
        startWorkerThread();
    }

    /**
     * Each call starts a new HandlerThread named after the class.
     */
    private void startWorkerThread() {
        workerThread = new HandlerThread(TAG);
        workerThread.start();
        handler = new Handler(workerThread.getLooper(), new WifiScanCallback(this));
    }

    /**
     * startScan only requests a scan, so getScanResults may return earlier results. An exception
     * from either call, or an empty list, leaves scanResultText as it was.
     */
    final void collectScanResults() {
        if (wifiManager == null) {
            return;
        }

        List<ScanResult> scanResults = null;
        try {
            wifiManager.startScan();
            scanResults = wifiManager.getScanResults();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (scanResults != null && scanResults.size() > 0) {
            StringBuilder sb = new StringBuilder();
            ScanResult result = null;
            final int maxShown = 20;
            // At most the first twenty results are written; null entries are skipped but still use
            // up an id and a slot.
            for (int i = 0; i < scanResults.size() && i < maxShown; i++) {
                result = scanResults.get(i);
                if (result != null) {
                    if (scanMode == MODE_SUMMARY) {
                        sb.append("ie=\n")
                                .append(String.format("id=%d\n", i + 1))
                                .append(String.format("bssid=%s\n", result.BSSID))
                                .append(String.format("freq=%s\n", result.frequency))
                                .append(String.format("level=%s\n", result.level))
                                .append(String.format("tsf=%s\n", result.timestamp))
                                .append("flags=[ESS]\n")
                                .append(String.format("ssid=%s\n", result.SSID))
                                .append("####");
                    } else {
                        // In detailed mode, the ie field starts with the SSID length as four hex
                        // digits, followed by each character's code in hex and then a fixed hex
                        // tail; SSID "ab" gives "0002", then "61" and "62".
                        sb.append(String.format("id=%d\n", i + 1))
                                .append(String.format("bssid=%s\n", result.BSSID))
                                .append(String.format("freq=%s\n", result.frequency))
                                .append(String.format("level=%s\n", result.level))
                                .append(String.format("tsf=%s\n", result.timestamp))
                                .append(String.format("ie=%04x", result.SSID.length()));
                        char ssid[] = result.SSID.toCharArray();
                        for (int j = 0; j < ssid.length; j++) {
                            sb.append(String.format("%x", Integer.valueOf(ssid[j])));
                        }
                        sb.append("010882848b962430486c0301060706434e20010d14200100230211002a01002f010032040c1218602d1a2d1117ff000000000000000000000000000000000000000000003d16060800000000000000000000000000000000000000007f080400000000000040dd090010180200001c0000dd180050f2020101800003a4000027a4000042435e0062322f00dd0f00a0c600010000d500000003a2d7dc\n")
                                .append("flags=[ESS]\n")
                                .append(String.format("ssid=%s\n", result.SSID))
                                .append("====\n");
                    }
                }
            }
            scanResultText = sb.toString();
        }
    }

    final void notifyWifiChanged() {
        // Removing before sending keeps at most one message 2 queued; handler must already exist,
        // so initializeWifiManager must have started the worker.
        handler.removeMessages(2);
        handler.sendEmptyMessage(2);
        // CantGetWifi is sent when locating is disabled or when no scan has produced text yet.
        if (!locateEnabled) {
            NativeUtil.WIFIChanged("CantGetWifi");
        } else if (scanResultText != null) {
            NativeUtil.WIFIChanged(scanResultText);
        } else {
            NativeUtil.WIFIChanged("CantGetWifi");
        }
    }
}
