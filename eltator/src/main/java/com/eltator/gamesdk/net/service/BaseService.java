package com.eltator.gamesdk.net.service;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务地址: the game-account server. The system property eltator.base.url points the SDK at another
 * server (e.g. the stand-in on 127.0.0.1); without it the default below is used.
 */
public class BaseService {

    /** 默认服务地址 */
    public static final String DEFAULT_BASE_URL = "https://sdk.account.example/api.php";

    /** 用户及隐私协议 */
    public static final String XIEYIHTML = "https://sdk.account.example/agreement.html";

    public static String getBaseUrl() {
        return System.getProperty("eltator.base.url", DEFAULT_BASE_URL);
    }

    /**
     * 备用线路: the addresses a failed request may switch to, the current server first.
     */
    public static List<String> getUrlList(String url) {
        List<String> list = new ArrayList<>();
        list.add(getBaseUrl());
        return list;
    }
}
