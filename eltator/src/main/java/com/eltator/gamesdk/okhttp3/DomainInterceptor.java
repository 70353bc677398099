/*
 * Retries an OkHttp request against other hosts when the first attempt fails, or when the JSON
 * response's "requestid" does not match the one in the request's query string. intercept first
 * sends the request unchanged through doRequest. It then takes the number of alternative URLs from
 * BaseService.getUrlList, and switchServer picks the entry at the current attempt index. Only the
 * scheme and host of the request are rewritten, so the path and query, including requestid, are
 * kept. The final body is read into bytes and wrapped again so the caller can still read it.
 */
package com.eltator.gamesdk.okhttp3;

import android.text.TextUtils;
import android.util.Log;

import com.eltator.gamesdk.net.service.BaseService;
import com.eltator.gamesdk.utils.JsonUtils;
import com.eltator.gamesdk.utils.LogUtil;
import com.eltator.gamesdk.utils.UrlUtil;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DomainInterceptor implements Interceptor {

    private String logTag = "eltator";

    /**
     * 请求重试的次数
     */
    private int RetryCount = 0;
    public List<String> SERVERS = new ArrayList<>();

    //预先执行1次
    private Response doRequest(Interceptor.Chain chain, Request request) {
        // Any exception from proceed is swallowed and turned into null, which intercept treats as
        // "first attempt failed, try the other hosts".
        Response response = null;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
        }
        return response;
    }

    /***
     * 切换服务
     * @param requeset
     * @param index
     * @return
     */
    private HttpUrl switchServer(Request requeset, int index) {
        HttpUrl oldHttpUrl = requeset.url();
        String requestid = (String) requeset.tag();
        LogUtil.e(logTag, "DomainInterceptor:域名失效的链接为 - " + requeset.url().toString());
        try {
            // The index comes from the retry counters in intercept, which stay below the size of
            // this same list.
            String newUrl = BaseService.getUrlList(requeset.url().toString()).get(index);
            URI uri = new URL(newUrl).toURI();
            HttpUrl newHttpUrl = oldHttpUrl.newBuilder().scheme(uri.getScheme())
                    .host(uri.getHost())
                    .build();
            LogUtil.e(logTag, "DomainInterceptor:域名切换的链接为 - " + newHttpUrl.url().toString());
            return newHttpUrl;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        // A malformed list entry falls back to the unchanged URL, so that attempt goes to the
        // original host again.
        return oldHttpUrl;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        Response response = doRequest(chain, request);
        // A 405 is returned as is, with no host switching and no requestid check.
        if (response != null && response.code() == 405) {
            return response;
        }
        String baseUrls = request.url().toString();
        // RetryCount equals the number of alternative URLs and caps both retry loops below.
        RetryCount = BaseService.getUrlList(baseUrls).size();
        Map<String, String> urlParams = UrlUtil.parse(baseUrls).params;
        // Stays empty when the URL has no query parameters, which makes every response mismatch in
        // the second loop.
        String oldRequestid = "";
        if (urlParams != null && urlParams.size() > 0) {
            oldRequestid = UrlUtil.parse(baseUrls).params.get("requestid");
        }

        int loopCnt = 0;
        int failCnt = 0;

        //请求失败时重试
        while (response == null && failCnt < RetryCount) {
            // Each pass tries the alternative at index failCnt and stops at the first response
            // that is not null, whatever its status code.
            LogUtil.e(logTag, "DomainInterceptor:Request is not successful - " + failCnt);
            Request.Builder newRequestBuilder = request.newBuilder();
            //切换服务
            HttpUrl newHttpUrl = switchServer(request, failCnt);

            // 创建新的请求
            Request.Builder builder = newRequestBuilder
                    .url(newHttpUrl);

            try {
                response = chain.proceed(builder.build());
            } catch (IOException e) {
                e.printStackTrace();
            }
            failCnt++;

        }
        byte[] bytes = null;
        //requestSid不等于resultRequestid时，再次请求
        if (response != null) {
            // The body can be consumed only once, so its bytes are kept for the requestid check
            // and for rebuilding the response.
            bytes = response.body().bytes();
            String resultRequestid = JsonUtils.getValue(new String(bytes), "requestid");

            // A missing requestid is only logged; the mismatch loop then retries until RetryCount
            // runs out, because no non-empty result equals "".
            if (TextUtils.isEmpty(oldRequestid)) {
                Log.e("eltator", "麻烦记录一下这里缺乏requestid,并记录接口");
            }
            //requestSid不等于resultRequestid时,再次请求
            while ((TextUtils.isEmpty(resultRequestid)
                    || !resultRequestid.equals(oldRequestid)) && loopCnt < RetryCount) {

                //切换线路重新请求
                response = chain.proceed(request.newBuilder().url(switchServer(request, loopCnt)).build());

                // Each retry replaces both the response and its bytes. If every alternative
                // mismatches, the last one is the one returned. loopCnt starts at 0 on its own, so
                // alternatives already tried in the failure loop are visited again.
                bytes = response.body().bytes();
                resultRequestid = JsonUtils.getValue(new String(bytes), "requestid");
                LogUtil.e(logTag, "DomainInterceptor:returnRequestid is not successful - " + loopCnt);
                loopCnt++;
            }
            //这一步主要是将创建一个body
            ResponseBody newBody = ResponseBody.create(response.body().contentType(), bytes);

            // The rebuilt body carries the bytes already read, with the original content type.
            response = response.newBuilder().body(newBody).build();
        }


        // When every attempt has failed, one more plain attempt on the original request is made,
        // and its IOException reaches the caller.
        if (response == null) {
            return chain.proceed(request);
        }
        return response;
    }
}
