package com.galtator.api.callback;

import android.os.Handler;
import android.os.Message;

/**
 * Drives the animated progress of an AnimProcedureObserver between onPreProcedure and
 * onProcedureComplete: each MSG_PROCESS_COUNT raises the progress by a random step, reports it in
 * the procedure's running state and schedules the next step after a random delay. The progress
 * stops at 99; only onProcedureComplete reports 100.
 */
public class ProgressMessageCallback implements Handler.Callback {
    private final AnimProcedureObserver observer;

    public ProgressMessageCallback(AnimProcedureObserver observer) {
        this.observer = observer;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != AnimProcedureObserver.MSG_PROCESS_COUNT) {
            return false;
        }
        if (observer.mProgress < 99) {
            observer.mProgress = Math.min(99, observer.mProgress + 1 + observer.delayTimeGenerator.nextInt(3));
            int state = observer.mProcedureType == AnimProcedureObserver.BOOT_PROCEDURE ? 8
                    : observer.mProcedureType == AnimProcedureObserver.INSTALL_PROCEDURE ? 1 : 1000;
            observer.onProcedureProgress(observer.mProgress, state, null);
        }
        if (observer.mProgress < 99 && observer.progressHandler != null) {
            observer.progressHandler.sendEmptyMessageDelayed(AnimProcedureObserver.MSG_PROCESS_COUNT,
                    200 + observer.delayTimeGenerator.nextInt(300));
        }
        return true;
    }
}
