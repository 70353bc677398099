/*
 * Process-wide singleton that switches LiveEventBus logging on or off and builds dynamic proxies:
 * of(Class) derives an implementation class name from an interface name, instantiates it
 * reflectively and wraps it in InvocationHandlerImpl.
 */
package com.zx.box.bus.api;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.reflect.Proxy;

/**
 * @Description 可用以主动通知主模块或其他子模块
 * <p>
 * {@link BoxBus#of(Class)} 将 ISubject 接口映射到同名的 RealSubject 实现并返回其动态代理
 */
public class BoxBus {
    private BoxBus() {
    }

    public void setDebugMode(boolean isDebug) {
        LiveEventBus.config().enableLogger(isDebug);
    }

    public static BoxBus get() {
        return BoxBusHolder.instance;
    }

    public <T> T of(Class<T> clz) {
        try {
            // Every "ISubject" in the fully qualified name becomes "RealSubject", so
            // com.a.LoginISubject loads com.a.LoginRealSubject, which needs an accessible
            // no-argument constructor for newInstance.
            Class<?> c = Class.forName(clz.getName().replace("ISubject", "RealSubject"));
            Object delegate = c.newInstance();
            return (T) Proxy.newProxyInstance(delegate.getClass().getClassLoader(),
                    delegate.getClass().getInterfaces(), new InvocationHandlerImpl<>(delegate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when loading or instantiating fails, so callers must handle null.
        return null;
    }

    public static class BoxBusHolder {
        public static BoxBus instance = new BoxBus();

        private BoxBusHolder() {
        }
    }
}
