package com.cylara.acsdk.api;

import android.util.Base64;

import org.json.JSONObject;

/**
 * How this client joins a cloud phone: its role ("master" controls, others watch) and whether the
 * local input method is used. Sent Base64-encoded as the auth args, like LaunchParams.
 */
public class AcceptOption {
    public String role;
    public boolean localIme;

    public String encode() throws Exception {
        JSONObject json = new JSONObject();
        json.put("role", role);
        json.put("localIME", localIme);
        return Base64.encodeToString(json.toString().getBytes(), Base64.NO_WRAP);
    }
}
