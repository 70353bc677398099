/*
 * Forwards RefVibrator to VibratorManagerUtil's static method through its singleton.
 */
package com.galtator.core.utils;

public class VibratorUtil {
    static public void RefVibrator(String key){
        VibratorManagerUtil.getInstance().RefVibrator(key);
    }
}
