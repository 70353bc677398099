/*
 * Maps network failures to RetrofitError values: a thrown exception by its type, an HTTP response
 * by its status range. Each mapping picks one shared RetrofitError constant. Except in apiError,
 * it then returns a copy that carries the actual HTTP code or the exception's message, so the
 * constants keep their preset values.
 */
package com.zx.box.network;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.Response;

public class NetworkError {

    /**
     * Returns the shared ERROR_UNKNOWN constant itself, not a copy, so the result carries
     * errorCode 1100 and the given code is not read.
     */
    public static RetrofitError apiError(int code) {
        return RetrofitError.ERROR_UNKNOWN;
    }

    /**
     * Chooses by status range: under 200 gives ignore, 300–399 redirect, 400–499 client, and 500
     * and up server. 200–299 falls to the else branch and gives unknown. For 404 the result is a
     * copy of ERROR_CLIENT with errorCode 404 and message "client error". For 204 it is a copy of
     * ERROR_UNKNOWN with errorCode 204 and a null message.
     */
    private static RetrofitError findErrorByResponseCode(int code) {
        RetrofitError error;
        if (code < 200) {
            error = RetrofitError.ERROR_IGNORE;
        } else if (code >= 300 && code < 400) {
            error = RetrofitError.ERROR_REDIRECT;
        } else if (code >= 400 && code < 500) {
            error = RetrofitError.ERROR_CLIENT;
        } else if (code >= 500) {
            error = RetrofitError.ERROR_SERVER;
        } else {
            error = RetrofitError.ERROR_UNKNOWN;
        }
        // The constants are shared, so the code goes on a copy of the one matched; the constant keeps its own.
        return error.setErrorCode(code);
    }

    /**
     * Tests the throwable's type in order, so a subclass maps with its parent; for example, any
     * Gson subclass of JsonParseException gives ERROR_JSON_PARSE, and types not listed give
     * ERROR_UNKNOWN. A SocketTimeoutException yields errorCode 1004 with the exception's message.
     * The throwable must not be null: instanceof is false for null, and the getMessage call then
     * throws NullPointerException.
     */
    public static RetrofitError networkError(Throwable throwable) {
        RetrofitError error;
        if (throwable instanceof JsonParseException) {
            error = RetrofitError.ERROR_JSON_PARSE;
        } else if (throwable instanceof ConnectException) {
            error = RetrofitError.ERROR_CONNECTION;
        } else if (throwable instanceof SSLHandshakeException) {
            error = RetrofitError.ERROR_SSL;
        } else if (throwable instanceof SocketTimeoutException) {
            error = RetrofitError.ERROR_SOCKET_TIMEOUT;
        } else if (throwable instanceof UnknownHostException) {
            error = RetrofitError.ERROR_UNKNOWN_HOST;
        } else if (throwable instanceof UnknownServiceException) {
            error = RetrofitError.ERROR_UNKNOWN_SERVICE;
        } else if (throwable instanceof ProtocolException) {
            error = RetrofitError.ERROR_PROTOCOL;
        } else if (throwable instanceof NoRouteToHostException) {
            error = RetrofitError.ERROR_NO_ROUTE;
        } else {
            error = RetrofitError.ERROR_UNKNOWN;
        }
        // The copy returned carries the throwable's message in place of the constant's preset text,
        // null when the throwable carries none.
        error = error.setErrorMsg(throwable.getMessage());
        return error;
    }


    /**
     * Reads only the HTTP status code; the body is not examined.
     */
    public static RetrofitError responseError(Response<?> response) {
        int code = response.code();
        return findErrorByResponseCode(code);
    }

    /**
     * Constants built from a message alone have errorCode 0; setErrorCode and setErrorMsg return a copy
     * that carries the new value and leave the shared constant as it is.
     */
    public static class RetrofitError {
        /**
         * Code-only constants have a null errorMsg until a copy sets one; only ERROR_OUT_OF_RANGE
         * and ERROR_SHA1_UN_VALID preset both a code and a message.
         */
        public static final RetrofitError
            ERROR_REDIRECT = new RetrofitError("redirect"), ERROR_CLIENT = new RetrofitError("client error"), ERROR_SERVER = new RetrofitError("server error"),
            ERROR_JSON_PARSE = new RetrofitError(1001), ERROR_CONNECTION = new RetrofitError(1002), ERROR_SSL = new RetrofitError(1003),
            ERROR_SOCKET_TIMEOUT = new RetrofitError(1004), ERROR_UNKNOWN_HOST = new RetrofitError(1005), ERROR_UNKNOWN_SERVICE = new RetrofitError(1006),
            ERROR_PROTOCOL = new RetrofitError(1007), ERROR_NO_ROUTE = new RetrofitError(1008), ERROR_INVALID = new RetrofitError(1009),
            ERROR_OUT_OF_RANGE = new RetrofitError(1010, "下载资源范围溢出"), ERROR_SHA1_UN_VALID = new RetrofitError(1011, "下载资源sha1值不匹配"),
            ERROR_IGNORE = new RetrofitError(1099), ERROR_UNKNOWN = new RetrofitError(1100);

        public int errorCode;
        public String errorMsg;

        RetrofitError(int errorCode) {
            this.errorCode = errorCode;
        }

        RetrofitError(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        RetrofitError(int errorCode, String errorMsg) {
            this.errorCode = errorCode;
            this.errorMsg = errorMsg;
        }

        public RetrofitError setErrorCode(int errorCode) {
            return new RetrofitError(errorCode, this.errorMsg);
        }

        public RetrofitError setErrorMsg(String errorMsg) {
            return new RetrofitError(this.errorCode, errorMsg);
        }

    }

}
