/*
 * Kept in class files but not visible to runtime reflection; auto defaults to true.
 */
package com.zx.box.bus.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Description 订阅注解
 */
@Retention(RetentionPolicy.CLASS)
public @interface Subscribe {
    Class on();

    boolean auto() default true;
}
