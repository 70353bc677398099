/*
 * Base observer that animates progress. onPreProcedure reports progress 0, starts a private
 * HandlerThread and posts the first MSG_PROCESS_COUNT to a handler driven by a
 * ProgressMessageCallback that holds this observer. onProcedureComplete clears that handler, stops
 * the thread, and maps the raw result code to a final progress and state for the subclass's
 * onProcedureProgress.
 */
package com.galtator.api.callback;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import com.galtator.api.util.LogUtils;

import java.util.Random;

public abstract class AnimProcedureObserver implements ProcedureObserver {

    public static final int MSG_PROCESS_COUNT = 1;

    public static final int BOOT_PROCEDURE = 1;
    public static final int INSTALL_PROCEDURE = 2;
    public Handler progressHandler;
    public int mProcedureType;
    public HandlerThread progressThread;
    public Random delayTimeGenerator;
    public int mProgress;

    public AnimProcedureObserver(int procedureType) {
        mProcedureType = procedureType;
    }

    public AnimProcedureObserver() {
    }

    @Override
    final public void onPreProcedure() {
        LogUtils.d("abstract ProcedureObserver onPreProcedure " + mProcedureType);
        // The start state is 8 for boot, 1 for install and 1000 for any other type, such as the
        // default 0.
        onProcedureProgress(0, mProcedureType == BOOT_PROCEDURE ? 8 : mProcedureType == INSTALL_PROCEDURE ? 1 : 1000, null);
        delayTimeGenerator = new Random();
        progressThread = new HandlerThread("ProcedureObserver");
        progressThread.start();
        progressHandler = new Handler(progressThread.getLooper(), new ProgressMessageCallback(this));
        progressHandler.sendEmptyMessage(MSG_PROCESS_COUNT);
    }

    @Override
    final public void onProcedureComplete(int code, Bundle transfer) {
        LogUtils.d("abstract ProcedureObserver onProcedureComplete " + mProcedureType);
        if (null != progressHandler) {
            // Clears pending messages first, since quitSafely still delivers those already due.
            progressHandler.removeCallbacksAndMessages(null);
        }
        if (null != progressThread) {
            progressThread.quitSafely();
        }
        mProgress = 0;
        // Unmapped codes get state 1002. Boot code 10 becomes progress 100 with state 10, and
        // install code 3 becomes 100 with state 3. Boot 11 and install 4 keep their code as the
        // progress.
        int state = 1002;
        if (mProcedureType == BOOT_PROCEDURE) {
            if (code == 10) {
                code = 100;
                state = 10;
            } else if (code == 11) {
                state = 11;
            }
        } else if (mProcedureType == INSTALL_PROCEDURE) {
            if (code == 3) {
                code = 100;
                state = 3;
            } else if (code == 4) {
                state = 4;
            }
        }
        onProcedureProgress(code, state, transfer);
    }


}
