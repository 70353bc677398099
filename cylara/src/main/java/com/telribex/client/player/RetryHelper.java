/*
 * Process-wide singleton that tracks reconnect attempts: the last error code, how many retries
 * were scheduled, and whether one is in progress. retry schedules a reconnect on AcsPlayerService
 * only when none is in progress, counts it and sets the retrying flag. That flag stays set until
 * setRetryState(false) or reset clears it. AcsPlayerActivity combines canRetry with
 * isRetryableError to decide whether to hold back a terminate message.
 */
package com.telribex.client.player;

import com.cylara.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class RetryHelper {
    /**
     * Errors for which AcsPlayerActivity holds back its terminate dialog while canRetry is true.
     */
    private static final List<Integer> retryableErrorCodes = new ArrayList<Integer>() {{
        add(5021103);
        add(5021104);
        add(5021014);
        add(5021107);
    }};

    private int lastErrorCode;

    private AtomicInteger retryCount = new AtomicInteger(0);
    private AtomicBoolean retrying = new AtomicBoolean(false);

    public static RetryHelper getInstance() {
        return RetryHelper.Holder.getInstance();
    }

    public boolean isRetrying() {
        boolean value = retrying.get();
        LogUtils.d("RetryHelper", "=======isRetrying======" + value);
        return value;
    }

    public synchronized void retryLastError() {
        // The delay is 500 ms for 5021002, 5021014 and 5021107 and 3000 ms otherwise; for example,
        // 5021103 waits 3000 ms.
        RetryHelper.getInstance().retry(lastErrorCode, lastErrorCode != 5021002
                && lastErrorCode != 5021014
                && lastErrorCode != 5021107 ? 3000 : 500);
    }

    public synchronized void reset() {
        lastErrorCode = -1;
        retryCount.set(0);
        retrying.set(false);
    }

    public int getRetryCount() {
        return retryCount.get();
    }

    public synchronized int getLastErrorCode() {
        return lastErrorCode;
    }

    public synchronized void markErrorCode(int errCode) {
        // Only the first error after reset is kept. A later code, or -1, is logged and ignored
        // until reset sets -1 again.
        if (-1 == lastErrorCode && -1 != errCode) {
            LogUtils.d("RetryHelper",
                    "markErrorCode errCode is " + errCode);
            lastErrorCode = errCode;
        } else {
            LogUtils.d("RetryHelper",
                    "mLastRetryCode errCode is " + lastErrorCode + " current is " + errCode + " no handle");
        }
    }

    private RetryHelper() {
    }

    public synchronized boolean isRetryableError(int errCode) {
        return retryableErrorCodes.contains(errCode);
    }

    public synchronized void retry(int errCode, long delay) {
        if (isRetrying()) {
            LogUtils.d("RetryHelper",
                    String.format("retrying  last retry errCode is %s and current retry errCode is %s",
                            lastErrorCode, errCode));
            return;
        }

        int count = retryCount.get() + 1;
        LogUtils.d("RetryHelper",
                String.format("retrying  last retry errCode is %s and current retry errCode is %s count is %s",
                        lastErrorCode, errCode, count));

        retryCount.set(count);
        lastErrorCode = errCode;
        AcsPlayerService.getInstance().scheduleRetry(errCode, delay);
        setRetryState(true);
    }

    public void setRetryState(boolean state) {
        LogUtils.d("RetryHelper", " ===setRetryState=== " + state);
        retrying.set(state);
    }

    public boolean canRetry() {
        LogUtils.d("RetryHelper", String.format("retry count is %s ", retryCount.get()));
        // Counts 0 to 5 pass, so a count of 5 still allows a sixth retry to be scheduled; at 6
        // this returns false.
        boolean flag = getRetryCount() <= 5;

        if (flag) {
            flag = flag || isRetrying();
        } else {
            return false;
        }
        return flag;
    }

    public static class Holder {
        /**
         * Created when Holder is first loaded; class initialisation makes that happen once and
         * thread-safely.
         */
        private static RetryHelper instance = new RetryHelper();

        public static RetryHelper getInstance() {
            return instance;
        }
    }
}
