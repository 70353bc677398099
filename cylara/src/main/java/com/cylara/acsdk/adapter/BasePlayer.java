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
 * The SDK's player behind its static fronts (PlayerEx, Utils, FileUploader): one process-wide
 * instance, AcsPlayerImpl over the native AcsPlayer, created on first use.
 */
public abstract class BasePlayer {

    public static BasePlayer getInstance() {
        return Holder.instance;
    }

    public static class Holder {
        public static final BasePlayer instance = new AcsPlayerImpl();
    }

    public abstract void pause();

    public abstract void setPlaybackMode(int mode);

    public abstract void resume();

    public abstract void requestIframe();

    public abstract void setRoomTransferAdmin(boolean admin);

    public abstract Slot getSlot();

    public abstract void init();

    public abstract void close();

    public abstract void release();

    public abstract void setVolume(int v);

    public abstract void setConfig(String key, Object value);

    public abstract Object getConfig(String key);

    public abstract void kickOut(int[] userIds);

    public abstract MediaInfo getProfile(int pid);

    public abstract void requestProfile(int pid);

    public abstract boolean launch(JSONObject launcher, Handler h);

    public abstract void handleTextInput(String value);

    public abstract void stop(int type, String cause);

    public abstract void setWindowSize(int w, int h);

    public abstract void reportPerf(int type, AcsStatistic.AcsPerf perf, int fov);

    public abstract void sendParams(JSONObject launcher);

    public abstract boolean setPaused(boolean paused);

    public abstract int submitFile(int type, String capId, String type2, int quality);

    public abstract int openMicrophone(MediaInfo mi);

    public abstract int openCamera(int type, MediaInfo mi);

    public abstract int sendStream(int type, StreamSample stream);

    public abstract int submitFrame(int type, FrameSample frame);

    public abstract void reportStat(AcsStatistic.AcsPerf perf, int fov);

    public abstract String getState();

    public abstract void setCtrlCallback(AcsPlayer.CtrlCallback cb);

    public abstract void setPlayCallback(AcsPlayer.PlayCallback cb);

    public abstract void setRecordCallback(AcsPlayer.RecordCallback cb);

    public abstract void reportPerf2(int catogery, AcsStatistic.AcsPerf perf, int value);

    public abstract void grantCtrl(int[] userIds);

    public abstract void handleKeyEvent(AcsInput.KeySample key);

    public abstract void handleTouchEvent(AcsInput.TouchSample touch);

    public abstract void handleSensorEvent(AcsInput.SensorSample sensor);
}
