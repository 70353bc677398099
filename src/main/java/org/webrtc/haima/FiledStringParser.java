/*
 * Parses a comma-separated list of key:value pairs into a map and reads typed values from it, each
 * getter falling back to a caller-supplied default. The pairs come either from a string or from
 * the first line of a file. Static helpers build paths under an hm_rtc_debug folder in external
 * storage and write, check and delete config files there. Instances only read the map after
 * construction. The static helpers share nothing with instances beyond the folder layout.
 */
package org.webrtc.haima;

import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.hmwebrtc.Logging;

public class FiledStringParser {
    private static final String TAG = "FiledStringParser";
    private Map<String, String> configMap;

    /**
     * Only the file's first line counts as content. A missing or empty file falls back to
     * defaultValue, with null treated as "", so parse always gets a non-null string here.
     */
    public FiledStringParser(File configFile, String defaultValue) {
        String content = readFileByLines(configFile);
        if (TextUtils.isEmpty(content)) {
            if (defaultValue == null) {
                defaultValue = "";
            }
            Logging.e(TAG, "FiledStringParser file content is null. default value:" + defaultValue);
            content = defaultValue;
        } else {
            Logging.e(TAG, "FiledStringParser file content:" + content);
        }
        // The map must exist before parse runs, because parse writes straight into it.
        this.configMap = new HashMap();
        parse(content);
    }

    public FiledStringParser(String szParamString) {
        StringBuilder stringBuilder = new StringBuilder();
        String str = TAG;
        stringBuilder.append("FiledStringParser:");
        stringBuilder.append(szParamString == null ? "null" : szParamString);
        Logging.e(str, stringBuilder.toString());
        this.configMap = new HashMap();
        parse(szParamString);
    }

