/*
 * Keeps one secure WebSocket session per remote device on a single worker thread, and uses those
 * sessions to fetch screenshots and send control messages. Public methods only post messages, and
 * handleMessage runs them on the worker. connectDevices must be called first because it starts the
 * thread; most other entry points do nothing while no handler exists. A self-rescheduling check
 * every 5 seconds reopens closed sessions. While the interval is above zero, a second loop asks
 * every open session for a screenshot. Binary frames that begin with the expected header are saved
 * as a file and handed to the subclass through onScreenShot.
 */
package tech.braretro.tech.screenshot;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.adapter.JniNative;
import com.cylara.utils.CommonUtils2;
import com.cylara.utils.ContextHolder;
import com.cylara.utils.CryptoUtils;
import com.cylara.utils.FileHelper;
import com.cylara.utils.LogUtil;
import com.cylara.utils.WorkerThread;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONArray;
import org.json.JSONObject;

import tech.braretro.tech.websocket.WssClient;

public abstract class ScreenShotManager extends WorkerThread {

    private static final int MSG_RECONNECT_WS = 100;
    private static final int MSG_SCREEN_SHOT = 101;
    private static final int MSG_DEV_CTRL = 102;
    private static final int MSG_ADD_DEV = 103;
    private static final int MSG_REMOVE_DEV = 104;
    /**
     * Value that the first int of a binary frame must equal before the frame is saved as a
     * screenshot.
     */
    private static final int FRAME_HEADER_VERSION = 203;

    /**
     * Decoded once when the class loads; buildConnectParams uses it in the signing key and as the
     * encryption key.
     */
    private static final String KEY_PART = CommonUtils2.decodeString(new byte[]{26, 22, 76, 23, 33, 68, 32, 19, 77, 69, 29, 23, 28, 19, 30, 20, 33, 67, 76, 69, 75, 18, 33, 17, 26, 24, 33, 69, 29, 18, 33, 66});

    /**
     * Changed both by worker messages and by the session callbacks in onClose; the concurrent map
     * lets entries be removed while another loop iterates over it, without throwing.
     */
    private final Map<String, DeviceSession> sessions = new ConcurrentHashMap<>();
    /**
     * Capture period in seconds; zero or a negative value turns periodic capture off.
     */
    private int interval;

    public ScreenShotManager() {
        super("ScreenShotMgr");
    }

    /**
     * Sessions that are still open are skipped, so reconnecting only touches dropped ones; the
     * method always re-arms itself, which keeps the 5-second loop running.
     */
    private void reconnectDisconnected() {
        for (DeviceSession jWebSocket : sessions.values()) {
            if (jWebSocket.isOpen()) {
                continue;
            }
            jWebSocket.disconnect();
            jWebSocket.connect();
        }
        scheduleNextCheck();
    }

    private String userId;
    private String token;
    private double compressRatio;
    private int quality;

    private void scheduleNextCheck() {
        // Removing any pending check first keeps at most one queued, even though both addDevices
        // and reconnectDisconnected re-arm it.
        getHandler().removeMessages(MSG_RECONNECT_WS);
        postEmptyMessageDelayed(MSG_RECONNECT_WS, 5000);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returns true for every code, including ones not listed here.
        switch (msg.what) {
            case MSG_RECONNECT_WS:
                reconnectDisconnected();
                break;

            case MSG_SCREEN_SHOT:
                handleScreenShot((String) msg.obj, msg.arg1);
                break;

            case MSG_DEV_CTRL:
                sendDeviceControl((JSONObject) msg.obj);
                break;

            case MSG_ADD_DEV:
                addDevices((JSONArray) msg.obj);
                break;

            case MSG_REMOVE_DEV:
                removeDevices((JSONArray) msg.obj);
                break;
        }
        return true;
    }

    /**
     * After the thread quits, onThreadQuit closes and clears all sessions, and a later
     * connectDevices can start again.
     */
    public void disconnectDevices() {
        LogUtil.i(tag, "[disconnectDevices] enter");

        quitThread();
        release();
        LogUtil.i(tag, "[disconnectDevices] leave");
    }

