/*
 * Encrypts and decrypts strings with DES using a caller-supplied key string, carrying the
 * ciphertext as Base64 text; generateRandomKey produces random alphanumeric key strings. The
 * public methods convert between text and bytes and delegate to private byte-level routines, which
 * print any error and return null.
 */
package com.eltator.gamesdk.utils;

import com.eltator.gamesdk.net.utilss.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DESUtils {
    private static String IV = "12345678";

    public static String encrypt(String originStr, String mKey) {
        return Base64.encode(encrypt(originStr.getBytes(StandardCharsets.UTF_8), mKey));
    }

    public static String decrypt(String encodeStr, String mKey) {
        try {
            byte[] decode = Base64.decode(encodeStr);
            // A Base64 error, a null result from the byte-level decrypt, or any other failure is
            // caught here and yields an empty string.
            return new String(decrypt(decode, mKey));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    private static byte[] encrypt(byte[] data, String mKey) {
        try {
            byte[] bRet = null;
            byte[] key = mKey.getBytes();
            IvParameterSpec zeroIv = new IvParameterSpec(IV.getBytes());
            // DESKeySpec uses the first 8 bytes of the key in the platform default encoding and
            // throws if there are fewer than 8; that exception is caught below and the method
            // returns null.
            DESKeySpec dks = new DESKeySpec(key);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(dks);
            // PKCS5 padding makes the output a multiple of 8 bytes: 5 input bytes become 8, and 8
            // input bytes become 16.
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            bRet = cipher.doFinal(data);
            return bRet;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    private static byte[] decrypt(byte[] src, String mKey) {
        try {
            byte[] bRet = null;
            byte[] key = mKey.getBytes();
            IvParameterSpec zeroIv = new IvParameterSpec(IV.getBytes());
            DESKeySpec dks = new DESKeySpec(key);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            bRet = cipher.doFinal(src);
            return bRet;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String generateRandomKey() {

        String allChar = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

        StringBuilder original = new StringBuilder();
        SecureRandom random = new SecureRandom();
        // nextInt(40) gives 0 to 39, so keys are 10 to 49 characters long, each character drawn
        // uniformly from the 62 letters and digits.
        int total = random.nextInt(40) + 10;
        for (int i = 0; i < total; i++) {

            int index = random.nextInt(allChar.length());
            char letter = allChar.charAt(index);
            original.append(letter);
        }

        return original.toString();

    }

}
