/*
 * Routes streaming-SDK events to the one app callback set by setCallback, and forwards app
 * requests such as profile, aspect, idle time, auth and screenshot sharing to the player layer.
 * Most post methods turn an event into a message code; messageCallback maps each code to a notify
 * method, which forwards to a dispatch method that checks the callback for null before calling it.
 * Three flags, cleared by resetState at session start and on success, allow one failure report,
 * one failure callback and one onTerminated per session, and onTerminated only follows a delivered
 * failure. The last parsed video resolution is kept and attached to later profiles.
 */
package com.telribex.client.player;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cloud.phone.core.player.ChannelConfig;
import cloud.phone.core.player.PlayerControl;
import cloud.phone.core.player.PlayerStats;
import cloud.phone.core.share.ScreenshotSharing;

import com.telribex.client.api.TelriBexAspect;
import com.telribex.client.api.TelriBexClient;
import com.telribex.client.utils.Utils;
import com.cylara.acsdk.adapter.PlayerAdapter;
import com.cylara.acsdk.adapter.AcsInputEx;
import com.cylara.acsdk.adapter.PlayerEx;
import com.cylara.acsdk.android.R;
import com.cylara.acsdk.api.AcceptOption;
import com.cylara.acsdk.core.AcsConfig;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.core.Slot;
import com.cylara.acsdk.widget.PlayerFragment;
import com.cylara.utils.AppContext;
import com.cylara.utils.LogUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static bridge between the streaming SDK and the app's TelriBexClient.Callback. Events from any
 * thread go through mainHandler, so app callbacks run on the main thread.
 */
public final class TelriBexClientInternal {
    /**
     * Last video resolution taken from a 1208 message, formatted as WIDTHxHEIGHT; parseProfile
     * adds it to every later profile until a newer one replaces it.
     */
    private static String resolution;
    private static TelriBexClient.Callback callback;
    /**
     * Cleared together by resetState. failureReported limits SessionReporter to one failure
     * report; callbackFailed is set once onFailure or onUserExit has gone out, blocking further
     * failure callbacks and enabling onTerminated; terminatedReported limits onTerminated to one
     * call.
     */
    private static volatile AtomicBoolean failureReported = new AtomicBoolean(false);
    private static volatile AtomicBoolean callbackFailed = new AtomicBoolean(false);
    private static volatile AtomicBoolean terminatedReported = new AtomicBoolean(false);
    /**
     * Held weakly so the sharing listener does not keep the caller alive; set by startSharing, and
     * onStopSharing falls back to the client callback when the referent has been collected.
     */
    private static WeakReference<TelriBexClient.IStopSharingCallback> stopSharingCallbackRef;
    private static final ScreenshotSharing screenshotListener = new ScreenshotSharing() {
        @Override
        public void onStopSharing(String appkey, String cid) {
            TelriBexClient.IStopSharingCallback stopSharingCallback = stopSharingCallbackRef.get();
            if (stopSharingCallback != null) {
                stopSharingCallback.onStopSharing(appkey, cid);
            } else if (getClientCallback() != null) {
                getClientCallback().onStopSharing(appkey, cid);
            }
        }

        @Override
        public void onAuthFailed(String msg) {
            if (getClientCallback() != null) {
                getClientCallback().onScreenshotAuthFailed(msg);
            }

        }

        @Override
        public void onScreenshot(String command, File file) {
            if (getClientCallback() != null) {
                // The screenshot file reaches the app only as its path string.
                getClientCallback().onScreenshotUpdate(command, file.getPath());
            }
        }
    };
    /**
     * Drops every message while no callback is set, including the success message, so resetState
     * is not reached on that path. Returning false lets the Handler's own handleMessage run as
     * well.
     */
    private static final Handler.Callback messageCallback = msg -> {
        if(getCallback() == null) {
            return false;
        }
        switch (msg.what) {
            case 7000:
                // These codes go through handleFailure, which may retry instead of reporting; a
                // non-null msg.obj replaces the default localized text.
                handleFailure(5021017, msg.obj == null
                        ? AppContext.get().getResources().getString(R.string.background_timeout)
                        : msg.obj.toString());
                break;
            case 7001:
                handleFailure(5021019, msg.obj == null
                        ? AppContext.get().getResources().getString(R.string.poor_network)
                        : msg.obj.toString());
                break;
            case 30002:
                // Comes from postFailure with the code in arg1, and goes straight to the once-only
                // failure dispatch without any retry check.
                TelriBexClientInternal.notifyFailure(msg.arg1, (String) msg.obj);
                break;
            case 30001:
                notifyTerminated();
                break;
            case 30004:
                TelriBexClientInternal.notifyTerminateTime(null, (Long) msg.obj);
                break;
            case 30000:
                handleSuccess();
                break;
            case 30007:
                TelriBexClientInternal.notifyUserIdle();
                break;
            case 30009:
                TelriBexClientInternal.notifyScreenshotUpdate((String) msg.obj);
                break;
            case 30003:
                TelriBexClientInternal.notifyExtMessage(null, (String) msg.obj);
                break;
            case 1210:
                TelriBexClientInternal.notifyOrientation(toProfileIndex(msg.arg1));
                break;
            case 30013:
                // postRetry always puts the count in obj; a message without obj falls back to
                // RetryHelper's current count.
                TelriBexClientInternal.notifyRetry(msg.obj == null ? RetryHelper.getInstance().getRetryCount() : (int) msg.obj);
                break;
            case 30005:
                TelriBexClientInternal.notifySlotsInfo((String) msg.obj);
                break;
            case 30006:
                TelriBexClientInternal.notifyAcquireCtrl((String) msg.obj);
                break;
            case 1206:
                TelriBexClientInternal.notifyProfile(msg.obj);
                break;
            case 1208:
                // Only updates the stored resolution; nothing is sent to the callback for this
                // message.
                parseResolution(msg.obj.toString());
                break;
            case 30012:
                TelriBexClientInternal.notifyScreenshotAuthFailed((String) msg.obj);
                break;
            case 1217:
                notifyExitConfirm();
                break;
            default:
                break;
        }
        return false;
    };
    /**
     * Assigned in the static block, which runs after messageCallback's initializer because static
     * initialization follows source order, so the handler never gets a null callback.
     */
    private static final Handler mainHandler;

