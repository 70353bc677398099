package com.eltator.gamesdk.net.utilss;

/**
 * Base64 (standard alphabet, no line breaks).
 */
public class Base64 {

    public static String encode(byte[] data) {
        return data == null ? null : java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String s) {
        return java.util.Base64.getDecoder().decode(s);
    }
}
