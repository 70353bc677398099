/*
 * Process-wide singleton player that starts a streaming session from a Bundle, turns native
 * notifications and errors into UI-handler messages and client callbacks, and drives reconnect
 * retries. start() copies the params, and only for method "start" connects through the base
 * player. handleNativeNotify then reacts per code: on connection it launches the player activity
 * or messages the UI, and it also flags stream errors and forwards extension and slot messages.
 * Errors pass from onError to postTermination, which maps native codes to client codes.
 * onTerminated closes the player and either reports termination or asks RetryHelper to retry.
 * retryRunnable, posted on workHandler by scheduleRetry, re-initialises the player and reconnects
 * with a copy of the stored params unless paused, stopped, or no error is recorded.
 */
package com.telribex.client.player;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.telribex.client.exception.AcsPlayerException;
import com.cylara.acsdk.adapter.AcsPlayer;
import com.cylara.acsdk.android.R;
import com.cylara.acsdk.core.StreamSample;
import com.cylara.acsdk.widget.PermissionListener;
import com.cylara.utils.TaskExecutor;
import com.cylara.utils.LogUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class AcsPlayerService extends acs.client.core.player.BasePlayer implements acs.metrics.core.collector.StatsCollector.Callback {

    /**
     * Static, so it is shared by the whole process. It is set true on notify code 13 and reset to
     * false by start() and onTerminated().
     */
    private static volatile AtomicBoolean terminated = new AtomicBoolean(false);
    /**
     * Static stop request that both retry paths check. While it is true, a pending retry closes
     * the player instead of reconnecting. cancelRetry sets it, and only setStopped(false) clears
     * it.
     */
    private static volatile AtomicBoolean stopped = new AtomicBoolean(false);
    /**
     * Main-looper handler that attachHandler installs as the UI handler. handleException compares
     * uiHandler against it to choose between immediate and delayed error delivery.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set on notify code 14 and cleared on code 13.
     */
    private AtomicBoolean streamError = new AtomicBoolean(false);
    /**
     * Copy of the bundle passed to start(). It is read by isCustomize, notify code 5 and doRetry,
     * and stays null until the first start().
     */
    private Bundle params;
    private acs.metrics.core.collector.StatsCollector statsCollector = null;
    /**
     * At most one instance is queued at a time: scheduleRetry removes any earlier post before
     * posting, and cancelRetry removes it.
     */
    private Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {

            if (isPaused()) {
                LogUtils.info("AcsPlayerService", " retry paused ");
                return;
            }

            int lastRetryCode = RetryHelper.getInstance().getLastErrorCode();

            // A last error code of -1 means there is nothing recorded to retry.
            if (-1 == lastRetryCode) {
                LogUtils.info("AcsPlayerService", " lastRetryCode  is -1 , no handle  ");
                return;
            }

            if (isStopped().get()) {
                LogUtils.info("AcsPlayerService", " stop , no handle  ");
                close();
                return;
            }

            // Clears pending UI-handler messages before reconnecting. Message 5014 is posted
            // afterwards, so this clearing does not remove it.
            AcsPlayerService.getInstance().init(true);

            retryNow(AcsPlayerService.this);
            sendMessage(5014, null);

            TelriBexClientInternal.postRetry(lastRetryCode);

        }
    };

    private AcsPlayerService() {
    }

    /**
     * Every error is recorded and routed to postTermination, but the UI handler receives message
     * 1201 only in customize mode.
     */
    public void onError(int code, String msg) {
        LogUtils.info("AcsPlayerService", " STATE == " + state + " code is " + code + " msg is " + msg);

        SessionTracker.getInstance().recordError(code);


        if (isCustomize()) {
            sendErrorMessage(code, msg);
        }

        postTermination(code, msg);


    }

    /**
     * Removes a queued retry and marks the player stopped, so a retry already running on the
     * handler also bails out at its stopped check.
     */
    public void cancelRetry() {
        if (null != workHandler) {
            workHandler.removeCallbacks(retryRunnable);
        }

        stopped.set(true);
    }

    public void setStopped(boolean stopped) {
        this.stopped.set(stopped);
    }

    /**
     * Replaces any pending retry and marks the player inactive before posting. For example,
     * scheduleRetry(c, 3000) called twice within 3 s leaves only the second retry, which runs 3 s
     * after the second call.
     */
    public void scheduleRetry(int code, long retryDelay) {
        LogUtils.info("AcsPlayerService", String.format(" errCode %s  request retry , delay is %s", code, retryDelay));

        workHandler.removeCallbacks(retryRunnable);
        setActive(false);

        workHandler.postDelayed(retryRunnable, retryDelay);


    }

    // maps native error codes to the client's error codes
    public void postTermination(int errCode, String msg) {
        // Several native codes share one client code: -999 and -993 map to 5021100, -995 and -994
        // to 5021104, 1007 and 1008 to 5021106, and 1012 and 1014 to 5021107. Any unlisted code is
        // passed through unchanged, so 42 becomes handleFailure(42, msg). Exceptions thrown by
        // handleFailure are swallowed.
        try {
            LogUtils.info("AcsPlayerService", "uiPostTermination CODE is " + errCode);
            switch (errCode) {
                case -1000:
                    TelriBexClientInternal.handleFailure(5021001, msg);
                    break;
                case -999:
                    TelriBexClientInternal.handleFailure(5021100, msg);
                    break;
                case -993:
                    TelriBexClientInternal.handleFailure(5021100, msg);
                    break;
                case 2:
                    TelriBexClientInternal.handleFailure(5021103, msg);
                    break;
                case 17:
                    TelriBexClientInternal.handleFailure(5021008, msg);
                    break;
                case 1001:
                    TelriBexClientInternal.handleFailure(5021003, msg);
                    break;
                case 60110017:
                    TelriBexClientInternal.handleFailure(5021018, msg);
                    break;
                case 1003:
                    TelriBexClientInternal.handleFailure(5021004, msg);
                    break;
                case 1004:
                    TelriBexClientInternal.handleFailure(5021005, msg);
                    break;
                case 10001:
                    TelriBexClientInternal.handleFailure(5021010, msg);
                    break;
                case 10002:
                    TelriBexClientInternal.handleFailure(5021012, msg);
                    break;
                case -995:
                case -994:
                    TelriBexClientInternal.handleFailure(5021104, msg);
                    break;
                case -992:
                    TelriBexClientInternal.handleFailure(5021019, msg);
                    break;
                case 1006:
                    TelriBexClientInternal.handleFailure(5021002, msg);
                    break;
                case 1007:
                case 1008:
                    TelriBexClientInternal.handleFailure(5021106, msg);
                    break;
                case 1009:
                    TelriBexClientInternal.handleFailure(5021105, msg);
                    break;
                case 1011:
                    TelriBexClientInternal.handleFailure(5021009, msg);
                    break;
                case 1012:
                case 1014:
                    TelriBexClientInternal.handleFailure(5021107, msg);
                    break;
                case 1013:
                    TelriBexClientInternal.handleFailure(5021011, msg);
                    break;
                case 60110013:
                    TelriBexClientInternal.handleFailure(5021013, msg);
                    break;
                case 60110014:
                    TelriBexClientInternal.handleFailure(5021014, msg);
                    break;
                case 60110015:
                    TelriBexClientInternal.handleFailure(5021016, msg);
                    break;

                default: {
                    TelriBexClientInternal.handleFailure(errCode, msg);
                }
            }

        } catch (Exception e) {

        }
    }

    private void deliverError(int code, String msg) {
        sendErrorMessage(code, msg);
    }

    public void sendErrorMessage(int code, String msg) {
        // Message 1201 carries the error code in arg1 and the message text in obj.
        postMessage(Message.obtain(null, 1201, code, 0, msg));
    }

    public void attachHandler() {
        setUiHandler(mainHandler);
    }

    public boolean isReady() {
        LogUtils.info("AcsPlayerService", "state is " + state);
        // Only state 1 counts as ready.
        return state == 1;
    }

    /**
     * Drops every queued callback and message on the current UI handler, re-registers this object
     * as the base player's callback, and creates the StatsCollector only on the first call,
     * keeping it afterwards.
     */
    public void init(boolean newSession) {

        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }

        setCallbacks(this, null);

        if (null == statsCollector) {
            statsCollector = new acs.metrics.core.collector.StatsCollector(com.cylara.utils.AppContext.get(), this);
        }

    }

    public static AtomicBoolean isStopped() {
        return stopped;
    }

    private boolean isCustomize() {
        // Returns false before start() has stored any params.
        return null != params && params.getBoolean("customize");
    }

    /**
     * Copies "pkgName" into "pkgs" on the caller's bundle and times the base start call. Any
     * exception is reported through handleException and makes the method return false.
     */
    private boolean startConnect(Context context, Bundle params) {

        try {


            params.putString("pkgs", params.getString("pkgName"));
            long begin = System.currentTimeMillis();

            LogUtils.info("AcsPlayerService", " startConnect  begin = " + begin);

            boolean status = super.start(params);

            long end = System.currentTimeMillis();
            LogUtils.info("AcsPlayerService", String.format("endConnect is %s ,  retry count %s \uff0ccost is %s ", end, RetryHelper.getInstance().getRetryCount(), end - begin));


            return status;
        } catch (Exception e) {

            e.printStackTrace();

            handleException(e);

        }

        return false;
    }

    @Override
    public void handleNativeNotify(int type, int errCode, AcsPlayer.AcsArgs args) {
        SessionTracker.getInstance().recordNotify(errCode);

        int code = args.code;
        LogUtils.info("AcsPlayerService", "handleNativeNotify code = " + code);

        if (6 == code && 1009 == args.value) {
            reportError(args.value, R.string.admin_lost);
            return;
        }


        // Code -999 skips base handling and is handled only in the switch.
        if (-999 != code) {
            LogUtils.info("AcsPlayerService", String.format(" code is %s , exc handleNativeNotify", code));

            super.handleNativeNotify(type, errCode, args);
        }

        switch (code) {
            case -992: {
                reportError(args.code, R.string.poor_network);

            }
            break;

            // The client always receives failure 5021108, whether or not retries remain. The
            // conn_fail error is reported only once RetryHelper says no retry is left, and
            // onDisconnected runs only while PlayerInitializer is not yet initialised.
            case -999: {


                if (!PlayerInitializer.isInitialized()) {
                    onDisconnected(errCode);
                }

                if (!RetryHelper.getInstance().canRetry()) {

                    LogUtils.info("AcsPlayerService", "ACSERR_NETWORK_NOT_AVAILABLE  canRetry = " + RetryHelper.getInstance().getRetryCount());
                    reportError(code, R.string.conn_fail);


                }


                com.telribex.client.player.TelriBexClientInternal.handleFailure(5021108, com.cylara.utils.AppContext.get().getString(R.string.conn_fail));

            }
            break;


            case 14: {

                streamError.set(true);

                break;
            }


            case 13: {

                terminated.set(true);
                streamError.set(false);


                break;
            }

            // Connected: stats are collected 600 ms later. The player activity is started unless
            // customize or fastLaunch is set, in which case the UI handler receives message 5 with
            // args.msg instead.
            case 5: {


                scheduleStatsReport();
                params.getString("method");

                boolean customize = this.params.getBoolean("customize", false);
                boolean fastLaunch = this.params.getBoolean("fastLaunch", false);

                if (!customize && !fastLaunch) {
                    AcsPlayerActivity.start(params);
                } else {
                    sendMessage(5, args.msg);
                }

                SessionTracker.getInstance().recordConnected();
            }

            break;

            case 30: {

                com.telribex.client.player.TelriBexClientInternal.postUserIdle();
            }
            break;

            case 20: {

                sendMessage(1206, args.msg);

                break;
            }

            case 11: {

                handleExtMessage(args.msg);

                break;
            }

            // Code 2103 forwards its payload to postAcquireCtrl, and code 2101 goes to
            // saveSlotsInfo.
            case 2103: {

                saveExtra(args.msg);

            }
            break;

            case 2101: {

                saveSlotsInfo(args.msg);

            }
            break;


        }

    }

    /**
     * Stores the raw text synchronously with commit() before parsing, so it is saved even when the
     * text is not valid JSON. In that case the parse throws, and neither message 1209 nor
     * postSlotsInfo is sent. Message 1209 goes out only when the JSON's own "code" field is 2101.
     */
    private void saveSlotsInfo(String msg) {
        try {

            tech.common.tech.PreferenceStore
                    .get()
                    .edit()
                    .putString("slots_info", msg)
                    .commit();

            JSONObject jsonObject = new JSONObject(msg);
            if (2101 == jsonObject.optInt("code")) {
                LogUtils.info("onSlotsInfo", jsonObject.toString());
                sendMessage(1209, jsonObject);
            }
            TelriBexClientInternal.postSlotsInfo(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleExtMessage(String msg) {
        LogUtils.info("onExtMessage", "=======onExtMessage=======" + msg);
        sendMessage(11, msg);
        com.telribex.client.player.TelriBexClientInternal.notifyMessage(msg);
    }

    private void saveExtra(String msg) {
        com.telribex.client.player.TelriBexClientInternal.postAcquireCtrl(msg);
    }

    private void sendMessage(int what, int a, int b) {
        postMessage(Message.obtain(null, what, a, b));
    }

    private void sendMessageDelayed(int what, long delay) {
        postMessage(Message.obtain(null, what, null), delay);
    }

    public void sendMessage(int what, Object obj) {
        postMessage(Message.obtain(null, what, obj));
    }

    /**
     * Plain exceptions get code 5021000. With a non-main UI handler attached the error is sent at
     * once; otherwise it is delivered 500 ms later via workHandler. For example, a
     * RuntimeException with no custom handler produces message 1201 with arg1 5021000 after 500
     * ms.
     */
    public void handleException(Exception e) {
        int code = 5021000;
        if (e instanceof AcsPlayerException) {
            code = ((AcsPlayerException) e).getCode();
        }
        String msg = e.getMessage();

        if (null != uiHandler && uiHandler != mainHandler) {
            sendErrorMessage(code, msg);
        } else {
            // A separate local is needed because code is reassigned above, and Java lambdas may
            // capture only effectively final variables.
            int errorCode = code;
            workHandler.postDelayed(() -> deliverError(errorCode, msg), 500);
        }
    }

    @Override
    public boolean start(Bundle params) {
        terminated.set(false);

        this.params = new Bundle(params);
        String method = params.getString("method");
        Context context = com.cylara.utils.AppContext.get();
        if ("start".equals(method)) {
            return startConnect(context, params);
        }
        reportError(-1000, R.string.invalid_params);
        return false;
    }

    @Override
    public void resume() {
        // The lifecycle monitor is notified before the base player resumes.
        com.telribex.client.utils.PlayerLifecycle.Monitor.onResume();
        super.resume();
    }

    @Override
    public void pause() {
        com.telribex.client.utils.PlayerLifecycle.Monitor.onPause();
        super.pause();
    }

    @Override
    public void onStatusChanged(boolean started) {
        sendMessage(1203, started ? 1 : 0, 0);
    }

    @Override
    public void onRecordStop() {

    }

    @Override
    public void onStreamSample(int code, StreamSample sample) {

    }

    @Override
    public void onRecordStart() {

    }

    @Override
    public void onRecorderReady(acs.client.core.player.Recorder recorder) {

    }

    @Override
    public void onPlayerError(int code, String msg) {
        onError(code, msg);
    }

    @Override
    public void onTerminated() {
        // Clears the terminated flag, then decides whether to retry.
        terminated.set(false);
        handleTerminated();
    }

    @Override
    public void onConnectSuccess() {


        // A failure in the client success callback is ignored, so message 1202 is still posted 100
        // ms later.
        try {
            com.telribex.client.player.TelriBexClientInternal.postSuccess();
        } catch (Exception e) {

        }


        sendMessageDelayed(1202, 100);

    }

    /**
     * Closes the player first, then retries only if the last error code is retryable and
     * RetryHelper still allows a retry. Otherwise it posts termination to the client and resets
     * RetryHelper. Exceptions are swallowed.
     */
    private void handleTerminated() {
        try {
            close();

            boolean canRetry;

            RetryHelper.getInstance().setRetryState(false);

            int last_code = RetryHelper.getInstance().getLastErrorCode();

            canRetry = RetryHelper.getInstance().isRetryableError(last_code) && RetryHelper.getInstance().canRetry();


            LogUtils.info("AcsPlayerService", "============onTerminated  retrying ============" + canRetry + " errCode  == " + last_code);

            if (!canRetry) {

                TelriBexClientInternal.postTerminated();

                RetryHelper.getInstance().reset();

            } else {
                RetryHelper.getInstance().retryLastError();
            }
        } catch (Exception e) {
        }
    }

    /**
     * The upload runs on TaskExecutor instead of the calling thread, and failures are only
     * printed.
     */
    public void logStats(JSONObject json) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {

                try {
                    com.telribex.client.utils.Utils.uploadTrace(com.cylara.utils.AppContext.get(), json);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Only the "data" child object is passed on; org.json's optJSONObject returns null when it is
     * missing. The call is ignored until init has created the collector.
     */
    public void updateStats(JSONObject params) {
        if (null != statsCollector) {
            statsCollector.update(params.optJSONObject("data"));
        }
    }

    public void uploadStats(JSONObject json) {

        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Context context = com.cylara.utils.AppContext.get();

                    com.telribex.client.utils.Utils.uploadProfileTrace(context, json);


                } catch (Exception e) {

                    e.printStackTrace();

                }
            }
        });

    }

    @Override
    public void onStats(JSONObject json) {
        acs.client.core.stats.StatsReporter.report(json);
    }

    @Override
    public void onStatusCode(int errCode) {
        sendMessage(1210, errCode, 0);
    }

    /**
     * Uses the same guards as retryRunnable, then reconnects with a fresh copy of the params
     * stored at start(), so the stored bundle itself is not changed by reconnect.
     */
    private void doRetry() {

        if (isPaused()) {
            LogUtils.info("AcsPlayerService", " doRetry retry paused ");
            return;
        }

        int lastRetryCode = RetryHelper.getInstance().getLastErrorCode();

        if (-1 == lastRetryCode) {
            LogUtils.info("AcsPlayerService", " doRetry  lastRetryCode  is -1 , no handle  ");
            return;
        }

        if (stopped.get()) {
            LogUtils.info("AcsPlayerService", " doRetry stop , no handle  ");
            close();
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putAll(params);

        LogUtils.info("AcsPlayerService", "doRetry IN");
        String userId = bundle.getString("userId");
        String token = bundle.getString("token");


        String method = bundle.getString("method");

        LogUtils.info("AcsPlayerService", "method is " + method);

        bundle.putString("method", method);
        reconnect(bundle);
    }

    /**
     * Collection happens 600 ms later on workHandler, and nothing is scheduled when workHandler is
     * null.
     */
    private void scheduleStatsReport() {

        LogUtils.info("AcsPlayerService", Thread.currentThread().toString());

        //delay 600ms to the report.
        if (null != workHandler) {
            workHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != statsCollector) {
                        statsCollector.collect();
                    }
                }
            }, 600);
        }
    }

    @Override
    public void onPttChanged(boolean ptt, int lvl) {
        super.onPttChanged(ptt, lvl);
        // A stats report is scheduled only when ptt turns false.
        if (!ptt) {
            scheduleStatsReport();
        }
    }

    /**
     * Holder-class idiom: the JVM creates the instance once, thread-safely, when getInstance first
     * touches Holder.
     */
    public static class Holder {
        public static final AcsPlayerService instance = new AcsPlayerService();
    }


    public static AcsPlayerService getInstance() {
        return Holder.instance;
    }


    @Override
    public void requestPermissions(PermissionListener listener, String... permissions) {
        acs.client.core.PlayerSdk.requestPermissions(listener, permissions);
    }

    /**
     * Static entry point to the private doRetry, used by retryRunnable.
     */
    public static void retryNow(AcsPlayerService player) {
        player.doRetry();

    }

    public static acs.metrics.core.collector.StatsCollector getStatsCollector(AcsPlayerService player) {
        return player.statsCollector;
    }
}
