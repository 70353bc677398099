/*
 * Forwards application lifecycle callbacks to each feature module. On class load, a static block
 * lists five router paths and resolves each one through BoxRouter, keeping only the results that
 * implement AppLifeCycle. The singleton's five methods then relay each callback to every kept
 * implementation. After class initialization, no shown code changes the list.
 */
package com.zx.box.common.init;

import android.app.Application;

import com.zx.box.router.BoxRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块APP生命周期管理类
 */
public class ModuleAppLifeCycleManager {

    /**
     * The insertion order here sets the order in which modules receive every callback.
     */
    private static final List<String> moduleRoutePathList = new ArrayList<>();

    /**
     * This list is written only during static initialization and is read by each forwarding
     * method.
     */
    private static final List<AppLifeCycle> lifeCycleList = new ArrayList<>();

    // 各模块生命周期服务的路由路径
    static {
        moduleRoutePathList.add("/main_module/service/app_life_cycle");
        moduleRoutePathList.add("/login_module/service/app_life_cycle");
        moduleRoutePathList.add("/vm_module/service/app_life_cycle");
        moduleRoutePathList.add("/bbs_module/service/app_life_cycle");
        moduleRoutePathList.add("/game_module/service/app_life_cycle");

        // Static initializers run in source order, so this lookup sees all the paths above. It
        // runs once, the first time this class is used. A module not in the build has no route
        // and is skipped.
        initLifeCycleImpl();
    }

    /**
     * Calling this static method first initializes the outer class, which resolves the modules,
     * and then loads Holder to build the instance.
     */
    public static ModuleAppLifeCycleManager getInstance() {
        return Holder.instance;
    }

    public static class Holder {
        public static final ModuleAppLifeCycleManager instance = new ModuleAppLifeCycleManager();

        private Holder() {
        }
    }

    /**
     * 通过路由获取各模块的生命周期实现
     */
    private static void initLifeCycleImpl() {
        for (String routePath : moduleRoutePathList) {
            Object navigation = BoxRouter.navigation(routePath);
            // The instanceof check also rejects null, and any routed object of another type is
            // dropped without a cast.
            if (navigation instanceof AppLifeCycle) {
                lifeCycleList.add((AppLifeCycle) navigation);
            }
        }
    }

    /**
     * An exception thrown by one implementation stops the loop, so later modules miss that
     * callback.
     */
    public void onAppCreate(Application app) {
        for (AppLifeCycle appLifeCycle : lifeCycleList) {
            appLifeCycle.onAppCreate(app);
        }
    }

    public void onAppCreateFinish(Application application) {
        for (AppLifeCycle appLifeCycle : lifeCycleList) {
            appLifeCycle.onAppCreateFinish(application);
        }
    }

    public void onAppLowMemory() {
        for (AppLifeCycle appLifeCycle : lifeCycleList) {
            appLifeCycle.onAppLowMemory();
        }
    }

    public void onAppTerminate() {
        for (AppLifeCycle appLifeCycle : lifeCycleList) {
            appLifeCycle.onAppTerminate();
        }
    }

    /**
     * The level is passed unchanged to every module.
     */
    public void onAppTrimMemory(int level) {
        for (AppLifeCycle appLifeCycle : lifeCycleList) {
            appLifeCycle.onAppTrimMemory(level);
        }
    }
}
