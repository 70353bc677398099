package com.cylara.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * This type provides utility methods about Linux shell and processes.
 */
@SuppressWarnings({"WeakerAccess", "unused", "SameParameterValue"})
public final class Proc {

    /**
     * Mapping of system users.
     */
    private static final Set<String> systemUsers = new HashSet<>();

    /**
     * Mapping of reserved process names.
     * @see #getRunningProcesses(boolean)
     * @see #cleanAppProcess(Context, Set)
     */
    private static final Set<String> excludedPackages = new HashSet<>();

    static {
        // systemUsers is matched against the user column of ps and excludedPackages against the
        // name column, both only when getRunningProcesses filters.
        systemUsers.add("root");
        systemUsers.add("system");
        systemUsers.add("shell");
        systemUsers.add("logd");
        systemUsers.add("drm");
        systemUsers.add("media");
        systemUsers.add("radio");
        systemUsers.add("keystore");
        excludedPackages.add("su");
        excludedPackages.add("ps");
        excludedPackages.add("grep");
        excludedPackages.add("system");
        excludedPackages.add("sdcard");
        excludedPackages.add("com.android.systemui");
        excludedPackages.add("com.android.launcher");
        excludedPackages.add("com.android.defcontainer");
        excludedPackages.add("android.process.acore");
    }

    /**
     * Checks if the service for the given name is alive.
     * @param context the context
     * @param className the class name of the service
     * @return {@code true} if success; {@code false} otherwise.
     */
    public static boolean checkServiceAlive(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 1024 running services are examined.
        List<ActivityManager.RunningServiceInfo> runningServiceInfoList = am.getRunningServices(1024);
        for(int i = 0; i < runningServiceInfoList.size(); i++) {
            ActivityManager.RunningServiceInfo info = runningServiceInfoList.get(i);
            // The first entry with this class name decides; it counts only if it has a pid and is
            // started.
            if (info.service.getClassName().equals(className)) {
                return info.pid > 0 && info.started;
            }
        }
        return false;
    }

    /**
     * Checks if the service for the given class is alive.
     * @param context the context
     * @param clazz the service class
     * @return {@code true} if success; {@code false} otherwise.
     */
    public static boolean checkServiceAlive(Context context, Class<?> clazz) {
        return checkServiceAlive(context, clazz.getName());
    }


    /**
     * Clear all running apps.
     * @param context the context
     * @param reserved the reserved processes
     */
    public static void cleanAppProcess(Context context, Set<String> reserved) {
        // Only processes whose name exactly equals an installed package are stopped, so a name
        // like "pkg:remote" is skipped.
        List<String> appPackages = DeviceHelper.getInstalledApps();
        Set<String> appPackageSet = new HashSet<>(appPackages);
        if (reserved == null) reserved = new HashSet<>();
        // The caller's set is modified: the own package is added so the caller is never stopped.
        reserved.add(context.getPackageName());
        // Filtered, so system-user processes and excluded names are never considered.
        List<String> allProcesses = getRunningProcesses(true);
        for(String process : allProcesses) {
            try {
                String[] arr = process.split(",");
                // Field 3 of "user,pid,ppid,name" is the process name.
                String name = arr[3];
                if (!appPackageSet.contains(name)) continue;
                if (!reserved.contains(name)) {
                    Log.info("Proc", "[forceStopPackage] " + name);
                    stopPackage(context, name);
                }
            } catch (Exception e) {
                // A failure on one entry does not stop the remaining ones.
                e.printStackTrace();
            }
        }
    }

    /**
     * Get the name of the current process.
     * @param context the context
     * @return the process name
     */
    public static String currentProcessName(Context context) {
        try {
            Class activityThread = ReflectHelper.getClass("android.app.ActivityThread");
            // If this reflective call returns null, null is returned and the fallback below is not
            // used.
            return (String) ReflectHelper.invokeStaticMethod(activityThread, "currentProcessName");
        } catch (Throwable ignore) {}
        // Using ActivityManager instead...
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
        if (runningProcesses != null)
            for(ActivityManager.RunningAppProcessInfo processInfo : runningProcesses)
                if (processInfo.pid == android.os.Process.myPid() &&
                        processInfo.processName != null) return processInfo.processName;
        // Empty string, never null, when no running process has this pid.
        return "";
    }


    /**
     * Get the foreground app, a package name.
     * @param verbose true to enable verbose log output.
     * @return an empty string if not found, otherwise, a package name.
     */
    public static String getForegroundApp(boolean verbose) {
        // A fresh Checker per call, so no parse state carries over between calls.
        return (new Checker(verbose)).getForegroundApp();
    }

