/*
 * Abstract scheme handler that matches http and https requests for a host the subclass supplies,
 * and only logs the URI.
 */
package com.zx.box.router.common;

import com.zx.box.log.BLog;
import com.zx.box.router.core.UriCallback;
import com.zx.box.router.core.UriRequest;

public abstract class HttpSchemeHandler extends SchemeHandler {

    {
        mSchemes = new String[]{"http", "https"};
    }

    @Override
    public void handleInternal(UriRequest request, UriCallback callback) {
        BLog.i("uri=" + request.getUri());
    }

}
