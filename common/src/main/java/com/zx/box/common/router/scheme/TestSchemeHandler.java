/*
 * Scheme handler for the "test" scheme, paired with the same host that BaiduHandler returns.
 * handleInternal delegates unchanged to SchemeHandler, so its behaviour comes entirely from the
 * base class.
 */
package com.zx.box.common.router.scheme;

import com.zx.box.router.common.SchemeHandler;
import com.zx.box.router.core.UriCallback;
import com.zx.box.router.core.UriRequest;

public class TestSchemeHandler extends SchemeHandler {
    public TestSchemeHandler() {
        mSchemes = new String[]{"test"};
    }

    @Override
    public void handleInternal(UriRequest request, UriCallback callback) {
        super.handleInternal(request, callback);
    }

    @Override
    public String getHost() {
        return "www.baidu.com";
    }
}
