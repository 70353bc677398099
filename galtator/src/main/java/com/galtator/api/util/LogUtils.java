/*
 * Routes SDK log lines to an installed CustomLogger or, when none is set, to logcat and to a
 * per-day text file under the app's data directory. Each call builds its tag from the stack frame
 * of the code that called d, e or i, so those three must be called directly from the code being
 * logged. setSdkLogToFile sets the switches and the log directory and creates today's file, which
 * writeLogtoFile then reuses. delFile removes the file dated a fixed number of days back.
 */
package com.galtator.api.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;
import android.system.Os;
import android.text.TextUtils;

import com.galtator.core.utils.LogUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * SDK 核心日志管理工具类(logcat/file)
 */
public class LogUtils {

    /********************************************** 系统LOG日志相关 ********************************************************/
    public interface CustomLogger {
        void d(String tag, String content);

        void e(String tag, String content);

        void e(String tag, String content, Throwable tr);

        void i(String tag, String content);

        void w(String tag, Throwable tr);
    }

    /**
     * Of these switches, only allowE is read in the methods here: e returns early when it is
     * false, while d and i do not check allowD or allowI.
     */
    public static boolean allowD = true;
    public static boolean allowE = true;
    public static boolean allowI = true;
    public static boolean allowV = true;
    public static boolean allowW = true;
    public static boolean allowWtf = true;

    public static String customTagPrefix = "java-pub";

    /**
     * When set, it receives every d, e and i call, and the logcat and file outputs are skipped
     * entirely whatever SDKLOG_ALL and SDKLOG_WRITE_TO_FILE say.
     */
    public static CustomLogger customLogger;

    public static void d(String content) {
        String tag = generateTag(getCallerStackTraceElement());

        if (customLogger != null) {
            customLogger.d(tag, content);
        } else {
            if (SDKLOG_ALL) {
                // Debug messages go to logcat at error level, as info messages do in i.
                android.util.Log.e(tag, content);
            }
            if (SDKLOG_WRITE_TO_FILE) {
                writeLogtoFile(tag, content);
            }
        }
    }


    public static void e(String content) {
        if (!allowE) return;

        String tag = generateTag(getCallerStackTraceElement());

        if (customLogger != null) {
            customLogger.e(tag, content);
        } else {
            if (SDKLOG_ALL) {
                android.util.Log.e(tag, content);
            }
            if (SDKLOG_WRITE_TO_FILE) {
                writeLogtoFile(tag, content);
            }
        }
    }


    public static void i(String content) {
        String tag = generateTag(getCallerStackTraceElement());

        if (customLogger != null) {
            customLogger.i(tag, content);
        } else {
            if (SDKLOG_ALL) {
                android.util.Log.e(tag, content);
            }
            if (SDKLOG_WRITE_TO_FILE) {
                writeLogtoFile(tag, content);
            }
        }
    }


    public static String generateTag(StackTraceElement caller) {
        String className = caller.getClassName();
        String callerClazzName = className.substring(className.lastIndexOf(".") + 1);
        // 类名、方法名与行号
        String tag = String.format("%s.%s(L:%d)", callerClazzName, caller.getMethodName(), caller.getLineNumber());
        if (!TextUtils.isEmpty(customTagPrefix)) {
            tag = customTagPrefix + ":" + tag;
        }
        return tag;
    }


    /**
     * Index 4 is a fixed depth meant to skip the stack-walk frames, this helper and the d/e/i
     * method, landing on their caller. Called from any other depth it names the wrong frame, and a
     * shallower stack throws ArrayIndexOutOfBoundsException.
     */
    public static StackTraceElement getCallerStackTraceElement() {
        return Thread.currentThread().getStackTrace()[4];
    }

    /********************************************** 日志与本地日志文件相关 *******************************************************/
    public static Boolean SDKLOG_WRITE_TO_FILE = true;//是否写入日志文件
    public static Boolean SDKLOG_ALL = true;//是否所有的LOG都包括
    public static String SDKLOG_PATH_SDCARD_DIR = "";//存放日志文件目录
    public static int SDCARD_LOG_FILE_SAVE_DAYS = 3;//日志文件保存天数
    public static String SDKLOGFILEName = "Log.txt";//本类输出的日志文件名称
    public static SimpleDateFormat myLogSdf = new SimpleDateFormat("HH:mm:ss" + ":SSS");//日志的输出格式
    public static SimpleDateFormat logfile = new SimpleDateFormat("yyyy-MM-dd");//日志文件格式
    public static File dirsFile;//目录存储
    public static File file;//文件存储

