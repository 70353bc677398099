package com.eltator.gamesdk.utils;

import android.os.Environment;

import com.eltator.gamesdk.net.model.LoginInfo;
import com.eltator.gamesdk.net.status.TwBaseInfo;
import com.google.gson.Gson;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 存卡账号: accounts saved on external storage (TwDownload/.eltator), shared by all games, and per
 * package. Each file is a JSON array of {u, p}; a missing or broken file reads as no accounts.
 */
public class LoginInfoUtils {

    private static File dir() {
        return new File(Environment.getExternalStorageDirectory(), "TwDownload/.eltator");
    }

    private static List<LoginInfo> read(File file) {
        try {
            LoginInfo[] list = new Gson().fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), LoginInfo[].class);
            if (list != null) {
                return new ArrayList<>(Arrays.asList(list));
            }
        } catch (Exception e) {
            LogUtil.i("no accounts in " + file);
        }
        return new ArrayList<>();
    }

    public static List<LoginInfo> getLoginInfoFormSDCard() {
        return read(new File(dir(), "accounts"));
    }

    public static List<LoginInfo> getPackageLoginInfoFormSDCard() {
        String pkg = TwBaseInfo.gContext == null ? "default" : TwBaseInfo.gContext.getPackageName();
        return read(new File(dir(), pkg));
    }

    /** 去重: one entry per account, the first one kept */
    public static List<LoginInfo> removeRepartLoginInfoNew(List<LoginInfo> list) {
        Map<String, LoginInfo> map = new LinkedHashMap<>();
        for (LoginInfo info : list) {
            if (info.getU() != null && !map.containsKey(info.getU())) {
                map.put(info.getU(), info);
            }
        }
        return new ArrayList<>(map.values());
    }
}
