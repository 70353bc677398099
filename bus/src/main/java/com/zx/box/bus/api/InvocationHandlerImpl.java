package com.zx.box.bus.api;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The handler behind {@link BoxBus#of(Class)}: a call on the ISubject proxy goes to the same method
 * of its RealSubject, which gives the observable of that method's "group$key" channel.
 */
public class InvocationHandlerImpl<T> implements InvocationHandler {

    private final T delegate;

    public InvocationHandlerImpl(T delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(delegate, args);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
    }
}
