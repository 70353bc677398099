package io.agora.rtm;

/** Stand-in for the Agora RTM SDK's send options (offline messages off by default). */
public class SendMessageOptions {
    public boolean enableOfflineMessaging = false;
}
