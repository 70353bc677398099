/*
 * Wraps HttpURLConnection as a one-request HTTP client. The caller runs open, then any writeHeader
 * calls, then flush, then the read methods, and finally close. open creates the connection. flush
 * sends an optional body, takes the status and buffers the whole response in memory. The read
 * methods report from that buffer and the connection. close drops both, so every read method then
 * returns null or -1.
 */
package com.cylara.utils;

import android.text.TextUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 基于Java api实现Http功能。
 */
public final class BSHttp {

    private final long mNativeHandle;
    /**
     * Rejects a null or empty host name. Any other name is passed on to the platform's default
     * HTTPS verifier.
     */
    public final static HostnameVerifier nonEmptyHostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String s, SSLSession sslSession) {
            return !TextUtils.isEmpty(s)
                    && HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
        }
    };

    public BSHttp() {
        mNativeHandle = 0L;
        connection = null;
        contentLength = 0;
        content = null;
    }

    public void close() {
        if (connection != null)
            connection.disconnect();
        connection = null;
        content = null;
    }

    /**
     * The timeout is in milliseconds and covers only connecting. If open failed, connection is
     * null and the exception is caught here, so the method returns -1.
     */
    public int flush(final byte[] post_content, int timeout) {
        int status = -1;
        try {
            connection.setConnectTimeout(timeout);
            OutputStream os;
            if (post_content != null) {
                // Prepare for sending http request
                connection.setFixedLengthStreamingMode(post_content.length);
                os = connection.getOutputStream();
                os.write(post_content);
                os.close();
            }
            status = connection.getResponseCode();
            // When getInputStream throws, as HttpURLConnection does for error responses, the catch
            // logs it and the status is still returned with contentLength left at 0.
            if (status > 0) {
                int chunk = 1024;
                contentLength = 0;
                content = new byte[chunk];
                InputStream is = connection.getInputStream();
                int sz;
                // The buffer starts at 1024 bytes and grows by 1024 whenever it fills, so each
                // read is asked for at least one byte. For a 2500-byte body: 1024 is read, the
                // buffer grows to 2048 and fills, grows to 3072, then 452 more bytes arrive. That
                // leaves contentLength 2500 in a 3072-byte array.
                while ((sz = is.read(content, contentLength, content.length - contentLength)) > 0) {
                    contentLength += sz;
                    if (contentLength == content.length) {
                        final byte[] newContent = new byte[contentLength + chunk];
                        System.arraycopy(content, 0, newContent, 0, contentLength);
                        content = newContent;
                    }
                }
                is.close();
            }
        } catch (Exception ex) {
            LogUtils.error("BSHttp", ex.toString());
            ex.printStackTrace();
        }
        return status;
    }

    // Mode 2 enables sending a request body
    public void open(int mode, String url) {
        try {
            URL u = new URL(url);
            LogUtils.info("BSHttp", u.toString());
            connection = (HttpURLConnection) u.openConnection();
            if (connection instanceof HttpsURLConnection)
                ((HttpsURLConnection) connection).setHostnameVerifier(nonEmptyHostnameVerifier);
            connection.setDoInput(true);
            // Only mode 2 turns on output, which flush needs before it can write a body.
            connection.setDoOutput(mode == 2);
            connection.setUseCaches(false);
        } catch (Exception e) {
            LogUtils.error("BSHttp", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Returns the internal array, which is usually longer than the data. Callers must limit reads
     * to readContentLength().
     */
    public byte[] readContent() {
        if (connection != null && contentLength > 0)
            return content;
        return null;
    }

    public int readContentLength() {
        if (connection != null)
            return contentLength;
        return -1;
    }

    public String readDescription() {
        if (connection != null) {
            try {
                return connection.getResponseMessage();
            } catch (Exception e) {
                LogUtils.error("BSHttp", e.toString());
                e.printStackTrace();
            }
        }
        return null;
    }

    public String readHeader(final String header) {
        if (connection != null) {
            try {
                return connection.getHeaderField(header);
            } catch (Exception e) {
                LogUtils.error("BSHttp", e.toString());
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * HttpURLConnection refuses request properties once it has connected, so this belongs between
     * open and flush. The exception is logged and the header is dropped.
     */
    public void writeHeader(final String key, final String value) {
        if (connection != null) {
            try {
                connection.setRequestProperty(key, value);
            } catch (Exception e) {
                LogUtils.error("BSHttp", e.toString());
                e.printStackTrace();
            }
        }
    }

    private HttpURLConnection connection = null;
    private int contentLength = 0;
    private byte[] content = null;
}
