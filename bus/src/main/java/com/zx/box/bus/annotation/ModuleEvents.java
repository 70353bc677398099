/*
 * Type annotation kept only in source, holding a module string that defaults to empty; annotation
 * processors can read it, runtime reflection cannot.
 */
package com.zx.box.bus.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Description 定义模块事件注解, {@link com.zx.box.bus.api.BoxBusManager#get(String, String, Class)}
 * 中第一个字段module需与此注解一致
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface ModuleEvents {
    String module() default "";
}
