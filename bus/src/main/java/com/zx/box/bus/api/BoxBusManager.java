/*
 * Singleton handing out LiveEventBus channels keyed by module and event name, e.g. get("game",
 * "Login", String.class) uses key "game$Login", so equal pairs share one channel key.
 */
package com.zx.box.bus.api;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

/**
 * @Description 按 "模块$事件" 获取模块间事件通道
 */
public class BoxBusManager {

    public static BoxBusManager getInstance() {
        return BoxBusManagerHolder.instance;
    }

    public <T> Observable<T> get(String module, String className, Class<T> target) {
        return LiveEventBus.get(module + "$" + className, target);
    }

    public static class BoxBusManagerHolder {
        public final static BoxBusManager instance = new BoxBusManager();

        private BoxBusManagerHolder() {
        }
    }
}
