package com.telribex.client.player;

import org.json.JSONObject;

/**
 * Keeps the latest stream profile parsed by TelriBexClientInternal.parseProfile (null when none
 * could be parsed).
 */
public final class ProfileTracker {
    private static final ProfileTracker INSTANCE = new ProfileTracker();

    private volatile JSONObject lastProfile;

    public static ProfileTracker getInstance() {
        return INSTANCE;
    }

    public void onProfile(JSONObject profile) {
        lastProfile = profile;
    }

    public JSONObject getLastProfile() {
        return lastProfile;
    }
}
