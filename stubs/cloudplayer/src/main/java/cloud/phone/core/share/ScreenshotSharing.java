package cloud.phone.core.share;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;

/**
 * Stand-in for ScreenshotSharing of the vendor's cloud-phone core, which fetches screenshots of
 * cloud phones from the vendor's server and shares screens. Keeps the devices it is given and the
 * requested capture rate.
 */
public abstract class ScreenshotSharing {
    public final JSONArray devices = new JSONArray();
    public volatile int screenshotType = -1;

    public abstract void onStopSharing(String appkey, String cid);

    public abstract void onAuthFailed(String msg);

    public abstract void onScreenshot(String command, File file);

    public boolean connectDevices(JSONObject devices, int type) {
        screenshotType = type;
        return true;
    }

    public void disconnectDevices() {
    }

    public synchronized void addDevices(JSONArray list) {
        for (int i = 0; i < list.length(); i++) {
            devices.put(list.opt(i));
        }
    }

    public synchronized void removeDevices(JSONArray list) {
        for (int i = devices.length() - 1; i >= 0; i--) {
            for (int j = 0; j < list.length(); j++) {
                if (String.valueOf(devices.opt(i)).equals(String.valueOf(list.opt(j)))) {
                    devices.remove(i);
                    break;
                }
            }
        }
    }

    public void doScreenShot(int type) {
        screenshotType = type;
    }

    public void updateScreenShot(String path, boolean force) {
    }

    public boolean startSharing(String appkey, String cid, int ratio, String remark) {
        return false;
    }
}
