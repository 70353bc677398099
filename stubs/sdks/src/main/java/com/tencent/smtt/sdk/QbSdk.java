// Stands in for X5's QbSdk (com.tencent.smtt.sdk). Maven Central serves the X5 SDK
// (com.tencent.tbs:tbssdk), but setting it up downloads its browser core from its vendor's servers;
// here the X5 core is never there and web pages use the platform WebView.
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.Map;

/** Set-up of the X5 browser core, which this build does without. */
public final class QbSdk {

    private QbSdk() {
    }

    /** Told when set-up ends; onViewInitFinished(false) means the platform WebView is used. */
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }

    public static void initTbsSettings(Map<String, Object> settings) {
    }

    public static void setDownloadWithoutWifi(boolean allowed) {
    }

    /** Ends at once: there is no X5 core, so views are the platform WebView. */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
