/*
 * Registers with ARouter, under a fixed path, a login-module AppLifeCycle whose six callbacks
 * (init, create, create-finish, terminate, low memory and trim memory) all have empty bodies, so
 * the module does nothing at any application stage.
 */
package com.zx.box.login.service.init;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zx.box.common.init.AppLifeCycle;

@Route(path = "/login_module/service/app_life_cycle")
public class LoginModuleAppLifeCycleImpl implements AppLifeCycle {

    @Override
    public void init(Context context) {

    }

    @Override
    public void onAppCreate(Application application) {

    }

    @Override
    public void onAppCreateFinish(Application application) {

    }

    @Override
    public void onAppTerminate() {

    }

    @Override
    public void onAppLowMemory() {

    }

    @Override
    public void onAppTrimMemory(int level) {

    }
}
