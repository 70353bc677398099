package com.galtator.core.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * JSON files and strings through Gson. Reads return null when the file is missing or does not
 * parse, so callers check for null.
 */
public class GsonUtilCore {
    private static final Gson GSON = new GsonBuilder().create();

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    public static <T> T fromJson(String json, Class<T> clz) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, clz);
        } catch (Exception e) {
            LogUtil.e("GsonUtilCore fromJson " + e.getMessage());
            return null;
        }
    }

    public static <T> T fromJson(File file, Class<T> clz) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, clz);
        } catch (Exception e) {
            LogUtil.e("GsonUtilCore fromJson " + file + " " + e.getMessage());
            return null;
        }
    }

    /**
     * Writes obj as JSON, replacing the file and creating its folders. Returns false on failure.
     */
    public static boolean objToFile(File file, Object obj) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            GSON.toJson(obj, writer);
            return true;
        } catch (IOException e) {
            LogUtil.e("GsonUtilCore objToFile " + file + " " + e.getMessage());
            return false;
        }
    }
}
