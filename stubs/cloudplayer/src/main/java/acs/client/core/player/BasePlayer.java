package acs.client.core.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.adapter.AcsPlayer;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.core.StreamSample;
import com.cylara.acsdk.widget.PermissionListener;

import org.json.JSONObject;

/**
 * Stand-in for BasePlayer of the vendor's cloud-phone client core, the session player that
 * AcsPlayerService extends. It connects to nothing: start() keeps the parameters it was given
 * (address, aport, token, ...) in lastStart and the network config, so a test can see the
 * session reached the player; given an address, a port and a token it reports the connection
 * (onConnectSuccess, posted as the player's callbacks are). State: 0 idle, 1 started.
 */
public abstract class BasePlayer implements sdk.client.core.player.PlayerController {
    /** The parameters of the last start(), or null before any. */
    public static volatile Bundle lastStart;

    public int state;
    protected Handler workHandler = new Handler(Looper.getMainLooper());
    protected Handler uiHandler;
    private View videoView;
    private boolean paused;
    private boolean active = true;
    private boolean failed;
    private JSONObject extra;
    private int lastError;
    private final MediaInfo mediaInfo = new MediaInfo();

    public boolean start(Bundle params) {
        lastStart = new Bundle(params);
        AcsConfigEx.AcsCfgNetwork network = AcsConfigEx.getNetworkConfig();
        network.address = params.getString("address");
        network.audioPort = params.getInt("aport");
        network.videoPort = params.getInt("aport") + 1;
        state = 1;
        if (network.address != null && network.audioPort > 0 && params.getString("token") != null) {
            workHandler.post(this::onConnectSuccess);
        }
        return true;
    }

    public void reconnect(Bundle params) {
        start(params);
    }

    public void stop() {
        state = 0;
    }

    @Override
    public void close() {
        state = 0;
    }

    public void resume() {
        paused = false;
    }

    public void pause() {
        paused = true;
    }

    @Override
    public boolean isPlaying() {
        return state == 1;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    @Override
    public void setVideoView(View view) {
        videoView = view;
    }

    public View getVideoView() {
        return videoView;
    }

    @Override
    public void setHandler(Handler handler) {
        uiHandler = handler;
    }

    public void setUiHandler(Handler handler) {
        uiHandler = handler;
    }

    public Handler getUiHandler() {
        return uiHandler;
    }

    public void setCallbacks(Object playerCallback, Object recordCallback) {
    }

    @Override
    public void reportError(int code, int resId) {
        lastError = code;
    }

    public int getLastError() {
        return lastError;
    }

    @Override
    public String getStatusText() {
        return state == 1 ? "playing" : "idle";
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    public void saveExtra(JSONObject extra) {
        this.extra = extra;
    }

    public void postMessage(Message msg) {
        postMessage(msg, 0);
    }

    public void postMessage(Message msg, long delay) {
        if (uiHandler != null) {
            uiHandler.sendMessageDelayed(msg, delay);
        }
    }

    public void handleNativeNotify(int type, int errCode, AcsPlayer.AcsArgs args) {
    }

    public void onDisconnected(int code) {
    }

    public void onPttChanged(boolean ptt, int level) {
    }

    public void onStatusChanged(boolean started) {
    }

    public void onStatusCode(int code) {
    }

    public void onConnectSuccess() {
    }

    public void onTerminated() {
    }

    public void onPlayerError(int code, String msg) {
    }

    public void onRecordStart() {
    }

    public void onRecordStop() {
    }

    public void onRecorderReady(Recorder recorder) {
    }

    public void onStreamSample(int code, StreamSample sample) {
    }

    public void requestPermissions(PermissionListener listener, String... permissions) {
        listener.permissionDenied(permissions);
    }
}
