/*
 * Uploads a local file to object storage in two phases: it asks a backend at baseUrl for a signed
 * upload URL plus the headers to send with it, then PUTs the file to that URL. uploadObject drives
 * both phases, trying each up to three times, and returns true only when a PUT answers HTTP 200.
 * Every PUT goes through one shared static OkHttp client. If the thread is interrupted during a
 * pause between attempts, the interrupt flag is restored and the method returns false.
 */
package storage.obs.upload;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cylara.acsdk.adapter.DeviceInfo;
import com.cylara.utils.CommonUtils2;
import com.cylara.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import tech.network.http.HttpResponse;

public final class ObsUploader {

    /**
     * Built once when the class loads, with six-second connect, read and write timeouts; only
     * putFile uses it.
     */
    public static final OkHttpClient httpClient = createHttpClient(6000);

    /**
     * Sends the file as a text/plain body and copies every key of the "headers" object onto the
     * request. It returns the parsed response JSON, or an empty object when the body is absent or
     * empty, plus the HTTP status. A non-JSON body throws JSONException, which the caller counts
     * as a failed attempt.
     */
    private static JSONObject putFile(JSONObject uploadInfo, File file) throws JSONException, IOException {
        Request.Builder builder = new Request.Builder();
        builder.url(uploadInfo.getString("signedUrl"));
        JSONObject headers = uploadInfo.getJSONObject("headers");
        Iterator<String> it = headers.keys();
        while (it.hasNext()) {
            String key = it.next();
            builder.header(key, headers.getString(key));
        }
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), file);
        builder.put(body);

        Request request = builder.build();
        Response response = httpClient.newCall(request).execute();
        try {
            JSONObject parcel;
            if (response.body() != null) {
                String result = response.body().string();
                if (!TextUtils.isEmpty(result)) {
                    parcel = new JSONObject(result);
                } else {
                    parcel = new JSONObject();
                }
            } else {
                parcel = new JSONObject();
            }
            // Added after parsing, so it overwrites any "rspCode" key the server's body already
            // held.
            parcel.put("rspCode", response.code());

            return parcel;
        } finally {
            // Closing in finally releases the connection even when parsing the body throws.
            response.close();
        }
    }

    private static OkHttpClient createHttpClient(int timeoutInMillis) {
        return new OkHttpClient.Builder()
                .connectTimeout(timeoutInMillis, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutInMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutInMillis, TimeUnit.MILLISECONDS)
                .followRedirects(false)
                .retryOnConnectionFailure(false)
                .cache(null)
                .build();
    }

    /**
     * Returns the parsed backend reply, or null when the request is not successful.
     */
    private static @Nullable JSONObject requestUploadInfo(String baseUrl, String accessToken, String objectPath)
            throws JSONException {
        Map<String, String> headers = new HashMap<>();
        headers.put("ACCESS_TOKEN", accessToken);
        headers.put("os", "android");
        Map<String, String> queries = new HashMap<>();
        queries.put("objectPath", objectPath);
        String deviceId = DeviceInfo.getBoxId();
        // Without a device id, phone_id gets a fresh random six-character value and no deviceId
        // query is sent.
        if (TextUtils.isEmpty(deviceId)) {
            headers.put("phone_id", CommonUtils2.randomString(6));
        } else {
            queries.put("deviceId", deviceId);
            headers.put("phone_id", deviceId);
        }
        HttpResponse resp = HttpResponse.request(baseUrl, headers, queries);
        return resp.isSuccess() ? new JSONObject(resp.body) : null;
    }

    /**
     * Checks for exactly the two keys putFile reads, so a null reply skips the PUT phase entirely.
     */
    private static boolean isValidUploadInfo(@Nullable JSONObject uploadInfo) {
        return uploadInfo != null && uploadInfo.has("signedUrl") && uploadInfo.has("headers");
    }

    public static boolean uploadObject(String baseUrl, String accessToken, String objectPath, File content) {
        JSONObject uploadInfo = null;

        // Up to three attempts to obtain the signed upload URL and its headers
        for (int i = 3; i > 0; i--) {
            try {
                uploadInfo = requestUploadInfo(baseUrl, accessToken, objectPath);
                if (uploadInfo != null) {
                    // The signed URL and headers sit inside "data"; if that key is missing, the
                    // throw is caught below and the loop tries again.
                    uploadInfo = uploadInfo.getJSONObject("data");
                    break;
                } else {
                    // Only a null reply pauses here; an attempt that ends in an exception retries
                    // at once.
                    Thread.sleep(1000);
                }
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                return false;
            } catch (Exception ex) {
                LogUtils.e("OBSHelper", ex.toString());
                ex.printStackTrace();
            }
        }

        if (isValidUploadInfo(uploadInfo)) {
            // Up to three attempts to PUT the file to the signed URL
            for (int i = 3; i > 0; i--) {
                try {
                    JSONObject retval = putFile(uploadInfo, content);
                    // Only exactly 200 counts as success, so for example a 201 or 204 reply leads
                    // to another attempt.
                    if (retval != null && 200 == retval.getInt("rspCode")) {
                        return true;
                    }
                    // Pauses one second only after a non-200 reply; an attempt that throws is
                    // retried without waiting.
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                    Thread.currentThread().interrupt();
                    return false;
                } catch (Exception ex) {
                    LogUtils.e("OBSHelper", ex.toString());
                    ex.printStackTrace();
                }
            }
        }

        // Reached when no valid upload info was obtained or all three PUT attempts failed.
        return false;
    }

}
