package com.zx.box.base.annotation

/**
 * Marks a class or member that shrinking and obfuscation must keep as it is (read by reflection,
 * e.g. by Gson).
 */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CONSTRUCTOR
)
annotation class NotProguard
