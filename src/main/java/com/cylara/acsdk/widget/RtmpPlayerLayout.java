/*
 * A view that pulls an RTMP stream with RtmpClient and feeds each received sample into a
 * StreamPlayer that renders on its SurfaceView, while a TextView shows the URL. play stores the
 * URL and stops any running session, but the session itself starts in initPlayer, which needs both
 * a non-empty URL and a valid surface. For that reason initPlayer is called from play when the
 * surface is already valid, or later from surfaceCreated, and deinitPlayer runs from stop, from
 * play and from surfaceDestroyed. The playing flag guards both paths so repeated starts or stops
 * do nothing. Client callbacks reach the view's state by posting message ids to handler, where
 * firstFrameReady is updated and the onPlaying and onClosed hooks run.
 */
package com.cylara.acsdk.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylara.acsdk.android.R;
import com.cylara.acsdk.core.StreamSample;
import com.cylara.acsdk.media.StreamPlayer;
import com.cylara.acsdk.rtmp.RtmpClient;
import com.cylara.utils.Log;

@SuppressWarnings("unused")
public class RtmpPlayerLayout extends RelativeLayout implements Handler.Callback {

    public View rootView;               // 根视图
    public SurfaceView videoView;       // 视频画面
    public TextView titleView;          // 标题

    public String playUrl;              // 播放url
    public Handler handler;

    /**
     * Set only by initPlayer and cleared only by deinitPlayer; each checks it first, which makes a
     * second start or stop a no-op.
     */
    public boolean playing;             // 播放中
    /**
     * Cleared on every start, stop and disconnect, and set by message 102, so onPlaying fires at
     * most once per session.
     */
    public boolean firstFrameReady;     // 已播放视频首帧

    public RtmpPlayerLayout(Context context) {
        super(context);
        // 初始化视图
        initViews(context);
    }

