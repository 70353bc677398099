/*
 * Static, stateless probes of the device: system properties and a file check for an x86 runtime,
 * free and total space on the data partition, and memory figures from /proc/meminfo. The memory
 * readers share one parse: find the first line containing the key and take its second
 * whitespace-separated field, a kB count, divided by 1048576 to give gigabytes.
 */
package com.galtator.core.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.text.format.Formatter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class CheckPhoneInfoTools {
    public static final String MEMINFO_PATH = "/proc/meminfo";
    public static final String MEM_FREE_KEY = "MemFree";
    public static final String MEM_TOTAL_KEY = "MemTotal";
    public static final String className = "com.galtator.core.utils.CheckPhoneInfoTools";

    public static boolean CheckRedfinger() {
        // An unset property reads as "", which never matches, so the method returns false.
        if (GeneralUtil.getSystemProperty("ro.product.manufacturer", "").equals("redfinger")) {
            return true;
        }
        return false;
    }

    public static boolean checkBootAat() {
        try {
            // Any exception from the file check, such as a SecurityException, counts as false.
            if (new File("/data/dalvik-cache/x86/system@framework@boot.oat").exists()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean checkFreeSpace() {
        // 2147483648 bytes is 2 GiB; the check is strictly greater than the threshold.
        return checkFreeSpace(2147483648L);
    }

    public static boolean checkFreeSpace(long minBytes) {
        if (getDataFreeSpace() > minBytes) {
            return true;
        }
        return false;
    }

    public static boolean checkX86() {
        // An unset property defaults to "0", which does not start with "libnb", so the boot image
        // check decides.
        String systemProperty = GeneralUtil.getSystemProperty("ro.dalvik.vm.native.bridge", "0");
        if (!TextUtils.isEmpty(systemProperty) && systemProperty.startsWith("libnb")) {
            return true;
        }
        return checkBootAat();
    }

    public static long getDataFreeSpace() {
        // From KitKat, available bytes are block size times available blocks, e.g. 4096 ×
        // 1,000,000 = 4,096,000,000; older releases use File.getUsableSpace.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
            return statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
        }
        File dataDirectory = Environment.getDataDirectory();
        long usableSpace = dataDirectory.getUsableSpace();
        dataDirectory.getTotalSpace();
        return usableSpace;
    }

    public static String getInternalToatalSpace(Context context) {
        // Total bytes are block count times block size, multiplied as longs so large partitions do
        // not overflow int, then formatted with units for display.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSize();
        long blockCount = statFs.getBlockCount();
        statFs.getAvailableBlocks();
        return Formatter.formatFileSize(context, blockCount * blockSize);
    }

    /**
     * Example: "MemTotal:  3891200 kB" splits into ["MemTotal:", "3891200", "kB"], and 3891200 /
     * 1048576 ≈ 3.71 floors to 3. Returns 0 when the file cannot be read.
     */
    public static int getMemInfoIype(Context context, String key) {
        String readLine;
        int memory = 0;
        try {
            FileReader fileReader = new FileReader(MEMINFO_PATH);
            BufferedReader bufferedReader = new BufferedReader(fileReader, 4096);
            do {
                readLine = bufferedReader.readLine();
            } while (readLine != null && !readLine.contains(key));
            bufferedReader.close();
            assert readLine != null;
            memory = (int) Math.floor(new Float(Float.valueOf(readLine.split("\\s+")[1]).floatValue() / 1048576.0f).doubleValue());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return memory;
    }

    /**
     * Reads the MemFree line, floored to whole gigabytes.
     */
    public static int getMemoryFree(Context context, String key) {
        return getMemInfoIype(context, MEM_FREE_KEY);
    }

    /**
     * Returns MemTotal as fractional gigabytes, computed in float, e.g. 3891200 kB gives about
     * 3.71; 0.0 when the file cannot be read.
     */
    public static Double getMemInfoIype(Context context) {
        String readLine;
        double totalMemory = 0.0d;
        try {
            FileReader fileReader = new FileReader(MEMINFO_PATH);
            BufferedReader bufferedReader = new BufferedReader(fileReader, 4096);
            do {
                readLine = bufferedReader.readLine();
            } while (readLine != null && !readLine.contains(MEM_TOTAL_KEY));
            bufferedReader.close();
            assert readLine != null;
            totalMemory = new Float(Float.valueOf(readLine.split("\\s+")[1]).floatValue() / 1048576.0f).doubleValue();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Double.valueOf(totalMemory);
    }

    /**
     * Reads the MemTotal line, floored to whole gigabytes.
     */
    public static int getTotalMemory(Context context, String key) {
        return getMemInfoIype(context, MEM_TOTAL_KEY);
    }
}