    /**
     * Get the ID of a process.
     * @param process the process
     * @return the process ID, or -1 if failed.
     */
    public static int getPid(Process process) {
        try {
            // Reads a non-public "pid" field by reflection; a missing field, a null value or any
            // other failure yields -1.
            return (int) ReflectHelper.getField(process, "pid");
        } catch (Throwable ex) {
            return -1;
        }
    }

    /**
     * Get running process list.
     * @param filter true to filter out reserved processes.
     * @return running process list, a list of comma-separated values, e.g. "radio,1357,511,com.android.software"
     * based on 4 items - user id, process id, parent process id, and process name.
     */
    public static List<String> getRunningProcesses(boolean filter) {
        Shell shell = Shell.obtain();
        shell.shExec("ps");
        String content = shell.stdout().trim();
        // Each pass turns a run of n spaces into ceil(n/2), so 20 passes collapse runs of up to
        // 2^20 spaces; a run of 8 needs 3 passes.
        for(int i = 0; i < 20; i++) content = content.replace("  ", " ");
        String[] allProcesses = content.split("\n");
        List<String> list = new ArrayList<>(allProcesses.length);
        // Index 0 is the ps header line.
        for(int i = 1; i < allProcesses.length; i++) {
            try {
                String[] info = allProcesses[i].split(" ");
                String user = info[0];
                String pid = info[1];
                String pid0 = info[2];
                // The name is the last column, so a name containing a space keeps only its last
                // word.
                String name = info[info.length - 1];
                String process = user + "," + pid + "," + pid0 + "," + name;
                // Integer.valueOf runs only when filtering; a non-numeric ppid then throws and the
                // line is skipped.
                if (!filter || (
                        !systemUsers.contains(user) &&
                        Integer.valueOf(pid0) > 10 &&
                        !excludedPackages.contains(name)
                    )) list.add(process);
            } catch (Exception ignore) {}
        }
        return list;
    }

    public static boolean isProcessAlive(int pid) {
        // Pids 0 and 1 always report false; otherwise the check is only whether /proc/<pid>
        // exists.
        if (pid > 1) {
            File procFile = new File("/proc", String.valueOf(pid));
            return procFile.exists();
        }
        return false;
    }

    /**
     * Forcibly abort a process.
     * @param pid process id, must be greater than 1.
     */
    public static boolean kill(Shell shell, int pid) {
        // Pids of 1 or less are refused here, but the array overload has no such check.
        if (pid > 1) return kill(shell, new int[] {pid});
        return false;
    }

    /**
     * Forcibly abort several processes.
     * @param pids process ids
     */
    public static boolean kill(Shell shell, int[] pids) {
        String command = "kill -9";
        for(int pid : pids) command += " " + pid;
        // The plain shell is tried first; su is used only when that fails or the shell's isEmpty()
        // check is false.
        if (shell.shExec(command) == 0 && shell.isEmpty()) return true;
        return shell.suExec(command) == 0 && shell.isEmpty();
    }

    public static String pids2str(int[] pids) {
        // Null or empty gives ""; otherwise every pid has a trailing space, e.g. {12, 34} gives
        // "12 34 ".
        if (pids == null || pids.length == 0) return "";
        StringBuilder str = new StringBuilder();
        for(int pid : pids) str.append(pid).append(" ");
        return str.toString();
    }


