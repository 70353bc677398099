/*
 * Finds the processes that run under a given UID and acts on them. It merges the ActivityManager's
 * app-process list with a scan of /proc status files, follows parent links in /proc to collect the
 * descendants of a pid, and kills same-UID processes outside an exception list. ProcessInfo
 * equality on pid and uid lets the two sources be deduplicated. getAllChildPidByParent fills the
 * static processList before the recursive helpers read it, so those helpers depend on that order.
 * Separately, it turns the kernel version string into a three-digit number.
 */
package com.galtator.core.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class ProcessUtil {

    public static String TAG = "ProcessUtil";

    /**
     * Keeps the text up to the second dot, then forms three digits: 4.14.186 becomes 4.14, length
     * 4, so the dots are dropped, giving 414; 5.4.61 becomes 5.4, shorter than 4, so the dot
     * becomes 0, giving 504. An empty property, no dot, or a result under three characters (5.
     * gives 50, whose substring throws) returns 100.
     */
    public static int getFormattedKernelVersion() {
        String procVersionStr;

        try {
            procVersionStr = System.getProperty("os.version");
            if(TextUtils.isEmpty(procVersionStr)){
                return 100;
            }
            int index = procVersionStr.indexOf('.');
            if (index != -1) {
                int index2 = procVersionStr.indexOf('.', index + 1);
                if (index2 != -1) {
                    procVersionStr = procVersionStr.substring(0, index2);
                }
                if (procVersionStr != null && procVersionStr.length() >= 4) {
                    procVersionStr = procVersionStr.replace(".", "").substring(0, 3);
                } else {
                    procVersionStr = procVersionStr.replace(".", "0").substring(0, 3);
                }
                return Integer.parseInt(procVersionStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 100;
    }

    /**
     * Written by getAllChildPidByParent and read by getAllChildPidByPid; because it is static,
     * concurrent walks replace each other's list.
     */
    public static List<ProcessInfo> processList;

    public static class ProcessInfo implements Comparable {

        public int pid;
        public int uid;
        public String processName;

        /**
         * Orders by pid; an argument that is not a ProcessInfo is compared as pid 0.
         */
        @Override
        public int compareTo(Object o) {
            int targetPid = 0;
            if (o != null && o instanceof ProcessInfo) {
                targetPid = ((ProcessInfo) o).pid;
            }
            return Integer.compare(pid, targetPid);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || ProcessInfo.class != o.getClass()) return false;
            ProcessInfo that = (ProcessInfo) o;
            return pid == that.pid && uid == that.uid;
        }

        @Override
        public int hashCode() {
            return Objects.hash(pid, uid);
        }

        @Override
        public String toString() {
            return "ProcessInfo{" +
                    "pid=" + pid +
                    ", uid=" + uid +
                    ", processName='" + processName + '\'' +
                    '}';
        }
    }

    public static List<ProcessInfo> getZygoteForkedProcessesByUid(Context context, int uid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A null list here makes the loop throw, and because getProcessesByUid wraps both sources
        // in one try, the /proc scan is then skipped as well.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        List<ProcessInfo> ret = new ArrayList<>();

        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.uid == uid) {
                ProcessInfo processInfo = new ProcessInfo();
                processInfo.pid = process.pid;
                processInfo.uid = process.uid;
                processInfo.processName = process.processName;
                ret.add(processInfo);
            }
        }

        Log.d(TAG, "getZygoteForkedProcessesByUid() total ret : " + ret.size());

        return ret;
    }

    /**
     * Reads /proc/<pid>/status for each numeric entry and takes the last tab-separated field of
     * the Uid line, which is the filesystem UID after the real, effective and saved ones. An
     * unreadable file or bad line throws; the error is logged and only that pid is skipped.
     */
    public static List<ProcessInfo> getNativeProcessesByUid(int uid) {
        List<ProcessInfo> processes = new ArrayList<>();
        File[] files = new File("/proc").listFiles();
        if (files == null) {
            return processes;
        }

        for (File file : files) {
            if (!isNum(file.getName())) {
                continue;
            }

            File statusFile = new File("/proc/" + file.getName() + "/status");
            BufferedReader bufReader = null;

            try {
                bufReader = new BufferedReader(new FileReader(statusFile));
                String temp;
                while ((temp = bufReader.readLine()) != null) {
                    String key = temp.substring(0, 3);
                    if (key.equalsIgnoreCase("Uid")) {
                        String tempid = temp.substring(temp.lastIndexOf("\t") + 1).trim();
                        int procUid = Integer.parseInt(tempid);
                        if (procUid == uid) {
                            ProcessInfo processInfo = new ProcessInfo();
                            processInfo.pid = Integer.parseInt(file.getName());
                            processInfo.uid = procUid;
                            processInfo.processName = getPidName(processInfo.pid);
                            processes.add(processInfo);
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                LogUtil.e(e);
            } finally {
                if (bufReader != null) {
                    try {
                        bufReader.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }

        Log.d(TAG, "getNativeProcessesByUid() returned: \n" + processes);
        return processes;
    }

    public static List<ProcessInfo> getProcessesByUid(Context context, int uid) {
        Set<ProcessInfo> sets = new HashSet<>();
        try {
            List<ProcessInfo> zygoteForkedProcesses = getZygoteForkedProcessesByUid(context, uid);
            // Zygote-forked entries are added first, and addAll keeps an existing equal element,
            // so their processName wins over the cmdline-based name from /proc.
            sets.addAll(zygoteForkedProcesses);

            List<ProcessInfo> nativeProcesses = getNativeProcessesByUid(uid);
            sets.addAll(nativeProcesses);

        } catch (Exception e) {
            LogUtil.e(e);
        }

        return new ArrayList<>(sets);
    }

    /**
     * Checks characters from the end; an empty string has none and counts as numeric.
     */
    public static boolean isNum(String str) {
        for (int i = str.length(); --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns every descendant of parent among this app's own-UID processes, not including parent
     * itself; each node's direct children are appended together before any of them is expanded.
     */
    public static List<Integer> getAllChildPidByParent(Context context, int parent) {
        List<Integer> ret = new ArrayList<>();
        int currentUID = android.os.Process.myUid();
        processList = getMyPidListByUid(context, currentUID);
        addChildId(ret, parent);
        return ret;
    }

    public static void addChildId(List<Integer> idlist, int id) {
        List<Integer> childIds = getAllChildPidByPid(id);
        if (childIds.size() > 0) {
            idlist.addAll(childIds);
            for (Integer childid : childIds) {
                addChildId(idlist, childid);
            }
        }
    }

    /**
     * Re-reads the status file of every entry in processList on each call, so a full walk costs
     * one pass of reads per visited pid.
     */
    public static List<Integer> getAllChildPidByPid(int id) {
        List<Integer> childPids = new ArrayList<>();
        String pid = "" + id;

        for (ProcessInfo appProcess : processList) {
            String tmpId = "" + appProcess.pid;
            String tmpChild = getPpidByPid(tmpId);
            if (TextUtils.equals(pid, tmpChild)) {
                childPids.add(appProcess.pid);
            }
        }
        return childPids;
    }

    public static String getPpidByPid(String pid) {
        File statusFile = new File("/proc/" + pid + "/status");
        BufferedReader bufReader = null;
        try {
            bufReader = new BufferedReader(new FileReader(statusFile));
        } catch (Exception ignored) {
            return null;
        }
        String temp;
        try {
            while ((temp = bufReader.readLine()) != null) {
                // Compared case-insensitively because the kernel writes the field as PPid; for
                // PPid:\t1234 the text after the last tab, 1234, is returned.
                String key = temp.substring(0, 4);
                if (!key.equalsIgnoreCase("Ppid")) {
                    continue;
                }
                String ppidStr = temp.substring(temp.lastIndexOf("\t") + 1);
                bufReader.close();
                return ppidStr;
            }
        } catch (IOException ignored) {
        } finally {
            try {
                bufReader.close();
            } catch (IOException ignored) {
            }
        }
        // Reached when the status file has no PPid line or reading fails.
        return null;
    }

    /**
     * cmdline holds NUL-separated arguments without a newline, so readLine returns them as one
     * string, and trim strips the trailing NUL because it is below U+0020 while inner separators
     * remain. An empty cmdline or an unreadable file gives null.
     */
    public static String getPidName(String pid) {
        BufferedReader bufReader = null;
        String temp = null;
        try {
            bufReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            temp = bufReader.readLine();
            if (!TextUtils.isEmpty(temp))
                temp = temp.trim();
        } catch (Throwable e) {
            e.printStackTrace();

        } finally {
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return temp;

    }

    public static String getPidName(int pid) {
        return getPidName(String.valueOf(pid));
    }

    public static List<ProcessInfo> getMyPidListByUid(Context context, int currentUID) {
        return getProcessesByUid(context, currentUID);
    }

    /**
     * The own-UID process list is rebuilt from ActivityManager and /proc on each call; the calling
     * process is always spared.
     */
    public static void killAnotherPid(Context context, List<Integer> exceptList) {
        int myPid = android.os.Process.myPid();
        int currentUID = android.os.Process.myUid();
        List<ProcessInfo> myProcess = getMyPidListByUid(context, currentUID);
        for (ProcessInfo appProcess : myProcess) {
            if (appProcess.pid != myPid && !exceptList.contains(appProcess.pid))
                android.os.Process.killProcess(appProcess.pid);
        }
    }

    /**
     * Spares processes whose processName exactly equals one of the names; null names are skipped,
     * and a process with a null processName is never spared.
     */
    public static void killAnotherPid(Context context, String... exceptString) {
        int myPid = android.os.Process.myPid();
        int currentUID = android.os.Process.myUid();
        List<ProcessInfo> myProcess = getMyPidListByUid(context, currentUID);
        for (ProcessInfo appProcess : myProcess) {
            if (appProcess.pid == myPid) {
                continue;
            }
            boolean isKill = true;
            for (String exceptS : exceptString) {
                if (exceptS == null)
                    continue;
                if (exceptS.equals(appProcess.processName)) {
                    isKill = false;
                    break;
                }
            }
            if (isKill) {
                android.os.Process.killProcess(appProcess.pid);
            }
        }
    }

    /**
     * Matches a case-sensitive prefix, so the first line starting with key wins, and returns
     * everything after that line's last tab, e.g. key VmRSS yields the padded number with its kB
     * unit.
     */
    public static String getProcStatusByKey(int pid, String key) {
        File statusFile = new File("/proc/" + pid + "/status");
        BufferedReader bufReader = null;
        try {
            bufReader = new BufferedReader(new FileReader(statusFile));
        } catch (Exception ignored) {
            return null;
        }
        String temp;
        try {
            while ((temp = bufReader.readLine()) != null) {
                if (!temp.startsWith(key)) {
                    continue;
                }
                String ppidStr = temp.substring(temp.lastIndexOf("\t") + 1);
                bufReader.close();
                return ppidStr;
            }
        } catch (IOException ignored) {
        } finally {
            try {
                bufReader.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }


}
