package com.galtator.core.utils;

import android.os.Handler;
import android.os.Message;

/**
 * Runs the VM's vibrator requests on "gsm_thread". msg.obj is the duration in ms as text; 0 or
 * less cancels a running vibration, and text that is no number is ignored.
 */
public class VibratorHandlerCallback implements Handler.Callback {

    @Override
    public boolean handleMessage(Message msg) {
        if (VibratorManagerUtil.vibrator == null || !(msg.obj instanceof String)) {
            return true;
        }
        try {
            long ms = Long.parseLong(((String) msg.obj).trim());
            if (ms > 0) {
                VibratorManagerUtil.vibrator.vibrate(ms);
            } else {
                VibratorManagerUtil.vibrator.cancel();
            }
        } catch (NumberFormatException e) {
            LogUtil.e(VibratorManagerUtil.TAG + " bad duration " + msg.obj);
        }
        return true;
    }
}