    /**
     * Start an Activity by name.
     * @param context the context
     * @param name the Activity name.
     * @return {@code true} if success; otherwise, {@code false}.
     */
    public static boolean startActivity(Context context, String name) {
        try {
            // name is looked up as a package; false when the package has no launch intent.
            Intent runner = context.getPackageManager().getLaunchIntentForPackage(name);
            if (runner != null) {
                context.startActivity(runner);
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Start a Activity Lock Task Mode task, returns its taskId
     * @param context the current context
     * @return the task id of the package's task, or -1 if not found or failed
     */
    public static int startLockTaskMode(Context context, String packageName) {
        try {
            ActivityManager activityManager = (ActivityManager)
                    context.getSystemService(Context.ACTIVITY_SERVICE);
            // At most 1024 tasks; only the first task whose base activity is in packageName is
            // locked.
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1024);
            if (tasks == null || tasks.isEmpty()) return -1;
            for(ActivityManager.RunningTaskInfo task : tasks) {
                if (!packageName.equals(task.baseActivity.getPackageName())) continue;
                ReflectHelper.invokeMethod(activityManager, "startLockTaskMode", task.id);
                return task.id;
            }
        } catch (Throwable t) {
            Log.error("Proc", t.toString());
            t.printStackTrace();
        }
        return -1;
    }

    /**
     * Start a service for the given component.
     * @param context the context
     * @param cn the component
     * @return {@code true} if success; {@code false} otherwise.
     */
    public static boolean startService(Context context, ComponentName cn) {
        try {
            Intent it = new Intent();
            it.setComponent(cn);
            // Context.startService returns null when no matching service exists, which maps to
            // false.
            return context.startService(it) != null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Start a service for the given component.
     * @param shell the shell
     * @param cn the service component
     * @return {@code true} if success; {@code false} otherwise.
     */
    public static boolean startService(Shell shell, ComponentName cn) {
        String cmd = "am startservice -n " + cn.getPackageName() + "/" + cn.getClassName();
        // Success requires exit code 0 and nothing on stderr.
        return shell.shExec(cmd) == 0 && shell.stderr().isEmpty();
    }

    /**
     * Stop the Activity Lock Task Mode task
     * @param context the current context
     */
    public static void stopLockTaskMode(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            ReflectHelper.invokeMethod(activityManager, "stopLockTaskMode");
        } catch (Throwable t) {
            Log.error("Proc", t.toString());
            t.printStackTrace();
        }
    }

    public static boolean stopPackage(Shell shell, String packageName) {
        String cmd = "am force-stop " + packageName;
        return shell.shExec(cmd) == 0 && shell.isEmpty();
    }

    /**
     * Stops a package
     * @param context the context
     * @param packageName package name, e.g. com.google.system.chrome
     * @return {@code true} if success; {@code false} otherwise.
     */
    public static boolean stopPackage(Context context, String packageName) {
        try {
            ActivityManager activityManager = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            // True whenever the reflective call does not throw; the stop is not verified.
            ReflectHelper.invokeMethod(activityManager, "forceStopPackage", packageName);
            return true;
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * 通过包名命获取进程号
     * @param processName 进程名
     * @return 进程号
     */
    public static int[] getPid(String processName) {
        // Unfiltered, and matched with endsWith, so "foo" matches both "com.x.foo" and "barfoo".
        List<String> processList = Proc.getRunningProcesses(false);
        List<Integer> result = new ArrayList<>(processList.size());
        for (String string : processList) {
            try {
                String[] arr = string.split(",");
                if (arr[3].endsWith(processName)) result.add(Integer.valueOf(arr[1]));
            } catch (Exception ignore) {}
        }
        // Null, not an empty array, when nothing matches; pids2str accepts null.
        int[] pids = null;
        int n = result.size();
        if (n > 0) {
            pids = new int[n];
            for(int i = 0; i < n; i++) pids[i] = result.get(i);
        }
        return pids;
    }


    // Tries three dumpsys sources in order and stops at the first that yields a package name.
    public static final class Checker {
        /**
         * The pattern of 'Focus' events
         */
        private static final Pattern focusPattern = Pattern.compile(".*Focus.*");

        /**
         * The pattern of 'mFocusedActivity' events
         */
        private static final Pattern focusedActivityPattern = Pattern.compile(".*mFocusedActivity:.*");

        /**
         * The pattern of 'mResumedActivity' events
         */
        private static final Pattern resumedActivityPattern = Pattern.compile(".*mResumedActivity:.*");

        /**
         * Current Focused App Package Name
         */
        private String foregroundPackage;

        /**
         * Variable got from Current Focus
         */
        private String currentFocus;

        /**
         * Variable got from Focused Activity
         */
        private String focusedActivity;

        /**
         * Variable got from Resumed Activity
         */
        private String resumedActivity;

        /**
         * enable verbose log output
         */
        private final boolean verbose;

        /**
         * Constructor of Focused App Checker
         * @param verbose whether enable verbose output
         */
        public Checker(boolean verbose) {
            this.verbose = verbose;
        }

        /**
         * Gets the package name of the foreground app.
         * @return the package name, or an empty string if not found
         */
        public String getForegroundApp() {
            // Reset per call so toString reports only the latest run.
            resumedActivity = null;
            focusedActivity = null;
            currentFocus = null;
            foregroundPackage = "";
            // foregroundPackage is set only by the onKeyout overrides below; if it is still empty
            // after the command, the next source is tried.
            windowShell.watch(focusPattern, null);
            windowShell.shExec("dumpsys window windows");
            if (!TextUtils.isEmpty(foregroundPackage)) return foregroundPackage;
            foregroundPackage = "";
            focusedActivityShell.watch(focusedActivityPattern, null);
            focusedActivityShell.shExec("dumpsys activity activities");
            if (!TextUtils.isEmpty(foregroundPackage)) return foregroundPackage;
            foregroundPackage = "";
            resumedActivityShell.watch(resumedActivityPattern, null);
            // Same command as above, read with a different pattern as the last fallback.
            resumedActivityShell.shExec("dumpsys activity activities");
            if (!TextUtils.isEmpty(foregroundPackage)) return foregroundPackage;
            // Empty string, never null, when no source matched.
            return "";
        }

        /**
         * Gets the execution shell for capturing window Focus events.
         * @return the execution shell for capturing window Focus events
         */
        public Shell s1() {
            return windowShell;
        }

        /**
         * Gets the execution shell for capturing Focused Activity events.
         * @return the execution shell for capturing Focused Activity events
         */
        public Shell s2() {
            return focusedActivityShell;
        }

        /**
         * Gets the execution shell for capturing Resumed Activity events.
         * @return the execution shell for capturing Resumed Activity events
         */
        public Shell s3() {
            return resumedActivityShell;
        }

        /**
         * please run getForegroundApp() before call this function
         * @return All Result String
         */
        @Override
        public String toString() {
            // A source that was not reached prints as "null".
            return "m1:" + currentFocus +
                    "\nm2:" + focusedActivity +
                    "\nm3:" + resumedActivity + "\n";
        }

        /**
         * The execution shell for capturing window Focus events
         */
        private final Shell windowShell = new Shell() {
            // These callbacks write the enclosing Checker's fields, so concurrent getForegroundApp
            // calls on one Checker share that state.
            @Override
            public boolean onKeyout(Pattern pattern, String content) {
                String message;
                try {
                    currentFocus = content.trim();
                    if (verbose) Log.info("Proc", currentFocus);
                    if (currentFocus.isEmpty()) return false;
                    if (currentFocus.startsWith("mCurrentFocus")) {
                        // Only accepted when a '/' follows the first character and there is no
                        // ':'; e.g. "mCurrentFocus=Window{1a2b u0 com.example/com.example.Main}"
                        // splits to token 2 "com.example/com.example.Main}", giving "com.example".
                        if (currentFocus.indexOf('/') > 0 && currentFocus.indexOf(':') < 0) {
                            message = currentFocus.split(" +")[2];
                            foregroundPackage = message.split("/")[0];
                            return true;
                        }
                    } else if (currentFocus.startsWith("mFocusedApp")) {
                        // The package is taken from the fifth space-separated token, before its
                        // '/'.
                        message = currentFocus.split(" +")[4];
                        foregroundPackage = message.split("/")[0];
                        return true;
                    }
                } catch (Exception e) {
                    // A line with too few tokens lands here and is treated as no match.
                    Log.error("Proc", e.toString());
                    e.printStackTrace();
                }
                return false;
            }
        };

        /**
         * The execution shell for capturing Focused Activity events
         */
        private final Shell focusedActivityShell = new Shell() {
            @Override
            public boolean onKeyout(Pattern pattern, String content) {
                try {
                    focusedActivity = content.trim();
                    if (verbose) Log.info("Proc", focusedActivity);
                    if (focusedActivity.isEmpty()) return false;
                    // e.g. "mFocusedActivity: ActivityRecord{1a2b u0 com.example/.Main t12}" has
                    // token 3 "com.example/.Main", giving "com.example".
                    String message = focusedActivity.split(" +")[3];
                    foregroundPackage = message.split("/")[0];
                    return true;
                } catch (Exception ex) {
                    Log.error("Proc", ex.toString());
                    ex.printStackTrace();
                }
                return false;
            }
        };

        /**
         * The execution shell for capturing Resumed Activity events
         */
        private final Shell resumedActivityShell = new Shell() {
            @Override
            public boolean onKeyout(Pattern pattern, String content) {
                try {
                    resumedActivity = content.trim();
                    if (verbose) Log.info("Proc", resumedActivity);
                    if (resumedActivity.isEmpty()) return false;
                    // Same token layout as the focused-activity line: token 3, package before '/'.
                    String message = resumedActivity.split(" +")[3];
                    foregroundPackage = message.split("/")[0];
                    return true;
                } catch (Exception ex) {
                    Log.error("Proc", ex.toString());
                    ex.printStackTrace();
                }
                return false;
            }
        };
    }
}
