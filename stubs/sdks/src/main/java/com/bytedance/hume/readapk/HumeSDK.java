// Stands in for Hume's channel reader (com.bytedance.hume.readapk), which no registry serves. Hume
// reads the channel that the distribution step writes into an APK; this build writes none.
package com.bytedance.hume.readapk;

import android.content.Context;

/** Reads the channel packed into the installed APK. */
public final class HumeSDK {

    private HumeSDK() {
    }

    /** The APK's channel: "" here, since no channel is packed into this build. */
    public static String getChannel(Context context) {
        return "";
    }
}
