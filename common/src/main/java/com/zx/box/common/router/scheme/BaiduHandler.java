/*
 * HTTP scheme handler bound to one fixed host. For a matching request it only logs the URI and
 * calls onNext, so the request is not completed here.
 */
package com.zx.box.common.router.scheme;

import com.zx.box.log.BLog;
import com.zx.box.router.common.HttpSchemeHandler;
import com.zx.box.router.core.UriCallback;
import com.zx.box.router.core.UriRequest;

public class BaiduHandler extends HttpSchemeHandler {

    @Override
    public void handleInternal(UriRequest request, UriCallback callback) {
        BLog.d("uri="+request.getUri());
        callback.onNext();
    }

    @Override
    public String getHost() {
        return "www.baidu.com";
    }
}
