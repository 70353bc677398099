/*
 * Encrypts strings and builds parameter signatures. sign(map, ...) gathers the map's values,
 * optionally URL-encoding them and writing the encoded values back into the map. It sorts the
 * values, joins them with '&', appends the secret and returns the hex digest. sign(key, content)
 * encrypts content with a symmetric cipher and returns it as Base64. Algorithm names are read once
 * from CommonUtils2.decodeString into static fields, and failures are logged and yield null.
 */
package com.cylara.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {
    // 指定签名算法
    public static final String digestAlgorithm = CommonUtils2.decodeString(new byte[]{});
    // 指定密钥算法
    public static final String keyAlgorithm;
    // 指定加密变换
    public static final String cipherTransformation;

    static {
        CommonUtils2.decodeString(new byte[]{});
        keyAlgorithm = CommonUtils2.decodeString(new byte[]{});
        cipherTransformation = CommonUtils2.decodeString(new byte[]{});
        CommonUtils2.decodeString(new byte[]{});
    }

    private static boolean debugLogging = false;

    /**
     * 密钥必须是16或者32位长
     */
    public static final SecretKeySpec toSecretKey(final String s) {
        // The length check counts bytes in the default charset, not characters: 16 ASCII
        // characters pass, while a multibyte character counts as several bytes.
        byte[] bytes = s.getBytes();
        final int length = bytes.length;
        if (length == 16 || length == 32) {
            return new SecretKeySpec(bytes, keyAlgorithm);
        }
        throw new RuntimeException("@secretKey invalid string length");
    }

    /*
     * 加密
     */
    public static String encrypt(final String xformat, final String key, final String content) {
        try {
            // A key of the wrong length throws from toSecretKey; the catch below turns that into a
            // null result.
            Cipher cipher = Cipher.getInstance(xformat);
            cipher.init(Cipher.ENCRYPT_MODE, toSecretKey(key));

            // The ciphertext is Base64-encoded with NO_WRAP, so the result has no line breaks;
            // base64Decode uses DEFAULT, which also accepts wrapped input.
            byte[] encryptBytes = cipher.doFinal(content.getBytes());
            return base64Encode(encryptBytes);
        } catch (final Exception e) {
            LogUtils.error("Crypto", e.toString());
            e.printStackTrace();
        }
        return null;
    }

    public static final byte[] base64Decode(final String decryptStr) {
        return Base64.decode(decryptStr, Base64.DEFAULT);
    }

    public static final String base64Encode(final byte[] bs) {
        return Base64.encodeToString(bs, Base64.NO_WRAP);
    }

    /*
     * 签名
     */
    public static String sign(final Map<String, String> syncParams, final String secret, final boolean frag, final boolean code) {
        try {
            MessageDigest md = MessageDigest.getInstance(digestAlgorithm);
            List<String> values = collectParams(syncParams, frag, code);
            return digestSign(md, values, secret);
        } catch (Exception e) {
            LogUtils.error("Crypto", e.toString());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 用密钥加密内容
     *
     * @param key     密钥
     * @param content 加密内容
     */
    public static String sign(final String key, final String content) {
        return encrypt(cipherTransformation, key, content);
    }

    private static String digestSign(final MessageDigest digest, final List<String> values, final String secret) {
        // Sorting in natural String order makes the signature independent of the map's iteration
        // order.
        if (values.size() > 1) {
            Collections.sort(values, new Comparator<String>() {
                @Override
                public int compare(final String o1, final String o2) {
                    return o1.compareTo(o2);
                }
            });
        }

        StringBuilder sb = new StringBuilder();
        // The first sorted value is always appended, and later empty ones are skipped. Example:
        // values "b", "", "a" sort to "", "a", "b", giving "&a&b&secret". An empty list throws
        // here, and the outer sign catches it and returns null.
        sb.append(values.get(0));
        for (int i = 1; i < values.size(); ++i) {
            String value = values.get(i);
            if (!TextUtils.isEmpty(value)) {
                sb.append("&");
                sb.append(value);
            }
        }

        sb.append("&");
        sb.append(secret);

        if (debugLogging) {
            LogUtils.debug("Crypto", sb.toString());
        }

        // The joined text is hashed as default-charset bytes and rendered as hex by
        // CommonUtils2.toHexString.
        digest.update(sb.toString().getBytes());
        return CommonUtils2.toHexString(digest.digest());
    }

    private static List<String> collectParams(final Map<String, String> syncParams, final boolean encode, final boolean keepFields) {
        List<String> collects = new ArrayList<String>();
        StringBuilder fields = null;
        if (keepFields) {
            fields = new StringBuilder();
        }

        for (Map.Entry<String, String> entry : syncParams.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // A null value is treated as an empty string, which the join later skips.
            if (value == null) {
                value = "";
            }
            // Entries named sign or keyset are left out of both the values and the field list.
            if (key.equals("sign") || key.equals("keyset")) {
                continue;
            }
            try {
                if (encode) {
                    // When encoding changes the value (for example "a b" becomes "a+b"), the map
                    // entry is updated to the encoded form that was signed. If encoding throws,
                    // neither the value nor its key is recorded.
                    String encodedValue = URLEncoder.encode(value, "UTF-8");
                    collects.add(encodedValue);
                    if (!encodedValue.equals(value)) {
                        entry.setValue(encodedValue);
                    }
                } else {
                    collects.add(value);
                }
                if (fields != null) {
                    fields.append(key);
                    fields.append(",");
                }
            } catch (final Exception e) {
                LogUtils.error(key, e.toString());
                e.printStackTrace();
            }
        }
        if (fields != null) {
            // Holds each kept key followed by a comma, in map iteration order, then "signFields".
            // For example, keys app and ts give "app,ts,signFields". The result is signed as one
            // more value and stored in the map under signFields.
            String key = fields.append("signFields").toString();
            collects.add(key);
            syncParams.put("signFields", key);
        }
        return collects;
    }
}
