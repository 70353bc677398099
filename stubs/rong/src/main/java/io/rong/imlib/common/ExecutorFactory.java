// Stand-in for the RongCloud SDK's io.rong.imlib.common.ExecutorFactory.
package io.rong.imlib.common;

import android.os.Handler;
import android.os.Looper;

public class ExecutorFactory {
    private static final ExecutorFactory INSTANCE = new ExecutorFactory();

    public static ExecutorFactory getInstance() {
        return INSTANCE;
    }

    public Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
