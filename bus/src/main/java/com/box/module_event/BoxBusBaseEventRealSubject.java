/*
 * Implements the base event accessors by asking the BoxBusManager singleton for an Observable
 * under the "base_event" group and a per-event key. Each call passes the payload class, resolved
 * from its literal name. Every method repeats the same steps. When class resolution or the lookup
 * throws, the method returns null instead of propagating the exception.
 */
package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;
import com.zx.box.base.event.DownloadFinish;
import com.zx.box.base.event.ThirdPartyLogin;
import com.zx.box.base.vo.InstallType;

import com.zx.box.bus.api.BoxBusManager;

/**
 * Holds no fields, so every call performs a fresh lookup rather than reusing a cached Observable.
 */
public class BoxBusBaseEventRealSubject implements BoxBusBaseEventISubject {

     @Override
     public Observable<Long> DOWNLOAD_RETRY(){
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            // The class is resolved from a string literal and passed as a raw Class, so the
            // compiler never checks it against Long in the return type; the name and the type
            // argument must be changed together.
            Class clazz = Class.forName("java.lang.Long");
            // The key is its own literal, not derived from the method name, so renaming the method
            // leaves the lookup unchanged while editing the key string changes which channel is
            // fetched.
            return BoxBusManager.getInstance().get("base_event","download_retry", clazz );
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception ends here, including ClassNotFoundException from forName or one thrown
            // by the manager. The result is then null, so callers must check it before observing
            // or posting.
            return null;
        }
    }


     @Override
     public Observable<DownloadFinish> DOWNLOAD_FINISH_EVENT(){
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("com.zx.box.base.event.DownloadFinish");
            return BoxBusManager.getInstance().get("base_event","download_finish_event", clazz );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


     @Override
     public Observable<Boolean> INIT_API_EVENT(){
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("base_event","init_api_event", clazz );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


     @Override
     public Observable<String> TOKEN_ERROR_EVENT(){
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("java.lang.String");
            return BoxBusManager.getInstance().get("base_event","token_error_event", clazz );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


     @Override
     public Observable<InstallType> UPDATE_INSTALL_PACKAGE_UI(){
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("com.zx.box.base.vo.InstallType");
            // The key carries an _event suffix that the method name lacks.
            return BoxBusManager.getInstance().get("base_event","update_install_package_ui_event", clazz );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


     @Override
     public Observable<Integer> START_DOWNLOAD_EVENT(){
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("java.lang.Integer");
            return BoxBusManager.getInstance().get("base_event","start_download_event", clazz );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


     @Override
     public Observable<Boolean> COMMON_DEBUG_MODE_EVENT(){
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("java.lang.Boolean");
            // Uses the same payload class as INIT_API_EVENT; only this key separates the two
            // channels.
            return BoxBusManager.getInstance().get("base_event","common_debug_mode_event", clazz );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


     @Override
     public Observable<ThirdPartyLogin> THIRD_PARTY_LOGIN_EVENT(){
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("com.zx.box.base.event.ThirdPartyLogin");
            return BoxBusManager.getInstance().get("base_event","third_party_login_event", clazz );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


     @Override
     public Observable<String> REQUEST_LIMIT_EVENT(){
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("java.lang.String");
            // The key is shorter than the method name and has no _event suffix.
            return BoxBusManager.getInstance().get("base_event","request_limit", clazz );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
