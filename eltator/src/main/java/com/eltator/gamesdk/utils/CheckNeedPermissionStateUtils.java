/*
 * Checks the app's runtime permission state against the permission lists in Constants and builds a
 * Chinese prompt naming each missing permission. Each check calls
 * ContextCompat.checkSelfPermission and returns true at the first permission not granted. It
 * returns false when all are granted or the list is empty.
 */
package com.eltator.gamesdk.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * @describe:判断权限状态工具
 */
public class CheckNeedPermissionStateUtils {
    /**
     * 验证是否需要权限处理
     */
    public static boolean checkNeedCheckPermissionState(Activity activity) {
        // Stops at the first denied entry; the loop body is the same as in
        // checkNeedPermissionState.
        for (int i = 0; i < Constants.PERMISSIONS.length; i++) {
            int permissionState = ContextCompat.checkSelfPermission(activity, Constants.PERMISSIONS[i]);
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 验证是否需要权限处理
     */
    public static boolean checkNeedPermissionState(Activity activity) {
        for (int i = 0; i < Constants.PERMISSIONS.length; i++) {
            int permissionState = ContextCompat.checkSelfPermission(activity, Constants.PERMISSIONS[i]);
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 验证是否需要读写权限处理
     */
    public static boolean checkNeedStoragePermissionState(Context context) {
        // Runs the same test over Constants.STORAGE_PERMISSIONS and accepts any Context rather
        // than an Activity.
        for (int i = 0; i < Constants.STORAGE_PERMISSIONS.length; i++) {
            int permissionState = ContextCompat.checkSelfPermission(context, Constants.STORAGE_PERMISSIONS[i]);
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取需要权限提示
     */
    public static String getNeedPermissionMsg(Activity activity) {

        String tempMsg = "当前游戏缺少以下必要权限:";
        // Each missing permission adds one line after the header. For example, two missing entries
        // give the header, two label lines, then the closing sentence asking the user to tap the
        // confirm button.
        for (int i = 0; i < Constants.PERMISSIONS.length; i++) {
            int permissionState = ContextCompat.checkSelfPermission(activity, Constants.PERMISSIONS[i]);
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                // 有权限没有通过，需要申请
                tempMsg = tempMsg + "\n" + seletPermissionMsg(Constants.PERMISSIONS[i]);
            }
        }
        tempMsg = tempMsg + "\n请您允许所需要的权限才能正常游戏，请点击【确定】按钮进行权限授权";
        return tempMsg;
    }

    /**
     * 根据权限码选择文本
     */
    public static String seletPermissionMsg(String permission) {
        String permissionMsg = "";
        // A switch on a String compares with equals. Any permission other than these five falls
        // through and yields an empty string, which shows up as a blank line in
        // getNeedPermissionMsg.
        switch (permission) {
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                permissionMsg = "写入储存卡权限";
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                permissionMsg = "读取储存卡权限";
                break;
            case Manifest.permission.READ_PHONE_STATE:
                permissionMsg = "获取手机信息权限";
                break;
            case Manifest.permission.SEND_SMS:
                permissionMsg = "发送手机短信权限";
                break;
            case Manifest.permission.READ_SMS:
                permissionMsg = "读取手机短信权限";
                break;
        }
        return permissionMsg;
    }

}
