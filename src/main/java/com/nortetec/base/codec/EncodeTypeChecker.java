/*
 * Decides which video encode type to cache for the device: 10 when a remote lookup keyed by the
 * device model answers H265, and 2 otherwise. It can also report HEVC codecs found locally through
 * MediaCodecList. checkEncodeType starts a codec probe on TaskRunner, and when the stored request
 * time is older than the cache interval it posts {"model": MODEL} through HttpUtils on a new
 * thread. A body returned with HTTP 200 goes to parseResponse, which stores the type under
 * keyEncodeType and records the request time in shared preferences. The URL, timeout, cache
 * interval and allowH265 flag are static settings shared by all callers, and the setters reject
 * empty, non-HTTP or non-positive values.
 */
package com.nortetec.base.codec;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.nortetec.base.http.HttpUtils;
import com.nortetec.base.task.TaskRunner;
import com.nortetec.base.util.CommonUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class EncodeTypeChecker {

    private static String modelEncodeTypeUrl = "https://platform.example/sdk/android/model-encode-type.html";

    /**
     * 24 * 60 * 60 * 1000 is 86,400,000 ms, which is one day, and the product fits in int before
     * it is widened to long.
     */
    private static long cacheIntervalMs = 24 * 60 * 60 * 1000; // 缓存时间
    private static int timeoutMs = 5000; // 请求H265支持的机型超时时间

    /**
     * When this is false, checkEncodeType skips the request and stores type 2 directly.
     */
    private static boolean allowH265 = true; // 是否允许使用H265编码

    public static String getUrl(){
        return modelEncodeTypeUrl;
    }

    public static int getTimeout(){
        return timeoutMs;
    }

    public static void checkEncodeType(){
        // 初始化编解码器信息
        TaskRunner.execute(() -> initCodecInfo());

        long now = System.currentTimeMillis();
        long lastTime = getLastRequestTime();
        long interval = now - lastTime;

        // For example, with no stored time getLastRequestTime returns -1, so interval is now + 1,
        // far above one day, and a request is made. A negative interval means the stored time is
        // later than the clock, and that case is also treated as expired.
        if (interval >= cacheIntervalMs || interval < 0) {
            final String model = android.os.Build.MODEL;

            // An empty Build.MODEL is handled like a disabled H265 flag: type 2 is saved at once
            // but no request time is stored, so the next call checks again.
            if(isAllowH265() && !TextUtils.isEmpty(model)){
                JSONObject jsonRequest = new JSONObject();
                try {
                    jsonRequest.put("model", model);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

                final String jsonText = jsonRequest.toString();
                if (!TextUtils.isEmpty(jsonText)) {
                    // The request runs on its own thread, so checkEncodeType returns before the
                    // response is parsed and the cached type is updated.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            HttpUtils.request(EncodeTypeChecker.getUrl(), jsonText, EncodeTypeChecker.getTimeout(), new HttpUtils.Callback() {
                                @Override
                                public void onResult(int responseCode, String content) {
                                    // Non-200 responses are only logged and nothing is saved, so
                                    // the stored time is not refreshed and a later call retries.
                                    if (responseCode == 200) {
                                        handleResponse(content, model);
                                    } else {
                                        Log.i("CheckH265", "request H265 support failes! responseCode: " + responseCode + ", contents: " + content);
                                    }
                                }
                            });
                        }
                    }).start();
                }
            }else{
                CommonUtils.saveEncodeType("keyEncodeType", 2);
            }
        }
    }

    // 上一次请求H265支持机型的时间
    private static long getLastRequestTime() {
        // Returns -1 when no Application is set or the key was never written, and checkEncodeType
        // treats that as expired.
        if (CommonUtils.sApplication != null) {
            SharedPreferences sharedPreferences = CommonUtils.sApplication.getSharedPreferences("com.nortetec.play.SharedSdkParams", Context.MODE_PRIVATE);
            return sharedPreferences.getLong("keyRequestEncodeTypeTime", -1);
        }

        return -1;
    }

    // 当前这个机型支持的H265编码器的信息
    public static JSONObject getH265Codecs(){
        // Returns null below API 21 or when no codec lists video/hevc, and an exception partway
        // returns only the names gathered so far. Keys count from 1 across encoders and decoders
        // alike, so two HEVC codecs give supportH265Module1 and supportH265Module2.
        JSONObject codecs = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                MediaCodecList codecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
                MediaCodecInfo[] codecInfos = codecList.getCodecInfos();
                int count = 1;
                for (MediaCodecInfo codecInfo : codecInfos) {
                    String[] supportedTypes = codecInfo.getSupportedTypes();
                    for (String type : supportedTypes){
                        if (type.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_HEVC)) {
                            if(codecs == null){
                                codecs = new JSONObject();
                            }

                            codecs.put("supportH265Module"+count, codecInfo.getName());
                            ++count;
                        }
                    }
                }
            }catch (Exception e){
               e.printStackTrace();
            }
        }

        return codecs;
    }

    public static boolean isAllowH265(){
        return allowH265;
    }

    private static void initCodecInfo() {
        CodecProbe.init();
    }

    /**
     * Saving 0 as the request time makes the next interval equal to the current epoch time, so the
     * check runs unless the cache interval is larger than that.
     */
    public static void forceCheck() {
        Log.i("CheckH265", "requestCheckH265");

        // 清缓存
        saveRequestTime(0);

        // 检查当前机型的H265编码支持
        boolean allow = isAllowH265();
        // allowH265 is read only in the synchronous part of checkEncodeType, so restoring it right
        // after the call does not affect a request already started on its thread.
        allowH265 = true;
        checkEncodeType();
        allowH265 = allow;
    }

    public static void handleResponse(String response, String model){
        parseResponse(response, model);
    }

    public static void setAllowH265(boolean allow){
        Log.i("CheckH265","AllowH265: " + allow);
        allowH265 = allow;
    }

    public static void setUrl(String url){
        if(!TextUtils.isEmpty(url)){
            if(url.startsWith("http://") || url.startsWith("https://")){
                modelEncodeTypeUrl = url;
            }
        }
    }

    /** 设置缓存周期
     * @param cacheInterval 缓存期限，单位 ms
     */
    public static void setCacheInterval(long cacheInterval){
        // Zero or negative values are ignored.
        if(cacheInterval > 0){
            cacheIntervalMs = cacheInterval;
        }
    }

    private static void parseResponse(String response, String curModel){
        // An empty response or an empty model returns without saving anything.
        if (!TextUtils.isEmpty(response)) {
            if(TextUtils.isEmpty(curModel)){
                return;
            }

            try {
                // 解析返回结果
                JSONObject json = new JSONObject(response);

                String error = null;
                String keyMsg = "msg";
                String keyDataEncodeType = "encodeType";
                String keyDataModel = "model";

                String msg = "没有返回msg";
                String encodeType = "返回结果中，没有匹配结果";

                if (json.has(keyMsg)) {
                    msg = json.getString(keyMsg);
                }

                // Code 0 with data.model present takes encodeType from data.encodeType when that
                // field exists. A non-zero code leaves the placeholder text and so gives type 2,
                // and with no code at all, msg is used as the encode type. For example,
                // {"code":0,"data":{"model":"M","encodeType":"H265"}} stores 10, and
                // {"msg":"H265"} also stores 10.
                if (json.has("code")) {
                    int code = json.getInt("code");
                    if (code == 0) {
                        if (json.has("data")) {
                            JSONObject data = json.getJSONObject("data");
                            if (data != null) {
                                if (data.has(keyDataModel)) {
                                    // Only the presence of data.model is required here, and its
                                    // value is not compared with the current model.
                                    data.getString(keyDataModel);

                                    if (data.has(keyDataEncodeType)) {
                                        encodeType = data.getString(keyDataEncodeType);
                                    }
                                } else {
                                    error = "没有返回model！" + " " + keyMsg + "： " + msg;
                                }
                            } else {
                                error = "返回data为空！" + " " + keyMsg + "： " + msg;
                            }
                        } else {
                            error = "没有返回data！" + " " + keyMsg + "： " + msg;
                        }
                    } else {
                        error = "未匹配到H265机型！code： " + code + ", msg: " + msg;
                    }
                } else {
                    error = "没有返回code！" + " " + keyMsg + "： " + msg;
                    // 没有code时按msg判断编码类型
                    encodeType = msg;
                }

                if(!TextUtils.isEmpty(error)){
                    Log.i("CheckH265", error);
                }

                // Any encode type other than the exact, case-sensitive string H265 maps to 2.
                int responseEncodeType = 2;
                if("H265".equals(encodeType)){
                    responseEncodeType = 10;
                }

                // Every reply that parses without JSONException, including error replies, saves a
                // type and restarts the cache interval. A JSONException skips both, so the next
                // call requests again.
                Log.i("CheckH265", "responseEncodeType: " + responseEncodeType);

                // 缓存当前支持H265编码状态
                CommonUtils.saveEncodeType("keyEncodeType", responseEncodeType);

                // 记录本次服务器请求时间
                saveRequestTime(System.currentTimeMillis());

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static void setTimeout(int timeout) {
        if(timeout > 0){
            timeoutMs = timeout;
        }
    }

    /**
     * A codec is examined only when isEncoder() matches the argument, and names containing
     * "google" never count. The first match returns true. The result is false below API 21 or on
     * any exception.
     */
    public static boolean hasHevcCodec(boolean enocder){
        boolean hasH265Codec = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                MediaCodecList codecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
                MediaCodecInfo[] codecInfos = codecList.getCodecInfos();

                for (MediaCodecInfo codecInfo : codecInfos) {
                    if (enocder ? !codecInfo.isEncoder() : codecInfo.isEncoder()) {
                        continue;
                    }

                    String[] supportedTypes = codecInfo.getSupportedTypes();
                    for (String type : supportedTypes){
                        if (type.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_HEVC) && !codecInfo.getName().contains("google")) {
                            hasH265Codec = true;
                            return hasH265Codec;
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        return hasH265Codec;
    }

    private static void saveRequestTime(long time) {
        if (CommonUtils.sApplication != null) {
            // commit writes synchronously, and without an Application set this method does
            // nothing.
            SharedPreferences.Editor sharedPreferences = CommonUtils.sApplication.getSharedPreferences("com.nortetec.play.SharedSdkParams", Context.MODE_PRIVATE).edit();
            sharedPreferences.putLong("keyRequestEncodeTypeTime", time).commit();
        }
    }

    /**
     * Copies every key of jsonB into jsonA as a string through optString, overwriting existing
     * keys, and returns jsonA itself. If either object is null, nothing is copied and jsonA is
     * returned as is. For example, A {"a":1} merged with B {"a":2,"b":true} becomes
     * {"a":"2","b":"true"}.
     */
    public static JSONObject mergeJson(JSONObject jsonA, JSONObject jsonB){
        try {
            if (jsonA != null && jsonB != null) {
                Iterator<String> iterB = jsonB.keys();
                String nameB;
                while(iterB.hasNext()){
                    nameB = iterB.next();
                    jsonA.put(nameB, jsonB.optString(nameB));
                }
            }

            return jsonA;
        } catch (JSONException e) {
            // sneakyThrow never returns, and the throw keyword only lets the compiler see that
            // this path ends.
            throw sneakyThrow(e);
        }
    }

    // 不声明受检异常而原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast do nothing at runtime, and T is inferred as RuntimeException at
        // the call site, so the checked exception needs no throws clause.
        throw (T) thrown;
    }
}
