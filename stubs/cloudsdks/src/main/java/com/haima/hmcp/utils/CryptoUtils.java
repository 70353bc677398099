package com.haima.hmcp.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Stand-in for the Haima SDK's client token: a SHA-1 over the play parameters. */
public final class CryptoUtils {
    public static String generateCToken(String pkgName, String userId, String userToken,
                                        String accessKeyId, String channelId, String accessKey) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] d = md.digest((pkgName + userId + userToken + accessKeyId + channelId + accessKey)
                    .getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
