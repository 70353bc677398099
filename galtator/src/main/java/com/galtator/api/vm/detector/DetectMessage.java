/*
 * Holds one detector message with a serial number, a request code and a string payload, plus a
 * process-wide atomic counter starting at zero.
 */
package com.galtator.api.vm.detector;

import java.util.concurrent.atomic.AtomicInteger;

public class DetectMessage {

    public static AtomicInteger sNextSerial = new AtomicInteger(0);

    public int mSerrial;

    public int mRequest;

    public  String data;

    @Override
    public String toString() {
        return "DetectMessage{" +
                "mSerrial=" + mSerrial +
                ", data='" + data + '\'' +
                '}';
    }
}
