/*
 * Sends log text either to a pluggable CustomLogger or, when none is set, to logcat and an
 * append-only dated file. Every entry point builds its tag from the first stack frame outside this
 * class, so the class, method and line shown belong to the caller. setSdkLogToFile picks the
 * directory under the app's data dir and opens the day's file, and writeLogtoFile can also create
 * both lazily from logDirPath. All switches and paths are public static fields shared across the
 * process, and the file methods synchronize on the class so file access and the shared date
 * formatters are serialized.
 */
package com.galtator.core.utils;

import android.content.Context;
import android.os.Environment;
import android.system.Os;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LogUtil {

    public static boolean verboseEnabled = true;
    public static boolean infoEnabled = true;
    public static boolean warnEnabled = true;
    public static boolean debugEnabled = true;
    public static boolean errorEnabled = true;
    public static boolean traceEnabled = true;
    /**
     * When non-null, d(String), i(String) and e(String) hand it the tag and text and return at
     * once, skipping both logcat and the file.
     */
    public static CustomLogger customLogger = null;

    public static String logTag = "native-pub";

    public static File logDir;
    public static File logFile;
    public static Boolean fileLogEnabled = true;
    public static Boolean logcatEnabled = true;
    public static String logDirPath = "";
    public static int keepDays = 3;
    public static String logFileName = "Log.txt";
    /**
     * SimpleDateFormat is not thread-safe; within this class sdf and sdf2 are only used inside
     * synchronized methods.
     */
    public static SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS");
    public static SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");


    /**
     * Formats and forwards to e(String), so this debug variant, like the formatted i and w, is
     * logged at error priority and dropped whenever errorEnabled is false.
     */
    public static void d(String format, Object... args) {
        e(String.format(format, args));
    }

    /**
     * Deletes the file whose date prefix is keepDays before today. For example, with keepDays = 3
     * it deletes the file dated three days ago. It looks in logDir, where log files are written.
     * Any failure is swallowed.
     */
    public static synchronized void delFile() {
        try {
            String oldFileName = sdf2.format(getDateBefore());
            File file = logDir;
            File oldFile = new File(file, oldFileName + logFileName);
            if (oldFile.exists()) {
                oldFile.delete();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * The stack trace always goes to standard error; only a non-null message reaches e(String) and
     * from there the logger, logcat or file.
     */
    public static void e(Throwable throwable) {
        throwable.printStackTrace();
        if (throwable.getMessage() != null) {
            e(throwable.getMessage());
        }
    }

    public static String generateTag(StackTraceElement caller) {
        String tag = "%s.%s(L:%d)";
        String callerClazzName = caller.getClassName();
        callerClazzName = callerClazzName.substring(callerClazzName
                .lastIndexOf(".") + 1);
        tag = String.format(tag, callerClazzName, caller.getMethodName(),
                caller.getLineNumber());
        tag = TextUtils.isEmpty(logTag) ? tag : logTag + ":" + tag;
        return tag;
    }

    /**
     * Depth 4 skips the stack-walking frames, this method and the logging method. From there the
     * first frame outside LogUtil is reported, so wrappers in this class are skipped.
     */
    public static StackTraceElement getCallerStackTraceElement() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        for (int i = 4; i < stack.length; i++) {
            if (!LogUtil.class.getName().equals(stack[i].getClassName())) {
                return stack[i];
            }
        }
        // Reached only when every frame from index 4 on belongs to LogUtil.
        return stack[4];
    }

    /**
     * Lenient Calendar normalizes a day below 1 into the previous month: on the 2nd with keepDays
     * 3 the day becomes -1, which rolls to the second-to-last day of the prior month. The time of
     * day is kept.
     */
    public static Date getDateBefore() {
        Date d = new Date();
        Calendar now = Calendar.getInstance();
        now.setTime(d);
        now.set(Calendar.DATE, now.get(Calendar.DATE) - keepDays);
        return now.getTime();
    }

    public static void i(String format, Object... args) {
        e(String.format(format, args));
    }

    /**
     * Stores both switches, creates the directory if needed and creates today's file, named
     * yyyy-MM-dd followed by logFileName. Creation failures are swallowed, so a later write can
     * still fail silently.
     */
    public static synchronized void setSdkLogToFile(Context context, boolean is_write_logcat, boolean is_write_logfile) {
        logDirPath = context.getApplicationInfo().dataDir + "/osimg/log";
        fileLogEnabled = is_write_logfile;
        logcatEnabled = is_write_logcat;
        Date d = new Date();
        String fileName = sdf2.format(d);
        logDir = new File(logDirPath);
        if (!logDir.exists()) {
            logDir.mkdirs();
        }
        logFile = new File(logDir.toString(), fileName + logFileName);
        if (!logFile.exists()) {
            try {
                logFile.createNewFile();
            } catch (Exception ex) {
            }
        }
    }

    public static void w(String format, Object... args) {
        e(String.format(format, args));
    }

    /**
     * Line layout: time as HH:mm:ss:SSS, two spaces, thread id/process id, two spaces, tag, four
     * spaces, text. A FileWriter in append mode is opened and closed for every line, and any error
     * drops that line.
     */
    public static synchronized void writeLogtoFile(String tag, String text) {
        Date d = new Date();
        String fileName = sdf2.format(d);
        String logText = sdf.format(d) + "  " + Os.gettid() + "/" + android.os.Process.myPid() + "  " + tag + "    " + text;
        if (logDir == null) {
            logDir = new File(logDirPath);
            if (!logDir.exists()) {
                logDir.mkdirs();
            }
        }
        // The dated name is only used while logFile is null, so once set, writes keep going to the
        // same file after the date changes until setSdkLogToFile assigns a new one.
        if (logFile == null) {
            logFile = new File(logDir.toString(), fileName + logFileName);
            if (!logFile.exists()) {
                try {
                    logFile.createNewFile();
                } catch (Exception ex) {
                }
            }
        }
        try {
            FileWriter fw = new FileWriter(logFile, true);
            BufferedWriter bw = new BufferedWriter(fw);
            bw.write(logText);
            bw.newLine();
            bw.close();
            fw.close();
        } catch (Exception ex) {
        }
    }

    /**
     * Unlike e(String), this checks no level flag and still writes to logcat at error priority;
     * i(String) below does the same.
     */
    public static void d(String text) {
        String tag = generateTag(
                getCallerStackTraceElement());
        if (customLogger != null) {
            customLogger.d(tag, text);
            return;
        }
        if (logcatEnabled) {
            Log.e(tag, text);
        }
        if (fileLogEnabled) {
            writeLogtoFile(tag, text);
        }
    }

    public static void i(String text) {
        String tag = generateTag(
                getCallerStackTraceElement());
        if (customLogger != null) {
            customLogger.i(tag, text);
            return;
        }
        if (logcatEnabled) {
            Log.e(tag, text);
        }
        if (fileLogEnabled) {
            writeLogtoFile(tag, text);
        }
    }

    public static void e(String format, Object... args) {
        e(String.format(format, args));
    }

    /**
     * The only place errorEnabled is checked; the formatted d, i, w and e overloads and
     * e(Throwable) all end here.
     */
    public static void e(String text) {
        if (!errorEnabled) {
            return;
        }
        String tag = generateTag(getCallerStackTraceElement());
        if (customLogger != null) {
            customLogger.e(tag, text);
            return;
        }
        if (logcatEnabled) {
            Log.e(tag, text);
        }
        if (fileLogEnabled) {
            writeLogtoFile(tag, text);
        }
    }

    public interface CustomLogger {
        void w(String tag, Throwable throwable);

        void d(String tag, String text);

        void i(String tag, String text);

        void e(String tag, String text);

        void e(String tag, String text, Throwable throwable);

    }
}
