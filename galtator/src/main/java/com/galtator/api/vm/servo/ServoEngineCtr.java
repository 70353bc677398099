/*
 * Holds one process-wide optional hook and forwards VM lifecycle callbacks to it. The hook class
 * is loaded by reflection from the app manifest meta-data key "vm_servo_clz".
 * enterServoEngineService must run before the forwarders have any effect. Until then, or whenever
 * loading fails, the hook is null and each forwarder does nothing. Calling it again replaces the
 * current hook.
 */
package com.galtator.api.vm.servo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.galtator.api.util.LogUtils;

import java.lang.reflect.Constructor;

public final class ServoEngineCtr {

    /**
     * Declared volatile so the double-checked lock in getSingleton cannot publish a partly built
     * instance to another thread.
     */
    public static volatile  ServoEngineCtr singleton;
    public ServoEngineService mServoEngineService = null;

    public static ServoEngineCtr getSingleton() {
        if (null == singleton) {
            synchronized (ServoEngineCtr.class) {
                if (null == singleton) {
                    singleton = new ServoEngineCtr();
                }
            }
        }
        return singleton;
    }

    /**
     * Every failure path leaves the hook null rather than keeping an earlier one: no meta-data, an
     * empty class name, a class that is not a ServoEngineService subtype, or any reflective
     * exception.
     */
    public void enterServoEngineService(Context context){
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle appMetaData = appInfo.metaData;
            if (appMetaData != null){
                String servoClz = appMetaData.getString("vm_servo_clz");
                if (!TextUtils.isEmpty(servoClz)){
                    Class clz = Class.forName(servoClz);
                    // getConstructor requires a public no-argument constructor. Without one, the
                    // catch block clears the hook.
                    Constructor c = clz.getConstructor();

                    // The subtype check runs before newInstance, so an unrelated class is never
                    // constructed.
                    boolean isAssignable = ServoEngineService.class.isAssignableFrom(clz);
                    if (isAssignable) {
                        mServoEngineService = (ServoEngineService) c.newInstance();
                        LogUtils.d(" servo vm newInstance isAssignable " + isAssignable);
                    }else {
                        mServoEngineService = null;
                        LogUtils.d("servo vm servoClz not Assignable");
                    }
                }else {
                    mServoEngineService = null;
                    LogUtils.d("servo vm servoClz empty");
                }
            }else {
                mServoEngineService = null;
                LogUtils.d("servo vm appMetaData empty");
            }
        }catch (Exception e){
            mServoEngineService = null;
            LogUtils.d("servo vm enterServoEngineService err");
        }
    }

    /**
     * Each forwarder checks for null first, so these callbacks do nothing when no hook is
     * configured.
     */
    public void onBind(Intent intent){
        if (mServoEngineService != null){
            mServoEngineService.onBind(intent);
        }
    }

    public void onBooting(Bundle rsp){
        if (mServoEngineService != null){
            mServoEngineService.onBooting(rsp);
        }
    }

    public void onCreate() {
        if (mServoEngineService != null){
            mServoEngineService.onCreate();
        }
    }

    public void onDestroy(){
        if (mServoEngineService != null){
            mServoEngineService.onDestroy();
        }
    }

    public void onInstalling(Bundle rsp){
        if (mServoEngineService != null){
            mServoEngineService.onInstalling(rsp);
        }
    }
}
