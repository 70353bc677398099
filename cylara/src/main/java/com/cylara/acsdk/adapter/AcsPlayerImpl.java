/*
 * Implements the BasePlayer operations by forwarding each one to a single AcsPlayer object, to
 * static calls on AcsConfigEx and AcsInputEx, or to AcsStatistic. The lifecycle calls (init,
 * launch, pause and resume, close, release) each map to one native call on that same AcsPlayer.
 * Configuration is split: the "inputIdle" key goes to the native player, and every other key goes
 * to AcsConfigEx, which getConfig and getProfile also read. Key, touch, sensor and text input skip
 * the player object and go straight to AcsInputEx statics.
 */
package com.cylara.acsdk.adapter;

import android.os.Handler;

import com.cylara.acsdk.core.AcsInput;
import com.cylara.acsdk.core.AcsStatistic;
import com.cylara.acsdk.core.FrameSample;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.core.Slot;
import com.cylara.acsdk.core.StreamSample;

import org.json.JSONObject;

public final class AcsPlayerImpl extends BasePlayer {

    /**
     * Created with the adapter and used by every player-level method below, so all of them act on
     * one shared native player state.
     */
    private final AcsPlayer player = new AcsPlayer();

    @Override
    public void pause() {
        // pause and resume both use nativePause, with true and false; setPaused makes the same
        // call and also returns its result.
        player.nativePause(true);
    }

    @Override
    public void setPlaybackMode(int mode) {
        player.nativeSetProfileGroup(mode);
    }

    @Override
    public void resume() {
        player.nativePause(false);
    }

    @Override
    public void requestIframe() {
        player.nativeRequestIframe();
    }

    @Override
    public void setRoomTransferAdmin(boolean admin) {
        player.nativeRoomTransferAdmin(admin);
    }

    @Override
    public Slot getSlot() {
        return player.nativeSlotinfo();
    }

    @Override
    public void init() {
        player.nativeInit();
    }

    @Override
    public void close() {
        player.nativeQuit();
    }

    @Override
    public void release() {
        player.nativeDeinit();
    }

    @Override
    public void setVolume(int v) {
        player.nativeSetPlayTracks(v);
    }

    @Override
    public void setConfig(String key, Object value) {
        // Only "inputIdle" is applied natively; any other key is stored through AcsConfigEx, where
        // getConfig reads it back.
        switch (key) {
            case "inputIdle": {
                // The cast unboxes the value, so it must be an Integer, as PlayerEx.setInputIdle
                // passes; another type throws ClassCastException and null throws
                // NullPointerException.
                player.nativeSetInputIdle((int) value);
                break;
            }
            default: {
                AcsConfigEx.setValue(key, value);
                break;
            }
        }
    }

    @Override
    public Object getConfig(String key) {
        return AcsConfigEx.getValue(key);
    }

    @Override
    public void kickOut(int[] userIds) {
        player.nativeRoomKickOut(userIds);
    }

    @Override
    public MediaInfo getProfile(int pid) {
        return AcsConfigEx.nativeReadProfile(pid);
    }

    @Override
    public void requestProfile(int pid) {
        player.nativeReqProfile(pid);
    }

    @Override
    public boolean launch(JSONObject launcher, Handler h) {
        // Input control is enabled and the socket type checked before the native launch, so both
        // are in place when the session starts.
        AcsInputEx.setControllable(true);
        AcsConfigEx.nativeVerifySockType();
        return player.nativeLaunch(launcher.toString());
    }

    @Override
    public void handleTextInput(String value) {
        // Text over 512 UTF-16 units is cut to its first 512 before it reaches native code; a
        // 600-char string, for example, sends chars 0-511. A null value throws
        // NullPointerException.
        if (value.length() > 512) {
            value = value.substring(0, 512);
        }
        AcsInputEx.nativeHandleTextInput(value);
    }

    @Override
    public void stop(int type, String cause) {
        player.nativeStop(type, cause);
    }

    @Override
    public void setWindowSize(int w, int h) {
        player.nativeSetWndsize(w, h);
    }

    @Override
    public void reportPerf(int type, AcsStatistic.AcsPerf perf, int fov) {
        AcsStatistic.reportPerf(type, perf, fov);
    }

    @Override
    public void sendParams(JSONObject launcher) {
        AcsPlayer.sendParams(launcher.toString());
    }

    @Override
    public boolean setPaused(boolean paused) {
        return player.nativePause(paused);
    }

    @Override
    public int submitFile(int type, String capId, String type2, int quality) {
        return player.nativeSubmitFile(type, capId, type2, quality);
    }

    @Override
    public int openMicrophone(MediaInfo mi) {
        // The mic mode is read from the current CloudConfig mic perf settings on each call, not
        // kept here.
        return player.nativeMicrophoneOpen(mi, sdk.cloud.config.CloudConfig.getInstance().getMicPerf().mode);
    }

    @Override
    public int openCamera(int type, MediaInfo mi) {
        // The camera mode likewise comes from the current CloudConfig runtime settings.
        return player.nativeCameraOpen(type, mi, sdk.cloud.config.CloudConfig.getInstance().getRuntime().cameraMode);
    }

    @Override
    public int sendStream(int type, StreamSample stream) {
        return player.nativeSendStream(type, stream);
    }

    @Override
    public int submitFrame(int type, FrameSample frame) {
        return 0;
    }

    @Override
    public void reportStat(AcsStatistic.AcsPerf perf, int fov) {
        AcsStatistic.reportStat(perf, fov);
    }

    @Override
    public String getState() {
        // Returns a fixed label and does not query the native player.
        return "ACSDK";
    }

    @Override
    public void setCtrlCallback(AcsPlayer.CtrlCallback cb) {
        player.setCtrlCallback(cb);
    }

    @Override
    public void setPlayCallback(AcsPlayer.PlayCallback cb) {
        player.setPlayCallback(cb);
    }

    @Override
    public void setRecordCallback(AcsPlayer.RecordCallback cb) {
        player.setRecordCallback(cb);
    }

    @Override
    public void reportPerf2(int catogery, AcsStatistic.AcsPerf perf, int value) {
        AcsStatistic.reportPerfValue(catogery, perf, value);
    }

    @Override
    public void grantCtrl(int[] userIds) {
        player.nativeRoomGrantCtrl(userIds);
    }

    @Override
    public void handleKeyEvent(AcsInput.KeySample key) {
        AcsInputEx.nativeHandleKeyEvent(key);
    }

    @Override
    public void handleTouchEvent(AcsInput.TouchSample touch) {
        AcsInputEx.nativeHandleTouchEvent(touch);
    }

    @Override
    public void handleSensorEvent(AcsInput.SensorSample sensor) {
        AcsInputEx.nativeHandleSensorEvent(sensor);
    }
}
