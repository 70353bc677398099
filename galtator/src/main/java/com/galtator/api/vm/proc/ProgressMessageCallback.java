package com.galtator.api.vm.proc;

import com.galtator.api.util.LogUtils;

/**
 * The trial-use report that sdkTrialStatistics starts on a new thread. The report goes to the
 * vendor's statistics server, which is not part of this build, so it only logs what it would
 * report.
 */
public class ProgressMessageCallback implements Runnable {
    private final VMEngineProxy proxy;

    public ProgressMessageCallback(VMEngineProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void run() {
        LogUtils.d("sdkTrialStatistics rom:" + (proxy.mVMOSSettings != null ? proxy.mVMOSSettings.mRomId : -1)
                + " pkg:" + proxy.mContext.getPackageName());
    }
}
