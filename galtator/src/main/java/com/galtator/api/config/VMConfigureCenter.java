/*
 * Single consumer for configuration commands. Producers add them with joinInQueue, and start
 * submits this runnable to the executor, where it takes commands in priority order and runs each
 * against the shared settings object.
 */
package com.galtator.api.config;

import com.galtator.api.util.LogUtils;
import com.galtator.core.VMOSSettings;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;

public class VMConfigureCenter implements Runnable {
    public PriorityBlockingQueue<PriorityBaseCmd> configureQueue = new PriorityBlockingQueue<>();
    public VMOSSettings mVMOSSettings;
    public ExecutorService mExecutorService;

    public VMConfigureCenter(ExecutorService executorService, VMOSSettings vmosSettings) {
        mExecutorService = executorService;
        mVMOSSettings = vmosSettings;
    }

    public void joinInQueue(PriorityBaseCmd cmd) {
        configureQueue.put(cmd);
    }

    @Override
    public void run() {
        Thread.currentThread().setName("cof_center");
        try {
            // Shutdown is checked only between commands. While blocked in take, the loop ends only
            // when a command arrives or the thread is interrupted, which exits through the catch.
            while (null != mExecutorService && !mExecutorService.isShutdown()) {
                PriorityBaseCmd cmd = configureQueue.take();
                if (null == cmd) {
                    break;
                }
                cmd.executeCmd(mVMOSSettings);

            }
        } catch (InterruptedException e) {
            LogUtils.e("VMConfigureCenter err:" + e.getMessage());
        }
    }

    public void start() {
        mExecutorService.execute(this);
    }
}
