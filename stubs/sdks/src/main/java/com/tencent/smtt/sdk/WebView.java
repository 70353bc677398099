// Stands in for the X5 WebView (com.tencent.smtt.sdk). Maven Central serves the X5 SDK
// (com.tencent.tbs:tbssdk), but it fetches its browser core and settings from its vendor's servers;
// this stand-in is the platform WebView, which the X5 one also falls back to without its core.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

/** The platform WebView under the X5 name. */
public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Gives this process's web data directory the suffix (one per process). */
    public static void setDataDirectorySuffix(String suffix) {
        android.webkit.WebView.setDataDirectorySuffix(suffix);
    }
}
