/*
 * Performs one-time process setup for the streaming SDK. The first initialize call copies its
 * arguments, sets up app context, logging and the core SDK, and picks the workspace directory.
 * Later calls are ignored, even with different arguments. The stored copy also acts as the
 * initialized flag and holds the forceUdp option.
 */
package com.telribex.client.player;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import cloud.phone.core.CoreSdk;

import com.telribex.client.api.TelriBexClient;
import com.cylara.acsdk.adapter.PlayerAdapter;
import com.cylara.utils.AppContext;
import com.cylara.utils.LogUtils;

import java.io.File;

public class PlayerInitializer {

    private static Bundle initArgs;

    public static void initialize(Context context, Bundle args) {

        if (initArgs != null) {
            Log.d("PlayerInitializer", " already initialize , no  handle ");
            return;
        }

        initArgs = new Bundle(args);
        AppContext.initialize(context);
        LogUtils.init();
        CoreSdk.init(context, null);
        PlayerAdapter.setFeature(0);
        String workSpaces = initArgs.getString("workspace", "");
        // An empty or missing workspace argument falls back to the app's external files
        // subdirectory named qcom.
        File file = workSpaces.isEmpty() ? context.getExternalFilesDir("qcom") : new File(workSpaces);
        CoreSdk.setWorkspace(context, file, false);
        CoreSdk.setVersion("9.25");
        TelriBexClient.enablePlayerStretch(true);
        TelriBexClient.enableScreenShotTls(true);
    }

    public static boolean isInitialized() {
        return initArgs != null;
    }

    public static boolean isForceUdp() {
        return initArgs != null && initArgs.getBoolean("forceUdp");
    }
}
