package io.agora.rtc2;

/** Stand-in for the Agora RTC SDK's channel media options (public fields, as in the SDK). */
public class ChannelMediaOptions {
    public Boolean publishAudioTrack;
    public Boolean publishCameraTrack;
    public Integer clientRoleType;
    public Boolean autoSubscribeVideo;
    public Boolean autoSubscribeAudio;
    public Integer channelProfile;
}
