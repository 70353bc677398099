/*
 * Provides two static helpers over ActivityManager. One checks whether a named process is running
 * at foreground importance. The other brings to the front the first running task whose top
 * activity belongs to a given package.
 */
package com.zx.box.common.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class SystemHelper {
    public static boolean isRunningForeground(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : appProcesses) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                // Compares the process name, so only a process named exactly like the argument
                // counts as a match.
                if (info.processName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void setTopApp(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 100 tasks are examined. The loop stops at the first match, so only one task is
        // moved to the front.
        List<ActivityManager.RunningTaskInfo> allTask = am.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo info : allTask) {
            if (info.topActivity.getPackageName().equals(packageName)) {
                am.moveTaskToFront(info.id, ActivityManager.MOVE_TASK_NO_USER_ACTION);
                break;
            }
        }
    }
}
