/*
 * Collects launch options and turns them into a JSON object, or that JSON as Base64 text, leaving
 * out fields that are unset.
 */
package com.cylara.acsdk.api;

import android.text.TextUtils;
import android.util.Base64;

import com.cylara.utils.CommonUtils2;

import org.json.JSONObject;

public class LaunchParams {
    public JSONObject extraParams;
    public String auth;
    public String clientId;
    public String appParams;
    public boolean keepAlive;
    public int cachedToken;
    public boolean localIme;

    public JSONObject toJson() {
        try {
            JSONObject result = new JSONObject();
            // extraParams is copied first, so the named fields below overwrite any keys of the
            // same name.
            if (extraParams != null) {
                CommonUtils2.copyJson(extraParams, result);
            }
            if (!TextUtils.isEmpty(auth)) {
                result.put("auth",  auth);
            }
            if (!TextUtils.isEmpty(clientId)) {
                result.put("clientId", clientId);
            }
            if (!TextUtils.isEmpty(appParams)) {
                result.put("app_params", appParams);
            }
            if (keepAlive) {
                result.put("app_keepalive", keepAlive);
            }
            // cachedToken defaults to 0, so it is sent unless set negative; keepAlive and localIme
            // are sent only when true.
            if (cachedToken >= 0) {
                result.put("cachedToken", cachedToken);
            }
            if (localIme) {
                result.put("localIME", localIme);
            }
            return result;
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw never runs. It only lets the compiler
            // accept the path without a return, and a JSONException leaves unchecked.
            throw sneakyThrow(throwable);
        }
    }

    public String toEncodedString() {
        JSONObject json = toJson();
        // Base64.NO_WRAP gives a single line with no line breaks.
        return Base64.encodeToString(json.toString().getBytes(), Base64.NO_WRAP);
    }

    /* rethrows a checked exception without declaring it */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
