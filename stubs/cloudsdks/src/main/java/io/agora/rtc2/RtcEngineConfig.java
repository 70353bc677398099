package io.agora.rtc2;

import android.content.Context;

/** Stand-in for the Agora RTC SDK's engine config (public fields, as in the SDK). */
public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public int mChannelProfile;
    public IRtcEngineEventHandler mEventHandler;
}
