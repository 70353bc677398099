/*
 * String helpers for AES with a key built from the bytes of a string, Base64 transport of
 * ciphertext and MD5 digests of strings or files. Encryption goes plaintext bytes, then cipher,
 * then single-line Base64; decryption reverses that and trims trailing zero bytes from the result.
 * The cipher and digest methods log, print the stack trace and return null on any exception, while
 * toAesKey and base64Decode let their exceptions reach the caller. The two-argument AES forms fix
 * the transformation to AES/ECB/PKCS5Padding.
 */
package com.cylara.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class Crypto {

    public static SecretKeySpec toAesKey(String secretKeyStr) {
        // getBytes uses the default charset, UTF-8 on Android, so the length counts bytes: 16
        // ASCII characters give a 128-bit key, 32 give 256 bits, anything else throws.
        byte[] keyBytes = secretKeyStr.getBytes();
        if (keyBytes.length != 16 && keyBytes.length != 32) {
            throw new RuntimeException("@secretKey invalid string length");
        }
        return new SecretKeySpec(keyBytes, "AES");
    }

    public static String aesDecrypt(String algorithm, String secretKeyStr, String contentCipher) {
        try {
            Cipher cipher = Cipher.getInstance(algorithm);
            cipher.init(Cipher.DECRYPT_MODE, toAesKey(secretKeyStr));
            byte[] source = base64Decode(contentCipher);
            byte[] result = cipher.doFinal(source);
            // Example: output "ab" followed by two zero bytes has last non-zero index 1, pos
            // becomes 2, and the result is "ab"; empty or all-zero output gives -1 and is returned
            // untrimmed.
            int pos = lastNonZeroIndex(result);
            if (pos < 0) {
                return new String(result);
            }
            return new String(result, 0, ++pos);
        } catch (Exception e) {
            Log.error("Crypto", e.toString());
            e.printStackTrace();
            return null;
        }
    }

    public static String aesEncrypt(String algorithm, String secretKeyStr, String contentPlain) {
        try {
            Cipher cipher = Cipher.getInstance(algorithm);
            cipher.init(Cipher.ENCRYPT_MODE, toAesKey(secretKeyStr));
            // Encoded with the default charset, matching the new String calls in aesDecrypt.
            byte[] source = contentPlain.getBytes();
            byte[] result = cipher.doFinal(source);
            return base64Encode(result);
        } catch (Exception e) {
            Log.error("Crypto", e.toString());
            e.printStackTrace();
            return null;
        }
    }

    public static String aesEncrypt(String secretKeyStr, String contentPlain) {
        return aesEncrypt("AES/ECB/PKCS5Padding", secretKeyStr, contentPlain);
    }

    public static String aesDecrypt(String secretKeyStr, String contentCipher) {
        return aesDecrypt("AES/ECB/PKCS5Padding", secretKeyStr, contentCipher);
    }

    public static byte[] base64Decode(String cipher) {
        return Base64.decode(cipher, Base64.DEFAULT);
    }

    public static String base64Encode(byte[] plain) {
        // NO_WRAP gives one line with no newlines; the decoder uses DEFAULT, which accepts both
        // wrapped and unwrapped input.
        return Base64.encodeToString(plain, Base64.NO_WRAP);
    }

    public static String md5sum(String plain) {
        try {
            MessageDigest md5sum = MessageDigest.getInstance("MD5");
            byte[] bytes = md5sum.digest(plain.getBytes());
            return Tools.byteArrayToString(bytes);
        } catch (Exception e) {
            Log.error("Crypto", e.toString());
            e.printStackTrace();
            return null;
        }
    }

    public static int lastNonZeroIndex(byte[] bytes) {
        // Scans from the end and returns -1 for an empty or all-zero array.
        for (int i = bytes.length - 1; i >= 0; i--) {
            if (bytes[i] != 0) {
                return i;
            }
        }
        return -1;
    }

    public static String md5sum(File file) {
        final int maxBufferSize = 4 * 1024 * 1024;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            // The buffer is capped at 4 MiB and never larger than the file; for an empty file it
            // has length 0, read returns 0, and the digest is that of empty input.
            byte[] buffer = new byte[(int) Math.min(maxBufferSize, file.length())];
            MessageDigest md = MessageDigest.getInstance("MD5");
            while (true) {
                int readSize = fileInputStream.read(buffer);
                // The loop ends at end of stream, when read returns -1.
                if (readSize <= 0) {
                    break;
                }
                md.update(buffer, 0, readSize);
            }
            return Tools.byteArrayToString(md.digest());
        } catch (Exception e) {
            Log.error("Crypto", e.toString());
            e.printStackTrace();
            return null;
        } finally {
            // Runs on every path; fileInputStream is still null here if opening the file failed.
            FileHelper.safeClose(fileInputStream);
        }
    }
}
