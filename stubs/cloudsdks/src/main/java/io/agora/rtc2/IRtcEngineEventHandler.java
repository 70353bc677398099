package io.agora.rtc2;

/** Stand-in for the Agora RTC SDK's event handler: the callbacks the app overrides, all no-ops here. */
public abstract class IRtcEngineEventHandler {

    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
    }

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onRemoteAudioStats(RemoteAudioStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onTokenPrivilegeWillExpire(String token) {
    }

    public static class RtcStats {
        public int totalDuration;
    }

    public static class RemoteAudioStats {
        public int uid;
        public int networkTransportDelay;
    }
}