    public RtmpPlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 初始化视图
        initViews(context);
    }

    @SuppressWarnings("all")
    public void play(final String playUrl, boolean videoOnly) {
        Log.info("RtmpPlayerLayout", playUrl + " videoOnly=" + videoOnly);
        // Kept in a field so surfaceCreated can start playback later when the surface is not ready
        // yet.
        this.playUrl = playUrl;

        // 显示播放地址
        setTitle(playUrl);

        // 停止播放
        deinitPlayer();

        // 准备音频、视频轨道
        player.prepareTrack(1);
        player.prepareTrack(2);

        // 配置播放模式（仅视频或音视频）
        player.setMode(videoOnly ? 902 : 901);

        // 若surface已可用则初始化播放
        Surface surface = videoView.getHolder().getSurface();
        // If the surface is not valid yet, nothing starts here and surfaceCreated will call
        // initPlayer. Because deinitPlayer ran above, playing is false at this point, so a second
        // play call switches to the new URL.
        if (surface != null && surface.isValid()) {
            initPlayer();
        }
    }

    public void setTitle(String text) {
        // findViewById left the field null if the layout has no tvTitle, and the check skips the
        // update in that case.
        TextView titleView = this.titleView;
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    public void stop() {
        deinitPlayer();
    }

    private void deinitPlayer() {
        Log.info("RtmpPlayerLayout", "-playerDeinit- isPlaying=" + playing + ", " + toString());

        // When nothing is playing this does no work, so surfaceDestroyed after stop, or play on an
        // idle view, is harmless.
        if (playing) {
            firstFrameReady = false;
            playing = false;

            // 停止拉流
            rtmpClient.stopPull();

            // 解除渲染surface
            player.setSurfaceView(null);

            // 停止音频、视频轨道
            player.stopTrack(1);
            player.stopTrack(2);

            // 释放资源
            rtmpClient.release();
        }
    }

    private void initViews(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_rtmpplayer, this);
        titleView = (TextView) rootView.findViewById(R.id.tvTitle);
        videoView = (SurfaceView) rootView.findViewById(R.id.videoView);
        // The surface callback drives the session: creation starts playback and destruction tears
        // it down.
        videoView.getHolder().addCallback(surfaceCallback);

        // Handler(Callback) binds to the looper of the thread that constructs the view, so
        // handleMessage runs on that thread.
        handler = new Handler(this);
    }

    private final RtmpClient rtmpClient = new RtmpClient() {
        @Override
        public void onOpened(String url) {
            handler.sendEmptyMessage(100);
        }

        @Override
        public void onDisconnected() {
            handler.sendEmptyMessage(101);
        }

        @Override
        public void onSample(StreamSample sample) {
            // 若未播放首帧
            if (!firstFrameReady) {
                // 检测并通知首帧是否播放
                if (sample.trackId == 2 && sample.subtype == 1) {
                    handler.sendEmptyMessage(102);
                }
            }

            // 送入播放器
            RtmpPlayerLayout.getPlayer(RtmpPlayerLayout.this).feed(sample.trackId, sample);
        }
    };

    /**
     * Field initializers run before the constructor body, so rtmpClient, player and
     * surfaceCallback already exist when initViews registers the callback.
     */
    private final StreamPlayer player = new StreamPlayer();

    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            Log.info("RtmpPlayerLayout", "[surfaceCreated]" + holder);
            onSurfaceCreated(RtmpPlayerLayout.this);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // 本功能不涉及
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            Log.info("RtmpPlayerLayout", "[surfaceDestroyed]" + holder);
            onSurfaceDestroyed(RtmpPlayerLayout.this);
        }
    };

    /**
     * Overridable hook run from handleMessage when the first video frame is reported; this base
     * version only logs.
     */
    public void onPlaying() {               // 已播放首帧
        Log.info("RtmpPlayerLayout", "onPlaying");
    }

    /**
     * Overridable hook run from handleMessage on message 101; this base version only logs.
     */
    public void onClosed() {                // 流已断开
        Log.info("RtmpPlayerLayout", "onClosed");
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 102:       // 已播放视频首帧
                // Rechecking the flag makes duplicate queued 102 messages call onPlaying only
                // once.
                if (!firstFrameReady) {
                    firstFrameReady = true;
                    onPlaying();
                }
                break;
            case 101:       // 拉流已断开
                // Clearing the flag lets a later qualifying sample report a first frame again;
                // playing is left set, so a later stop still stops the pull and releases the
                // client.
                firstFrameReady = false;
                onClosed();
                break;
        }
        // Every id, including ones with no case, is reported as handled.
        return true;
    }

    /**
     * Static bridges let the anonymous callbacks reach this instance's private player and
     * lifecycle methods.
     */
    public static StreamPlayer getPlayer(RtmpPlayerLayout thiz) {
        return thiz.player;
    }

    public static void onSurfaceCreated(RtmpPlayerLayout thiz) {
        thiz.initPlayer();
    }

    public static void onSurfaceDestroyed(RtmpPlayerLayout thiz) {
        thiz.deinitPlayer();
    }

    private void initPlayer() {
        Log.info("RtmpPlayerLayout", "-playerInit- isPlaying=" + playing + ", " + toString());

        // The first of play or surfaceCreated to find both a URL and a valid surface starts the
        // session; later calls are skipped while playing is true.
        if (!playing && !TextUtils.isEmpty(playUrl)) {
            // 开始播放
            playing = true;
            firstFrameReady = false;

            // 设置渲染surface
            player.setSurfaceView(videoView);

            // 预配置音频编码
            Bundle audioFormat = new Bundle();
            // Both tracks get fixed formats before any data arrives: track 1 at 48000 Hz with 2
            // channels, track 2 at 1280x720, each with the codec id shown.
            audioFormat.putInt("sampleRate", 48000);
            audioFormat.putInt("channels", 2);
            audioFormat.putInt("codec", 61);
            player.configureTrack(1, audioFormat);

            // 预配置视频编码
            Bundle videoFormat = new Bundle();
            videoFormat.putInt("width", 1280);
            videoFormat.putInt("height", 720);
            videoFormat.putInt("codec", 31);
            player.configureTrack(2, videoFormat);

            // 配置播放地址
            Bundle extra = new Bundle();
            // The client receives the URL only through this options Bundle, which must be set
            // before start.
            extra.putString("rtmp_pull_url", playUrl);

            rtmpClient.setOptions(extra);

            // 开始拉流
            rtmpClient.start();
        }
    }

}
