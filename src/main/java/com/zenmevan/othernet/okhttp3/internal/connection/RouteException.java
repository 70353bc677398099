/*
 * An unchecked exception holding IOExceptions from connection attempts. The constructor records
 * its cause as both first and last. Each addConnectException call passes the first and the new
 * exception to ExceptionHelper.a.
 */
package com.zenmevan.othernet.okhttp3.internal.connection;

import d.g.a.a.c0.ExceptionHelper;

import java.io.IOException;

public final class RouteException extends RuntimeException {
    private IOException firstException;
    private IOException lastException;

    public RouteException(IOException cause) {
        super(cause);
        firstException = cause;
        lastException = cause;
    }

    public void addConnectException(IOException e) {
        ExceptionHelper.a(firstException, e);
        // Only the last exception is replaced; the first stays as set by the constructor.
        lastException = e;
    }

    public IOException getFirstConnectException() {
        return firstException;
    }

    public IOException getLastConnectException() {
        return lastException;
    }
}
