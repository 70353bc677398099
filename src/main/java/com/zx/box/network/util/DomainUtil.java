/*
 * Looks up a domain by module name in a static map; a missing or empty value becomes "".
 */
package com.zx.box.network.util;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * 功能：域名相关工具类
 */
public class DomainUtil {

    private static HashMap<String, String> domainMap = new HashMap<>();

    /**
     * 获取域名
     * @param moduleName 模块名
     * @return 域名
     */
    public static String getDomain(String moduleName) {
        String s = domainMap.get(moduleName);
        return TextUtils.isEmpty(s) ? "" : s;
    }
}
