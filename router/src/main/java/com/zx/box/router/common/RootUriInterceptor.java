/*
 * Chained interceptor that adds no behaviour of its own and passes each request to the parent
 * chain logic.
 */
package com.zx.box.router.common;

import com.zx.box.router.core.ChainedInterceptor;
import com.zx.box.router.core.UriCallback;
import com.zx.box.router.core.UriRequest;

public class RootUriInterceptor extends ChainedInterceptor {

    @Override
    public void intercept(UriRequest request, UriCallback callback) {
        super.intercept(request, callback);
    }
}
