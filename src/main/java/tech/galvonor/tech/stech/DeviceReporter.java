package tech.galvonor.tech.stech;

import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.cylara.acsdk.core.AcsConfig;
import com.cylara.acsdk.media.CodecConfigurator;
import com.cylara.utils.LogUtil;
import com.cylara.utils.TaskExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

import tech.talrolor.tech.AppGlobals;
import tech.talrolor.tech.sensor.LocationHelper;

public final class DeviceReporter {
    private static void  pushDecoderCapabilities() {
        JSONObject capabilities = com.cylara.acsdk.media.CodecMediaTrack.buildCodecCapabilitiesJson();
        AcsConfig.nativePutInfo("decoderCapabilities", capabilities.toString());
    }

    /**
     * 返回 -1 无可用网络，1 WiFi 已连接或连接中，0 其他网络
     */
    private static int  getNetworkType() {
        ConnectivityManager cm =  AppGlobals.getConnectivityManager();
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isAvailable()) {
            return -1;
        }

        networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (networkInfo != null) {
            NetworkInfo.State state = networkInfo.getState();
            if (state != null) {
                switch (state) {
                    case CONNECTED:
                    case CONNECTING:
                        return 1;
                    default:
                        break;
                }
            }
        }

        return 0;
    }

    /**
     * 上报设备解码能力
     */
    public static void  reportDecoderCapabilities() {
        TaskExecutor.getInstance().execute(() -> {
            pushDecoderCapabilities();
        });
    }

    /**
     * 上报摄像头信息
     */
    public static void  reportCameraInfo() {
        // Writes camera.json into the work dir, then sends that file. Nothing is sent when no
        // camera info is returned.
        try {
            JSONObject jsonCamera = CodecConfigurator.getCameraInfo();
            if (jsonCamera != null) {
                File cameraFile = new File(AcsConfig.getWorkDir(), "camera.json");
                OutputStream os = new FileOutputStream(cameraFile);
                os.write(jsonCamera.toString().getBytes());
                os.close();
                com.cylara.acsdk.adapter.AcsClient.getInstance()
                                                    .sendFile(2,
                                                            cameraFile.getAbsolutePath(), "camera.json", 100);
            }
        } catch (Exception e) {
            LogUtil.error("PlayerHelper", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * 上报设备信息和网络类型
     */
    public static void  reportNetworkState() {
        try {
            com.cylara.acsdk.adapter.AcsSettings.setDeviceInfo(buildDeviceInfo());
            // -1 (no network) is not forwarded, so the last reported type stays in effect.
            int type = getNetworkType();
            if (type >= 0) {
                com.cylara.acsdk.adapter.AcsSettings.setNetworkType(type);
            }
        } catch (Exception e) {
            LogUtil.error("PlayerHelper", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * 异步上报系统信息
     */
    public static void  reportSystemInfo() {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the executor thread. The array order is snapshot first, then sample.
                String[] systemInfo = {com.cylara.utils.DeviceStats.snapshot(), tech.talrolor.util.SystemSampler.sample(3000)};
                com.cylara.acsdk.adapter.AcsConfigEx.pushSystemInfo(systemInfo);
            }
        });
    }

    /**
     * Carrier and location failures never abort the build. They fall back to "unknown" and
     * "0.000,0.000". A null location also lands there through the exception.
     */
    public static JSONObject buildDeviceInfo() {
        try {
            JSONObject json = new JSONObject();
            json.put("model", Build.MODEL);
            json.put("manufacturer", Build.MANUFACTURER);
            try {
                json.put("carriers", AppGlobals.getTelephonyManager().getSimOperatorName());
            } catch (Exception e) {
                json.put("carriers", "unknown");
            }
            try {
                Location location = LocationHelper.getLastLocation();
                // Order is longitude then latitude.
                json.put("gps", location.getLongitude() + "," + location.getLatitude());
            } catch (Exception e) {
                json.put("gps", "0.000,0.000");
            }
            return json.put("cpu.abi", Build.CPU_ABI).put("API", Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            // JSONException leaves unchecked. The return type only lets callers write "throw
            // sneakyThrow(e)".
            throw sneakyThrow(e);
        }
    }

    // 不声明受检异常，原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
