/*
 * Builds one JSON diagnostic report per trace result and posts it to a per-day index under a stats
 * URL. setup() stores the product name in the SDK preferences, chooses the stats URL and attaches
 * or detaches the TraceCollector listener. The listener hands each result to report(), which reads
 * the product back from preferences and stops when it is empty. report() then has buildReport()
 * gather session, network, media and device fields plus the joined trace lines, and submits the
 * request. statsUrl is static state written only by setup(), and report() prefixes every request
 * URL with it.
 */
package tech.zenvenix.tech.log;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.adapter.AcsSession;
import com.cylara.acsdk.adapter.DeviceInfo;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.core.Slot;
import com.cylara.utils.CommonUtils2;
import com.cylara.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import tech.zenvenix.net.HttpRequest;
import tech.zenvenix.tech.SdkContext;

public class ElkHelper {
    private static String statsUrl;
    /**
     * Formats dates as year, month and day with no separators, so reports from one calendar day
     * share an index name.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");

    /**
     * Maps the network type code: 0 gives "4G", 1 gives "wifi", and any other value gives
     * "unknown".
     */
    private static String getNetworkTypeName() {
        int type = DeviceInfo.getNetworkType();
        if (type != 0) {
            if (type != 1) {
                return "unknown";
            }
            return "wifi";
        }
        return "4G";
    }

    /**
     * Each line is followed by a newline, so ["a","b"] becomes "a\nb\n" in traceLog. Any exception
     * while gathering fields makes this return null, and report() then sends nothing.
     */
    private static JSONObject buildReport(String product, int result, List<String> lines) {
        try {
            StringBuilder builder = new StringBuilder();
            for (String line : lines) {
                builder.append(line);
                builder.append("\n");
            }
            Slot slot = AcsSession.getInstance().getSlot();
            MediaInfo info = AcsSession.getInstance().getMediaInfo(2);
            JSONObject object = new JSONObject();
            object.put("@timestamp", System.currentTimeMillis());
            object.put("product", product);
            object.put("version", SdkContext.getVersion());
            object.put("sdkVersion", slot.version);
            object.put("boxid", getBoxId());
            AcsConfigEx.AcsCfgNetwork network = AcsConfigEx.getNetworkConfig();
            // Written as host:audioPort,videoPort, so audio 5000 and video 5002 on host h give
            // "h:5000,5002".
            object.put("address", network.address + ":" + network.audioPort + "," + network.videoPort);
            object.put("userId", slot.userId);
            object.put("userPhoneId", slot.userPhoneId);
            object.put("traceId", slot.traceId);
            object.put("token", slot.token);
            object.put("networkType", getNetworkTypeName());
            object.put("mtu", network.mtu);
            object.put("mtuDiff", network.mtuDiff);
            object.put("devType", slot.devType);
            object.put("userAgent", DeviceInfo.getUserAgent());
            object.put("codec", info.codec);
            // Joins bitrate, width, height and fps with underscores, so 2000, 1280, 720 and 30
            // give "2000_1280_720_30".
            object.put("profile", info.bitrate + "_" + info.width + "_" + info.height + "_" + info.fps);
            object.put("vencType", DeviceInfo.getVencType());
            object.put("result", result);
            object.put("pid", android.os.Process.myPid());
            // JSONObject.put returns the same object, so this stores traceLog and returns the
            // finished report.
            return object.put("traceLog", builder.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Falls back to the stored device id when no box id is available
    private static String getBoxId() {
        String boxId = DeviceInfo.getBoxId();
        // An empty or null box id counts as missing, and the stored "deviceId" preference is used
        // instead, defaulting to "".
        return TextUtils.isEmpty(boxId) ? SdkContext.getPreferences().getString("deviceId", "") : boxId;
    }

    /**
     * Target of the listener set in setup(); it passes the trace result code and lines straight to
     * report().
     */
    private static void onTraceResult(int result, List lines) {
        report(result, lines);
    }

    private static HttpRequest createRequest(String url, JSONObject body) {
        return HttpRequest.create(url, null, body);
    }

    /**
     * Reporting stays off until setup() has stored a non-empty product. It also stops quietly when
     * buildReport() returns null.
     */
    public static void report(int result, List<String> lines) {
        String product = SdkContext.getPreferences().getString("elk_product", "");
        if (product.isEmpty()) {
            return;
        }
        JSONObject body = buildReport(product, result, lines);
        if (body == null) {
            return;
        }
        // statsUrl is joined directly to the index name with no separator added, so it must end
        // with its own path separator. The date part changes the target index each day.
        String url = statsUrl + "product_telribex_" + dateFormat.format(new Date()) + "/_doc";
        // The request is built inside the lambda passed to HttpRequest.submit, with the url and
        // body captured here.
        HttpRequest.submit(() -> createRequest(url, body));
    }

    public static void setup(String product, String url) {
        // Both arguments are logged as given, before the URL default is applied.
        LogUtil.info("ElkHelper", "elk_product=" + product + ", statsUrl=" + url);
        // Uses the built-in default address when no stats URL is given
        statsUrl = TextUtils.isEmpty(url)
                ? CommonUtils2.decode(new byte[]{80, 84, 92, 80, 91, 26, 23, 15, 80, 72, 75, 13, 91, 69, 90, 86, 77, 82, 25, 14,
                80, 85, 87, 72, 93, 67, 84, 79, 93, 68, 22, 67, 87, 77, 23, 76, 87, 71, 91, 15, 73, 78, 76, 82, 87, 73,
                76, 15}) : url;
        // commit() writes the preference change synchronously, so a report() call that follows
        // already sees the new product value.
        SharedPreferences.Editor editor = SdkContext.getPreferences().edit();
        if (TextUtils.isEmpty(product)) {
            // An empty product removes the stored name and detaches the listener, so trace results
            // stop reaching report().
            editor.remove("elk_product").commit();
            TraceCollector.getInstance().setListener((TraceCollector.Listener) null);
        } else {
            editor.putString("elk_product", product).commit();
            // A non-empty product attaches a listener that forwards each trace result and its
            // lines into report().
            TraceCollector.getInstance().setListener((i, list) -> onTraceResult(i, list));
        }
    }
}
