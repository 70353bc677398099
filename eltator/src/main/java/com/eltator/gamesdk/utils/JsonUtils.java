package com.eltator.gamesdk.utils;

import com.google.gson.Gson;

import org.json.JSONObject;

public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /** 取顶层字段的值; "" when the text is no JSON object or has no such field */
    public static String getValue(String json, String key) {
        try {
            return new JSONObject(json).optString(key);
        } catch (Exception e) {
            return "";
        }
    }
}
