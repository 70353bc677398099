package com.shuyu.gsyvideoplayer;

import android.content.Context;

/**
 * Stand-in for GSYVideoPlayer's single player manager: it remembers the playing tag, mute and
 * pause state; nothing plays on the JVM.
 */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private String playTag = "";
    private boolean needMute;
    private boolean playing;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public boolean isPlaying() {
        return playing;
    }

    void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public static void onPause() {
        INSTANCE.playing = false;
    }

    public static void onResume() {
    }

    public static void releaseAllVideos() {
        INSTANCE.playing = false;
        INSTANCE.playTag = "";
    }

    /** No player goes full screen in the stand-in. */
    public static boolean isFullState(Context context) {
        return false;
    }

    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
