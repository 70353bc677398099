/*
 * Base track that keeps enable and end flags, a private copy of its configuration and a table of
 * command handlers. configure clears both flags before storing the copy. start and stop do
 * nothing, and handleCommand routes each command to the Callback2 registered under its name.
 */
package com.cylara.acsdk.media;

import android.os.Bundle;

import com.cylara.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractMediaTrack implements CodecOwner {
    public final String name;
    public final int trackType;
    public final CodecOwner listener;
    public final Map<String, Callback2> handlers = new HashMap<>();
    public final String typeTag;
    public Bundle config = null;
    public boolean enabled, ended;

    public AbstractMediaTrack(String trackName, int mediaTrackType, CodecOwner trackListener) {
        name = trackName;
        trackType = mediaTrackType;
        listener = trackListener;
        // Type 1 tags as [a], 2 as [v], anything else as [m].
        typeTag = mediaTrackType == 1 ? "[a]" : mediaTrackType == 2 ? "[v]" : "[m]";
    }

    @Override
    public void configure(Bundle c) {
        enabled = false;
        ended = false;
        config = new Bundle(c);
    }

    @Override
    public void stop() {
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void start() {
    }

    @Override
    public void end() {
        ended = true;
    }

    @Override
    public final void handleCommand(String command, Object arg) {
        try {
            // Unknown commands are ignored, and a handler exception is logged and swallowed rather
            // than passed to the caller.
            Callback2 receiveCallback = handlers.get(command);
            if (receiveCallback != null) {
                receiveCallback.handle(arg);
            }
        } catch (Exception e) {
            Logger.info(name, e.toString());
            e.printStackTrace();
        }
    }
}
