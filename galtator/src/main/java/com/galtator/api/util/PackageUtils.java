/*
 * Device and package helpers: a SHA-1 based device id in lowercase hex, the list of non-system
 * host packages, and the package names of APKs found under a guest VM's data/app directory.
 * getGuestPackages relies on loopApk filling the shared static apksList and clears it when done,
 * so directory-walking calls must not overlap.
 */
package com.galtator.api.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.io.File;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class PackageUtils {
    public static List<File> apksList = new ArrayList<>();

    /**
     * Gives two lowercase hex digits, with the masks handling negative bytes. Example: (byte) 0xAF
     * is -81; its high nibble after shift and mask is 10 and its low nibble is 15, giving af.
     */
    public static String byteToHex(byte num) {
        char[] hexDigits = new char[2];
        hexDigits[0] = Character.forDigit((num >> 4) & 0xF, 16);
        hexDigits[1] = Character.forDigit((num & 0xF), 16);
        return new String(hexDigits);
    }

    public static String bytesToHex(byte[] byteArr) {
        StringBuilder sb = new StringBuilder();
        for (byte b : byteArr) {
            String result = byteToHex(b);
            sb.append(result);
        }
        return sb.toString();
    }

    /**
     * Hashes the UTF-8 bytes of the string; the 20-byte digest becomes 40 hex characters in
     * getUUID.
     */
    public static byte[] stringToSHA1(String string) throws NoSuchAlgorithmException {
        byte[] hash;
        MessageDigest digest = MessageDigest.getInstance("SHA1");
        digest.reset();
        digest.update(string.getBytes(Charset.forName("UTF-8")));
        hash = digest.digest();
        return hash;
    }

    /**
     * Builds the input from ANDROID_ID, brand, model and build id. If reading ANDROID_ID fails,
     * string concatenation puts the literal text null in its place, so a value is still produced.
     * null is returned only if hashing fails.
     */
    public static String getUUID(Context context) {
        String ANDROID_ID = null;
        try {
            ANDROID_ID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
        }
        String androidID = "" + ANDROID_ID;
        androidID += Build.BRAND;
        androidID += Build.MODEL;
        androidID += Build.ID;
        String sha1 = null;
        try {
            byte[] hash;
            hash = stringToSHA1(androidID);
            sha1 = bytesToHex(hash);
        } catch (Exception e) {
        }
        return sha1;
    }

    public static List<String> getGuestPackages(Context context, int vmid) {
        List<String> packageInfos = new ArrayList<>();
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // The guest path uses the VM id as at least two lowercase hex digits under the app's data
        // directory: vmid 3 gives osimg/r/ot03/data/app and vmid 26 gives ot1a.
        String s = String.format("osimg/r/ot%02x/data/app", vmid);
        File file = new File(applicationInfo.dataDir, s);
        if (file.exists() && file.isDirectory()){
            loopApk(file);
            if (apksList != null) {
                for (File temp : apksList) {
                    PackageManager packageManager = context.getApplicationContext().getPackageManager();
                    // Archives that PackageManager cannot parse return null and are left out of
                    // the result.
                    PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(temp.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
                    if (packageArchiveInfo != null) {
                        packageInfos.add(packageArchiveInfo.packageName);
                    }
                }
            }
        }
        // Cleared even when the directory is absent, so the next call starts from an empty list.
        apksList.clear();
        return packageInfos;
    }

    public static List<String> getHostPackages(Context context) {
        List<String> packageInfos = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> hostPkgs = packageManager.getInstalledPackages(PackageManager.GET_ACTIVITIES);
        if (hostPkgs != null) {
            for (PackageInfo temp : hostPkgs) {
                int flag = temp.applicationInfo.flags;
                // Keeps only packages without FLAG_SYSTEM, which excludes preinstalled system
                // apps, including updated ones that still carry the flag.
                if ((flag & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    packageInfos.add(temp.packageName);
                }
            }
        }
        return packageInfos;
    }

    /**
     * Recurses depth-first and appends each file ending in .apk to apksList without clearing it
     * first. Directories for which listFiles returns null are skipped.
     */
    public static void loopApk(File dir) {
        File files[] = null;
        if (dir.isDirectory()) {
            files = dir.listFiles();

            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        loopApk(files[i]);
                    } else {
                        if (files[i].getName().endsWith(".apk")) {
                            apksList.add(files[i]);
                        }
                    }
                }
            }
        }
    }

}
