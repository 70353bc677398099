/*
 * RSA helpers that take and return Base64 (NO_WRAP) text: encrypt and decrypt with PKCS#1 v1.5
 * padding, sign and verify with SHA1withRSA, and a key-pair generator that only logs its keys.
 * Public keys are read as X.509 encodings and private keys as PKCS#8, the same formats genKeyPair
 * prints through getEncoded, so its output can be passed straight back into the other methods.
 * Each call builds its own KeyFactory, key and Cipher or Signature, so no state is shared between
 * calls.
 */
package com.galtator.api.license;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RSAUtil {



    /**
     * Expects data to be the Base64 ciphertext that encrypt produced with the matching public key,
     * and reads the recovered bytes as UTF-8. A wrong key or corrupted ciphertext shows up as
     * BadPaddingException, and a malformed key as InvalidKeySpecException.
     */
    public static String decrypt(String data, String privateKey) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        byte[] decryptedDatas = Base64.decode(data, Base64.NO_WRAP);

        byte[] privateKeys = Base64.decode(privateKey, Base64.NO_WRAP);

        KeySpec keySpec = new PKCS8EncodedKeySpec(privateKeys);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");

        RSAPrivateKey pk = (RSAPrivateKey) keyFactory.generatePrivate(keySpec);

        // Must match the transformation in encrypt, or the padding check fails on decryption.
        Cipher ch = Cipher.getInstance("RSA/ECB/PKCS1Padding");

        ch.init(Cipher.DECRYPT_MODE, pk);

        // The whole ciphertext is processed as a single RSA block, so it can't be longer than the
        // key's modulus in bytes.
        byte[] cipherData = ch.doFinal(decryptedDatas);

        return new String(cipherData, StandardCharsets.UTF_8);
    }




    public static String encrypt(String publicKey, String data) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] publicKeys = Base64.decode(publicKey, Base64.NO_WRAP);
        KeySpec keySpec = new X509EncodedKeySpec(publicKeys);
        // The decoded bytes must be an X.509 public key encoding, like the one genKeyPair logs.
        KeyFactory keyFactory = KeyFactory.getInstance("RSA"); //KeyFactory用于将Key转化为可以加密的类型
        RSAPublicKey pk = (RSAPublicKey) keyFactory.generatePublic(keySpec);

        Cipher ch = Cipher.getInstance("RSA/ECB/PKCS1Padding");

        ch.init(Cipher.ENCRYPT_MODE, pk);

        // PKCS#1 v1.5 padding leaves room for at most the key size in bytes minus 11. For a
        // 2048-bit key from genKeyPair that is 256 − 11 = 245 UTF-8 bytes, and doFinal rejects
        // longer data.
        byte[] cipherData = ch.doFinal(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(cipherData, Base64.NO_WRAP);
    }




    /**
     * 生成一对公私钥
     */
    public static void genKeyPair() throws NoSuchAlgorithmException {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
        //初始化
        keyPairGenerator.initialize(2048, new SecureRandom());
        // 建立密钥对
        KeyPair keyPair = keyPairGenerator.generateKeyPair();
        // 获取公私钥
        RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
        // 公私钥base64存储
        RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
        // getEncoded gives X.509 for the public key and PKCS#8 for the private key, the formats
        // that encrypt/verifySign and decrypt/sign parse back.
        String publicKeys = Base64.encodeToString(publicKey.getEncoded(), Base64.NO_WRAP);
        String privateKeys = Base64.encodeToString(privateKey.getEncoded(), Base64.NO_WRAP);
        // The keys are neither returned nor stored, so these two log lines are the method's only
        // output.
        Log.d("LisenceManager", "公钥：" + publicKeys);
        Log.d("LisenceManager", "私钥：" + privateKeys);
    }




    /**
     * 根据私钥 对输入字符串签名
     *
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws SignatureException
     * @throws InvalidKeySpecException
     */
    public static String sign(String privateKeyString, String datas) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException {
        byte[] privateKeys = Base64.decode(privateKeyString, Base64.NO_WRAP);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKeys);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PrivateKey privateKey = keyFactory.generatePrivate(keySpec); // 获取私钥对象

        // Must match the algorithm in verifySign, or signatures made here will not verify there.
        Signature signature = Signature.getInstance("SHA1WithRSA");
        signature.initSign(privateKey);

        // 更新签名数据
        signature.update(datas.getBytes(StandardCharsets.UTF_8));

        // 签名
        byte[] signedDatas = signature.sign();
        // The result is the Base64 form that verifySign decodes as its signed argument.
        return Base64.encodeToString(signedDatas, Base64.NO_WRAP);
    }





    /**
     * 验证 签名
     *
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws SignatureException
     * @throws InvalidKeySpecException
     */
    public static boolean verifySign(String publicKeyString, String datas, String signed) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException {
        KeyFactory keyFactory = KeyFactory.getInstance("RSA"); //KeyFactory用于将Key转化为可以加密的类型
        byte[] publicKeys = Base64.decode(publicKeyString, Base64.NO_WRAP);
        PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(publicKeys));

        Signature signature = Signature.getInstance("SHA1WithRSA");
        signature.initVerify(publicKey);

        signature.update(datas.getBytes(StandardCharsets.UTF_8));

        // Returns false for a well-formed signature that does not match the data. A signature
        // whose encoding is wrong may throw SignatureException instead.
        return signature.verify(Base64.decode(signed, Base64.NO_WRAP));
    }
}
