package com.eltator.gamesdk.net.http;

import android.app.Activity;

import com.eltator.gamesdk.net.status.TwBaseInfo;
import com.eltator.gamesdk.okhttp3.EltatorCallBack;
import com.eltator.gamesdk.okhttp3.OkHttpManger;
import com.eltator.gamesdk.widget.TwLoadingDialog;

import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 一个已构建的请求: posts its form to the account server and answers on the main thread.
 */
public class TwHttpRequest {

    private final String url;
    private final Map<String, String> params;
    private final boolean showDialog;
    private final Activity activity;

    TwHttpRequest(String url, Map<String, String> params, boolean showDialog, Activity activity) {
        this.url = url;
        this.params = new LinkedHashMap<>(params);
        this.showDialog = showDialog;
        this.activity = activity;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getParams() {
        return params;
    }

    /** 表单: the request's own params, then appid and the current session */
    String getBody() {
        Map<String, String> form = new LinkedHashMap<>(params);
        form.put("appid", TwBaseInfo.gAppId);
        if (TwBaseInfo.gSessionObj != null && TwBaseInfo.gSessionObj.getSessionid() != null) {
            form.put("sessionid", TwBaseInfo.gSessionObj.getSessionid());
        }
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : form.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /** 解析结果为 T: onNext when ret is 1, onError otherwise */
    public <T> void execute(final Callback<T> callback) {
        send(new EltatorCallBack() {
            @Override
            public void onResponse(String data) {
                finish();
                callback.onResponse(data);
            }

            @Override
            public void onFail(Exception exception) {
            }

            @Override
            public void onFail(Exception exception, int code) {
                finish();
                callback.onError(code, exception.getMessage());
            }

            @Override
            public void onFailShowOnUi(Exception exception, int code) {
            }
        });
    }

    /** 原始结果: onSucceed gets the whole answer, whatever its ret */
    public void execute(final CommomCallBack callback) {
        send(new EltatorCallBack() {
            @Override
            public void onResponse(String data) {
                finish();
                callback.onSucceed(data, "", TwHttpRequest.this);
            }

            @Override
            public void onFail(Exception exception) {
            }

            @Override
            public void onFail(Exception exception, int code) {
                finish();
                callback.onFailure(code, exception.getMessage());
            }

            @Override
            public void onFailShowOnUi(Exception exception, int code) {
            }
        });
    }

    private void send(EltatorCallBack callBack) {
        if (showDialog && activity != null) {
            TwLoadingDialog.showDialogForLoading(activity, "加载中...", true);
        }
        OkHttpManger.getInstance().postAsynBackString(url, OkHttpManger.PostMethod, getBody(), callBack);
    }

    private void finish() {
        if (showDialog) {
            TwLoadingDialog.cancelDialogForLoading();
        }
    }
}
