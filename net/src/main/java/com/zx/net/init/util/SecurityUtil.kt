/*
 * Provides AES and RSA helpers plus Base64 codecs. The one-argument AES methods use
 * ServerConfig.sessionKey as the key, while the two-argument ones take the key text from the
 * caller. RSA output always goes through base64Encode. Every string method returns "" for null or
 * empty input instead of calling the cipher.
 */
package com.zx.net.init.util

import android.os.Build
import android.text.TextUtils
import cn.hutool.crypto.SecureUtil
import java.nio.charset.Charset
import java.util.Base64

/**
 * desc  ：需要加密验证的
 */
object SecurityUtil {
    fun aesDecrypt(data: String?): String {
        return if (TextUtils.isEmpty(data)) {
            ""
        } else {
            // The 16-character sessionKey becomes 16 key bytes, so AES runs with a 128-bit key.
            val sessionKeyBytes: ByteArray = ServerConfig.sessionKey.toByteArray()
            val aes = SecureUtil.aes(sessionKeyBytes)
            // Unlike the two-argument overload, this method does not catch decryption failures, so
            // they reach the caller.
            aes.decryptStr(data)
        }
    }

    fun aesEncrypt(data: String?): String {
        return if (TextUtils.isEmpty(data)) {
            ""
        } else {
            val sessionKeyBytes: ByteArray = ServerConfig.sessionKey.toByteArray()
            val aes = SecureUtil.aes(sessionKeyBytes)
            // Returns the ciphertext as Base64 text.
            aes.encryptBase64(data)
        }
    }

    fun base64Decode(dataBytes: ByteArray?): ByteArray {
        // Chooses the decoder by API level; both decoders read the standard Base64 alphabet.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Base64.getDecoder().decode(dataBytes)
        } else {
            //java.util.Base64 is unavailable below API 26
            android.util.Base64.decode(dataBytes, android.util.Base64.DEFAULT)
        }
    }

    fun base64Encode(dataBytes: ByteArray?): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // NO_WRAP in the fallback keeps the output on one line, matching java.util's basic
            // encoder; the bytes become a String using the platform charset.
            String(Base64.getEncoder().encode(dataBytes))
        } else {
            //java.util.Base64 is unavailable below API 26
            String(android.util.Base64.encode(dataBytes, android.util.Base64.NO_WRAP))
        }
    }

    fun rsaEncrypt(data: String): String {
        return if (TextUtils.isEmpty(data)) {
            ""
        } else {
            // Encrypts with the built-in ServerConfig.serverRsaPubKey.
            val bytes = data.toByteArray(Charset.defaultCharset())
            val encode = CryptUtil.RSAEncrypt(bytes, ServerConfig.serverRsaPubKey)
            base64Encode(encode)
        }
    }

    fun aesDecrypt(data: String?, aesKey: String): String {
        return try {
            if (TextUtils.isEmpty(data)) {
                ""
            } else {
                val sessionKeyBytes: ByteArray = aesKey.toByteArray()
                val aes = SecureUtil.aes(sessionKeyBytes)
                aes.decryptStr(data)
            }
        } catch (e: Exception) {
            // Any failure, such as a wrong key or malformed input, is printed and the method
            // returns "".
            e.printStackTrace()
            ""
        }
    }

    fun aesEncrypt(
        data: String?,
        aesKey: String,
    ): String {
        return if (TextUtils.isEmpty(data)) {
            ""
        } else {
            val sessionKeyBytes: ByteArray = aesKey.toByteArray()
            val aes = SecureUtil.aes(sessionKeyBytes)
            aes.encryptBase64(data)
        }
    }

    fun rsaEncrypt(
        data: String,
        key: String,
    ): String {
        return if (TextUtils.isEmpty(data)) {
            ""
        } else {
            // Works like rsaEncrypt(data), except the caller supplies the public key.
            val bytes = data.toByteArray(Charset.defaultCharset())
            val encode = CryptUtil.RSAEncrypt(bytes, key)
            base64Encode(encode)
        }
    }
}
