/*
 * Implements the cloud VM event accessors by asking the BoxBusManager singleton for an Observable
 * under the "cloud_event" group and a per-event key. Each call passes the payload class resolved
 * from its fully qualified name. All nine methods repeat the same steps. Each returns null rather
 * than throwing when the class cannot be loaded or the lookup fails, so every caller must
 * null-check the result.
 */
package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;
import com.zx.box.vm.cloud.model.ChooseAppResultVo;
import com.zx.box.vm.cloud.model.LauncherAppStatusVo;

import com.zx.box.bus.api.BoxBusManager;

/**
 * Holds no fields; every call performs a new lookup instead of caching the Observable.
 */
public class BoxBusCloudEventRealSubject implements BoxBusCloudEventISubject {

     @Override
     public Observable<String> VM_CLOUD_CHANGE_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            // The name is checked only at run time. Because the Class is raw, the compiler does
            // not compare it with String in the return type, so both must change together.
            Class clazz = Class.forName("java.lang.String");
            return BoxBusManager.getInstance().get("cloud_event","vm_cloud_change_event", clazz );
        } catch (Exception e) {
            e.printStackTrace();
            // Null here covers any exception from forName or from the manager.
            return null;
        }
    }


     @Override
     public Observable<ChooseAppResultVo> VM_CLOUD_CHOOSE_APP_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("com.zx.box.vm.cloud.model.ChooseAppResultVo");
            // A misspelt model class name would not fail the build; it raises
            // ClassNotFoundException, which the catch below turns into null.
            return BoxBusManager.getInstance().get("cloud_event","vm_cloud_choose_app_event", clazz );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


     @Override
     public Observable<Integer> VM_CLOUD_CHOOSE_APP_CMD_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("java.lang.Integer");
            // The command channel carries Integer while the result channel above carries
            // ChooseAppResultVo, under different keys.
            return BoxBusManager.getInstance().get("cloud_event","vm_cloud_choose_app_cmd_event", clazz );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


     @Override
     public Observable<String> VM_CLOUD_RESTART_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("java.lang.String");
            return BoxBusManager.getInstance().get("cloud_event","vm_cloud_restart_event", clazz );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


     @Override
     public Observable<LauncherAppStatusVo> VM_CLOUD_APP_INSTALL_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("com.zx.box.vm.cloud.model.LauncherAppStatusVo");
            // Install and upload use the same LauncherAppStatusVo class; their keys are the only
            // difference.
            return BoxBusManager.getInstance().get("cloud_event","vm_cloud_app_install_event", clazz );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


     @Override
     public Observable<LauncherAppStatusVo> VM_CLOUD_APP_UPLOAD_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("com.zx.box.vm.cloud.model.LauncherAppStatusVo");
            return BoxBusManager.getInstance().get("cloud_event","vm_cloud_app_upload_event", clazz );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


     @Override
     public Observable<String> VM_CLOUD_TO_FULL_SCREEN_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("java.lang.String");
            return BoxBusManager.getInstance().get("cloud_event","vm_cloud_to_full_screen_event", clazz );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


     @Override
     public Observable<String> VM_CLOUD_QUICKLY_EXCHANGE_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("java.lang.String");
            // Five of these channels carry String, so the payload type alone does not identify an
            // event; the key does.
            return BoxBusManager.getInstance().get("cloud_event","vm_cloud_quickly_exchange_event", clazz );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


     @Override
     public Observable<String> VM_CLOUD_LEAVE_CHANNEL_EVENT() {
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("java.lang.String");
            // The key matches the method name in lower case, as in every accessor of this class,
            // but it is a separate literal and does not follow a rename.
            return BoxBusManager.getInstance().get("cloud_event","vm_cloud_leave_channel_event", clazz );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
