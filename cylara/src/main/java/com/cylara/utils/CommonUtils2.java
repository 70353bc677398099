/*
 * Static helpers: lowercase hex encoding, copying one JSONObject's keys into another, a test for
 * empty strings, random alphanumeric strings, and a per-byte offset that turns a byte array into a
 * String.
 */
package com.cylara.utils;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommonUtils2 {
    public static String toHex(final byte[] bytes) {
        // Two characters per byte; the extra 4 are only spare capacity.
        final StringBuilder builder = new StringBuilder((bytes.length << 1) + 4);
        for (int index = 0; index < bytes.length; index++) {
            // The shift sign-extends negative bytes, so the mask is needed to get 0 to 15. For
            // 0xA3 (-93): -93 >> 4 is -6, and -6 & 0x0f is 10, giving "a". 0xA3 & 0x0f gives "3",
            // so the result is "a3".
            builder.append(HEX_DIGITS[(bytes[index] >> 4) & 0x0f]);
            builder.append(HEX_DIGITS[bytes[index] & 0x0f]);
        }
        return builder.toString();
    }

    /**
     * Shallow copy. Keys already in copy are overwritten, and nested values are not cloned here.
     * The method returns copy, which is null when copy is null.
     */
    public static JSONObject copyJson(final JSONObject json, final JSONObject copy) {
        if (json != null && copy != null) {
            final Iterator<String> it = json.keys();
            while (it.hasNext()) {
                final String key = it.next();
                try {
                    copy.put(key, json.get(key));
                } catch (final JSONException ex) {
                    // Passed on unchecked, the signature declares no checked exception
                    throw CommonUtils2.<RuntimeException>sneakyThrow(ex);
                }
            }
        }
        return copy;
    }

    public static boolean isEmptyOrNull(final String v) {
        // The four-letter text "null" also counts as empty.
        return v == null || v.length() == 0 || v.equals("null");
    }

    public static String randomString(int length) {
        StringBuffer buffer = new StringBuffer();
        for (int index = 0; index < length; index++) {
            // 62 is the alphabet's length, so nextInt(62) picks an index from 0 to 61. A length of
            // zero or less gives "".
            buffer.append("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".charAt(random.nextInt(62)));
        }
        return buffer.toString();
    }

    /**
     * Changes the caller's array in place: 24 is added at even indexes and 32 at odd ones, with
     * byte overflow wrapping. The result is then decoded with the platform default charset.
     */
    public static String offsetToString(final byte[] bytes) {
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] += (i & 1) == 1 ? 32 : 24;
        }
        return new String(bytes);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final String[] HEX_DIGITS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d",
            "e", "f"};
    public static Random random = new Random();

    static {
        Charset.forName("UTF-8").newEncoder();
        Charset.forName("UTF-8").newDecoder();
    }

}
