package io.agora.rtc2.video;

import android.view.View;

/** Stand-in for the Agora RTC SDK's video canvas: the view a remote user's video renders into. */
public class VideoCanvas {
    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
