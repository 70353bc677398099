/*
 * Returns the lowercase, 32-character hex MD5 digest of a string. It returns "" for null or empty
 * input, or when MD5 is unavailable.
 */
package com.zx.box.network.util;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    public static String md5(String str) {
        if (TextUtils.isEmpty(str)) return "";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(str.getBytes());
            StringBuilder sb = new StringBuilder();
            int i;
            for (byte aByte : bytes) {
                i = aByte;
                //将整数转化为16进制
                String hex = Integer.toHexString(i & 0xFF);
                // toHexString drops leading zeros, so 0x0f would give "f"; padding keeps two
                // digits per byte and 32 in total.
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                sb.append(hex);
            }
            return sb.toString().toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
