/*
 * Reads and writes a JSON array of plugin descriptions, kept in one config file per package under
 * the plugin root. parsePluginInfoList loads the whole file into a string and maps each array
 * object onto a PluginInfo. restorePluginInfoList does the reverse with the same ten keys, so a
 * written list parses back with the same values. Both methods build the file path the same way
 * from a root directory and a package name.
 */
package com.galtator.fwplugin.util;

import static com.galtator.fwplugin.core.PluginInfo.PLUGIN_CONF_FILE;
import static com.galtator.fwplugin.core.PluginInfo.TAG;
import static com.galtator.fwplugin.core.PluginInfo.THD_PLUGIN_ROOT_DIR;

import android.text.TextUtils;
import android.util.Log;

import com.galtator.fwplugin.core.PluginInfo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
    public static List<PluginInfo> parsePluginInfoList(String rootDir, String pkg) {
        // For root "/sdcard" and package "a.b" this gives "/sdcard//data/plugins/a.b/cof.txt", and
        // File collapses the doubled separator.
        File connFile = new File(rootDir + File.separator + THD_PLUGIN_ROOT_DIR + pkg + File.separator + PLUGIN_CONF_FILE);
        if (!connFile.exists()) {
            Log.wtf(TAG, "parsePluginInfoList Error file not exist " + connFile);
            // Null marks a missing file; an existing but empty file yields an empty list instead.
            return null;
        }
        BufferedReader in = null;
        StringBuilder sb = new StringBuilder();
        try {
            in = new BufferedReader(new FileReader(connFile), 256);
            String line;
            // readLine strips line breaks, so lines are joined directly; JSON parsing does not
            // need them.
            while ((line = in.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            // A read error is only logged, and parsing goes on with whatever text was read.
            Log.wtf(TAG, "Error reading " + connFile, e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Items are added one at a time, so if a later object fails to parse, the swallowed
        // exception still leaves the earlier entries in the returned list.
        List<PluginInfo> localList = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(sb.toString())) {
                JSONArray json = new JSONArray(sb.toString());
                for (int i = 0; i < json.length(); i++) {
                    JSONObject jsonObj = json.getJSONObject(i);
                    PluginInfo info = new PluginInfo();
                    // optString and optInt give an empty string or 0 for an absent key instead of
                    // throwing, so a missing field does not drop the entry.
                    info.pkg = jsonObj.optString("pkg");
                    info.vCode = jsonObj.optInt("vCode");
                    info.vName = jsonObj.optString("vName");
                    info.prior = jsonObj.optInt("prior");
                    info.abiSup = jsonObj.optString("abiSup");
                    info.dexPath = jsonObj.optString("dexPath");
                    info.dexOutDir = jsonObj.optString("dexOutDir");
                    info.mainClaz = jsonObj.optString("mainClaz");
                    info.mainMethod = jsonObj.optString("mainMethod");
                    info.soDir = jsonObj.optString("soDir");
                    localList.add(info);
                }
            }
        } catch (Exception ignored) {
        }
        return localList;
    }

    public static void restorePluginInfoList(String rootDir, String gamePkgName, List<PluginInfo> plugins) {
        Log.wtf(TAG, "restorePluginInfoList Error file not exist " + plugins);
        FileWriter out = null;
        try {
            JSONArray localJSONArr = new JSONArray();
            // A null list throws here and, like any write error, is only printed by the catch
            // below.
            for (int i = 0; i < plugins.size(); i++) {
                PluginInfo info = plugins.get(i);
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("vCode", info.vCode);
                jsonObj.put("prior", info.prior);
                jsonObj.put("pkg", info.pkg);
                jsonObj.put("abiSup", info.abiSup);
                jsonObj.put("dexOutDir", info.dexOutDir);
                jsonObj.put("dexPath", info.dexPath);
                jsonObj.put("mainClaz", info.mainClaz);
                jsonObj.put("mainMethod", info.mainMethod);
                jsonObj.put("soDir", info.soDir);
                jsonObj.put("vName", info.vName);
                localJSONArr.put(jsonObj);
            }
            File connFile = new File(rootDir + File.separator + THD_PLUGIN_ROOT_DIR + gamePkgName + File.separator + PLUGIN_CONF_FILE);
            if (!connFile.getParentFile().exists()) {
                // mkdirs creates the whole chain of missing directories.
                connFile.getParentFile().mkdirs();
            }
            out = new FileWriter(connFile);
            BufferedWriter writer = new BufferedWriter(out);
            writer.write(localJSONArr.toString());
            // The flush is required because the finally block closes only the FileWriter, and that
            // close does not empty the BufferedWriter's buffer.
            writer.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
