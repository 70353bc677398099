package com.zx.box.common.log

import com.zx.box.log.BLog

/** Logs the message built by [message], tagged with the caller's class (vm's screens and view models). */
fun Any.printAppLog(message: () -> String) {
    printAppLog(this, message)
}

/** Logs the message built by [message], tagged with [scope]'s class. */
@JvmName("printAppLogOf")
fun printAppLog(scope: Any?, message: () -> String) {
    BLog.d("[${scope?.javaClass?.simpleName}] ${message()}")
}
