/*
 * Static helpers for screen size and aspect ratio, dp-to-pixel conversion, immersive system UI,
 * duration formatting and JSON trace uploads over HTTP. Aspect queries go getScreenAspect, then
 * getScreenWidth and getScreenHeight, then getRealMetrics; getAspectType puts the ratio into a
 * bucket, and getScreenAspectName turns that bucket into a label. Both trace uploaders build a URL
 * from string resources plus today's date and hand it to post. post sends the JSON and reads the
 * reply through readStream on the calling thread, and both let checked I/O failures escape
 * unwrapped through sneakyThrow.
 */
package com.telribex.client.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cylara.acsdk.adapter.DeviceInfo;
import com.cylara.acsdk.adapter.BasePlayer;
import com.cylara.acsdk.android.R;
import com.cylara.utils.AppContext;
import com.cylara.utils.LogUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class Utils {
    /**
     * 获取设备屏幕高度
     * @param context Context对象
     * @return 设备屏幕高度，单位为px
     */
    public static int getScreenHeight(Context context) {
        // A missing context gives -1 as a sentinel instead of reaching getRealMetrics.
        if (context == null) {
            return -1;
        }
        DisplayMetrics metrics = getRealMetrics(context);
        return metrics.heightPixels;
    }

    /**
     * 获取设备屏幕宽度
     * @param context Context对象
     * @return 设备屏幕宽度，单位为px
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return -1;
        }
        DisplayMetrics metrics = getRealMetrics(context);
        return metrics.widthPixels;
    }

    /**
     * 根据显示器显示模式获取屏幕尺寸
     * @param context context
     * @return 屏幕高度和宽度
     */
    private static final DisplayMetrics getRealMetrics(Context context) {
        // Display.getRealMetrics is called through reflection and fills in the full size of the
        // default display, without subtracting system bars. If the lookup or the call throws, the
        // new DisplayMetrics keeps its zero fields, so callers get 0 px. Null comes back only for
        // a null context.
        DisplayMetrics metrics = null;
        if (context != null) {
            WindowManager windowMgr = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowMgr.getDefaultDisplay();
            metrics = new DisplayMetrics();
            try {
                Class<?> c = Class.forName("android.view.Display");
                Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
                method.invoke(display, metrics);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return metrics;
    }

    /**
     * 获取屏幕比例参数
     * @return 屏幕比例参数类型：1=16:9，2=18:9，3=20:9，4=1:1
     */
    public static int getScreenAspect() {
        //获取屏幕参数
        Context context = AppContext.get();
        // Without an application context, the 16:9 bucket (1) is the fallback.
        if (context != null) {
            int screenWidth = getScreenWidth(context);
            int screenHeight = getScreenHeight(context);
            return getAspectType(screenWidth, screenHeight);
        }
        LogUtils.log("Utils", " appContext is null , return default aspect");
        return 1;
    }

    /**
     * 获取屏幕比例名称
     * @return 屏幕比例名称，如"16:9"
     */
    public static String getScreenAspectName() {
        int type = getScreenAspect();
        // "16:9" is the label for type 1 and also the fallback for any value not matched below.
        String aspect = "16:9";
        if (3 == type) {
            aspect = "20:9";
        } else if (2 == type) {
            aspect = "18:9";
        } else if (4 == type) {
            aspect = "1:1";
        }
        return aspect;
    }

    /**
     * Appends a path to the trace base URL, formatted from a resource template with a fixed first
     * argument and today's date as yyyy-MM-dd. It then passes the URL through UrlUtils.buildUrl
     * and sends the JSON with post. The request runs on the calling thread and its exceptions are
     * not caught here, so call this off the main thread.
     */
    public static void uploadTrace(Context context, JSONObject object) {
        String traceUrl = context.getString(R.string.trace_url);
        String apiTrace = String.format(context.getString(R.string.api_trace_upload), "examplecorp", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        traceUrl += apiTrace;
        traceUrl = UrlUtils.buildUrl(traceUrl);
        Utils.post(object, traceUrl);
    }


    /**
     * 描述：将dp转成px
     */
    public static int dpToPx(Context context, int dps) {
        // Multiplies by the display density and adds 0.5 before the int cast, which rounds
        // non-negative results to the nearest pixel: 15 dp at density 1.5 gives 22.5 + 0.5 = 23
        // px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dps * scale + 0.5f);
    }

    public static void hideSystemUi(Window window) {
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }
        // HIDE_NAVIGATION and FULLSCREEN hide the navigation and status bars. IMMERSIVE_STICKY
        // lets a swipe show them briefly without clearing the flags. The three LAYOUT flags size
        // content as if the bars were absent, so it does not shift when they appear.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }


    public static final String getBoxId() {
        return DeviceInfo.getSerialNo();
    }

    public static int getAspectType(int w, int h) {
        // Using min and max makes the ratio the same in both orientations: 1080x2400 and 2400x1080
        // both give about 2.22.
        float min = Math.min(w, h);
        float max = Math.max(w, h);
        float scale = max / min;
        Log.i("Utils", "screenWidth=" + w + "   screenHeight==" + h  + "   scale==" + scale);
        int result;
        // A ratio of at least 20/9 gives 3, strictly between 16/9 and 20/9 gives 2, at most 1.3
        // gives 4, and anything else gives 1. So 1920x1080 equals 16/9 in float and gives 1,
        // 2160x1080 is 2.0 and gives 2, and 1024x768 is 1.33 and gives 1. One zero side makes the
        // ratio Infinity, which gives 3. Both sides zero give NaN, which fails every test and
        // falls to 1.
        if (scale >= 20f / 9.0f) {
            result = 3;
        } else if (scale > 16f / 9.0f && scale < 20f / 9.0f) {
            result = 2;
        } else if (scale <= 1.3f) {
            result = 4;
        } else {
            result = 1;
        }
        Log.i("Utils", "aspect is  " + result);
        return result;
    }

    public static String formatDuration(long duration) {
        try {
            // Input is in milliseconds, split into whole days plus the hours, minutes and seconds
            // of the remainder. For example, 90061000 ms is 1 day and 3661000 ms, which is 1 h, 1
            // min and 1 s.
            int day = (int) (duration / (1000 * 60 * 60 * 24));
            int hour = (int) (duration % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));
            int min = (int) (duration % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60));
            int sec = (int) (duration % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) % (1000 * 60) / 1000);
            LogUtils.log("Utils", "=======sec========="+sec);
            StringBuffer buffer = new StringBuffer();
            // The day part, with a localized label from the application context, appears only for
            // durations of at least one day. 90061000 ms gives 01, the day label, then 01 : 01 :
            // 01; shorter durations give only hh : mm : ss.
            if (0 != day) {
                buffer.append(String.format("%s  %s  ", String.format("%02d", day), AppContext.get().getString(R.string.label_day)));
            }
            buffer.append(String.format("%s : %s : %s", String.format("%02d", hour), String.format("%02d", min), String.format("%02d", sec)));
            return buffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same URL assembly and post as uploadTrace, but with the profile trace path template.
     */
    public static void uploadProfileTrace(Context context, JSONObject object) {
        String traceUrl = context.getString(R.string.trace_url);
        String apiProfileTrace = context.getString(R.string.api_profile_trace_upload);
        apiProfileTrace = String.format(apiProfileTrace, "examplecorp", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        traceUrl += apiProfileTrace;
        traceUrl = UrlUtils.buildUrl(traceUrl);
        Utils.post(object, traceUrl);
    }

    public static void applyVolume(boolean enable) {
        if (enable) {
            BasePlayer.getInstance().setVolume(2);
        } else {
            BasePlayer.getInstance().setVolume(3);
        }
    }

    /**
     * Sends the JSON body and returns the whole response text read by readStream. It blocks for up
     * to 20 s to connect and 20 s per read. The body is encoded as UTF-8 to match the Charset
     * header.
     */
    public static String post(JSONObject obj, String urlString) {

        URL url;
        HttpURLConnection urlConnection = null;
        OutputStream out = null;
        try {
            url = new URL(urlString);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.setRequestProperty("Charset", "UTF-8");
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            //设置超时时间
            urlConnection.setConnectTimeout(20000);
            urlConnection.setReadTimeout(20000);
            // 连接
            urlConnection.connect();
            // The body has to be written before getInputStream, which completes the request and
            // waits for the response.
            out = urlConnection.getOutputStream();
            out.write(obj.toString().getBytes("UTF-8"));

            // 得到输入流
            InputStream is = urlConnection.getInputStream();
            String result = readStream(is);
            out.flush();
            out.close();
            urlConnection.disconnect();
            return result;

        } catch (Throwable e) {
            // The call never returns; the leading throw only satisfies the compiler, and the
            // original exception, checked or not, reaches the caller as-is.
            throw sneakyThrow(e);
        } finally {
            // This runs on the normal return path and on failure part way through, so the stream
            // and the connection are released in every case.
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    private static String readStream(InputStream is) {
        InputStreamReader isr;
        String result = "";
        try {
            // No charset is given, so the reader uses the platform default charset.
            isr = new InputStreamReader(is);
            BufferedReader bufferedReader = new BufferedReader(isr);

            String line = "";
            // readLine strips line terminators, so a multi-line response comes back as one
            // concatenated line.
            while ((line = bufferedReader.readLine()) != null) {
                result += line;
            }

            // Each close is guarded separately, so a failure in one still lets the others run.
            try {
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                isr.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                bufferedReader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        return result;
    }

    // 不包装，原样抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions pass through
        // undeclared. The RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
