package com.cylara.acsdk.adapter;

import android.os.Handler;

import com.cylara.acsdk.core.AcsInput;
import com.cylara.acsdk.core.AcsStatistic;
import com.cylara.acsdk.core.FrameSample;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.core.Slot;
import com.cylara.acsdk.core.StreamSample;

import org.json.JSONObject;

/**
 * Stand-in for PlayerAdapterImpl, the native-backed implementation of PlayerAdapter in the player
 * library. Nothing reaches a device; the last key, text, playback mode and control callback are
 * kept for tests.
 */
public class PlayerAdapterImpl extends PlayerAdapter {
    public volatile AcsInput.KeySample lastKey;
    public volatile int lastKeyCode;
    public volatile String lastText;
    public volatile int playbackMode = -1;
    public volatile AcsPlayer.CtrlCallback ctrlCallback;
    private final Slot slot = new Slot();

    @Override
    public boolean isEnabled(boolean required) {
        return true;
    }

    @Override
    public void setSize(int width, int height) {
    }

    @Override
    public void setIndices(int[] indices) {
    }

    @Override
    public void setRegion(int[] region) {
    }

    @Override
    public void setSpeed(int speed) {
    }

    @Override
    public void setVolume(int volume) {
    }

    @Override
    public void setPlaybackMode(int mode) {
        playbackMode = mode;
    }

    @Override
    public void init() {
    }

    @Override
    public void pause() {
    }

    @Override
    public int openMedia(int type, MediaInfo info) {
        return 0;
    }

    @Override
    public int pushFrame(int streamId, FrameSample sample) {
        return 0;
    }

    @Override
    public int pushStream(int streamId, StreamSample sample) {
        return 0;
    }

    @Override
    public void reportStat(AcsStatistic.AcsPerf perf, int flags) {
    }

    @Override
    public void recordPerf(int type, AcsStatistic.AcsPerf perf, int flags) {
    }

    @Override
    public void logPerf(int type, AcsStatistic.AcsPerf perf, int flags) {
    }

    @Override
    public void setOption(int type, String option) {
    }

    @Override
    public int addSource(int streamId, String name, String format, int probeSize) {
        return 0;
    }

    @Override
    public int prepareMedia(MediaInfo info) {
        return 0;
    }

    @Override
    public MediaInfo getMediaInfo(int streamId) {
        return null;
    }

    @Override
    public void resume() {
    }

    @Override
    public void setAutoPlay(boolean yes) {
    }

    @Override
    public void close() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public Object getOption(String name) {
        return null;
    }

    @Override
    public Slot getSlot() {
        return slot;
    }

    @Override
    public String getInfo() {
        return null;
    }

    @Override
    public void setProperty(String key, Object val) {
    }

    @Override
    public void applyJson(JSONObject json) {
    }

    @Override
    public boolean sendJson(JSONObject json, Handler cb) {
        return false;
    }

    @Override
    public void dispatchKey(AcsInput.KeySample input) {
        lastKey = input;
        lastKeyCode = input.keyCode;
    }

    @Override
    public void dispatchTouch(AcsInput.TouchSample input) {
    }

    @Override
    public void dispatchSensor(AcsInput.SensorSample input) {
    }

    @Override
    public void sendText(String text) {
        lastText = text;
    }

    @Override
    public void setRecordCallback(AcsPlayer.RecordCallback callback) {
    }

    @Override
    public void setPlayCallback(AcsPlayer.PlayCallback callback) {
    }

    @Override
    public void setCtrlCallback(AcsPlayer.CtrlCallback callback) {
        ctrlCallback = callback;
    }
}
