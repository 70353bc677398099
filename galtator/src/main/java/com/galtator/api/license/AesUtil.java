/*
 * String-level AES helpers. encrypt turns UTF-8 text into Base64 ciphertext without line breaks,
 * and decrypt reverses that. Both use AES in ECB mode with PKCS5 padding and a key made directly
 * from the key string's bytes.
 */
package com.galtator.api.license;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {
    /**
     * A null ciphertext returns null; a wrong key or corrupt input makes doFinal throw
     * BadPaddingException or IllegalBlockSizeException.
     */
    public static String decrypt(final String sKey, final String ciphertext) throws InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (ciphertext == null) {
            return null;
        }

        // The key bytes come from the platform default charset and must total 16, 24 or 32 bytes,
        // or init throws InvalidKeyException.
        SecretKeySpec keySpec = new SecretKeySpec(sKey.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec);

        byte[] decryptedBytes = cipher.doFinal(Base64.decode(ciphertext, Base64.NO_WRAP));

        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }

    /**
     * Unlike decrypt, there is no null check here, so a null text throws when its bytes are taken.
     */
    public static String encrypt(final String sKey, final String text) throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec keySpec = new SecretKeySpec(sKey.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        byte[] encryptedBytes = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        String encryptedText = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
        return encryptedText;
    }


}
