/*
 * Handler that logs the URI's scheme, host, port, path and each query parameter, then navigates
 * with the Postcard attached to the request.
 */
package com.zx.box.router.common;

import android.app.Activity;
import android.net.Uri;

import com.zx.box.log.BLog;
import com.zx.box.router.core.UriCallback;
import com.zx.box.router.core.UriHandler;
import com.zx.box.router.core.UriRequest;

import java.util.Set;

public class PathHandler extends UriHandler {
    @Override
    public void handleInternal(UriRequest request, UriCallback callback) {
        // 打印uri里的各个参数值
        Uri uri = request.getUri();
        Set<String> queryParamNames = uri.getQueryParameterNames();

        BLog.i("scheme=" + uri.getScheme()
                + " host=" + uri.getHost()
                + " port=" + uri.getPort()
                + " path=" + uri.getPath());

        for (String name : queryParamNames) {
            BLog.i("name=" + name + " value=" + uri.getQueryParameter(name));
        }
        // An Activity context lets ARouter start the target for a result with the request code;
        // any other context, null included, falls back to plain navigation.
        if (request.getContext() instanceof Activity){
            request.getPostcard().navigation((Activity) request.getContext(), request.getRequestCode());
        } else {
            request.getPostcard().navigation();
        }
    }

    /**
     * Accepts every request; SchemeHandler overrides this to filter by scheme and host.
     */
    @Override
    public boolean shouldHandle(UriRequest request) {
        return true;
    }
}