    static {
        mainHandler = new Handler(Looper.getMainLooper(), messageCallback);
    }

    public static boolean isStreaming() {
        return AcsPlayerService.getInstance().isPlaying();
    }

    public static void handleSuccess() {
        dispatchSuccess();
    }

    public static JSONObject parseProfile(String profile) {
        if (TextUtils.isEmpty(profile)) {
            return null;
        }
        // Both link types are renamed to rtt before splitting, so they are handled alike below;
        // records are comma-separated key:value pairs with all spaces removed.
        profile = profile.replace("wifi", "rtt");
        profile = profile.replace("4g", "rtt");
        String[] records = profile.split(",");
        JSONObject json = new JSONObject();
        for (String record : records) {
            if (-1 == record.indexOf(":")) {
                continue;
            }
            // A record such as "a:" has no value part, so values[1] throws and the empty catch
            // skips it; for "a:b:c" only b is used, and a repeated key keeps the last value
            // because putOpt overwrites.
            String[] values = record.split(":");
            try {
                String key = values[0].replace(" ", "");
                String value = values[1].replace(" ", "");
                if ("raw".equals(key)) {
                    continue;
                }
                // fps keeps only its integer part as text: "59.94" becomes "59".
                if ("fps".equals(key)) {
                    int index = value.indexOf(".");
                    if (-1 != index) {
                        value = value.substring(0, index);
                    }
                }
                if ("rtt".equals(key)) {
                    // the reported value is doubled
                    String svalue = value.replaceAll("\\D", "");
                    try {
                        int v = (Integer.parseInt(svalue) * 2);
                        value = value.replace(svalue, String.valueOf(v));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                json.putOpt(key, value);
            } catch (Exception e) {
            }
        }
        if (!TextUtils.isEmpty(resolution)) {
            try {
                json.putOpt("resolution", resolution);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    public static void releaseAdapter() {
        PlayerAdapter.getInstance().close();
    }

    /**
     * Called from setInnerConfig at session start and from dispatchSuccess, so each new session
     * can report failure and termination again.
     */
    public static void resetState() {
        failureReported.set(false);
        callbackFailed.set(false);
        terminatedReported.set(false);
        RetryHelper.getInstance().reset();
    }

    public static ScreenshotSharing getScreenshotListener() {
        return screenshotListener;
    }

    public static TelriBexClient.Callback getCallback() {
        return callback;
    }

    public static Handler.Callback getMessageCallback() {
        return messageCallback;
    }

    private static void dispatchSuccess() {
        LogUtils.info("TelriBexClientInternal", " ====== doCallbackSuccess recycle ===== ");
        // Runs before the null check, so the flags are cleared even when no callback is set.
        resetState();
        LogUtils.info("TelriBexClientInternal", "======= doCallbackSuccess begin======");
        if (null == callback) {
            return;
        }
        callback.onSuccess();
        LogUtils.info("TelriBexClientInternal", "======= doCallbackSuccess begin======");
    }

    public static void notifyTerminated() {
        dispatchTerminated();
    }

    public static void postSuccess() {
        mainHandler.obtainMessage(30000).sendToTarget();
    }

    public static void setProfile(int type) {
        LogUtils.info("TelriBexClientInternal", "========setProfile========" + type);
        // Only modes 0 through 3 reach the adapter; any other value is dropped without notice.
        if (type < 0 || type > 3) {
            return;
        }
        PlayerAdapter.getInstance().setPlaybackMode(type);
    }

    public static WeakReference getStopSharingCallbackRef() {
        return stopSharingCallbackRef;
    }

    private static void dispatchSlotsInfo(String slotsInfo) {
        if (null == callback) {
            return;
        }
        callback.onSlotsInfo(slotsInfo);
    }

    public static void notifyScreenshotAuthFailed(String msg) {
        dispatchScreenshotAuthFailed(msg);
    }

    public static void notifyAcquireCtrl(String msg) {
        dispatchAcquireCtrl(msg);
    }

    private static void dispatchExitConfirm() {
        if (null == callback) {
            return;
        }
        callback.onExitConfirm();
    }

    public static TelriBexClient.Callback getClientCallback() {
        return callback;
    }

    public static String getSlotInfoJson() {
        JSONObject json = new JSONObject();
        Slot slot = PlayerAdapter.getInstance().getSlot();
        try {
            // putOpt skips null values, so missing slot fields are left out of the JSON instead of
            // being written as null.
            json.putOpt("uid", slot.userId);
            json.putOpt("id", slot.id);
            json.putOpt("admin", slot.admin);
            json.putOpt("enableControl", slot.hasCtrl());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public static void postSlotsInfo(String slotsInfo) {
        mainHandler.obtainMessage(30005, slotsInfo).sendToTarget();
    }

    public static void postAcquireCtrl(String msg) {
        mainHandler.obtainMessage(30006, msg).sendToTarget();
    }

    public static void setInputMode(int mode) {
        AcsInputEx.pressKeys(mode);
    }

    public static void sendScreenshotCommand(String command) {
        PlayerControl.sendCommand(command);
    }

    public static void parseResolution(String profile) {
        try {
            // Expects {"player":{"profile":{"video":"a,W,H,..."}}}; parts 1 and 2 form the result,
            // so "v,1280,720" yields 1280x720. A missing level or part throws, is caught, and
            // leaves the previous resolution in place.
            JSONObject json = new JSONObject(profile);
            json = json.optJSONObject("player");
            json = json.optJSONObject("profile");
            String videoResolution = json.optString("video");
            String[] wh = videoResolution.split(",");
            resolution = String.format("%sx%s", wh[1], wh[2]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void postMessage(String msg) {
        mainHandler.obtainMessage(30003, msg).sendToTarget();
    }

    private static void dispatchAcquireCtrl(String msg) {
        if (null == callback) {
            return;
        }
        callback.onAcquireCtrl(msg);
    }

    public static void notifyScreenshotUpdate(String command) {
        dispatchScreenshotUpdate(command);
    }

    public static void notifyExitConfirm() {
        dispatchExitConfirm();
    }

    public static void notifyUserIdle() {
        dispatchUserIdle();
    }

    public static void notifySlotsInfo(String slotsInfo) {
        dispatchSlotsInfo(slotsInfo);
    }

    public static void postUserIdle() {
        mainHandler.obtainMessage(30007).sendToTarget();
    }

    private static void dispatchRetry(int count) {
        if (null == callback) {
            return;
        }
        callback.onRetry(count);
    }

    public static void dispatchProfile(String profile) {
        JSONObject jprofile = parseProfile(profile);
        // The tracker receives the parsed profile even when it is null; only the app callback
        // needs a non-null result.
        ProfileTracker.getInstance().onProfile(jprofile);
        if (null != jprofile) {
            if (null != callback) {
                callback.onProfileReceived(jprofile.toString());
            }
        }
    }

    public static void postTerminated() {
        mainHandler.obtainMessage(30001).sendToTarget();
    }

    public static void notifyOrientation(int orientation) {
        dispatchOrientation(orientation);
    }

    private static void dispatchUserIdle() {
        if (null == callback) {
            return;
        }
        callback.onUserIdle();
    }

    private static void dispatchOrientation(int orientation) {
        if (null == callback) {
            return;
        }
        callback.onOrientationChange(orientation);
    }

    public static void postFailure(int code, String msg) {
        mainHandler.obtainMessage(30002, code, -1, msg).sendToTarget();
    }

    private static void dispatchScreenshotUpdate(String command) {
        if (null == callback) {
            return;
        }
        if (TextUtils.isEmpty(command)) {
            return;
        }
        // Expects at least two comma-separated parts: the first is passed as the command and the
        // second as the path argument, matching what the screenshot listener passes; later parts
        // are ignored.
        String[] args = command.split(",");
        callback.onScreenshotUpdate(args[0], args[1]);
    }

    public static void notifyRetry(int count) {
        dispatchRetry(count);
    }

    public static void setDefaultProfile(int type) {
        LogUtils.info("TelriBexClientInternal", "=======setDefaultProfile=======" + type);
        // Playback mode is set back to 0 whatever the type, and then the default group is applied.
        PlayerAdapter.getInstance().setPlaybackMode(0);
        PlayerEx.setDefaultProfileGroup(type);
    }

    public static void setIdleTime(int second) {
        LogUtils.info("TelriBexClientInternal", "======== idleTime ========" + second);
        SessionReporter.getInstance().reportIdleTime(second);
        // Multiplies in long so large second values cannot overflow int: 3,000,000 s gives
        // 3,000,000,000 ms, which is clamped to Integer.MAX_VALUE.
        long count = second * 1000L;
        LogUtils.info("TelriBexClientInternal", "======== idleCount ========" + count);
        PlayerEx.setInputIdle(count <= Integer.MAX_VALUE ? (int) count : Integer.MAX_VALUE);
    }

    private static void dispatchScreenshotAuthFailed(String msg) {
        if (null == callback) {
            return;
        }
        callback.onScreenshotAuthFailed(msg);
    }

    private static void handleProfile(Object profile) {
        if (null == profile) {
            return;
        }
        dispatchProfile(profile.toString());
    }

    /**
     * With an activity, the message is handled synchronously on the calling thread; without one,
     * it is queued on the main handler as message 30003 and dispatched with a null activity.
     */
    public static void postExtMessage(Activity activity, String msg) {
        if (null != activity) {
            dispatchExtMessage(activity, msg);
        } else {
            postMessage(msg);
        }
    }

    public static void notifyProfile(Object profile) {
        handleProfile(profile);
    }

    public static void handleFailure(int code, String msg) {
        // The code is recorded before the retry decision so RetryHelper sees it either way; when a
        // retry starts, nothing reaches the app.
        RetryHelper.getInstance().markErrorCode(code);
        if (RetryHelper.getInstance().isRetryableError(code) && RetryHelper.getInstance().canRetry()) {
            RetryHelper.getInstance().retryLastError();
            return;
        }
        postFailure(code, msg);
        // The service is marked failed at once, while the failure callback runs only later, when
        // the queued message is handled.
        AcsPlayerService.getInstance().setFailed(true);
    }

    private static void dispatchFailure(int code, String msg) {
        synchronized (TelriBexClientInternal.class) {
            if (!failureReported.get()) {
                SessionReporter.getInstance().reportFailure(code, msg);
                failureReported.set(true);
            }
            // The session report above is made even without a callback; after callbackFailed is
            // set, no further failure reaches the app until resetState.
            if (null == callback || callbackFailed.get()) {
                return;
            }
            LogUtils.info("TelriBexClientInternal", String.format("===doCallbackFailure code is %s , message is %s== retrying is %s state is %s",
                    code, msg, RetryHelper.getInstance().isRetrying(), AcsPlayerService.getInstance().isReady()));
            // Code 5021008 is delivered as onUserExit instead of onFailure.
            if (5021008 == code) {
                callback.onUserExit();
            } else if (AcsPlayerService.getInstance().isReady()) {
                LogUtils.info("TelriBexClientInternal", "setup state  no handle , code is " + code);
                return;
            } else {
                if (callbackFailed.get()) {
                    return;
                }
                LogUtils.info("TelriBexClientInternal", String.format("mCallback.onFailure code is %s message is %s callback is %s",
                        code, msg, callback));
                callback.onFailure(code, msg);
            }
            // Set after onUserExit or onFailure; this is also what allows dispatchTerminated to
            // deliver onTerminated.
            callbackFailed.set(true);
        }
    }

    public static void notifyFailure(int code, String msg) {
        dispatchFailure(code, msg);
    }

    private static void dispatchTerminateTime(Activity activity, long time) {
        if (null == callback) {
            return;
        }
    }

    public static void notifyExtMessage(Activity activity, String msg) {
        dispatchExtMessage(activity, msg);
    }

    public static void notifyMessage(String msg) {
        postExtMessage(null, msg);
    }

    public static void postRetry(int count) {
        mainHandler.obtainMessage(30013, count).sendToTarget();
    }

    public static void notifyTerminateTime(Activity activity, long time) {
        dispatchTerminateTime(activity, time);
    }

    // maps orientation 1 to 1, everything else to 0
    public static int toProfileIndex(int orientation) {
        switch (orientation) {
            case 1:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Dispatch reads this field when each message is handled, so replacing it also changes where
     * already queued events go.
     */
    public static void setCallback(TelriBexClient.Callback callback) {
        TelriBexClientInternal.callback = callback;
    }

    private static void dispatchExtMessage(Activity activity, String msg) {
        if (null == callback) {
            return;
        }
        try {
            JSONObject json = new JSONObject(msg);
            msg = json.optString("message");
            String action = json.optString("action");
            // optString returns an empty string for a missing action, which takes the default
            // branch; extraMessage payloads are saved and not forwarded. Input that is not JSON is
            // caught, and nothing is delivered.
            switch (action) {
                case "extraMessage":
                    AcsPlayerService.getInstance().saveExtra(json);
                    break;
                default:
                    callback.onExtMessageReceived(activity, msg);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean startSharing(String appkey, String cid, int ratio, String remark, TelriBexClient.IStopSharingCallback callback) {
        stopSharingCallbackRef = new WeakReference<>(callback);
        return screenshotListener.startSharing(appkey, cid, ratio, remark);
    }

    public static void setTouchPoints(int... points) {
        PlayerControl.setTouchPoints(points);
    }

    public static void postTerminateTime(long time) {
        mainHandler.obtainMessage(30004, time).sendToTarget();
    }

    public static void start(PlayerFragment playerFragment, Bundle args) {
        // Resets the once-only flags and sets auth with this fixed app key before the start is
        // reported.
        TelriBexClientInternal.setInnerConfig(args, "telribex-phone");
        SessionReporter.getInstance().reportStart(args);
        boolean customize = playerFragment != null && playerFragment.getPlayer() != null;
        // These entries are written into the caller's own Bundle, which is then handed to the
        // service.
        args.putString("method", "start");
        args.putBoolean("customize", customize);
        args.putInt("permissions", Slot.permissionsOf(false, true));
        args.putBoolean("enableSensor", false);
        args.putBoolean("enableLocation", false);
        ChannelConfig.register("eltator", null);
        PlayerStats.getInstance().reset();
        AcsPlayerService.getInstance().init(true);
        if (null == playerFragment) {
            AcsPlayerService.getInstance().attachHandler();
        }
        AcsPlayerService.getInstance().start(args);
    }

    public static void handleTerminateTime(Activity activity, long time) {
        if (null != activity) {
            dispatchTerminateTime(activity, time);
        } else {
            postTerminateTime(time);
        }
    }

    /**
     * A tap on the player menu, reported to the session log.
     */
    public static void onMenuClick() {
        LogUtils.info("TelriBexClientInternal", "menu click");
    }

    public static void setAuth(String authFeature, String authArgs) {
        if (TextUtils.isEmpty(authFeature)) {
            // An empty feature clears both entries, so authArgs is ignored in that case.
            AcsConfig.nativePutInfo("authFeature", null);
            AcsConfig.nativePutInfo("authArgs", null);
        } else {
            AcsConfig.nativePutInfo("authFeature", authFeature);
            AcsConfig.nativePutInfo("authArgs", authArgs);
        }
    }

    private static void dispatchTerminated() {
        // onTerminated goes out only after a failure callback has been delivered, and only once
        // until resetState.
        if (null != callback && callbackFailed.get()) {
            if (terminatedReported.get()) {
                return;
            }
            terminatedReported.set(true);
            callback.onTerminated();
        }
    }

    public static void setInnerConfig(Bundle args, String appKey) {
        PlayerEx.setFrameAspectValue(Utils.getScreenAspect());
        LogUtils.info("TelriBexClientInternal", "setInnerConfig=" + Utils.getScreenAspectName());
        LogUtils.info("TelriBexClientInternal", " ====== setInnerConfig recycle ===== ");
        TelriBexClientInternal.resetState();
        try {
            AcceptOption acceptOption = new AcceptOption();
            // Role defaults to master and local IME to enabled; any exception here is caught, so
            // the rest of the config still runs.
            acceptOption.role = args.getString("role", "master");
            acceptOption.localIme = args.getBoolean("enableLocalIME", true);
            TelriBexClientInternal.setAuth(appKey, acceptOption.encode());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Free aspect turns off stretch and sets the frame size from screen_width and
        // screen_height, each falling back to the device screen size when it is absent (-1).
        if (args.getBoolean("free_aspect", false)) {
            TelriBexClient.enablePlayerStretch(false);
            LogUtils.info("TelriBexClientInternal", "====== freeAspect begin =====");
            int screenWidth = args.getInt("screen_width", -1);
            if (-1 == screenWidth) {
                LogUtils.info("TelriBexClientInternal", "====== freeAspect begin getScreenWidth =====" + screenWidth);
                screenWidth = Utils.getScreenWidth(AppContext.get());
            }
            int screenHeight = args.getInt("screen_height", -1);
            if (-1 == screenHeight) {
                LogUtils.info("TelriBexClientInternal", "====== freeAspect begin getScreenHeight =====" + screenHeight);
                screenHeight = Utils.getScreenHeight(AppContext.get());
            }
            PlayerEx.setFrameSize(screenWidth, screenHeight);
        }
        // -1 means no idle time was given, which leaves the player's idle setting untouched.
        int idleTime = args.getInt("idleTime", -1);
        if (-1 != idleTime) {
            TelriBexClientInternal.setIdleTime(idleTime);
        }
        AcsPlayerService.getInstance().setStopped(false);
    }

    public static void setActive(boolean active) {
        AcsPlayerService.getInstance().setActive(active);
        // Going inactive pauses the adapter; becoming active only updates the service state here.
        if (!active) {
            PlayerAdapter.getInstance().pause();
        }
    }

    public static void setSource(String command, String playbackMode) {
        if (TextUtils.isEmpty(playbackMode) || isStreaming()) {
            sendScreenshotCommand(command);
        } else {
            PlayerControl.sendCommand(command);
        }
    }

    public static void setAspect(TelriBexAspect aspect) {
        int a = aspect.getAspect();
        LogUtils.info("TelriBexClientInternal", "setCloudScreenAspect == " + a);
        PlayerControl.setAspect(a, null);
    }

    public static void setAspectSize(int width, int height) {
        int a = MediaInfo.aspectOf(width, height);
        LogUtils.info("TelriBexClientInternal", "setCloudScreenAspect == " + a);
        PlayerControl.setAspect(a, null);
    }
};
