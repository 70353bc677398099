/*
 * Encrypts and decrypts strings with Hutool AES and an RSA helper, using Base64 as the text form
 * of ciphertext. The two-argument AES methods build the key from the given string's bytes, while
 * the one-argument ones use ServerConfig.sessionKey. Every string method returns "" for null or
 * empty content before it touches a key.
 */
package com.zx.box.network.util;

import android.os.Build;
import android.text.TextUtils;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.AES;

import com.zx.box.network.security.CryptUtil;

import java.nio.charset.Charset;
import java.util.Base64;

public class SecurityUtil {

    public static String aesDecrypt(String content, String aesKey) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        AES aes = SecureUtil.aes(aesKey.getBytes());
        return aes.decryptStrFromBase64(content);
    }

    public static String aesEncrypt(String content, String aesKey) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        AES aes = SecureUtil.aes(aesKey.getBytes());
        return aes.encryptBase64(content);
    }

    /**
     * java.util.Base64 exists only from API 26 (O), so older devices use android.util.Base64.
     */
    public static byte[] base64Decode(byte[] src) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? Base64.getDecoder().decode(src)
                : android.util.Base64.decode(src, android.util.Base64.DEFAULT);
    }

    /**
     * Both paths give a single line with no breaks, because the Android path uses NO_WRAP.
     */
    public static String base64Encode(byte[] src) {
        byte[] bytes = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? Base64.getEncoder().encode(src)
                : android.util.Base64.encode(src, android.util.Base64.NO_WRAP);
        return new String(bytes);
    }

    /**
     * Encrypts the default-charset bytes with ServerConfig.serverRsaPubKey and returns Base64
     * text; errors from the RSA step propagate to the caller.
     */
    public static String rsaEncrypt(String content) throws Exception {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        byte[] bytes = content.getBytes(Charset.defaultCharset());
        byte[] encrypted = CryptUtil.RSAEncrypt(bytes, ServerConfig.serverRsaPubKey);
        return base64Encode(encrypted);
    }

    public static String aesDecrypt(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        AES aes = SecureUtil.aes(ServerConfig.sessionKey.getBytes());
        return aes.decryptStrFromBase64(content);
    }

    public static String aesEncrypt(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        AES aes = SecureUtil.aes(ServerConfig.sessionKey.getBytes());
        return aes.encryptBase64(content);
    }
}
