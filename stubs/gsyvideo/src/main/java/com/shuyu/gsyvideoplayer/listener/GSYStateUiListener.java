package com.shuyu.gsyvideoplayer.listener;

/** Stand-in for GSYVideoPlayer's state listener: told each player state the view moves to. */
public interface GSYStateUiListener {
    void onStateChanged(int state);
}
