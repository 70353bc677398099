/*
 * Runs queued plugin commands in priority order. joinInQueue adds a command to the priority queue,
 * openCenter starts run on the thread pool, and run takes one command at a time and calls
 * executeCmd(null), so commands execute one after another on a single pool thread. closeCenter's
 * shutdownNow interrupts the blocked take, which ends the loop.
 */
package com.galtator.api.plugin;

import com.galtator.api.config.PriorityBaseCmd;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

//插件管理类
public class PluginCenter implements Runnable {

    /**
     * No comparator is given, so queued commands must be Comparable, or put throws
     * ClassCastException.
     */
    public PriorityBlockingQueue<PriorityBaseCmd> configureQueue = new PriorityBlockingQueue<>();
    public ExecutorService mExecutorService;

    public PluginCenter() {
        int n;
        int mCpuNumbers = Runtime.getRuntime().availableProcessors();
        // For example, 4 processors give 4 core threads and a cap of 32.
        n = mCpuNumbers * 2 * 4;
        mExecutorService = new ThreadPoolExecutor(
                mCpuNumbers, n, 0,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(), new RejectedCmdHandler(this));
    }

    public void closeCenter() {
        if (null != mExecutorService)
            mExecutorService.shutdownNow();
    }

    public void joinInQueue(PriorityBaseCmd cmd) {
        configureQueue.put(cmd);
    }

    public void openCenter() {
        mExecutorService.execute(this);
    }

    @Override
    public void run() {
        try {
            while (true) {
                if (null == mExecutorService || mExecutorService.isShutdown())
                    break;
                PriorityBaseCmd taskConfig = configureQueue.take();
                if (null == taskConfig) break;
                taskConfig.executeCmd(null);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
