/*
 * Builds a JSON intent-rule policy for a guest and writes it to data/misc/pkgs/vmos_ifw.txt inside
 * osimg/r/otXX. Three static lists, for activities, services and broadcasts, are shared across
 * calls. restorePreventPolicy and sample append to them and then call restoreAsJson, which
 * serializes each list through restore under its tag and overwrites the file. Nothing in this
 * class clears the lists, so rules appended by earlier calls are written again with the new ones.
 */
package com.galtator.api.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VmosFireWallUtils {
    public static final String TAG_ACTIVITIES = "activities";
    public static final String TAG_SERVICES = "services";
    public static final String TAG_BROADCASTS = "broadcasts";
    public static final String VMOS_IFW_FILE = "data/misc/pkgs/vmos_ifw.txt";
    public static final boolean ALLOW_INVOKE = true;

    /**
     * Public and static, so any caller can read or change these between writes, and every write
     * uses their current contents.
     */
    public static List<VmosWall> mActivityArray = new ArrayList<>();
    public static List<VmosWall> mServiceArray = new ArrayList<>();
    public static List<VmosWall> mBroadcastArray = new ArrayList<>();

    /**
     * One rule. A new instance allows the caller, stays visible, does not block all callers and
     * has flag 0.
     */
    public static class VmosWall {
        public String callerPkg;
        public boolean allow = ALLOW_INVOKE; //是否允许此发出方通过.
        public boolean preventAllCallers = false; //是否禁止所有发出方通过.
        public boolean visible = true; //此组件是否去视于第三方APP可见。
        public String componentPkg; //监控目标包名.
        public String componentClz; //监控目标接收类名.
        public String action; //监控Intent Action
        public String data; //监控Intent data
        public int flag; // 监控Intent flag.

        @Override
        public String toString() {
            return "VmosWall{" +
                "callerPkg='" + callerPkg + '\'' +
                ", allow=" + allow +
                ", preventAllCallers=" + preventAllCallers +
                ", visible=" + visible +
                ", componentPkg='" + componentPkg + '\'' +
                ", componentClz='" + componentClz + '\'' +
                ", action='" + action + '\'' +
                ", data='" + data + '\'' +
                ", flag=" + flag +
                '}';
        }
    }

    /**
     * Each rule becomes an object with the same field names, and the array replaces any earlier
     * value under tagName; an empty list gives []. org.json drops a key whose value is null, so
     * unset strings are left out.
     */
    public static void restore(String tagName, List<VmosWall> list, JSONObject jsonObject) {
        try {
            JSONArray activitiesArray = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                VmosWall vmosWall = list.get(i);
                JSONObject activityObj = new JSONObject();
                activityObj.put("callerPkg", vmosWall.callerPkg);
                activityObj.put("allow", vmosWall.allow);
                activityObj.put("preventAllCallers", vmosWall.preventAllCallers);
                activityObj.put("visible", vmosWall.visible);
                activityObj.put("componentPkg", vmosWall.componentPkg);
                activityObj.put("componentClz", vmosWall.componentClz);
                activityObj.put("action", vmosWall.action);
                activityObj.put("data", vmosWall.data);
                activityObj.put("flag", vmosWall.flag);

                activitiesArray.put(activityObj);
            }
            jsonObject.put(tagName, activitiesArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void restoreAsJson(Context context, int guestVersion) {
        JSONObject root = new JSONObject();
        restore(TAG_ACTIVITIES, mActivityArray, root);
        restore(TAG_SERVICES, mServiceArray, root);
        restore(TAG_BROADCASTS, mBroadcastArray, root);

        FileOutputStream fos = null;
        try {
            File file = new File(context.getApplicationInfo().dataDir,
                "osimg/r/" + String.format("ot%02x", guestVersion));
            File rootDirs = new File(file, VMOS_IFW_FILE);
            // mkdir creates only the last folder, so if data/misc is missing the FileOutputStream
            // below throws FileNotFoundException, which is caught and printed here.
            if (!rootDirs.getParentFile().exists()) {
                rootDirs.getParentFile().mkdir();
            }
            // Opening without append truncates any earlier file, so the file always holds the full
            // current lists.
            fos = new FileOutputStream(rootDirs);
            fos.write(root.toString().getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Null lists are skipped. The parameters come as activities, broadcasts, services, which
     * differs from the order the lists are written.
     */
    public static void restorePreventPolicy(Context context, int guestVersion, List<VmosWall> activities,
                                            List<VmosWall> broadcasts, List<VmosWall> services) {
        if (activities != null) {
            mActivityArray.addAll(activities);
        }
        if (services != null) {
            mServiceArray.addAll(services);
        }
        if (broadcasts != null) {
            mBroadcastArray.addAll(broadcasts);
        }
        restoreAsJson(context, guestVersion);
    }

    /**
     * Adds two fixed rules to all three lists and writes them. The same objects go into each list,
     * so changing one rule changes it in all three; the second rule blocks every caller.
     */
    public static void sample(Context context, int guestVersion) {
        VmosWall vmosWall1 = new VmosWall();
        vmosWall1.callerPkg = "mark.via";
        vmosWall1.componentPkg = "tv.danmaku.bili";
        vmosWall1.componentClz = "tv.danmaku.bili.ui.intent.IntentHandlerActivity";
        vmosWall1.action = "android.intent.action.VIEW";
        vmosWall1.allow = false;
        vmosWall1.preventAllCallers = false;
        mActivityArray.add(vmosWall1);
        mServiceArray.add(vmosWall1);
        mBroadcastArray.add(vmosWall1);

        VmosWall vmosWall2 = new VmosWall();
        vmosWall2.callerPkg = "com.android.launcher3";
        vmosWall2.componentPkg = "com.android.vending";
        vmosWall2.componentClz = "com.android.vending.AssetBrowserActivity";
        vmosWall2.action = "action:android.intent.action.MAIN";
        vmosWall2.allow = false;
        vmosWall2.preventAllCallers = true;
        mActivityArray.add(vmosWall2);
        mServiceArray.add(vmosWall2);
        mBroadcastArray.add(vmosWall2);
        restoreAsJson(context, guestVersion);
    }
}
