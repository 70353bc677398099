package com.eltator.gamesdk.okhttp3;

import android.text.TextUtils;
import android.util.Log;

import com.eltator.gamesdk.net.service.BaseService;
import com.eltator.gamesdk.utils.JsonUtils;
import com.eltator.gamesdk.utils.LogUtil;
import com.eltator.gamesdk.utils.UrlUtil;

import d.g.a.a.a0;
import d.g.a.a.s;
import d.g.a.a.t;
import d.g.a.a.x;
import d.g.a.a.z;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DomainInterceptor implements t {

    private String logTag = "eltator";

    /**
     * 请求重试的次数
     */
    private int RetryCount = 0;
    public List<String> SERVERS = new ArrayList<>();

    //预先执行1次
    private z doRequest(t.a_2 chain, x request) {
        z response = null;
        try {
            response = chain.a(request);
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
    private s switchServer(x requeset, int index) {
        s oldHttpUrl = requeset.j();
        String requestid = (String) requeset.h();
        LogUtil.e(logTag, "DomainInterceptor:域名失效的链接为 - " + requeset.j().toString());
        try {
            String newUrl = BaseService.getUrlList(requeset.j().toString()).get(index);
            URI uri = new URL(newUrl).toURI();
            s newHttpUrl = oldHttpUrl.o().q(uri.getScheme())
                    .e(uri.getHost())
                    .a();
            LogUtil.e(logTag, "DomainInterceptor:域名切换的链接为 - " + newHttpUrl.D().toString());
            return newHttpUrl;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return oldHttpUrl;
    }

    @Override
    public z intercept(t.a_2 chain) throws IOException {
        x request = chain.request();

        z response = doRequest(chain, request);
        if (response != null && response.e() == 405) {
            return response;
        }
        String baseUrls = request.j().toString();
        RetryCount = BaseService.getUrlList(baseUrls).size();
        Map<String, String> urlParams = UrlUtil.parse(baseUrls).params;
        String oldRequestid = "";
        if (urlParams != null && urlParams.size() > 0) {
            oldRequestid = UrlUtil.parse(baseUrls).params.get("requestid");
        }

        int loopCnt = 0;
        int failCnt = 0;

        //请求失败时重试
        while (response == null && failCnt < RetryCount) {
            LogUtil.e(logTag, "DomainInterceptor:Request is not successful - " + failCnt);
            x.a_2 newRequestBuilder = request.g();
            //切换服务
            s newHttpUrl = switchServer(request, failCnt);

            // 创建新的请求
            x.a_2 builder = newRequestBuilder
                    .f(newHttpUrl);

            try {
                response = chain.a(builder.a());
            } catch (IOException e) {
                e.printStackTrace();
            }
            failCnt++;

        }
        byte[] bytes = null;
        //requestSid不等于resultRequestid时，再次请求
        if (response != null) {
            bytes = response.a().a();
            String resultRequestid = JsonUtils.getValue(new String(bytes), "requestid");

            if (TextUtils.isEmpty(oldRequestid)) {
                Log.e("eltator", "麻烦记录一下这里缺乏requestid,并记录接口");
            }
            //requestSid不等于resultRequestid时,再次请求
            while ((TextUtils.isEmpty(resultRequestid)
                    || !resultRequestid.equals(oldRequestid)) && loopCnt < RetryCount) {

                //切换线路重新请求
                response = chain.a(request.g().f(switchServer(request, loopCnt)).a());

                bytes = response.a().a();
                resultRequestid = JsonUtils.getValue(new String(bytes), "requestid");
                LogUtil.e(logTag, "DomainInterceptor:returnRequestid is not successful - " + loopCnt);
                loopCnt++;
            }
            //这一步主要是将创建一个body
            a0 newBody = a0.h(response.a().f(), bytes);

            response = response.m().b(newBody).c();
        }


        if (response == null) {
            return chain.a(request);
        }
        return response;
    }
}
