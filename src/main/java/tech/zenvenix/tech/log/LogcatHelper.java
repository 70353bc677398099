/*
 * Manages rotating text log files in a "log" subdirectory of a base directory, or of the SDK root
 * directory when no base is given. init() and startLogcat() run the same preparation first: they
 * delete matching log files lying directly in the base directory, then trim the log directory to
 * its nine newest files. init() then points BSLog at a FileLogger writing a new timestamped file,
 * while startLogcat() starts a logcat process writing to one. listLogFiles() sorts newest first,
 * and trimOldLogs() relies on that order. exportLogs() zips the root log directory's files into a
 * timestamped archive.
 */
package tech.zenvenix.tech.log;

import com.cylara.acsdk.adapter.JniNative;
import com.cylara.acsdk.core.AcsConfig;
import com.cylara.utils.BSLog;
import com.cylara.utils.LogUtil;
import com.cylara.utils.Zipper;
import com.cylara.utils.log.FileLogger;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public final class LogcatHelper {

    /**
     * File stamps run to the second, so two files made within the same second get the same path.
     */
    private static final SimpleDateFormat fileTimeFormat = new SimpleDateFormat("MM-dd_HH-mm-ss");

    private static File getLogDir(File baseDir) {
        // A null baseDir falls back to the SDK root directory; the result of mkdirs() is not
        // checked.
        File dir = baseDir != null ? new File(baseDir, "log")
                : new File(AcsConfig.getRootDir(), "log");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static boolean matchesLogName(File dir, String name) {
        // Accepts names that start with "c_", contain a later underscore and end in "txt".
        // Generated names qualify because the stamp contains an underscore.
        return name.matches("c_.*_.*.txt");
    }

    // Removes log files lying directly in the base directory
    private static void deleteLogFiles(File baseDir) {
        // listFiles returns null when baseDir is not a readable directory, hence the null check.
        File[] files = baseDir.listFiles((dir, name) -> matchesLogName(dir, name));
        if (files != null && files.length > 0) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private static File[] listLogFiles(File dir) {
        File[] files = dir.listFiles((d, name) -> isLogName(d, name));
        // Sorting and the index/name/mtime/size log lines happen only when there are at least two
        // files. The array comes back null when listing fails.
        if (files != null && files.length > 1) {
            Arrays.sort(files, (a, b) -> compareNewestFirst(a, b));
            for (int i = 0; i < files.length; i++) {
                File f = files[i];
                LogUtil.info("LogcatHelper",
                        "[" + i + "]" + f.getName() + ", " + f.lastModified() + ", " + f.length());
            }
        }
        return files;
    }

    private static int compareNewestFirst(File a, File b) {
        // Arguments are swapped to sort newest first: a modified at 100 and b at 200 give
        // compare(200,100)=1, so b sorts ahead of a.
        return Long.compare(b.lastModified(), a.lastModified());
    }

    private static String newLogFilePath(File dir) {
        // Produces <dir>/c_MM-dd_HH-mm-ss.txt, which matches the log-name pattern used for
        // trimming and export.
        return String.format("%s/c_%s.txt", dir.getAbsolutePath(), fileTimeFormat.format(new Date()));
    }

    private static boolean isLogName(File dir, String name) {
        return name.matches("c_.*_.*.txt");
    }

    public static void init(File baseDir) {
        deleteLogFiles(baseDir);
        File dir = getLogDir(baseDir);
        trimOldLogs(dir);
        BSLog.setup(new FileLogger(JniNative.stech(), newLogFilePath(dir)));
    }

    /**
     * With clear set, the logcat buffer is emptied before writing starts. The started process is
     * neither kept nor waited for, and only IOException from exec is caught.
     */
    public static void startLogcat(File baseDir, boolean clear) {
        try {
            deleteLogFiles(baseDir);
            File dir = getLogDir(baseDir);
            trimOldLogs(dir);
            if (clear) {
                String cmd = "logcat -c && logcat -f " + newLogFilePath(dir);
                LogUtil.info("LogcatHelper", cmd);
                // Runs through "sh -c" because chaining with && needs a shell; exec(String) only
                // splits on whitespace.
                Runtime.getRuntime().exec(new String[]{"sh", "-c", cmd});
            } else {
                String cmd = "logcat -f " + newLogFilePath(dir);
                LogUtil.info("LogcatHelper", cmd);
                Runtime.getRuntime().exec(cmd);
            }
        } catch (IOException e) {
            LogUtil.error("LogcatHelper", e.toString());
            e.printStackTrace();
        }
    }

    // Keeps only the nine newest log files
    private static void trimOldLogs(File dir) {
        File[] files = listLogFiles(dir);
        if (files != null && files.length > 9) {
            // Depends on the newest-first order from listLogFiles(): with 12 files, indices 11, 10
            // and 9 are deleted and indices 0 to 8 are kept.
            for (int i = files.length - 1; i >= 9; i--) {
                File f = files[i];
                LogUtil.info("LogcatHelper", "delete: " + f.getName() + ", " + f.length());
                f.delete();
            }
        }
    }

    public static File exportLogs() {
        // Always exports from the root log directory, whatever base directory was used at startup.
        File dir = getLogDir(null);
        File[] files = listLogFiles(dir);
        if (files == null || files.length <= 0) {
            return null;
        }
        // The archive goes into the same directory, and its ".zip" name does not match the log
        // pattern, so trimming never removes it. The method returns null when there are no files
        // or zipping fails.
        File zipFile = new File(dir, fileTimeFormat.format(new Date()) + ".zip");
        if (new Zipper().zip(files, zipFile)) {
            return zipFile;
        }
        return null;
    }
}
