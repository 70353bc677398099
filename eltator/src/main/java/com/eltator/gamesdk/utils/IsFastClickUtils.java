/*
 * Filters repeated clicks by comparing the current time with the last recorded click, kept either
 * in one shared static timestamp or per tag in a lazily created map.
 */
package com.eltator.gamesdk.utils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @描述 判断是否快击事件工具
 */
public class IsFastClickUtils {
    private static long lastClickTime;
    private static Map<String, Long> map = null;

    /**
     * isFastClick:(判断两次点击的间隔，过滤误点)<br/>
     *
     * @param time(时间间隔)
     * @return boolean (true:是,false:不是)
     */
    public static boolean isFastClick(long time) {
        long currentTime = System.currentTimeMillis();
        boolean flag = false;
        // The time is stored even when a click is rejected. With a 500 ms window, clicks at 0, 300
        // and 600 ms are all rejected after the first, because each gap is 300 ms.
        if ((currentTime - lastClickTime) < time) {
            flag = true;
        }
        lastClickTime = currentTime;
        return flag;
    }

    /**
     * setFastClickTrue:(重置上次点击时间)<br/>
     */
    public static void setFastClickTrue() {
        // With 0 stored, the next isFastClick compares against the epoch and returns false for any
        // ordinary window.
        lastClickTime = 0;
    }

    /**
     * 清除指定标签的点击记录
     */
    public static void setFastClickTrue(String tag) {
        if (map == null) return;
        if (!TextUtils.isEmpty(tag) && map.containsKey(tag)) {
            map.remove(tag);
        }
    }

    public static boolean isFastClick(long time, String tag) {
        // An empty tag is never treated as a fast click and is not recorded.
        if (TextUtils.isEmpty(tag)) return false;

        if (map == null) {
            map = new HashMap<>();
        }
        long currentTime = System.currentTimeMillis();
        long lastFuncClickTime = map.containsKey(tag) ? map.get(tag) : 0;
        boolean flag = false;
        if ((currentTime - lastFuncClickTime) < time) {
            flag = true;
        }
        map.put(tag, currentTime);
        return flag;
    }
}
