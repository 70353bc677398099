/*
 * Pass-through interceptor. For each request it logs that location info was obtained and not
 * intercepted, then continues the chain through callback.onNext without any check.
 */
package com.zx.box.common.router.interceptor;

import com.zx.box.log.BLog;
import com.zx.box.router.core.UriCallback;
import com.zx.box.router.core.UriInterceptor;
import com.zx.box.router.core.UriRequest;

public class LocationInterceptor implements UriInterceptor {
    public final boolean isTestIntercept;

    public LocationInterceptor() {
        isTestIntercept = false;
    }

    @Override
    public void intercept(UriRequest request, UriCallback callback) {
        BLog.d("已拿到定位信息，未被拦截");
        callback.onNext();
    }
}
