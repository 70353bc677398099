/*
 * Routes vibration requests to a background HandlerThread. InitVibrator fetches the system
 * Vibrator and starts the thread; RefVibrator then posts part of its argument as a message for
 * VibratorHandlerCallback. All state is static, so the singleton instance carries none.
 */
package com.galtator.core.utils;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Vibrator;

public class VibratorManagerUtil {

    public static final String TAG = "VMOS_VibratorManager";
    public static Vibrator vibrator = null;
    public static Handler handler = null;

    public static class SingletonClassInstance {
        public static final VibratorManagerUtil instance = new VibratorManagerUtil();
    }

    public static VibratorManagerUtil getInstance() {
        return VibratorManagerUtil.SingletonClassInstance.instance;
    }

    static public void InitVibrator(Context context) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        HandlerThread workerThread = new HandlerThread("gsm_thread");
        workerThread.start();
        handler = new Handler(workerThread.getLooper(), new VibratorHandlerCallback());
    }

    /**
     * key must contain a colon, or content[1] throws; for "vib:200" the message object is "200".
     * Requests made before InitVibrator are dropped because handler is still null.
     */
    public static void RefVibrator(String key) {
        if (key != null) {
            String[] content = key.split(":");
            String value = content[1];
            if (value != null) {
                if (handler != null) {
                    Message msg = new Message();
                    msg.obj = value;
                    if (handler != null) {
                        handler.sendMessage(msg);
                    }
                }
            }
        }
    }
}
