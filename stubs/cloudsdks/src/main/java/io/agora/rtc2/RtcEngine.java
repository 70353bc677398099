package io.agora.rtc2;

import io.agora.rtc2.video.VideoCanvas;

/**
 * Stand-in for the Agora RTC SDK's engine (io.agora.rtc2.RtcEngine), which is not served. It keeps
 * what it is told (channel, uid, token, remote canvas) and reports a join to the config's event
 * handler; no media flows.
 */
public abstract class RtcEngine {

    public static synchronized RtcEngine create(RtcEngineConfig config) {
        return new StubRtcEngine(config);
    }

    public abstract int setChannelProfile(int profile);

    public abstract int enableVideo();

    public abstract int setLogFile(String filePath);

    public abstract int enableDualStreamMode(boolean enabled);

    public abstract int setParameters(String parameters);

    public abstract int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options);

    public abstract int leaveChannel();

    public abstract int setupRemoteVideo(VideoCanvas remote);

    public abstract int renewToken(String token);

    static final class StubRtcEngine extends RtcEngine {
        private final RtcEngineConfig config;
        String channelId;
        String token;
        int uid;
        VideoCanvas remote;

        StubRtcEngine(RtcEngineConfig config) {
            this.config = config;
        }

        @Override public int setChannelProfile(int profile) { return 0; }
        @Override public int enableVideo() { return 0; }
        @Override public int setLogFile(String filePath) { return 0; }
        @Override public int enableDualStreamMode(boolean enabled) { return 0; }
        @Override public int setParameters(String parameters) { return 0; }

        @Override
        public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
            this.token = token;
            this.channelId = channelId;
            this.uid = uid;
            if (config.mEventHandler != null) {
                config.mEventHandler.onJoinChannelSuccess(channelId, uid, 0);
            }
            return 0;
        }

        @Override
        public int leaveChannel() {
            if (channelId != null && config.mEventHandler != null) {
                config.mEventHandler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
            }
            channelId = null;
            return 0;
        }

        @Override
        public int setupRemoteVideo(VideoCanvas remote) {
            this.remote = remote;
            return 0;
        }

        @Override
        public int renewToken(String token) {
            this.token = token;
            return 0;
        }
    }
}