    /**
     * Returns "" for a null or missing file and "" after an IOException. If the file is empty,
     * readLine gives null and that null is returned.
     */
    public static String readFileByLines(File szPath) {
        if (szPath == null || !szPath.exists()) {
            return "";
        }
        BufferedReader bufferedReader = null;
        String tempString = "";
        try {
            bufferedReader = new BufferedReader(new FileReader(szPath));
            tempString = bufferedReader.readLine();
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e3) {
                }
            }
        }
        return tempString;
    }

    /**
     * Path is <external storage>/hm_rtc_debug/<config>. Returns null unless it exists and is a
     * regular file, so callers must null-check.
     */
    public static File getConfigFile(String config) {
        String sdcard = Environment.getExternalStorageDirectory().getPath();
        String separator = File.separator;
        StringBuilder folderBuilder = new StringBuilder();
        folderBuilder.append(sdcard);
        folderBuilder.append(separator);
        folderBuilder.append("hm_rtc_debug");
        String folderPath = folderBuilder.toString();
        StringBuilder fileBuilder = new StringBuilder();
        fileBuilder.append(folderPath);
        fileBuilder.append(separator);
        fileBuilder.append(config);
        String filePath = fileBuilder.toString();
        File file = new File(filePath);
        if (!(file.exists() && file.isFile())) {
            file = null;
        }
        return file;
    }

    /**
     * Builds the same path as getConfigFile but does not check that anything exists there.
     */
    public static String getConfigFilePath(String szConfigName) {
        String sdcard = Environment.getExternalStorageDirectory().getPath();
        String separator = File.separator;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(sdcard);
        stringBuilder.append(separator);
        stringBuilder.append("hm_rtc_debug");
        String filePath = stringBuilder.toString();
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(filePath);
        stringBuilder2.append(separator);
        stringBuilder2.append(szConfigName);
        return stringBuilder2.toString();
    }

    /**
     * Returns true if the directory already exists or mkdir creates it, and false if the path is
     * an existing file. mkdir creates only the last level, so the parent must already exist.
     */
    public static boolean createDir(String configDir) {
        try {
            File file = new File(configDir);
            if (file.exists()) {
                return file.isDirectory();
            }
            return file.mkdir();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Overwrites any existing content because append is false. The hm_rtc_debug folder is not
     * created here, so if it is absent, createNewFile throws and the method returns false.
     */
    public static boolean createConfigFile(String szConfigName, String config) {
        String sdcard = Environment.getExternalStorageDirectory().getPath();
        String separator = File.separator;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(sdcard);
        stringBuilder.append(separator);
        stringBuilder.append("hm_rtc_debug");
        String folderPath = stringBuilder.toString();
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(folderPath);
        stringBuilder2.append(separator);
        stringBuilder2.append(szConfigName);
        String filePath = stringBuilder2.toString();
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                file.createNewFile();
            }
            BufferedWriter bw = new BufferedWriter(new FileWriter(file, false));
            try {
                bw.write(config);
            } finally {
                // Closing in finally releases the file even when write throws; the exception then
                // reaches the outer catch and gives false.
                bw.close();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isExistConfigFile(String szConfigName) {
        return getConfigFile(szConfigName) != null;
    }

    /**
     * Returns true whether or not the file existed or delete succeeded.
     */
    public static boolean deleteConfigFile(String szConfigName) {
        File configFile = getConfigFile(szConfigName);
        if (configFile != null) {
            configFile.delete();
        }
        return true;
    }

    /**
     * Deletes only regular files directly inside the folder, since deleteFile(File) skips
     * directories, and then the folder itself. That final delete fails if subfolders remain. A
     * null listing ends in the catch and returns false, as does a missing path or a plain file.
     */
    public static boolean deleteDir(String dirPath) {
        try {
            File dir = new File(dirPath);
            if (dir.exists() && !dir.isFile()) {
                for (File deleteFile : dir.listFiles()) {
                    deleteFile(deleteFile);
                }
                return dir.delete();
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Example: "a:1,b:true,c,d:x:y,e:" stores a→1 and b→true. "c" and "e:" split to one part,
     * because split drops trailing empty strings. "d:x:y" splits to three parts and is skipped. A
     * repeated key keeps its last value. Nothing is trimmed, so "a: 1" stores " 1".
     */
    private void parse(String str) {
        if (str != null) {
            String[] strings = str.split(",");
            if (strings != null && strings.length != 0) {
                for (String s : strings) {
                    String[] keyValue = s.split(":");
                    if (keyValue.length == 2) {
                        this.configMap.put(keyValue[0], keyValue[1]);
                    }
                }
            }
        }
    }

    /**
     * "true" and "false" match in any case. Otherwise the value is read as an int: "0" gives false
     * and "2" gives true. Text such as "yes" fails to parse and returns defaultValue.
     */
    public boolean getBoolValue(String key, boolean defaultValue) {
        if (this.configMap.containsKey(key)) {
            String value = (String) this.configMap.get(key);
            if (value == null) {
                return defaultValue;
            }
            try {
                if (value.equalsIgnoreCase("true")) {
                    return true;
                }
                if (value.equalsIgnoreCase("false")) {
                    return false;
                }
                if (Integer.parseInt(value) == 0) {
                    return false;
                }
                return true;
            } catch (NumberFormatException e) {
            }
        }
        return defaultValue;
    }

    /**
     * A value that is not a number, or is outside int range (for example "3000000000"), leaves
     * defaultValue unchanged.
     */
    public int getIntValue(String key, int defaultValue) {
        if (this.configMap.containsKey(key)) {
            String value = (String) this.configMap.get(key);
            if (value != null) {
                try {
                    defaultValue = Integer.parseInt(value);
                } catch (Exception e) {
                }
            }
        }
        return defaultValue;
    }

    /**
     * Same fallback rule as getIntValue, but with long range.
     */
    public long getLongValue(String key, long defaultValue) {
        if (this.configMap.containsKey(key)) {
            String value = (String) this.configMap.get(key);
            if (value != null) {
                try {
                    defaultValue = Long.parseLong(value);
                } catch (Exception e) {
                }
            }
        }
        return defaultValue;
    }

    public String getStringValue(String key, String defaultValue) {
        if (this.configMap.containsKey(key)) {
            String value = (String) this.configMap.get(key);
            if (value != null) {
                defaultValue = value;
            }
        }
        return defaultValue;
    }

    /**
     * Both backslashes and pipes become forward slashes, e.g. "logs\a|b" becomes "logs/a/b". A
     * null result passes through unchanged.
     */
    public String getPathValue(String key, String defaultValue) {
        defaultValue = getStringValue(key, defaultValue);
        return defaultValue != null ? defaultValue.replace("\\", "/").replace("|", "/") : defaultValue;
    }

    /**
     * Deletes only an existing non-directory; a folder or missing path gives false.
     */
    public static boolean deleteFile(String szFileName) {
        try {
            File file = new File(szFileName);
            if (file.exists() && !file.isDirectory()) {
                return file.delete();
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Same rule as the String overload, with null input returning false.
     */
    public static boolean deleteFile(File file) {
        if (file == null) {
            return false;
        }
        try {
            if (file.exists() && !file.isDirectory()) {
                return file.delete();
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
