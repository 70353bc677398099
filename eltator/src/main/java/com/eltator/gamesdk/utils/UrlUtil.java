package com.eltator.gamesdk.utils;

import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 解析url: parse("https://h/p?a=1&b=2").params is {a=1, b=2}.
 */
public class UrlUtil {

    public static class UrlEntity {
        /** 问号前的部分 */
        public String baseUrl;
        public Map<String, String> params;
    }

    public static UrlEntity parse(String url) {
        UrlEntity entity = new UrlEntity();
        if (url == null) {
            return entity;
        }
        String[] parts = url.trim().split("\\?", 2);
        entity.baseUrl = parts[0];
        if (parts.length == 1) {
            return entity;
        }
        entity.params = new LinkedHashMap<>();
        for (String pair : parts[1].split("&")) {
            String[] kv = pair.split("=", 2);
            try {
                entity.params.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            } catch (Exception e) {
                entity.params.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        return entity;
    }
}
