/*
 * OkHttp interceptor that, when enabled, logs each call in one debug message: URL, method,
 * headers, request body and up to 1 MiB of the response body. When disabled it passes the request
 * through unchanged.
 */
package com.zx.box.network.interceptor;

import com.zx.box.log.BLog;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * 网络接口请求日志打印拦截器
 */
public class LogInterceptor implements Interceptor {

    private boolean isOpenLog;

    public LogInterceptor(boolean isOpenLog) {
        this.isOpenLog = isOpenLog;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Returning here avoids copying and decoding the request body when logging is off.
        if (!isOpenLog) {
            return chain.proceed(request);
        }

        /// 获取请求的方法，请求头，请求体
        String method = request.method();
        Headers headers = request.headers();
        RequestBody body = request.body();
        /// 解析请求体
        String requestBodyString = "";
        // The body is written into a separate buffer for logging and decoded with the content
        // type's charset, or the platform default if the type names none.
        if (body != null) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            Charset charSet = Charset.defaultCharset();
            MediaType contentType = body.contentType();
            if (contentType != null) {
                charSet = contentType.charset(charSet);
            }
            requestBodyString = buffer.readString(charSet);
        }

        /// 开始请求 打印请求数据
        Response response = chain.proceed(request);
        // peekBody reads up to 1024 * 1024 bytes without consuming the response, so the caller can
        // still read the full body. Longer bodies appear cut off in the log.
        ResponseBody peekBody = response.peekBody(1024 * 1024);

        BLog.d("\n" +
                ">>>>>>>>开始请求：\n" +
                "[url]" + request.url().toString() + "\n" +
                "[method]" + method + "\n" +
                "[header]\n" + headers +
                "[body]" + requestBodyString + "\n" +
                "[response]" + "\n" + peekBody.string() + "\n" +
                "请求结束<<<<<<<<");

        return response;
    }
}
