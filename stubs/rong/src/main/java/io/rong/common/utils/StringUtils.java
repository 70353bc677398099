// Stand-in for the RongCloud SDK's io.rong.common.utils.StringUtils.
package io.rong.common.utils;

public class StringUtils {
    /** "12" and "-3" are whole numbers; "", null and "1.5" are not. */
    public static boolean isWholeNumber(String s) {
        return s != null && s.matches("-?\\d+");
    }
}
