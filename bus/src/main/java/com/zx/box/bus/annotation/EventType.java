/*
 * Field annotation holding one Class value; with source retention only annotation processors or
 * other source-level tools can read it.
 */
package com.zx.box.bus.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Description 每一个注解事件必须申明一个Event Type
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface EventType {
    Class<?> value();
}
