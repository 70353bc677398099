package com.zx.box.common.init;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 模块APP生命周期接口
 */
public interface AppLifeCycle  extends IProvider {

    /**
     * APP创建
     */
    void onAppCreate(Application application);


    /**
     * APP创建完成
     */
    void onAppCreateFinish(Application application);

    /**
     * APP内存低
     */
    void onAppLowMemory();

    /**
     * APP销毁
     */
    void onAppTerminate();

    /**
     * APP内存清理
     */
    void onAppTrimMemory(int level);
}
