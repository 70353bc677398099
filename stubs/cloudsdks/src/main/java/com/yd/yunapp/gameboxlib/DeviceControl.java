package com.yd.yunapp.gameboxlib;

import android.app.Activity;
import com.yd.yunapp.gameboxlib.impl.model.GameQualityInfo;
import java.util.Map;

/**
 * Stand-in for the yunapp (Baidu) cloud phone SDK's device handle. There is no device behind it:
 * startGame answers code -1 ("no stream") through its callback; the settings are kept.
 */
public class DeviceControl {
    public interface StartGameCallback {
        void onResult(String msg, int code);
    }

    public interface PlayListener {
        void onScreenChange(int orientation);
        void onVideoSizeChanged(int width, int height);
        boolean onNoOpsTimeout(int type, long timeout);
        void onOutputBright(float bright);
        void onControlVideo(int videoQuality, int fps);
        void onPingUpdate(int ping);
        void onPingUpdate(int ping, int videoBrt);
        void onCopyFromRemote(String data);
        void onTouchEventData(int eventAction, int pointerCount, int[] x, int[] y, float[] force, int width, int height);
        void onCopyToRemoteRes(int result);
        void onScreenCapture(byte[] data);
        void onRequestPermission(String permission);
        void onDecodeVideoType(int type);
        void onPlayInfo(String playInfo);
    }

    public interface DataTransferListener {
        void onReceiveData(byte[] bytes);
        void onReceiveData(Map<String, String> map);
        void onSendFailed(String msg);
        void onOtherData(Map<String, String> map);
        void onAutoLogin();
    }

    private boolean released;
    private PlayListener playListener;
    private DataTransferListener dataTransferListener;
    private DeviceStateListener stateListener;
    private int gamePadKey;
    private GameQualityInfo videoLevel;
    private float screenRatio;

    public boolean isReleased() { return released; }
    public void setNoOpsTimeout(long foreground, long background) {}
    public void setForceUseEncodeType(int type) {}
    public void setAutoControlVideoQuality(int mode) {}
    public void registerDeviceStateListener(DeviceStateListener listener) { stateListener = listener; }
    public void setPlayListener(PlayListener listener) { playListener = listener; }
    public void registerDataTransferListener(DataTransferListener listener) { dataTransferListener = listener; }

    public void startGame(Activity activity, int resId, StartGameCallback callback) {
        if (callback != null) callback.onResult("", -1);
    }

    public void stopGame() { released = true; }
    public void sendMessageToDevice(String packageName, Map<String, String> data) {}
    public int getGamePadKey() { return gamePadKey; }
    public void setGamePadKey(int key) { gamePadKey = key; }
    public GameQualityInfo getVideoLevel() { return videoLevel; }
    public void setVideoLevel(GameQualityInfo level) { videoLevel = level; }
    public float getScreenRatio() { return screenRatio; }
    public void setScreenRatio(float ratio) { screenRatio = ratio; }
}
