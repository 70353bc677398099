package com.zx.box.router.util;

import java.util.Locale;

public class RouterUtils {

    /**
     * "scheme://host" in lower case, a missing scheme or host counting as empty, so a plain path
     * gives "://".
     */
    public static String schemeHost(String scheme, String host) {
        return toNonNullString(scheme).toLowerCase(Locale.ROOT) + "://" + toNonNullString(host).toLowerCase(Locale.ROOT);
    }

    public static String toNonNullString(String s) {
        return s == null ? "" : s;
    }
}
