package com.galtator.api.plugin;

import com.galtator.api.util.LogUtils;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Plugin tasks the pool turns away (it has been shut down) are dropped with a log line.
 */
public class RejectedCmdHandler implements RejectedExecutionHandler {
    private final PluginCenter pluginCenter;

    public RejectedCmdHandler(PluginCenter pluginCenter) {
        this.pluginCenter = pluginCenter;
    }

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        LogUtils.e("plugin center rejected task " + r + " shutdown:" + executor.isShutdown());
    }
}
