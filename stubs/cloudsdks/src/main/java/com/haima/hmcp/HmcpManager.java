package com.haima.hmcp;

import android.content.Context;
import android.os.Bundle;
import com.haima.hmcp.listeners.OnInitCallBackListener;

/** Stand-in for the Haima cloud game SDK's entry point: init always succeeds, no cloud instance exists. */
public class HmcpManager {
    public static final String ACCESS_KEY_ID = "accessKeyID";
    public static final String CHANNEL_ID = "channelId";
    public static final String GAME_BID = "bid";

    private static final HmcpManager INSTANCE = new HmcpManager();
    private Bundle initBundle;

    public static HmcpManager getInstance() {
        return INSTANCE;
    }

    public void init(Bundle bundle, Context context, OnInitCallBackListener listener) {
        initBundle = bundle;
        if (listener != null) listener.success();
    }

    /** The id of the cloud instance playing; none in the stand-in. */
    public String getCloudId() {
        return "";
    }
}