    /**
     * Runs on the worker. An entry without an id is skipped, and an id that is already present is
     * only logged. An exception stops the remaining entries, but sessions already added stay.
     */
    private void addDevices(JSONArray devices) {
        try {
            final int size = devices.length();
            for (int i = 0; i < size; i++) {
                JSONObject info = devices.getJSONObject(i);
                String devId = info.optString("deviceId", info.optString("devId"));
                if (!TextUtils.isEmpty(devId)) {
                    if (!sessions.containsKey(devId)) {
                        DeviceSession jWebSocket = new DeviceSession(devId, info);
                        jWebSocket.connect();
                        LogUtil.i(tag, "添加设备:" + devId);
                        sessions.put(devId, jWebSocket);
                    } else {
                        LogUtil.w(tag, "设备已存在:" + devId);
                    }
                }
            }
            // Re-armed so the new sessions are covered by the reconnect loop even if their first
            // connect failed.
            scheduleNextCheck();
        } catch (Exception e) {
            LogUtil.e(tag, e.toString());
            e.printStackTrace();
        }
    }

    private void removeDevices(JSONArray devices) {
        try {
            final int size = devices.length();
            for (int i = 0; i < size; i++) {
                JSONObject info = devices.getJSONObject(i);
                String devId = info.optString("deviceId", info.optString("devId"));
                if (!TextUtils.isEmpty(devId)) {
                    DeviceSession jWebSocket = sessions.get(devId);
                    if (jWebSocket != null) {
                        jWebSocket.disconnect();
                        LogUtil.i(tag, "移除设备:" + devId);
                        sessions.remove(devId);
                    } else {
                        LogUtil.w(tag, "设备不存在:" + devId);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e(tag, e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Null or empty arrays are dropped here, so the worker never sees an empty batch.
     */
    public void postRemoveDevices(JSONArray devices) {
        if (null != devices && devices.length() > 0)
            postMessage(Message.obtain(null, MSG_REMOVE_DEV, devices));
    }

    public void postAddDevices(JSONArray devices) {
        if (null != devices && devices.length() > 0)
            postMessage(Message.obtain(null, MSG_ADD_DEV, devices));
    }

    @Override
    public void onThreadQuit() {
        for (DeviceSession jWebSocket : sessions.values()) {
            jWebSocket.disconnect();
        }
        sessions.clear();
    }

    @Override
    public void onThreadStart() {
    }

    /**
     * Returns false when a handler already exists, so a second call before disconnectDevices has
     * no effect.
     */
    public boolean connectDevices(JSONObject info, int interval) {
        if (null != getHandler())
            return false;

        LogUtil.i(tag, "[connectDevices] enter " + info.optJSONArray("devices") + ", " + interval);

        try {
            this.interval = interval;
            // Positive values are clamped to at least 3, so 1 becomes 3 and 10 stays 10; 0 or a
            // negative value is stored unchanged and disables capture.
            if (interval > 0) {
                this.interval = Math.max(interval, 3);
            }

            userId = info.optString("userPhoneId", info.optString("userDeviceId"));
            token = info.optString("token", "YOUR_DEFAULT_TOKEN");
            compressRatio = info.optDouble("compressRatio", 0.5);
            quality = info.optInt("quality");
            sessions.clear();
            // The thread must be started before anything is posted, because the calls below use
            // its handler.
            startThread(new Bundle());
            reconnectDisconnected();
            postAddDevices(info.optJSONArray("devices"));
            // When the interval is positive, this schedules the first capture round one interval
            // after connecting.
            requestScreenShot(null, false);
        } catch (Exception e) {
            LogUtil.e(tag, e.toString());
            e.printStackTrace();
            return false;
        } finally {
            LogUtil.i(tag, "[connectDevices] leave");
        }
        return true;
    }

    /**
     * A positive interval drops any queued capture and triggers an immediate forced round; that
     * round then reschedules itself. Zero or less cancels queued captures.
     */
    public void doScreenShot(int interval) {
        if (null == getHandler())
            return;

        LogUtil.i(tag, "[doScreenShot] interval:" + interval);

        this.interval = interval;
        if (interval > 0) {
            this.interval = Math.max(interval, 3);
            getHandler().removeMessages(MSG_SCREEN_SHOT);
            requestScreenShot(null, true);
        } else
            requestScreenShot(null, false);
    }

    /**
     * An immediate request carries arg1 = 1, which reaches sendScreenshotRequest as force; a
     * delayed one carries 0. Example: an interval of 10 gives a 10000 ms delay.
     */
    public void requestScreenShot(String devID, boolean now) {
        if (now)
            postMessage(Message.obtain(null, MSG_SCREEN_SHOT, 1/*now*/, 0, devID));
        else if (interval > 0)
            postMessageDelayed(Message.obtain(null, MSG_SCREEN_SHOT, devID), interval * 1000);
        else
            getHandler().removeMessages(MSG_SCREEN_SHOT);
    }

    /**
     * The request is only queued if the session is open now. sendDeviceControl checks again on the
     * worker before sending.
     */
    public boolean stopSharing(String devID, String did, int code, String msg) {
        if (null == getHandler())
            return false;

        DeviceSession jWebSocket = sessions.get(devID);
        if (jWebSocket != null && jWebSocket.isOpen()) {
            try {
                JSONObject info = new JSONObject();
                info.put("action", "stopSharing");
                info.put("deviceId", devID);
                info.put("userId", did);
                info.put("code", code);
                info.put("msg", msg);
                postMessageDelayed(Message.obtain(null, MSG_DEV_CTRL, info), 0);
            } catch (Exception e) {
                LogUtil.e(tag, e.toString());
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * A null or empty id means every open session is asked.
     */
    private void handleScreenShot(String devID, int force) {
        if (TextUtils.isEmpty(devID)) {
            for (DeviceSession dev : sessions.values()) {
                if (dev.isOpen())
                    dev.sendScreenshotRequest(force);
            }
        } else {
            DeviceSession jWebSocket = sessions.get(devID);
            if (jWebSocket != null && jWebSocket.isOpen()) {
                jWebSocket.sendScreenshotRequest(force);
            }
        }
        // Rescheduling after each round is what keeps periodic capture going, until interval is
        // zero or less.
        requestScreenShot(null, false);
    }

    /**
     * The target session is found by the deviceId field inside the JSON itself.
     */
    private void sendDeviceControl(JSONObject info) {
        String devId = info.optString("deviceId");
        DeviceSession jWebSocket = sessions.get(devId);
        if (jWebSocket != null && jWebSocket.isOpen()) {
            jWebSocket.sendMessage(info.toString());
        }
    }

    // Connection parameters: signed with a "keyset" entry, then every non-empty value encrypted
    private Map<String, String> buildConnectParams(String devId) {
        final Map<String, String> ps = new HashMap<>();
        ps.put("deviceId", devId);
        ps.put("token", token);
        if (!TextUtils.isEmpty(userId))
            ps.put("userPhoneId", userId);

        // The copy is taken before keyset is added, so the signature covers only deviceId, token
        // and, when present, userPhoneId.
        final Map<String, String> ps2 = new HashMap<>(ps);
        ps.put("keyset", CryptoUtils.sign(ps2, ps.get("token") + KEY_PART, false, false));
        // Replacing values of existing keys does not change the map's structure, so iterating
        // while putting is allowed. Empty values, such as an empty token, stay as plain text.
        for (Map.Entry<String, String> kv : ps.entrySet()) {
            String value = kv.getValue();
            if (!TextUtils.isEmpty(value))
                ps.put(kv.getKey(), CryptoUtils.encrypt(KEY_PART, value));
        }
        return ps;
    }

    public abstract void onScreenShot(String devID, File screenShot);

    public abstract void onStopSharing(String deviceId, String reason);

    public abstract void onDeviceClosed(String deviceId);

    /**
     * One connection to one device. It stays in sessions until it is removed, or until it closes
     * with a code of 4000 or higher.
     */
    public class DeviceSession extends WssClient {

        public final String deviceId;
        public final JSONObject deviceInfo;
        /**
         * Chooses which keystore connect loads; onError flips it.
         */
        public boolean useOldCert;

        public DeviceSession(String deviceId, JSONObject deviceInfo) {
            super();
            this.deviceId = deviceId;
            this.deviceInfo = deviceInfo;
        }

        public void disconnect() {
            close(500L);
        }

        @Override
        public void onMessage(ByteBuffer bytes) {
            // Reading the int moves the buffer position by 4. Frames with any other header are
            // ignored.
            if (FRAME_HEADER_VERSION == bytes.getInt()) {
                FileOutputStream out = null;
                try {
                    String path = deviceInfo.optString("screenshotPath");
                    File file;
                    if (TextUtils.isEmpty(path)) {
                        final File screenshotDir = ContextHolder.get().getExternalFilesDir("screenshot");
                        file = new File(screenshotDir, deviceId + ".jpg");
                    } else
                        file = new File(path);
                    // Any previous file for this device is replaced.
                    file.delete();

                    out = new FileOutputStream(file);
                    // The frame is assumed to be array-backed from index 0, so skipping 4 bytes
                    // skips the header. Example: a 1004-byte frame writes 1000 bytes.
                    final byte[] data = bytes.array();
                    out.write(data, 4, data.length - 4);

                    // The stream is closed before the callback so the file is complete; the second
                    // close in finally is harmless.
                    FileHelper.closeQuietly(out);
                    LogUtil.i(tag, "[R][" + deviceId + "]" + file.getPath() + ", " + file.length());
                    onScreenShot(deviceId, file);
                } catch (Exception e) {
                    LogUtil.e(tag, e.toString());
                    e.printStackTrace();
                } finally {
                    FileHelper.closeQuietly(out);
                }
            }
        }

        @Override
        public void onOpen() {
            // On every open, including reopens by the reconnect loop, the device gets an immediate
            // forced request if periodic capture is on.
            if (interval > 0)
                sendScreenshotRequest(1);
        }

        @Override
        public void onMessage(JSONObject info) {
            LogUtil.i(tag, "[R][" + deviceId + "]" + info);
            try {
                // getString throws when action is missing, and the catch only logs it.
                if ("stopSharing".equals(info.getString("action")))
                    onStopSharing(deviceId, info.optString("result"));
            } catch (Exception e) {
                LogUtil.e(tag, e.toString());
                e.printStackTrace();
            }
        }

        /**
         * Failures are only logged; the session stays in the map, so the 5-second check tries
         * again.
         */
        public void connect() {
            try {
                String addr = deviceInfo.getString("address");
                // If no mapped port is found, the port after aport is used; for example, aport
                // 8000 gives 8001.
                int port = AcsConfigEx.getMappedPort(deviceInfo.opt("portmaps"), 1);
                if (port < 0)
                    port = deviceInfo.getInt("aport") + 1;
                LogUtil.i(tag, "useOldCert = " + useOldCert);
                setSSLContext(JniNative.loadKeyStore(useOldCert), "YOUR_KEYSTORE_PASSWORD");
                open("wss://" + addr + ":" + port, buildConnectParams(deviceId));
            } catch (Exception e) {
                LogUtil.e(tag, e.toString());
                e.printStackTrace();
            }
        }

        public void sendMessage(String message) {
            LogUtil.i(tag, "[S][" + deviceId + "]" + message);
            send(message);
        }

        /**
         * Values in the device's own info override the manager-wide compressRatio and quality.
         */
        public void sendScreenshotRequest(int force) {
            try {
                JSONObject req = new JSONObject();
                req.put("action", "screenshot");
                req.put("compressRatio", deviceInfo.optDouble("compressRatio", compressRatio));
                int quality = deviceInfo.optInt("quality", ScreenShotManager.this.quality);
                // Quality is sent only when it is between 1 and 100, so the optInt default of 0
                // leaves it out.
                if (quality > 0 && quality <= 100) {
                    req.put("quality", quality);
                }
                req.put("force", force);
                sendMessage(req.toString());
            } catch (Exception e) {
                LogUtil.e(tag, e.toString());
                e.printStackTrace();
            }
        }

        @Override
        public void onClose(int code, String reason) {
            // Codes 4000 and above are in the application range defined by the WebSocket standard.
            // Removing the session here stops the reconnect loop from reopening it; lower codes
            // leave it to be retried.
            if (code >= 4000) {
                sessions.remove(deviceId);
                onDeviceClosed(deviceId);
            }
        }

        /**
         * The flip takes effect the next time connect runs, which is usually from the reconnect
         * loop.
         */
        @Override
        public void onError(Exception e) {
            super.onError(e);
            // Switch to the other certificate for the next connection attempt
            if (e instanceof SSLHandshakeException && e.getMessage().contains("CertPathValidatorException"))
                useOldCert ^= true;
        }
    }
}