    /**
     * Each line is HH:mm:ss:SSS, two spaces, thread id/process id, two spaces, the tag, four
     * spaces and the text. It is appended to the file, which is then closed.
     */
    public static void writeLogtoFile(String tag, String text) {// 新建或打开日志文件
        Date nowtime = new Date();
        String needWriteFiel = logfile.format(nowtime);
        String needWriteMessage =  myLogSdf.format(nowtime) + "  " + Os.gettid() + "/"
                + android.os.Process.myPid() + "  " + tag + "    " + text;

        // Directory and file are built once and cached in the statics. Later calls keep writing to
        // that same file, even on a new day, until setSdkLogToFile replaces it.
        if (null == dirsFile) {
            dirsFile = new File(SDKLOG_PATH_SDCARD_DIR);
            if (!dirsFile.exists()) {
                dirsFile.mkdirs();
            }
        }

        if (null == file) {
            // The file name is the date as yyyy-MM-dd followed directly by Log.txt, with no
            // separator.
            file = new File(dirsFile.toString(), needWriteFiel + SDKLOGFILEName);
            if (!file.exists()) {
                try {
                    //在指定的文件夹中创建文件
                    file.createNewFile();
                } catch (Exception e) {
                }
            }
        }

        try (FileWriter filerWriter = new FileWriter(file, true);//后面这个参数代表是不是要接上文件中原来的数据，不进行覆盖
             BufferedWriter bfw = new BufferedWriter(filerWriter)) {
            bfw.write(needWriteMessage);
            bfw.newLine();
        } catch (Exception e) {
        }
    }


    /**
     * Calendar is lenient, so subtracting past the start of a month rolls back into the previous
     * one. With 3 save days, the 2nd of a month yields the last-but-one day of the prior month.
     */
    public static Date getDateBefore() {//得到N天前的日期
        Date nowtime = new Date();
        Calendar now = Calendar.getInstance();
        now.setTime(nowtime);
        now.set(Calendar.DATE, now.get(Calendar.DATE) - SDCARD_LOG_FILE_SAVE_DAYS);
        return now.getTime();
    }

    /**
     * 外界可使用本类函数，删除N天前的LOG
     */
    public static void delFile() {
        // Only the one file dated exactly SDCARD_LOG_FILE_SAVE_DAYS days ago is removed; files
        // from earlier days stay. Any error is ignored.
        try {
            String needDelFiel = logfile.format(getDateBefore());
            File file = new File(SDKLOG_PATH_SDCARD_DIR);
            file = new File(file, needDelFiel + SDKLOGFILEName);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 外界可使用本类函数，开启/关闭所有LOG日志输出功能
     *
     * @param logAll ：是否所有的LOG都包括
     *
     * @param isWriteToFile 是否开启读写SDK日志文件功能
     */
    public static void setSdkLogToFile(Context context, boolean logAll, boolean isWriteToFile) {
        //允许写LOG文件
        final ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Passes the settings on to the core LogUtil as well. It then points this class at
        // dataDir/osimg/log and replaces the cached directory and file with today's, so
        // writeLogtoFile picks them up.
        LogUtil.setSdkLogToFile(context, logAll, isWriteToFile);
        SDKLOG_PATH_SDCARD_DIR = applicationInfo.dataDir + "/osimg/log";
        SDKLOG_WRITE_TO_FILE = isWriteToFile;
        SDKLOG_ALL = logAll;
        Date nowtime = new Date();
        String needWriteFiel = logfile.format(nowtime);
        dirsFile = new File(SDKLOG_PATH_SDCARD_DIR);
        if (!dirsFile.exists()) {
            dirsFile.mkdirs();
        }
        //创建文件
        file = new File(dirsFile.toString(), needWriteFiel + SDKLOGFILEName);
        if (!file.exists()) {
            try {
                //在指定的文件夹中创建文件
                file.createNewFile();
            } catch (Exception e) {
            }
        }
    }

}
