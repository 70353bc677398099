/*
 * Root interceptor chain that, as built here, contains only a LoginInterceptor.
 */
package com.zx.box.common.router.interceptor;

import com.zx.box.router.common.RootUriInterceptor;

public class DefaultRootUriInterceptor extends RootUriInterceptor {

    public DefaultRootUriInterceptor() {
        addInterceptor(new LoginInterceptor());
    }
}
