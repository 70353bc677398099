package com.eltator.gamesdk.net.http;

import android.app.Activity;

import com.eltator.gamesdk.net.service.BaseService;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求构建: TwHttpUtils.getInstance().postBASE_URL().addDo("login").addParams(...).build().execute(cb).
 * Each getInstance() starts a new request.
 */
public class TwHttpUtils {

    private String url;
    private String action;
    private final Map<String, String> params = new LinkedHashMap<>();
    private boolean showDialog;
    private Activity activity;

    public static TwHttpUtils getInstance() {
        return new TwHttpUtils();
    }

    /** 请求账号服务器 */
    public TwHttpUtils postBASE_URL() {
        url = BaseService.getBaseUrl();
        return this;
    }

    /** 接口名, sent as do= in the url */
    public TwHttpUtils addDo(String action) {
        this.action = action;
        return this;
    }

    public TwHttpUtils addParams(String key, String value) {
        params.put(key, value);
        return this;
    }

    /** 请求期间显示加载框 */
    public TwHttpUtils isShowprogressDia(boolean show, Activity activity) {
        this.showDialog = show;
        this.activity = activity;
        return this;
    }

    public TwHttpRequest build() {
        String requestUrl = url;
        if (action != null) {
            requestUrl = url + (url.contains("?") ? "&" : "?") + "do=" + action;
        }
        return new TwHttpRequest(requestUrl, params, showDialog, activity);
    }
}
