/*
 * Declares private static native hooks to init, stop, uninit and inject StreamSamples, implemented
 * natively.
 */
package com.cylara.acsdk.codec;

import com.cylara.acsdk.core.StreamSample;

public class Amlogic {
    static private native int nativeInit();
    static private native int nativeUninit();
    static private native int nativeAudioVideoInit();
    static private native int nativeStop();
    static private native int nativeInject(StreamSample input);
}
