/*
 * Static helpers read and write named player settings through the getConfig and setConfig of
 * BasePlayer.getInstance(), boxing ints on the way in and casting on the way out.
 * buildPlayerParams turns a launch Bundle into the player JSON. It also applies perf switches from
 * CloudConfig and saves the device id. frameAspectOf packs the configured peer display rotation
 * together with a MediaInfo's orientation.
 */
package com.cylara.acsdk.adapter;

import android.graphics.Point;
import android.os.Bundle;

import com.cylara.acsdk.core.AcsCore;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.media.MediaHelper;
import com.cylara.utils.LogUtils;

import org.json.JSONObject;

public abstract class PlayerEx extends BasePlayer {

    public static void setVideoPerfEnabled(int enabled) {
        BasePlayer.getInstance().setConfig("enableVideoPerf", Integer.valueOf(enabled));
    }
    public static int getVideoPerfEnabled() {
        // Getters like this cast to Integer and unbox. A key with no stored value throws
        // NullPointerException, and a non-Integer value throws ClassCastException.
        return (Integer) BasePlayer.getInstance().getConfig("enableVideoPerf");
    }
    public static int getPlayTracks() {
        return (Integer) BasePlayer.getInstance().getConfig("playTracks");
    }
    public static String getBoxId() {
        return (String) BasePlayer.getInstance().getConfig("boxid");
    }

    public static void setFrameSize(int width, int height) {
        Point point = new Point(width, height);
        // The Point only carries the two values; the code from MediaInfo.aspectOf is stored under
        // "frameAspect", which getFrameAspect reads back.
        setFrameAspectValue(MediaInfo.aspectOf(point.x, point.y));
    }

    public static void setExtraUserAgent(JSONObject json) {
        BasePlayer.getInstance().setConfig("extraUserAgent", json);
    }

    public static void setInputIdle(int idle) {
        BasePlayer.getInstance().setConfig("inputIdle", Integer.valueOf(idle));
    }

    public static void setSockType(int type, int sockType) {
        // A type that is neither audio nor video leaves both sock type settings unchanged.
        if (AcsCore.isAudio(type)) {
            BasePlayer.getInstance().setConfig("audioSockType", Integer.valueOf(sockType));
        } else if (AcsCore.isVideo(type)) {
            BasePlayer.getInstance().setConfig("videoSockType", Integer.valueOf(sockType));
        }
    }

    public static void setDefaultProfileGroup(int pgid) {
        BasePlayer.getInstance().setConfig("defaultProfileGroup", Integer.valueOf(pgid));
    }

    public static void setFrameAspectValue(int value) {
        BasePlayer.getInstance().setConfig("frameAspect", Integer.valueOf(value));
    }

    public static int getVencType() {
        return (Integer) BasePlayer.getInstance().getConfig("vencType");
    }

    public static void setDevType(String type) {
        BasePlayer.getInstance().setConfig("devType", type);
    }

    public static int getFrameAspect() {
        return (Integer) BasePlayer.getInstance().getConfig("frameAspect");
    }

    public static String getExtraUserAgent() {
        Object value = BasePlayer.getInstance().getConfig("extraUserAgent");
        // setExtraUserAgent stores a JSONObject, so this returns its JSON text, or null when
        // nothing was set.
        return value == null ? null : value.toString();
    }

    public static void setNetworkType(int networkType) {
        BasePlayer.getInstance().setConfig("networkType", Integer.valueOf(networkType));
    }

    public static int getNetworkType() {
        return (Integer) BasePlayer.getInstance().getConfig("networkType");
    }

    private static void setCtrlPerfEnabled(int enabled) {
        BasePlayer.getInstance().setConfig("enableCtrlPerf", Integer.valueOf(enabled));
    }

    private static void setAudioPerfEnabled(int enabled) {
        BasePlayer.getInstance().setConfig("enableAudioPerf", Integer.valueOf(enabled));
    }

    /* packs the peer display rotation (bits 8-15) and the orientation (bits 0-7) into qmax */
    public static int frameAspectOf(MediaInfo mi) {
        // Example: rotation 1 and orientation 2 give 0x0102 = 258. Only the low byte of each is
        // kept, so an orientation of 0x1FF contributes 0xFF. The result overwrites mi.qmax as well
        // as being returned.
        int rotation = getPeerDisplayRotation();
        mi.qmax = mi.orientation & 0xFF;
        mi.qmax = (rotation << 8) & 0xFF00 | mi.qmax;
        return mi.qmax;
    }

    public static int getPeerDisplayRotation() {
        return (Integer) BasePlayer.getInstance().getConfig("peerDisplayRotation");
    }

    public static void setMtu(int mtu) {
        BasePlayer.getInstance().setConfig("mtu", Integer.valueOf(mtu));
    }

    public static JSONObject buildPlayerParams(Bundle eparams) {
        JSONObject params = new JSONObject();
        try {
            // The bundle's entries fill the empty object first; roomId is then set from
            // userDeviceShareRoomId, replacing a roomId key if one was copied.
            params = MediaHelper.bundleToJson(eparams, params);
            params.put("roomId", eparams.getString("userDeviceShareRoomId"));

            /* perf settings */
            sdk.cloud.config.CloudSettings.PerfSettings perfConfig = sdk.cloud.config.CloudConfig.getInstance().getPerfSettings();
            // A negative perf value leaves that setting as it is; 0 or more is written to the
            // player config.
            if (perfConfig.ctrlPerf >= 0) {
                setCtrlPerfEnabled(perfConfig.ctrlPerf);
            }
            if (perfConfig.audioPerf >= 0) {
                setAudioPerfEnabled(perfConfig.audioPerf);
            }
            if (perfConfig.videoPerf >= 0) {
                setVideoPerfEnabled(perfConfig.videoPerf);
            }
            String deviceId = eparams.getString("deviceId", "");
            // commit writes the preference synchronously; an absent deviceId is stored as an empty
            // string.
            sdk.cloud.config.CloudConfig.getSharedPreferences().edit().putString("deviceId", deviceId).commit();
        } catch (Exception err) {
            LogUtils.log("IPlayerEx", err.toString());
            err.printStackTrace();
        }

        return params;
    }
}
