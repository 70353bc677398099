package com.cylara.acsdk.adapter;

import com.cylara.acsdk.core.AcsInput;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.core.Slot;
import com.cylara.acsdk.core.StreamSample;

import org.json.JSONObject;

/**
 * Stand-in for AcsPlayer, the JNI wrapper of the native cloud-stream player (libacsplayer). The
 * native calls do nothing here; launch and the last parameters sent are kept for tests.
 */
public class AcsPlayer {
    /** What the native player reports with a notify: code, value and text. */
    public static class AcsArgs implements Cloneable {
        public int code;
        public int value;
        public String msg;

        @Override
        public AcsArgs clone() {
            AcsArgs copy = new AcsArgs();
            copy.code = code;
            copy.value = value;
            copy.msg = msg;
            return copy;
        }
    }

    /** Control samples the cloud sends back (remote input echoed to the local view). */
    public interface CtrlCallback {
        void onKeySample(AcsInput.KeySample keySample);

        void onTouchSample(AcsInput.TouchSample touchSample);
    }

    public interface PlayCallback {
        void onFormat(int channelId, MediaInfo format);

        void onSample(int channelId, StreamSample sample);

        void onPlayStop(int channelId);

        void onEvent(int what, int arg1, AcsArgs args);
    }

    public interface RecordCallback {
        void onRecordStart(int channelId);

        void onRecordStop(int channelId);

        void onRecordRequest(int type, JSONObject data);
    }

    public static volatile String lastLaunch;
    public static volatile String lastParams;

    private CtrlCallback ctrlCallback;
    private PlayCallback playCallback;
    private RecordCallback recordCallback;
    private boolean paused;
    private final Slot slot = new Slot();

    public static void classInit() {
    }

    public static void sendParams(String params) {
        lastParams = params;
    }

    public void setCtrlCallback(CtrlCallback cb) {
        ctrlCallback = cb;
    }

    public void setPlayCallback(PlayCallback cb) {
        playCallback = cb;
    }

    public void setRecordCallback(RecordCallback cb) {
        recordCallback = cb;
    }

    public void nativeInit() {
    }

    public void nativeDeinit() {
    }

    public boolean nativeLaunch(String launcher) {
        lastLaunch = launcher;
        return true;
    }

    public void nativeStop(int type, String cause) {
    }

    public void nativeQuit() {
    }

    public void nativeNotifyFirstFrame() {
    }

    public boolean nativePause(boolean pause) {
        paused = pause;
        return true;
    }

    public void nativeSetProfileGroup(int group) {
    }

    public void nativeRequestIframe() {
    }

    public void nativeReqProfile(int pid) {
    }

    public void nativeSetPlayTracks(int tracks) {
    }

    public void nativeSetInputIdle(int idle) {
    }

    public void nativeSetWndsize(int w, int h) {
    }

    public Slot nativeSlotinfo() {
        return slot;
    }

    public void nativeRoomAcquireCtrl() {
    }

    public void nativeRoomTransferAdmin(boolean admin) {
    }

    public void nativeRoomKickOut(int[] userIds) {
    }

    public void nativeRoomGrantCtrl(int[] userIds) {
    }

    public int nativeSubmitFile(int type, String path, String params, int quality) {
        return -1;
    }

    public int nativeMicrophoneOpen(MediaInfo mi, int mode) {
        return -1;
    }

    public int nativeCameraOpen(int type, MediaInfo mi, int mode) {
        return -1;
    }

    public int nativeSendStream(int type, StreamSample stream) {
        return -1;
    }
}
