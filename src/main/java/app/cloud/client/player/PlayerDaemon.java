/*
 * Drives a remote streaming session from one background handler thread. The public methods (setup,
 * launch, terminate, bindView, requestPause) run on the caller's thread, update the state field
 * under the object lock and post messages that handleMessage runs in order on the daemon thread.
 * The native player reports back through onEvent and the format, sample and record callbacks.
 * Events are copied and queued onto the same thread, where onPlayerEvent turns them into error
 * handling, format and orientation updates, statistics and numbered UI messages. Two pipelines are
 * kept apart: one plays the incoming stream and one records local audio and camera input. The
 * state moves from NONE or RELEASE to SETUP, LAUNCH, PLAYING, TERMINATE and RELEASE, and launch is
 * refused unless setup came first.
 */
package app.cloud.client.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import app.cloud.client.ClientConfig;
import app.cloud.client.LaunchHelper;
import app.cloud.client.config.PlayerConfig;
import app.cloud.client.monitor.LocationTracker;
import app.cloud.client.monitor.SessionMonitor;
import app.cloud.client.stats.StatsCollector;
import app.cloud.client.stats.StatsReporter;
import app.cloud.client.stats.StatsScheduler;
import tech.galvonor.tech.stech.TraceLog;

import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.adapter.AcsPlayer;
import com.cylara.acsdk.adapter.PlayerBridge;
import com.cylara.acsdk.adapter.PlayerSettings;
import com.cylara.acsdk.android.R;
import com.cylara.acsdk.core.AcsCore;
import com.cylara.acsdk.core.AcsInput;
import com.cylara.acsdk.core.Clock;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.core.Slot;
import com.cylara.acsdk.core.StreamSample;
import com.cylara.acsdk.media.MediaHelper;
import com.cylara.acsdk.media.MediaPipeline;
import com.cylara.acsdk.media.MediaResources;
import com.cylara.acsdk.widget.PermissionListener;
import com.cylara.utils.AppContext;
import com.cylara.utils.DeviceUtils;
import com.cylara.utils.Logger;
import com.cylara.utils.TaskExecutor;
import com.cylara.utils.TextUtil;

import java.io.File;

import org.json.JSONObject;

/**
 * Implements Handler.Callback so the daemon thread's handler dispatches into handleMessage, and
 * the two player callback interfaces so the bridge calls back into this same object once launch
 * registers it.
 */
