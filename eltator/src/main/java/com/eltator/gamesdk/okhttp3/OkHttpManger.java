/*
 * Builds form-encoded POST or GET requests on one OkHttpClient with a fixed header set, sent
 * either synchronously or through a Callback. The constructor sets timeouts, a connection pool,
 * TLS settings from SSLSocketClient, a network interceptor that adds a HostAddress response header
 * holding the peer IP, and DomainInterceptor for host retries. addRequestId appends requestid and
 * requestrole query parameters, and DomainInterceptor later compares requestid with the response
 * JSON. getInstance gives a lazily created shared instance.
 */
package com.eltator.gamesdk.okhttp3;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.eltator.gamesdk.net.status.TwBaseInfo;
import com.eltator.gamesdk.net.utilss.MD5;
import com.eltator.gamesdk.utils.LogUtil;

import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class OkHttpManger {

    /**
     * Static and assigned in the constructor, so every new instance replaces the client used by
     * all instances.
     */
    private static OkHttpClient okHttpClient;
    /**
     * Any method value other than PostMethod is sent as GET.
     */
    public static int PostMethod = 1;
    public static int GetMethod = 2;

    private String url = "";
    private String encode = "utf-8";
    private String method = "POST";

    private Headers.Builder headers;

    private int readTimeout = 10 * 1000;  //设置读取超时时间
    private int connectTimeout = 8 * 1000;  //设置请求超时时间
    private int writeTimeout = 10 * 1000;


    //--单例
    private static volatile OkHttpManger instance;   //声明类的唯一实例

    /**
     * Double-checked locking; the volatile field keeps other threads from seeing a half-built
     * instance.
     */
    public static OkHttpManger getInstance() {

        if (instance == null) {

            synchronized (OkHttpManger.class) {    //加上同步锁
                if (instance == null) {
                    instance = new OkHttpManger();   //工厂类的唯一实例
                }
            }
        }

        return instance;
    }

    public OkHttpManger() {

        //这里是okhttp设置超时时间等，当然还能设置其它内容，这里只是列举常用功能。
        okHttpClient = new OkHttpClient.Builder()
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .connectionPool(new ConnectionPool(10, 10, TimeUnit.SECONDS))
                .sslSocketFactory(new SSLSocketClient().getSSLSocketFactory(), SSLSocketClient.getTrustManager())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                //记录服务器地址的拦截器
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {

                        Request request = chain.request();
                        // As a network interceptor it runs with a live connection, so the socket's
                        // remote address is available here, unlike in an application interceptor.
                        Response response = chain.proceed(request);

                        try {
                            // Each link is checked because the connection, socket or address can
                            // be missing; any failure keeps the original response.
                            if (chain.connection() != null
                                    && chain.connection().socket() != null
                                    && chain.connection().socket().getInetAddress() != null
                                    && !TextUtils.isEmpty(chain.connection().socket().getInetAddress().getHostAddress())) {

                                response = response.newBuilder()
                                        .addHeader("HostAddress", chain.connection().socket().getInetAddress().getHostAddress())
                                        .build();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return response;
                    }
                })
                //域名拦截器，负责重试
                .addInterceptor(new DomainInterceptor())
                .retryOnConnectionFailure(true)//设置错误重试
                .build();


        /***
         * 设置请求的头部
         */
        headers = new Headers.Builder()
                //添加基本Header，Header不支持中文
                .add("Accept-Charset", encode)
                .add("Accept-Encoding", encode)
                .add("Accept", encode)
                .add("Content-Type", "application/x-www-form-urlencoded")
                .add("Cache-Control", "no-cache")
                .add("Pragma", "no-cache");

        // WebSettings.getDefaultUserAgent needs API 17, so older devices get a fixed string; both
        // end in "; JXTW".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            headers.add("User-Agent", WebSettings.getDefaultUserAgent(TwBaseInfo.gContext) + "; JXTW");
        } else {
            headers.add("User-Agent", "Mozilla/5.0 (Linux; U; Android 2.1-update1; de-de; HTC Desire 1.19.161.5 Build/ERE27) AppleWebKit/530.17 (KHTML, like Gecko) Version/4.0 Mobile Safari/530.17; JXTW");
        }
    }


    public String addRequestId(String url) {
        if (!TextUtils.isEmpty(url)) {
            long requestTime = System.currentTimeMillis();
            StringBuilder urlBuilder = new StringBuilder(url);
            String requestid = MD5.getMD5String(TwBaseInfo.gAppKey + requestTime + new Random().nextInt(0xffff));
            if (!url.contains("requestid")) {
                if (url.contains("?")) {
                    urlBuilder.append("&requestid=").append(requestid).append("&requestrole=").append(TwBaseInfo.requestrole);
                } else {
                    urlBuilder.append("?requestid=").append(requestid).append("&requestrole=").append(TwBaseInfo.requestrole);
                }
            }
            url = urlBuilder.toString();
        }
        return url;
    }


    /**
     * 根据 url请求网络
     *
     * @param url 请求的url
     * @return response
     */
    public Response execute(String url, int method, String data) throws IOException {

        if (PostMethod == method) {//判断是否 Post请求方式
            this.method = "POST";

        } else {
            this.method = "GET";

        }
        Request.Builder builder = new Request.Builder()
                .url(url);//请求的url
        builder.headers(headers.build());//设置http的请求头信息

        // GET gets a null body, because OkHttp rejects a body on GET.
        RequestBody body = PostMethod == method ? RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), data) : null;//统一的请求的格式


        //设置请求的方式
        builder.method(PostMethod == method ? "POST" : "GET", body);


        //发送同步的请求
        Response response = okHttpClient.newCall(builder.build()).execute();

        // This method adds no requestid, and the caller must read or close the returned response.
        return response;

    }

    /**
     * Always returns null; the result arrives only through the callback, on OkHttp's thread.
     */
    public String postAsynBackString(String url, int method, String data, Callback callback) {

        if (PostMethod == method) {//判断是否 Post请求方式
            this.method = "POST";

        } else {
            this.method = "GET";
        }

        url = addRequestId(url);
        LogUtil.e("addRequestId:"+url);
        Request.Builder builder = new Request.Builder()
                .url(url);//请求的url
        builder.headers(headers.build());//设置http的请求头信息

        //统一的请求的格式
        RequestBody body = PostMethod == method ? RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), data) : null;

        // When there is no body the builder keeps its default GET.
        if (body != null) {
            //设置请求的方式
            builder.method(PostMethod == method ? "POST" : "GET", body);
        }


        //发送异步的请求(需要在回调中更新ui)
        okHttpClient.newCall(builder.build()).enqueue(callback);

        return null;
    }

    /**
     * Adds the requestid first, so DomainInterceptor can check the response against it.
     */
    public String syncExecute(String url, int method, String data) throws IOException {
        url = addRequestId(url);
        Response response = execute(url, method, data);
        // string() reads the whole body and closes it.
        return response.body().string();//将请求返回的结果 转化成字符串
    }
}
