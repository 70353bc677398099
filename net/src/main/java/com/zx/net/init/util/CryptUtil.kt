package com.zx.net.init.util

import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object CryptUtil {

    /**
     * RSA (PKCS#1 v1.5) encryption with a Base64 X.509 public key; data longer than one block is
     * encrypted block by block and the blocks are joined.
     */
    @JvmStatic
    fun RSAEncrypt(data: ByteArray, publicKey: String): ByteArray {
        val keyBytes = SecurityUtil.base64Decode(publicKey.toByteArray())
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(keyBytes)) as RSAPublicKey
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val block = (key.modulus.bitLength() + 7) / 8 - 11
        val out = ByteArrayOutputStream()
        var offset = 0
        while (offset < data.size) {
            val length = minOf(block, data.size - offset)
            out.write(cipher.doFinal(data, offset, length))
            offset += length
        }
        return out.toByteArray()
    }

    /**
     * Lower-case hex MD5 of the text's UTF-8 bytes.
     */
    @JvmStatic
    fun MD5Encode(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