@SuppressWarnings("Convert2Diamond")
public class PlayerDaemon implements 
    Handler.Callback, AcsPlayer.PlayCallback, AcsPlayer.RecordCallback {
    private static final String TAG = "AcsPlayerDaemon";

    /**
     * Names used only for logging; getStateName indexes this array with state, so each STATE_
     * constant must stay a valid index.
     */
    private static final String[] STATE_NAMES = {
            "NONE", "SETUP", "LAUNCH", "PLAYING", "TERMINATE", "RELEASE"};

    // Indexes into STATE_NAMES.
    private static final int STATE_NONE = 0;
    private static final int STATE_SETUP = 1;
    private static final int STATE_LAUNCH = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_TERMINATE = 4;
    private static final int STATE_RELEASE = 5;

    /**
     * Message codes understood by handleMessage; any other code is consumed there and ignored.
     */
    private static final int MSG_PLAYER_SETUP = 1000;
    private static final int MSG_PLAYER_RELEASE = 1001;
    private static final int MSG_PLAYER_BINDVIEW = 1002;
    private static final int MSG_PLAYER_PAUSE = 1003;
    private static final int MSG_PLAYER_LAUNCH = 1004;
    private static final int MSG_PLAYER_TERMINATE = 1005;
    private static final int MSG_PLAYER_VIDEO_PARAM = 1006;
    private static final int MSG_PLAYER_SET_MTU = 1008;
    /**
     * Used by onEvent to carry a copied player event, with the event id in arg1, its first
     * argument in arg2 and the copied arguments in obj.
     */
    private static final int MSG_PLAYER_CALLBACK = 901;
    private static final int MSG_PLAYER_IDLE = 1010;

    /**
     * Channel ids shared with the player callbacks; the pipelines, pause handling and socket
     * switching compare against these values.
     */
    private static final int CHANNEL_AUDIO = 1;
    private static final int CHANNEL_VIDEO = 2;

    // Bit flags of the subsystems affected by a pause request.
    private static final int PAUSE_RECORD = 1;
    private static final int PAUSE_PLAYBACK = 2;

    /**
     * Written under the object lock by the public methods, and by the handle methods on the daemon
     * thread, which move it to PLAYING, TERMINATE and RELEASE.
     */
    public int state = STATE_NONE;
    /**
     * First error code of the current session, where zero means none yet; launch clears it, and
     * onError acts only while it is zero.
     */
    public int errorCode;

    private RecorderCallback eventListener;
    private PlayerStateListener stateListener;
    private TouchListener touchListener;
    public Handler playerHandler;
    public Handler uiHandler;
    private PlayerConfig playerConfig;
    private StatsReporter statsReporter;

    /**
     * Set once the video recording chain starts; touchHandler forwards touches to the record
     * pipeline only while it is true, and handlePlayerTerminate clears it.
     */
    private boolean videoReady;
    private boolean paused;
    /**
     * Wall-clock start of the current session, set when a launch succeeds on the daemon thread and
     * read by getElapsedTime.
     */
    private long startTime;
    /**
     * Clock time of the player's termination event; launch measures its minimum gap from it, and
     * zero means no termination has been seen, so no delay applies.
     */
    private long terminateTime;

    private final MediaPipeline playbackPipe = new MediaPipeline();
    private final MediaPipeline recordPipe = new MediaPipeline();
    private final MediaInfo mediaInfo = new MediaInfo();
    /**
     * Video playback feature currently registered with playbackPipe; onFormat compares it with the
     * live feature to decide whether the video chain must be rebuilt.
     */
    private int cachedCodec;

    /**
     * Installed as the playback pipe's video callback when a view is bound outside preview mode,
     * so touches on the rendered stream reach the record pipeline and then any external listener.
     */
    private final TouchListener touchHandler = new TouchListener() {
        @Override
        public void onTouch(View view, MotionEvent ev) {
            if (videoReady) recordPipe.dispatchTouch(view, ev);
            if (touchListener != null) touchListener.onTouch(view, ev);
        }
    };

    private View boundView;
    /**
     * Applied to the player settings when the daemon thread's looper starts and included in the
     * launch trace; setMtu replaces it.
     */
    private int mtu = 1380;

    /**
     * The single daemon thread for the player; setup starts it and creates its handler.
     */
    private final HandlerThread playerThread = new HandlerThread("AcsPlayerDaemon") {
        @Override
        public void onLooperPrepared() {
            // Bridge initialization and device settings happen on the daemon thread before any
            // queued message is processed.
            PlayerBridge.init();
            PlayerSettings.setDeviceType(AppContext.get().getString(
                    R.string.devType));
            PlayerSettings.setMtu(mtu);
            StatsCollector.reportSystemInfo();
            LocationTracker.refreshLastLocation();
        }

        @Override
        public void run() {
            // super.run blocks in the message loop, so the lines below run only after the looper
            // quits, as a final teardown on this same thread.
            super.run();
            // Clears the remembered view and unbinds it from the pipelines, then terminates,
            // releases and shuts the bridge down.
            handleBindView(boundView = null);
            handlePlayerTerminate();
            handlePlayerRelease();
            PlayerBridge.release();
        }
    };

    /**
     * Accepts a call only from NONE or RELEASE and returns false otherwise; each accepted call
     * replaces both listeners.
     */
    public final synchronized boolean setup(RecorderCallback eventCallback,
                               PlayerStateListener stateListener) {
        Logger.debug(TAG, "[setup] mState = " + getStateName());
        if (state == STATE_NONE || state == STATE_RELEASE) {
            this.eventListener = eventCallback;
            this.stateListener = stateListener;
            // The thread is started once per object; a setup after RELEASE reuses the running
            // thread, its handler and the stats reporter, and getLooper waits until the new thread
            // has prepared its looper.
            if (!playerThread.isAlive()) {
                playerThread.start();
                playerHandler = new Handler(playerThread.getLooper(), this);
                statsReporter = new StatsReporter(AppContext.get(),
                        playerHandler);
            }
            state = STATE_SETUP;

            // Returns whether the setup message was queued; the bridge setup itself runs later in
            // handlePlayerSetup.
            return playerHandler.sendEmptyMessage(MSG_PLAYER_SETUP);
        }
        return false;
    }

    /**
     * Launches only from SETUP with a live thread; the bundle is copied into the message, so later
     * changes to the caller's bundle do not reach handlePlayerLaunch.
     */
    public final synchronized boolean launch(Bundle qVal) {
        Logger.info(TAG, "[launch] mState = " + getStateName()
                + ", 202508271451");

        // Both callbacks are registered before the state check, so they are set even when this
        // call returns false.
        PlayerBridge.getInstance().setCallback((AcsPlayer.PlayCallback) this);
        PlayerBridge.getInstance().setCallback((AcsPlayer.RecordCallback) this);
        if (state == STATE_SETUP
                && playerThread.isAlive()) {
            AcsInput.resetClocks();

            TraceLog.getInstance().log(
                    "[launch]202508271451"
                            + ", MTU:" + mtu
                            + ", " + qVal.toString());
            // The state becomes LAUNCH at once and turns to PLAYING only when handlePlayerLaunch
            // succeeds on the daemon thread.
            state = STATE_LAUNCH;
            // Clearing the error code lets onError report the first error of the new session.
            errorCode = 0;

            LaunchHelper.onLaunchRequested(qVal);

            Message msg = Message.obtain();
            msg.what = MSG_PLAYER_LAUNCH;
            msg.setData(new Bundle(qVal));

            // A view bound earlier is bound again, and its message is queued ahead of the launch
            // message, so the daemon thread handles the bind first.
            if (boundView != null) {
                Logger.info(TAG, "[launch] rebind " + boundView);
                playerHandler.sendMessage(Message.obtain(null,
                        MSG_PLAYER_BINDVIEW, boundView));
            }

            // Drops any launch still waiting from an earlier call, so at most one launch message
            // is pending.
            playerHandler.removeMessages(msg.what);
            // Keep a minimum gap between the last termination and the next launch.
            long delayed = ClientConfig.getInstance().getTuning().launchDelay;
            // delayed becomes launchDelay minus the time since termination. For example, a
            // launchDelay of 2000 with termination 500 ms ago gives 1500 and a delayed send, while
            // termination 3000 ms ago gives -1000 and an immediate send.
            if (delayed > 0 && terminateTime > 0
                    && (delayed -= Clock.now() - terminateTime) > 0) {
                // The delay is written into the caller's bundle; the queued message already holds
                // its own copy made above.
                qVal.putLong("launchDelayed", delayed);
                Logger.info(TAG, "[launch] delayed = " + delayed);
                return playerHandler.sendMessageDelayed(msg, delayed);
            }
            return playerHandler.sendMessage(msg);
        }
        return false;
    }

    /**
     * Acts only in SETUP, LAUNCH or PLAYING. A true argument first sends a command through the
     * bridge, then the teardown messages are queued if the thread is alive.
     */
    public final synchronized void terminate(boolean unregister) {
        Logger.info(TAG, "[terminate] mState = " + getStateName()
                + ", close = " + unregister);
        if (state == STATE_SETUP
                || state == STATE_LAUNCH || isPlaying()) {
            if (unregister) {
                PlayerBridge.getInstance().sendCommand(
                        17, (String) null);
            }
            if (playerThread.isAlive()) {
                // A launch still waiting out its delay is discarded, so it cannot start after this
                // terminate.
                if (playerHandler.hasMessages(MSG_PLAYER_LAUNCH)) {
                    Logger.info(TAG, "[terminate] remove " + MSG_PLAYER_LAUNCH);
                    playerHandler.removeMessages(MSG_PLAYER_LAUNCH);
                }
                state = STATE_TERMINATE;
                // A bind message with no view unbinds the pipelines, while boundView keeps its
                // value so the next launch binds it again. The terminate and release messages
                // follow in this order, so chains are interrupted before they are cleared.
                playerHandler.sendEmptyMessage(MSG_PLAYER_BINDVIEW);
                playerHandler.sendEmptyMessage(MSG_PLAYER_TERMINATE);
                playerHandler.sendEmptyMessage(MSG_PLAYER_RELEASE);
            }
        }
    }

    /**
     * Same as terminate with the unregister flag set.
     */
    public final void close() {
        terminate(true);
    }

    public final boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public final boolean isPaused() {
        return paused;
    }

    public final String getStateName() {
        return STATE_NAMES[state];
    }

    public final MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public final void setUiHandler(Handler handler) {
        this.uiHandler = handler;
        Logger.debug(TAG, "mUiHandler = " + this.uiHandler);
    }

    /**
     * Always stores the view, but queues a message only when the view differs from the stored one
     * and the thread is alive; the result reports whether that message was queued. A view stored
     * before setup is applied later by launch.
     */
    public final synchronized boolean bindView(View view) {
        boolean changed;
        if (view != this.boundView) {
            changed = true;
        } else {
            changed = false;
        }
        Logger.info(TAG, "[bindview] mState = " + getStateName() + ", " + view + ", " + changed);
        this.boundView = view;
        if (playerThread.isAlive() && changed) {
            return playerHandler.sendMessage(Message.obtain(null, MSG_PLAYER_BINDVIEW, view));
        }
        return false;
    }

    // Only the first error of a session is reported; later ones are ignored.
    private final synchronized void onError(int code, String msg) {
        // While errorCode is nonzero, a later error is only logged, so the listener and the UI see
        // one error per session.
        if (errorCode == 0) {
            errorCode = code;
            // When no text is given, it comes from the native translation of the code.
            if (msg == null) msg = AcsConfigEx.nativeTranslate(code);

            Logger.info(TAG, "-- onError -- " + code + "," + msg);
            TraceLog.getInstance().log("-- onError -- " + code + "," + msg);
            TraceLog.getInstance().logError(code);

            if (eventListener != null) eventListener.onError(code, msg);
            // UI message 1201 carries the code in arg1 and the text in obj.
            postUiMessage(Message.obtain(null, 1201,
                    code, 0, msg));

            // Every first error ends the session; terminate locks this same object, and the nested
            // call reenters the lock already held here.
            terminate(false);
        } else {
            Logger.debug(TAG, "ignore UI message: { code=" + code + " msg=" + msg + " }");
        }
    }

    public final void showErrorResource(int code, int resourceId) {
        onError(code, AppContext.get().getString(resourceId));
    }

    public final void postUiMessage(Message msg) {
        postUiMessage(msg, 0L);
    }

    /**
     * While no UI handler is set, messages are only logged and dropped, so UI updates sent before
     * setUiHandler are lost.
     */
    public final void postUiMessage(Message msg, long delayedMillis) {
        if (uiHandler != null) {
            uiHandler.sendMessageDelayed(msg, delayedMillis);
        } else {
            Logger.debug(TAG, "ignore UI message: { what=" + msg.what +
                    " arg1=" + msg.arg1 + " arg2=" + msg.arg2
                    + " obj=" + msg.obj + " }");
        }
    }

    /**
     * Queued only while PLAYING with a live thread; arg1 holds 1 to pause or 0 to resume, and arg2
     * holds the subsystem bits.
     */
    public final void requestPause(boolean pause, int subSystems) {
        Logger.debug(TAG, "[pause] mState = " + getStateName());
        if (isPlaying() && playerThread.isAlive()) {
            playerHandler.sendMessage(Message.obtain(null,
                    MSG_PLAYER_PAUSE, pause ? 1 : 0, subSystems));
        }
    }

    /**
     * Passes both flags, value 3, so playback and recording pause or resume together.
     */
    public final void pause(boolean pause) {
        requestPause(pause, PAUSE_PLAYBACK | PAUSE_RECORD);
    }

    /**
     * Counts from startTime. For example, 3725 seconds gives 1 hour, (3725 - 3600) / 60 = 2
     * minutes and 5 seconds, formatted as 01:02:05. Hours do not wrap, so 100 hours prints as 100.
     */
    public final String getElapsedTime() {
        long seconds = (System.currentTimeMillis() - startTime) / 1000L;
        long hours = seconds / 3600L;
        long minutes = (seconds - 3600L * hours) / 60L;
        long secs = seconds % 60L;
        return String.format("%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(secs));
    }

    @Override
    public final void onFormat(int channelId, MediaInfo format) {
        Bundle qVal = format.toBundle(channelId, new Bundle());

        if (AcsCore.isVideoChannel(channelId)) {
            // For video, the live play feature is compared with cachedCodec; when it has changed,
            // the old chain is cleared and the new feature registered before configure runs.
            PlayerBridge.setCodec(format.codec);
            int feature = MediaPipeline.getVideoPlayFeature();
            if (cachedCodec != feature) {
                playbackPipe.clearChain(channelId);
                playbackPipe.registerFeature(cachedCodec = feature);
            }
        }

        playbackPipe.configure(channelId, applyVideoOptions(channelId, qVal));
    }

    @Override
    public final void onSample(int channelId, StreamSample sample) {
        // Each sample goes to the playback pipeline first and then to the listener, if one is set.
        playbackPipe.queueSample(channelId, sample);
        if (eventListener != null) eventListener.onStreamSample(channelId, sample);
    }

    @Override
    public final void onPlayStop(int channelId) {
        playbackPipe.stopChain(channelId);
    }

    @Override
    public void onRecordStart(int channelId) {
        // Starting the video record chain turns on touch forwarding in touchHandler.
        recordPipe.startChain(channelId);
        if (channelId == CHANNEL_VIDEO) {
            videoReady = true;
        }
    }

    @Override
    public void onRecordStop(int channelId) {
        if (channelId == CHANNEL_VIDEO) {
            // The UI callback removed belongs to whichever pipeline handleBindView used for the
            // view: the record pipe in preview mode, the playback pipe otherwise.
            if (ClientConfig.getInstance().isPreviewMode()) {
                recordPipe.clearUICallback(channelId);
            } else {
                playbackPipe.clearUICallback(channelId);
            }
        }
        // Callbacks are removed before the chain is stopped and cleared, and only then does the
        // state listener learn that the channel stopped.
        recordPipe.clearRecordCallback(channelId);
        recordPipe.stopChain(channelId);
        recordPipe.clearChain(channelId);
        if (stateListener != null) stateListener.onRecordStopped(channelId);
    }

    // Called by daemon thread.

    @SuppressWarnings("ConstantConditions")
    @Override
    public final boolean handleMessage(Message msg) {
        // Messages run one at a time on the daemon thread in queue order; returning true tells the
        // Handler that the message was handled.
        switch (msg.what) {
            case MSG_PLAYER_CALLBACK:
                onPlayerEvent(msg.arg1, msg.arg2, (AcsPlayer.AcsArgs) msg.obj);
                break;
            case MSG_PLAYER_SETUP:
                handlePlayerSetup();
                break;
            case MSG_PLAYER_BINDVIEW:
                handleBindView((View) msg.obj);
                break;
            case MSG_PLAYER_LAUNCH:
                handlePlayerLaunch(msg.getData());
                break;
            case MSG_PLAYER_PAUSE:
                handlePause(msg.arg1 == 1, msg.arg2);
                break;
            case MSG_PLAYER_TERMINATE:
                handlePlayerTerminate();
                break;
            case MSG_PLAYER_VIDEO_PARAM:
                SessionMonitor.handleParams(null, (JSONObject) msg.obj);
                break;
            case MSG_PLAYER_SET_MTU:
                setMtu(msg.arg1);
                break;
            case MSG_PLAYER_RELEASE:
                handlePlayerRelease();
                break;
            case MSG_PLAYER_IDLE:
                onIdle();
                break;
            default:
                break;
        }
        return true;
    }

    // Player callback; handed over to the daemon thread.
    @Override
    public final void onEvent(int what, int arg1, AcsPlayer.AcsArgs obj) {
        // The arguments are cloned and the event queued again, so onPlayerEvent always runs on the
        // daemon thread with its own copy.
        AcsPlayer.AcsArgs args = obj.clone();
        playerHandler.sendMessage(Message.obtain(null,
                MSG_PLAYER_CALLBACK, what, arg1, args));
    }

    // Runs on the daemon thread; results are posted to the UI handler if present.
    public void onPlayerEvent(int what, int arg1, AcsPlayer.AcsArgs data) {
        // Dispatches on the code inside the arguments; the what value is carried along but not
        // used here.
        int code = data.code;
        switch (code) {
            // For these codes the video socket type is switched before the error is reported, so a
            // later session uses the other type.
            case -999:
            case -988:
                toggleVideoSockType(arg1);
                onError(data.code, null);
                break;
            // Each of these is reported as an error, with the native translation as its text.
            case -996:
            case -995:
            case -994:
            case -993:
            case -987:
            case 2:
            case 17:
            case 1001:
            case 1003:
            case 1004:
            case 1006:
            case 1007:
            case 1008:
            case 1015:
            case 1016:
            case 1017:
            case 1018:
                onError(code, null);
                break;
            case -989:
                onError(code, data.value + "," + data.msg);
                break;
            case 5:
                checkVideoSlot();
                SessionMonitor.onActive();
                break;
            case 6:
                // The error code and text come from the value and message fields here, not from
                // the event code.
                onError(data.value, data.msg);
                break;
            case 9: {
                MediaInfo format = PlayerBridge.getInstance().getMediaInfo(CHANNEL_VIDEO);
                Logger.info(TAG, "[videoFormat][" + mediaInfo.describe(CHANNEL_VIDEO)
                        + "," + mediaInfo.qmax + "]["
                        + format.describe(CHANNEL_VIDEO) + "," + format.qmax + "]");
                // The stored video format is updated and applied only when the new one differs;
                // the UI then receives message 1204 with qmax in arg1.
                if (format.differs(CHANNEL_VIDEO, mediaInfo)) {
                    mediaInfo.copyFrom(CHANNEL_VIDEO, format);
                    PlayerSettings.applyMediaInfo(mediaInfo);
                    postUiMessage(Message.obtain(null, 1204, mediaInfo.qmax, 0));
                }
                break;
            }
            case 10: {
                MediaInfo dispFormat = PlayerBridge.getInstance().getMediaInfo(CHANNEL_VIDEO);
                PlayerSettings.applyMediaInfo(dispFormat);

                Logger.info(TAG, "[displayFormat]["
                        + mediaInfo.orientation + "," + mediaInfo.qmax + "]["
                        + dispFormat.orientation + "," + dispFormat.qmax + "]" + " mPaused=" + paused);

                // Display changes are ignored while paused, or when the orientation is zero or
                // negative.
                if (!paused && dispFormat.orientation > 0) {
                    // Only a change of qmax updates the stored orientation and qmax and rotates
                    // the playback pipe; the listener below still hears the orientation when qmax
                    // is unchanged. The log shows qmax shifted right by 8 as the rotation.
                    if (dispFormat.qmax != mediaInfo.qmax) {
                        Logger.info(TAG, "orientation:" + mediaInfo.orientation + "->" + dispFormat.orientation
                                + ", rotation:" + (mediaInfo.qmax >> 8) + "->" + (dispFormat.qmax >> 8));

                        mediaInfo.orientation = dispFormat.orientation;
                        mediaInfo.qmax = dispFormat.qmax;

                        playbackPipe.setOrientation(dispFormat.frameOrientation, dispFormat.qmax);
                        postUiMessage(Message.obtain(null, 1204, mediaInfo.qmax, 0));
                    }
                    if (eventListener != null) eventListener.onOrientationChanged(dispFormat.orientation);
                }
                break;
            }
            case 11:
            case 2106:
                statsReporter.reportStatistics(data.msg);
                break;
            case 13:
                Logger.info(TAG, "-- onInitialized --");
                if (eventListener != null) eventListener.onInitialized();
                break;
            case 14:
                // Recorded so that launch can keep its minimum gap from this termination.
                terminateTime = Clock.now();
                Logger.info(TAG, "-- onTerminated --");
                if (eventListener != null) eventListener.onTerminated();
                break;
            case 15:
                Logger.info(TAG, "-- onFirstFrame --");
                if (eventListener != null) eventListener.onFirstFrame();
                SessionMonitor.onActive();
                break;
            case 18:
                recordPipe.requestKeyFrame();
                break;
            case 25:
                statsReporter.reportUsage(data.msg);
                break;
            case 26:
                postUiMessage(Message.obtain(null, 1213, data.msg));
                break;
            case 27:
                playbackPipe.updateNetworkStats(arg1, data.value);
                break;
            case 28:
            case 30:
                postUiMessage(Message.obtain(null, 1219, data.msg));
                break;
            case 29:
                applyFile(arg1, data.msg);
                break;
            case 31:
                playbackPipe.resetDecoder(CHANNEL_VIDEO);
                break;
            case 1002:
                // Only the "profile_fail" message switches the socket type, but the error is
                // reported in every case.
                if ("profile_fail".equals(data.msg)) {
                    toggleVideoSockType(arg1);
                }
                onError(data.code, null);
                break;
            case 2001:
                saveProfile(data.msg);
                break;
            case 2004:
                postShown(data.msg);
                break;
            case 2008:
                postUiMessage(Message.obtain(null, 1217, data.msg));
                break;
            case 2102:
                handleTextCallback(data.msg);
                break;
            default:
                break;
        }
    }

    /**
     * Expects JSON with an integer "shown" field, which reaches the UI as arg1 of message 1218;
     * parse errors are only printed.
     */
    private void postShown(String msg) {
        try {
            JSONObject o = new JSONObject(msg);
            int stage = o.getInt("shown");
            postUiMessage(Message.obtain(null, 1218, stage, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decoder capabilities are reported on a background executor, and only when the slot is an
     * admin slot or has id 0 and the configuration enables reporting.
     */
    private void checkVideoSlot() {
        Slot slot = PlayerBridge.getInstance().getSlot();
        if (slot.admin || slot.id == 0) {
            if (ClientConfig.getInstance().isCapabilityReportEnabled()) {
                TaskExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        StatsCollector.reportDecoderCapabilities();
                    }
                });
            }
        }
    }

    // Switches the video socket type between 6 and 1.
    public void toggleVideoSockType(int channelId) {
        // Other channels are left alone, and a video socket type other than 6 or 1 also stays
        // unchanged; the log reads the network config again to show the type after the change.
        if (channelId == CHANNEL_VIDEO) {
            AcsConfigEx.AcsCfgNetwork config = AcsConfigEx.getNetwork();
            String oldType = config.vSockType;
            int newType;
            if (config.videoSockType == 6) {
                newType = 1;
                PlayerSettings.setSockType(
                        channelId, newType);
                Logger.info(TAG, "vsockType: " + oldType + " --> "
                        + AcsConfigEx.getNetwork().vSockType);
            } else if (config.videoSockType == 1) {
                newType = 6;
                PlayerSettings.setSockType(
                        channelId, newType);
                Logger.info(TAG, "vsockType: " + oldType + " --> "
                        + AcsConfigEx.getNetwork().vSockType);
            }
        }
    }

    // Actions that run on the daemon thread.
    // Feedback is sent to the UI.

    public void handlePlayerSetup() {
        // Runs on the daemon thread for each accepted setup.
        Logger.info(TAG, "[handlePlayerSetup] enter");
        // The codec is reset to -1 before bridge setup; onFormat sets it again from each video
        // format.
        PlayerBridge.setCodec(-1);
        PlayerBridge.setup();
        // cachedCodec records the video feature registered here so that onFormat can tell when it
        // changes; the audio feature is registered without such a record.
        playbackPipe.registerFeature(cachedCodec = MediaPipeline.getVideoPlayFeature());
        playbackPipe.registerFeature(MediaPipeline.getAudioPlayFeature());
        // The event listener is set as the playback pipe's video callback at setup.
        playbackPipe.setCallback(CHANNEL_VIDEO, eventListener);
        Logger.info(TAG, "[handlePlayerSetup] leave");
    }

    /**
     * Adds the tuning flags to the format bundle in place and returns it; the sync-mode flag
     * applies to every channel, the rotation and GLES flags only to video.
     */
    private static Bundle applyVideoOptions(int channelId, Bundle qVal) {
        LaunchHelper.Tuning perf = ClientConfig.getInstance().getTuning();
        if (perf.forceSyncMode)
            qVal.putBoolean("mediaCodecForceSyncMode", true);
        if (channelId == CHANNEL_VIDEO) {
            if (perf.disableRotation)
                qVal.putBoolean("mediaCodecDisableRotation", true);
            if (perf.glesYuv)
                qVal.putBoolean("GLESYuv", true);
        }
        return qVal;
    }

    /**
     * Prepares record chains: adds the sync-mode flag when tuned and always sets "codec", 61 for a
     * video channel and 31 otherwise.
     */
    private static Bundle applyCodecOptions(int channelId, Bundle qVal) {
        boolean forceSyncMode = ClientConfig.getInstance().getTuning().forceSyncMode;
        if (forceSyncMode) qVal.putBoolean("mediaCodecForceSyncMode", true);
        qVal.putInt("codec", AcsCore.isVideoChannel(channelId)
                ? 61 : 31);
        return qVal;
    }

    @Override
    public void onRecordRequest(int type, final JSONObject data) {
        // Audio needs the record-audio permission and video the camera permission. Without it, the
        // listener is asked for it and the whole request is retried once it is granted, while a
        // denial does nothing.
        if (type == CHANNEL_AUDIO) {
            if (ClientConfig.hasPermissions(
                    new String[]{"android.permission.RECORD_AUDIO"})) {
                // Any failure, such as a missing "data" object, is printed, and the chain stays as
                // far as the steps below got.
                try {
                    Bundle qVal = MediaHelper.toBundle(data.getJSONObject("data"),
                            new Bundle());
                    // The old chain for this channel is cleared before the record feature is
                    // registered and configured.
                    recordPipe.clearChain(type);
                    recordPipe.registerFeature(MediaPipeline.getAudioRecordFeature());

                    recordPipe.setCallback(type, stateListener);
                    recordPipe.configure(type, applyCodecOptions(type, qVal));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                eventListener.requestPermissions(new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] permission) {
                        PlayerDaemon.this.onRecordRequest(type, data);
                    }

                    @Override
                    public void permissionDenied(String[] permission) {

                    }
                }, new String[]{"android.permission.RECORD_AUDIO"});
            }
        } else if (type == CHANNEL_VIDEO) {
            if (ClientConfig.hasPermissions(
                    new String[]{"android.permission.CAMERA"})) {
                try {
                    Bundle qVal = MediaHelper.toBundle(data.getJSONObject("data"),
                            new Bundle());
                    recordPipe.clearChain(type);
                    recordPipe.registerFeature(MediaPipeline.getVideoRecordFeature());

                    recordPipe.setCallback(type, stateListener);
                    recordPipe.configure(type, applyCodecOptions(type, qVal));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // In preview mode the camera preview is bound to the current view at once, without
                // waiting for a bind message.
                if (ClientConfig.getInstance().isPreviewMode()) {
                    if (boundView != null)
                        recordPipe.bindPreview(boundView);
                }
            } else {
                eventListener.requestPermissions(new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] permission) {
                        PlayerDaemon.this.onRecordRequest(type, data);
                    }

                    @Override
                    public void permissionDenied(String[] permission) {

                    }
                }, new String[]{"android.permission.CAMERA"});
            }
        }

        // Runs at the end of every call, including one that only asked for permission, so a
        // granted retry reports the same type a second time.
        if (stateListener != null) stateListener.onRecordRequested(type);
    }

    /**
     * Bit 2 covers playback and bit 1 recording; for example, subSystems 2 pauses playback only
     * and 3 pauses both.
     */
    public void handlePause(boolean b, int subSystems) {
        Logger.info(TAG, "[handlePlayerPause] enter. " + b);
        if ((subSystems & PAUSE_PLAYBACK) == PAUSE_PLAYBACK) {
            // The paused flag and the session monitor follow the request even when the bridge
            // refuses; the playback pipe follows only when the bridge's pause returns true.
            paused = b;
            SessionMonitor.setPaused(b);
            if (PlayerBridge.getInstance().pause(b)) {
                playbackPipe.setPaused(CHANNEL_AUDIO, b);
                playbackPipe.setPaused(CHANNEL_VIDEO, b);
            }
        }
        if ((subSystems & PAUSE_RECORD) == PAUSE_RECORD) {
            recordPipe.setPaused(CHANNEL_AUDIO, b);
            recordPipe.setPaused(CHANNEL_VIDEO, b);
        }
        Logger.info(TAG, "[handlePlayerPause] leave. " + b);
    }

    /**
     * Runs on the daemon thread after terminate, or during the thread's final teardown.
     */
    public void handlePlayerTerminate() {
        Logger.info(TAG, "[handlePlayerTerminate] enter");

        // Pending video parameter messages are dropped so that none of them run after the session
        // has ended.
        playerHandler.removeMessages(MSG_PLAYER_VIDEO_PARAM);

        SessionMonitor.stop();

        playbackPipe.clearPlayCallback(CHANNEL_AUDIO);
        playbackPipe.clearPlayCallback(CHANNEL_VIDEO);
        playbackPipe.clearUICallback(CHANNEL_VIDEO);
        playbackPipe.interruptChain(CHANNEL_AUDIO);
        playbackPipe.interruptChain(CHANNEL_VIDEO);

        recordPipe.clearRecordCallback(CHANNEL_AUDIO);
        recordPipe.clearRecordCallback(CHANNEL_VIDEO);
        recordPipe.clearUICallback(CHANNEL_VIDEO);
        recordPipe.interruptChain(CHANNEL_AUDIO);
        recordPipe.interruptChain(CHANNEL_VIDEO);

        PlayerBridge.getInstance().resume();

        // The stored format and the session fields are reset, so the next session starts with no
        // format, no loaded config and not paused.
        mediaInfo.reset();

        playerConfig = null;
        videoReady = paused = false;

        // Sets TERMINATE even when it is called from the thread teardown without a preceding
        // terminate call.
        state = STATE_TERMINATE;
        Logger.info(TAG, "[handlePlayerTerminate] leave");
    }

    /**
     * Runs after terminate; it clears both playback chains and frees media resources, leaving the
     * state at RELEASE so that setup is accepted again.
     */
    public void handlePlayerRelease() {
        Logger.info(TAG, "[handlePlayerRelease] enter");

        playerHandler.removeMessages(MSG_PLAYER_VIDEO_PARAM);
        playbackPipe.clearChain(CHANNEL_AUDIO);
        playbackPipe.clearChain(CHANNEL_VIDEO);
        MediaResources.release();

        state = STATE_RELEASE;
        Logger.info(TAG, "[handlePlayerRelease] leave");
    }

    /**
     * A null view unbinds. In preview mode the view goes to the record pipe's preview; otherwise
     * it renders playback, and touchHandler receives its touches.
     */
    public void handleBindView(View boundView) {
        Logger.info(TAG, "[handleBindView] enter. " + boundView);
        if (ClientConfig.getInstance().isPreviewMode()) {
            recordPipe.bindPreview(boundView);
        } else {
            playbackPipe.bindView(boundView);
            playbackPipe.setCallback(CHANNEL_VIDEO, touchHandler);
        }
        Logger.info(TAG, "[handleBindView] leave. " + boundView);
    }

    public void onIdle() {

    }

    /**
     * Stores the value for the settings applied at the next thread start and for the launch trace,
     * applies it to the player at once and notifies the listener.
     */
    public void setMtu(int mtu) {
        this.mtu = mtu;
        AcsPlayer.applyMtu(mtu);
        if (eventListener != null) {
            eventListener.onMtuChanged();
        }
    }

    /**
     * Stored only when the JSON has a "player" key; commit writes synchronously before the UI
     * receives message 1208 with the JSON. Invalid JSON is printed, and nothing is saved.
     */
    private void saveProfile(String config) {
        try {
            if (new JSONObject(config).has("player")) {
                ClientConfig.getPreferences().edit()
                        .putString("playerProfile", config).commit();
                postUiMessage(Message.obtain(null,
                        1208, config));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Runs on the daemon thread.
    public boolean handlePlayerLaunch(Bundle qVal) {
        // Handles the launch message, possibly after the delay set in launch.
        Logger.info(TAG, "[handlePlayerLaunch] enter. " + qVal);

        LocationTracker.refreshLastLocation();
        StatsCollector.reportNetworkState();

        // Defaults fill in a missing userId and pkgs before the launch parameters are applied and
        // the config is built from the same bundle.
        applyUserDefaults(qVal);
        LaunchHelper.applyParams(qVal);

        playerConfig = new PlayerConfig(
                AppContext.get(), qVal);
        SessionMonitor.setPaused(false);

        JSONObject config = PlayerSettings.buildConfig(qVal);
        // The player handler is passed to the launch, and the stats scheduler is started on it
        // only when the launch succeeds.
        boolean success = PlayerBridge.getInstance().launch(config, playerHandler);
        Logger.info(TAG, "IPlayer.launch("
                + PlayerBridge.getInstance().getState() + ") = " + success);
        if (success) {
            StatsScheduler.start(playerHandler);
            state = STATE_PLAYING;
            startTime = System.currentTimeMillis();
        } else {
            // A failed launch is reported as error -1000, which also ends the session through
            // onError.
            showErrorResource(-1000,
                    R.string.invalid_params);
        }
        Logger.info(TAG, "[handlePlayerLaunch] leave. " + qVal);
        // True only when this call moved the state to PLAYING.
        return state == STATE_PLAYING;
    }

    // The message holds ';'-separated values; the first one is a file path.
    private void applyFile(int channelId, String msg) {
        try {
            // Only video files are loaded, and only while a launch has created playerConfig; for
            // example "/data/a.json;3" loads /data/a.json.
            if (channelId == CHANNEL_VIDEO && playerConfig != null) {
                String[] tokens = msg.split(";");
                String fileName = tokens[0];
                playerConfig.loadFile(new File(fileName));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyUserDefaults(Bundle qVal) {
        // Values that TextUtil reports as empty are replaced with defaults, and values supplied by
        // the caller are kept.
        if (TextUtil.isEmpty(qVal.getString("userId"))) {
            qVal.putString("userId", DeviceUtils.getDefaultUserId());
        }
        if (TextUtil.isEmpty(qVal.getString("pkgs"))) {
            qVal.putString("pkgs",
                    AppContext.get().getString(R.string.app_qcom));
        }
    }

    /**
     * Expects {"data":{"id":int,"uid":string,"text":base64}}; a missing field or bad Base64 is
     * printed, and no event is sent.
     */
    private void handleTextCallback(String msg) {
        try {
            JSONObject json = new JSONObject(msg);
            TextMessage event = new TextMessage();
            JSONObject data = json.getJSONObject("data");
            event.id = data.getInt("id");
            event.uid = data.getString("uid");
            String text = data.getString("text");
            // Flag 0 is Base64.DEFAULT; for example "aGk=" decodes to the bytes of "hi", which
            // become a String in the platform default charset.
            event.text = new String(Base64.decode(text, 0));
            if (eventListener != null) {
                eventListener.onTextMessage(event);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
