/*
 * Computes lowercase hex digests of files with SHA-1 or MD5 and checks a file against an expected
 * SHA-1. The public methods first check that the file exists. A shared private routine then
 * streams the file through MessageDigest and turns each digest byte into two hex characters.
 */
package com.zx.box.base.utils;

import com.zx.box.log.BLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CheckSumUtil {

    public static final String SHA1 = "SHA-1";
    public static final String MD5 = "MD5";

    public static boolean isSha1Match(String path, String source) {
        //比较文件sha1
        File f = new File(path);
        if (!f.exists()) {
            return false;
        }
        String hashSha1 = sha1ForFile(f);
        BLog.d("下载 > 检测sha1，原文件：" + source + " 新文件：" + hashSha1);
        // The comparison is case-sensitive, so source must be lowercase hex. A failed digest
        // returns null, which never equals source, so the result is false. A null source throws
        // NullPointerException.
        return source.equals(hashSha1);
    }

    public static String md5ForFile(File f) {
        if (!f.exists()) {
            // A missing file gives an empty string, while a read or algorithm failure in the
            // shared routine gives null, so callers must handle both results.
            return "";
        }
        return sha1ForFile(f, MD5);
    }


    public static String sha1ForFile(File f) {
        if (!f.exists()) {
            return "";
        }
        return sha1ForFile(f, SHA1);
    }

    private static String sha1ForFile(File f, String algorithm) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(f);
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            // Each read takes at most 1048576 bytes (1 MiB), and only the n bytes actually read
            // are fed to the digest.
            byte[] buffer = new byte[1048576];
            int n = 0;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            byte[] sha1 = digest.digest();
            return bufferToHex(sha1);
        } catch (NoSuchAlgorithmException | IOException e) {
            BLog.e(e.getMessage());
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            BLog.e(e.getMessage());
            // Checked failures fall through to return null, but an OutOfMemoryError is rethrown
            // after logging.
            throw e;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    BLog.e(e.getMessage());
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    private final static char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private static String bufferToHex(byte[] buffers) {
        return bufferToHex(buffers, 0, buffers.length);
    }

    private static String bufferToHex(byte[] bytes, int m, int n) {
        // Two chars per byte: a 20-byte SHA-1 digest gives 40 chars and a 16-byte MD5 digest gives
        // 32.
        StringBuffer stringBuffer = new StringBuffer(2 * n);
        int k = m + n;
        for (int l = m; l < k; l++) {
            appendHexPair(bytes[l], stringBuffer);
        }
        return stringBuffer.toString();
    }

    /**
     * Example: byte 0xA5 (-91) widens to int 0xFFFFFFA5. Masking with 0xf0 gives 0xA0, and
     * shifting right 4 gives 10, so 'a'; masking with 0xf gives 5, so '5'. The masks drop the sign
     * bits, so each index stays within 0 to 15.
     */
    private static void appendHexPair(byte bt, StringBuffer stringBuffer) {
        //取字节中高 4 位的数字转换
        char highDigit = hexDigits[(bt & 0xf0) >> 4];
        //取字节中低 4 位的数字转换
        char lowDigit = hexDigits[bt & 0xf];
        stringBuffer.append(highDigit);
        stringBuffer.append(lowDigit);
    }
}
