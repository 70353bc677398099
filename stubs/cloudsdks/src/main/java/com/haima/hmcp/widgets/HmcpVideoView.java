package com.haima.hmcp.widgets;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.haima.hmcp.beans.ResolutionInfo;
import com.haima.hmcp.beans.UserInfo;
import com.haima.hmcp.beans.VideoDelayInfo;
import com.haima.hmcp.enums.MessageType;
import com.haima.hmcp.listeners.HmcpPlayerListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Haima player view. There is no stream: play(Bundle) reports status 1 (ready to
 * start) to the hosting activity when it is an HmcpPlayerListener, as the SDK does, and play()
 * reports onSuccess (the stream shows); the other calls only keep state.
 */
public class HmcpVideoView extends FrameLayout {
    /** Result of sendMessage. */
    public interface OnSendMessageListener {
        void result(boolean success, String msg);
    }

    private UserInfo userInfo;
    private Bundle playBundle;
    private boolean playing;

    public HmcpVideoView(Context context) { super(context); }
    public HmcpVideoView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setUserInfo(UserInfo info) { userInfo = info; }

    public void play(Bundle bundle) {
        playBundle = bundle;
        if (getContext() instanceof HmcpPlayerListener) {
            ((HmcpPlayerListener) getContext()).HmcpPlayerStatusCallback("{\"status\":1}");
        }
    }

    public void play() {
        playing = true;
        if (getContext() instanceof HmcpPlayerListener) {
            ((HmcpPlayerListener) getContext()).onSuccess();
        }
    }
    public void startPlay() { playing = true; }
    public boolean isPlaying() { return playing; }
    public void entryQueue() {}
    public void exitQueue() {}
    public List<ResolutionInfo> getResolutionList() { return new ArrayList<>(); }
    public VideoDelayInfo getReportDelayInfo() { return playing ? new VideoDelayInfo() : null; }
    public void onSwitchResolution(String resolutionId) {}
    public void pauseGame() { playing = false; }
    public void restartGame(int time) { playing = true; }
    public void reconnection() {}
    public void release() { playing = false; }
    public void onStart() {}
    public void onResume() {}
    public void onPause() {}
    public void onStop() {}
    public void onRestart(int time) {}
    public void onDestroy() { playing = false; }

    public void sendMessage(String data, MessageType type, OnSendMessageListener listener) {
        if (listener != null) listener.result(false, "");
    }
}
