/*
 * Callback that receives one parsed VM error report: type code, log text, package and rom id.
 */
package com.galtator.api.error;

public abstract class SocketErrorListener {
    public abstract void getLog(String errorType, String log, String appPkg, int romId);

}
