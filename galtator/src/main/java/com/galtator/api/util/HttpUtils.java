/*
 * Posts objects as JSON to a URL and reads back a success/code/message/data envelope, plus a
 * helper that builds a usage trace and sends it the same way. getNetWorkData signs each request
 * with an MD5 of a fixed prefix plus the current millisecond timestamp, then maps the reply into
 * HttpResponse. reportSdkstatistics fills an SDKTraceModel from the context, a shared preference
 * and the device UUID from PackageUtils, posts it and discards the reply.
 */
package com.galtator.api.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.galtator.core.utils.GeneralUtil;
import com.galtator.core.utils.GsonUtilCore;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class HttpUtils {


    /**
     * Blocks for up to 5 seconds to connect and up to 5 to read. Any non-200 status and any
     * exception, which is logged, both give null, so callers cannot tell a failed request from an
     * error reply. On 200 the body must be a JSON object, or parsing throws and null is returned.
     */
    public static HttpResponse getNetWorkData(String baseUrl, Object entity) {
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            URL url = new URL(baseUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5 * 1000);
            conn.setReadTimeout(5 * 1000);
            // 设置不使用缓存
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");

            // 设置http请求内容类型为json
            conn.setRequestProperty("Content-Type", "application/json");
            // The same millisecond value feeds both the signed string and the timestamp header,
            // keeping the two consistent.
            long timestamp = (new Date()).getTime();
            String signStr = "SIGN_SALT_PLACEHOLDER" + timestamp;
            conn.setRequestProperty("sign", GeneralUtil.getMd5(signStr));
            conn.setRequestProperty("timestamp",String.valueOf(timestamp));
            conn.setInstanceFollowRedirects(true);
            // 获取输出流
            OutputStream outStrm = conn.getOutputStream();
            // 向服务器写入数据
            String reslut = GsonUtilCore.toJson(entity);
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            byte[] buffer = reslut.getBytes();
            outStrm.write(buffer);

            outStrm.flush();
            outStrm.close();

            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                //获取响应的输入流对象
                is = conn.getInputStream();

                //创建字节输出流对象
                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                //定义读取的长度
                int len = 0;
                //定义缓冲区
                byte readBuffer[] = new byte[1024];
                //按照缓冲区的大小，循环读取
                while ((len = is.read(readBuffer)) != -1) {
                    //根据读取的长度写入到os对象中
                    byte buff[] = new byte[len];

                    // Copies the len bytes just read into an exact-size array so only valid bytes
                    // are written. A short final read therefore adds no stale bytes left over from
                    // earlier reads.
                    for (int i = 0; i < len; i++) {
                        buff[i] = readBuffer[i];
                    }

                    baos.write(buff);
                }
                //释放资源
                is.close();
                baos.close();
                //返回字符串
                final String jsonstr = new String(baos.toString("utf-8"));
                JSONObject jsonObject = new JSONObject(jsonstr);
                boolean success = jsonObject.optBoolean("success");
                int code = jsonObject.optInt("code");
                String message = jsonObject.optString("message");
                // optString turns a nested object or array under data into its JSON text, so data
                // is always a String here, and it is empty when the key is missing.
                String data = jsonObject.optString("data");
                HttpResponse response = new HttpResponse();
                response.code = code;
                response.success = success;
                response.message = message;
                response.data = data;
                return response;
            } else {
                // The finally block below still runs before this null is returned, closing the
                // stream and disconnecting.
                return null;
            }
        } catch (Exception e) {
            LogUtils.d("getNetWorkData exep " + e.getMessage());
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;

    }

    /**
     * Network I/O runs on the calling thread, so on Android this must not be called from the main
     * thread. A failure there ends in getNetWorkData's catch, and the report is only logged.
     */
    public static void reportSdkstatistics(Context context, String url, String ownerId, int romId) {
        SDKTraceModel sdkTraceModel = new SDKTraceModel();
        sdkTraceModel.vmid = romId;
        sdkTraceModel.customer = ownerId;
        sdkTraceModel.realPkg = context.getPackageName();
        sdkTraceModel.buildPkg="com.zx.box_store";
        sdkTraceModel.repTime = simpleDateFormat.format(new Date());
        sdkTraceModel.uuid = PackageUtils.getUUID(context);
        // The preference key is VMES plus the id as at least two lowercase hex digits: romId 10
        // gives VMES0a and romId 300 gives VMES12c. A missing key yields an empty workTime.
        String trace = String.format("VMES%02x", romId);
        Context applicationContext = context.getApplicationContext();
        // MODE_MULTI_PROCESS makes the read reload the file, so values written by another process
        // are seen.
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("vmos_trace", Context.MODE_MULTI_PROCESS);
        String vmTraceInfo = sharedPreferences.getString(trace, "");
        sdkTraceModel.workTime = vmTraceInfo;
        HttpUtils.getNetWorkData(url, sdkTraceModel);
    }

    /**
     * Reply envelope from getNetWorkData, which always fills data with a String whatever T is
     * declared as.
     */
    public static class HttpResponse<T> {
        public boolean success;
        public int code;
        public String message;
        public T data;

        @Override
        public String toString() {
            return "HttpResponse{" +
                    "success=" + success +
                    ", code=" + code +
                    ", message='" + message + '\'' +
                    ", data=" + data +
                    '}';
        }
    }

    public static class SDKTraceModel {
        public int vmid;
        public String customer;
        public String realPkg;
        public String buildPkg;
        public String repTime;
        public String uuid;
        public List<String> hPkgs;
        public List<String> gPkgs;
        public String workTime;

        @Override
        public String toString() {
            return "SDKTraceModel{" +
                    "vmid=" + vmid +
                    ", customer='" + customer + '\'' +
                    ", realPkg='" + realPkg + '\'' +
                    ", buildPkg='" + buildPkg + '\'' +
                    ", repTime='" + repTime + '\'' +
                    ", uuid='" + uuid + '\'' +
                    ", hPkgs=" + hPkgs +
                    ", gPkgs=" + gPkgs +
                    ", workTime='" + workTime + '\'' +
                    '}';
        }
    }

    /**
     * Fixed 24-hour format for repTime, running from year down to seconds in the device's default
     * time zone.
     */
    public static  SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
}
