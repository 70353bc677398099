/*
 * Runs the bundled 7-Zip binary, shipped as lib7z.so in the app's native library directory, as a
 * child process and turns its standard output into a typed result. Public helpers build an
 * argument list and pass it with a LineParser to run7z, which prepends the binary path and hands
 * over to exec7z. exec7z feeds each non-blank output line to the parser and keeps the last
 * non-null value, so parsers return null for lines they ignore and an earlier match survives later
 * lines. Child process ids are tracked in the shared runningPids list so that killAllSevenZProc
 * can stop runs still in progress.
 */
package com.galtator.core.utils;

import android.content.Context;
import android.text.TextUtils;

import com.galtator.core.VMOSEngine;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

public class SevenZUtil {

    public static String TAG = "SevenZUtil";


    /**
     * A parser returns null for any line it does not care about, which leaves the value taken from
     * earlier lines in place.
     */
    public interface LineParser<T> {
        /**
         * 解析一行信息
         *
         * @param line 一行文本
         * @return 解析结果
         */
        T parseLine(String line);
    }

    /**
     * This is the exact success line that the result parsers compare against before they report
     * true.
     */
    public static final String OK_MESSAGE = "Everything is Ok";

    /**
     * Takes a whole command line, replaces its first "7z" with the binary's absolute path and
     * splits the rest on whitespace with no quoting, so each argument must be free of spaces; for
     * "7z l -- a.zip" the array becomes {path, "l", "--", "a.zip"}. Any failure while building the
     * array returns null.
     */
    public static <T> T exec7zCommand(Context context, String command, LineParser<T> lineParser) {
        String[] cmdarray;
        try {
            command = command.replaceFirst("7z", new File(context.getApplicationInfo().nativeLibraryDir, "lib7z.so").getAbsolutePath());
            StringTokenizer st = new StringTokenizer(command);
            cmdarray = new String[st.countTokens()];
            for (int i = 0; i < cmdarray.length; i++) {
                cmdarray[i] = st.nextToken();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return exec7z(context, cmdarray, lineParser);
    }

    /**
     * Unlike exec7zCommand, the arguments are copied as given, so paths may contain spaces; slot 0
     * holds the binary path. A failure while getting the native library directory returns null.
     */
    private static <T> T run7z(Context context, LineParser<T> lineParser, String... args) {
        String[] cmdarray = new String[args.length + 1];
        try {
            cmdarray[0] = new File(context.getApplicationInfo().nativeLibraryDir, "lib7z.so").getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        System.arraycopy(args, 0, cmdarray, 1, args.length);
        return exec7z(context, cmdarray, lineParser);
    }

    /**
     * Starts the process, then records in runningPids every child of this app whose process name
     * contains "7z"; pid keeps the last such child, and only that one is taken out of the list
     * once stdout ends. Output is read until end of stream, and any exception returns null instead
     * of a partial result.
     */
    private static <T> T exec7z(Context context, String[] cmdarray, LineParser<T> lineParser) {
        T result = null;
        Process p = null;
        BufferedReader bufferedReader = null;
        try {
            int pid = 0;
            p = Runtime.getRuntime().exec(cmdarray);
            int currPid = android.os.Process.myPid();
            List<Integer> pids = ProcessUtil.getAllChildPidByParent(context, currPid);
            for (int pidItem : pids) {
                String pName = ProcessUtil.getPidName(pidItem);
                if (pName != null && pName.contains("7z")) {
                    pid = pidItem;
                    runningPids.add(pidItem);
                }
            }
            bufferedReader = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line = null;
            while ((line = bufferedReader.readLine()) != null) {
                // Blank lines never reach the parser; with a null parser every line is read and
                // discarded, and the result stays null.
                if (!line.trim().isEmpty() && lineParser != null) {
                    T tmp = lineParser.parseLine(line);
                    if (tmp != null) {
                        result = tmp;
                    }
                }
            }
            if (pid != 0) {
                runningPids.remove((Integer) pid);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closing in finally runs on the error path as well; the Process itself is not waited
            // on.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Matches a string made only of decimal digits and anchored at both ends, so "123" matches
     * while "12a" and "" do not.
     */
    private static final Pattern NumberPattern = Pattern.compile("^\\d+$");

    /**
     * Picks a listing line whose whitespace-collapsed form has exactly six space-separated fields
     * with an all-digit fourth field; "a  b   c 12 x y" becomes "a b c 12 x y" and is returned
     * whole. Leading whitespace leaves an empty first field that counts toward the six.
     */
    private static class ArchiveInfoParser implements LineParser<String> {

        @Override
        public String parseLine(String line) {
            String info = line.replaceAll("\\s+", " ");
            String arr[] = info.split(" ");
            if (arr.length == 6 && NumberPattern.matcher(arr[3]).find()) {
                return info;
            }
            return null;
        }
    }

    /**
     * Never returns false, so a run without an exact OK_MESSAGE line ends with null, which callers
     * map to false.
     */
    private static class UnzipResultParser implements LineParser<Boolean> {

        @Override
        public Boolean parseLine(String line) {
            if (line.equals(OK_MESSAGE)) {
                return true;
            }
            return null;
        }
    }

    /**
     * Uses the same exact-match rule as UnzipResultParser and serves zipArchiveByDirectory.
     */
    private static class ZipResultParser implements LineParser<Boolean> {
        @Override
        public Boolean parseLine(String line) {
            if (line.equals(OK_MESSAGE)) {
                return true;
            }
            return null;
        }
    }

    /**
     * Returns every line, so exec7z ends up holding the last non-blank line written to stdout.
     */
    private static class SubfileReader implements LineParser<String> {
        @Override
        public String parseLine(String line) {
            return line;
        }
    }

    /**
     * Overrides parseLine outright, so the six-field rule does not apply. A line is accepted when
     * the text from the first occurrence of subFileName to the end equals subFileName: for
     * "a/b.txt", a line ending in "a/b.txt" matches and one ending in "a/b.txt.bak" does not.
     */
    private static class SubfileMatchCallback extends ArchiveInfoParser {
        String subFileName;

        public SubfileMatchCallback(String sg) {
            this.subFileName = sg;
        }

        public String parseLine(String line) {
            if (!TextUtils.isEmpty(line)) {
                int index = line.indexOf(subFileName);
                if (index != -1) {
                    String path = line.substring(index);
                    if (path.equals(subFileName)) {
                        return path;
                    }
                }
            }
            return null;
        }
    }

    /**
     * The size and counts passed to the constructor come from a single listing taken before
     * extraction. startTime is set when the callback is built and is the base for the elapsed time
     * reported on each call.
     */
    private static class UnzipProgressCallback implements LineParser<Boolean> {
        private long uncompressedSize = 0;
        private long totalFileCount = 0;
        private long unCompressdFileCount = 0;
        private OnUnzipProgressListener onUnzipProgressListener;
        private String srcFile;
        private long startTime;

        UnzipProgressCallback(OnUnzipProgressListener onUnzipProgressListener, String srcFile, long uncompressedSize, long totalFileCount, long unCompressdFileCount) {
            this.startTime = System.currentTimeMillis();
            this.uncompressedSize = uncompressedSize;
            this.totalFileCount = totalFileCount;
            this.unCompressdFileCount = unCompressdFileCount;
            this.onUnzipProgressListener = onUnzipProgressListener;
            this.srcFile = srcFile;
        }

        @Override
        public Boolean parseLine(String line) {
            // replace swaps every non-overlapping pair of spaces for one space, so a run of four
            // spaces becomes two, not one.
            line = line.replace("  ", " ");
            String fileName = null;
            boolean hasDone = false;
            // A line containing OK_MESSAGE marks completion, and a line starting with "- " yields
            // the file name after that prefix; any other line still triggers a callback, with a
            // null name.
            if (!TextUtils.isEmpty(line)) {
                if (line.contains(OK_MESSAGE)) {
                    hasDone = true;
                } else if (line.startsWith("- ")) {
                    fileName = line.substring(2);
                }
            }
            long uncompressedSize = 0;
            long unCompressdFileCount = 0;
            // With a listener set, every output line starts a fresh 7z listing of srcFile through
            // VMOSEngine.context. progress is the first number of that listing, fileProcessed is
            // the constructor's fourth number minus the new fourth number, and index receives the
            // constructor's fourth number. If the listing fails, progress and fileProcessed both
            // stay 0.
            if (onUnzipProgressListener != null) {
                Long[] longs = getArchiveInfo(VMOSEngine.context, String.format("%s", srcFile));
                if (longs != null) {
                    uncompressedSize = longs[0];
                    unCompressdFileCount = longs[3];
                    unCompressdFileCount = this.unCompressdFileCount - unCompressdFileCount;
                    onUnzipProgressListener.onProgress(fileName, hasDone, uncompressedSize,
                            this.uncompressedSize, (int) unCompressdFileCount, this.totalFileCount, (int) (this.unCompressdFileCount), System.currentTimeMillis() - startTime);

                } else {
                    onUnzipProgressListener.onProgress(fileName, hasDone, uncompressedSize,
                            this.uncompressedSize, (int) unCompressdFileCount, this.totalFileCount, (int) (this.unCompressdFileCount), System.currentTimeMillis() - startTime);
                }
            }
            // True once OK_MESSAGE was printed, as UnzipResultParser; other lines leave it unchanged.
            return hasDone ? true : null;
        }
    }

    /**
     * 读取7z包内的文件
     *
     * @param context
     * @param zipFile
     * @param subFileName
     * @return 输出的最后一行内容, 失败返回null
     */
    public static String readSubfileFromZip(Context context, String zipFile, String subFileName) {
        // A missing archive returns null without starting 7z.
        if (!new File(zipFile).exists()) {
            return null;
        }
        // -so sends the extracted entry to stdout, and "--" ends switch parsing so that a name
        // beginning with "-" is still taken as a name.
        return run7z(context, new SubfileReader(), "x", "-so", "--", zipFile, subFileName);
    }

    public interface OnUnzipProgressListener {

        /**
         * 解压进度变化时的回调函数
         *
         * @param currentFile    当前解压的文件
         * @param isComplete     解压任务是否完成
         * @param progress       当前解压进度(字节)
         * @param total          一共需要解压的总数据量(字节)
         * @param fileProcessed  当前已解压文件数量
         * @param totalFile      一共需要解压文件总数
         * @param index          当前加压文件在压缩包中序号
         * @param unzipTimeSpent 解压用时
         */
        void onProgress(String currentFile, boolean isComplete, long progress,
                        long total, int fileProcessed, long totalFile, int index, long unzipTimeSpent);
    }

    /**
     * 检查解压包内是否有指定文件
     *
     * @param zipFile
     * @param subFileName
     * @return true存在，false不存在
     */

    public static boolean checkZipContainsSubfile(Context context, String zipFile, String subFileName) {
        if (!new File(zipFile).exists()) {
            return false;
        }
        // Lists the archive filtered to subFileName; any line accepted by SubfileMatchCallback
        // gives a non-empty string and therefore true.
        String files = run7z(context, new SubfileMatchCallback(subFileName), "l", "--", zipFile, subFileName);
        return !TextUtils.isEmpty(files);
    }

    /**
     * exec7z adds ids when a run starts and removes its tracked id when the run ends;
     * killAllSevenZProc clears the whole list.
     */
    public static List<Integer> runningPids = new ArrayList<>();

    public static void killAllSevenZProc() {
        // Each recorded id is sent a kill through Process.killProcess, and the list is cleared
        // afterwards whether or not the processes were still alive.
        for (Integer i : runningPids) {
            android.os.Process.killProcess(i);
        }
        runningPids.clear();
    }

    /**
     * Keeps the all-digit fields of the line chosen by ArchiveInfoParser, in order, as Longs; "a
     * 100 b 3 40 c" gives [100, 3, 40]. Returns null when no line qualified or 7z could not run.
     */
    public static Long[] getArchiveInfo(Context context, String srcFile) {
        String info = run7z(context, new ArchiveInfoParser(), "l", "--", srcFile);
        if (info != null) {
            String arr[] = info.split(" ");
            List<Long> accountList = new ArrayList<>();
            for (String account : arr) {
                if (NumberPattern.matcher(account).find()) {
                    accountList.add(Long.valueOf(Long.parseLong(account)));
                }
            }
            return accountList.toArray(new Long[0]);
        }
        return null;
    }


    /**
     * 解压文件到指定目录， 若destDir不存在，会自动创建
     *
     * @param context
     * @param srcFile        源文件
     * @param destDir        解压到的目标目录
     * @param progressListen 解压进度回调
     * @return 是否成功
     */


    public static boolean unzipArchiveWithProgress(final Context context, final String srcFile, String destDir, final OnUnzipProgressListener progressListen) {
        boolean isSuccess = false;
        long uncompressedSize = 0;
        long unCompressdFileCount = 0;
        long totalFileCount = 0;
        Long[] longs = getArchiveInfo(context, srcFile);
        // Progress reporting needs at least four numbers: [0] is used as the uncompressed size,
        // [2] as the file total and [3] as unCompressdFileCount. With fewer numbers, extraction
        // falls back to unzipArchive and no progress is reported.
        if (longs != null && longs.length >= 4) {
            uncompressedSize = longs[0];
            totalFileCount = longs[2];
            unCompressdFileCount = longs[3];
            // -o takes the directory attached with no space, -r recurses, -aoa overwrites existing
            // files without asking, -bb1 makes 7z print a "- name" line for each file the callback
            // sees, and -bd turns off the percentage indicator.
            Boolean result = run7z(context, new UnzipProgressCallback(progressListen, srcFile, uncompressedSize, totalFileCount, unCompressdFileCount), "x", "-o" + destDir, "-r", "-aoa", "-bb1", "-bd", "--", srcFile);
            // A null result, from a missing OK_MESSAGE line or a failed run, is reported as false.
            if (result == null) {
                isSuccess = false;
            } else {
                isSuccess = result;
            }
        } else {
            isSuccess = SevenZUtil.unzipArchive(context, srcFile, destDir);
        }
        return isSuccess;
    }

    /**
     * 解压文件到指定目录， 若destDir不存在，会自动创建
     *
     * @param context
     * @param srcFile  源文件
     * @param destDir  解压到的目标目录
     * @return 是否成功
     */
    public static boolean unzipArchive(Context context, String srcFile, String destDir) {
        boolean isSuccess = false;
        // Uses the same switches as the progress path minus -bb1, so the output has no per-file
        // lines to parse.
        Boolean result = run7z(context, new UnzipResultParser(), "x", "-o" + destDir, "-r", "-aoa", "-bd", "--", srcFile);
        if (result == null) {
            isSuccess = false;
        } else {
            isSuccess = result;
        }
        return isSuccess;
    }


    /**
     * 压缩目录下所有文件, 会自动创建目标文件夹
     *
     * @param context
     * @param directory 源文件目录必须已存在
     * @param zipPath   压缩到的目标路径
     * @return 是否成功
     */
    public static boolean zipArchiveByDirectory(Context context, String directory, String zipPath) {
        boolean isSuccess = false;
        Boolean result = run7z(context, new ZipResultParser(), "a", "-tzip", "-r", "--", zipPath, directory + "/*");
        if (result == null) {
            isSuccess = false;
        } else {
            isSuccess = result;
        }
        return isSuccess;
    }
}
