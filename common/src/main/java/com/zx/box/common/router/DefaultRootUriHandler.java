/*
 * Builds the app's root URI handler. On construction it adds the scheme-dispatching
 * UriSchemeHandler and the library's StartUriHandler as children, installs the login-checking root
 * interceptor, and sets a global completion listener that only writes debug logs.
 */
package com.zx.box.common.router;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zx.box.common.router.interceptor.DefaultRootUriInterceptor;
import com.zx.box.log.BLog;
import com.zx.box.router.common.StartUriHandler;
import com.zx.box.router.core.OnCompleteListener;
import com.zx.box.router.core.RootUriHandler;
import com.zx.box.router.core.UriRequest;

import org.jetbrains.annotations.NotNull;

public class DefaultRootUriHandler extends RootUriHandler {
    public DefaultRootUriHandler(@NonNull @NotNull Context context) {
        super(context);

        // The two children are registered with the numbers 1 and 1000, and the router library
        // decides how these numbers order them.
        addChildHandler(new UriSchemeHandler(), 1);
        addChildHandler(new StartUriHandler(), 1000);
        addInterceptor(new DefaultRootUriInterceptor());
        setGlobalOnCompleteListener(new OnCompleteListener() {
            @Override
            public void onError(@NonNull @NotNull UriRequest request, int error) {
                // Failures are only logged with the request's message and code. Nothing is
                // rethrown or shown to the user.
                BLog.d("onError msg:" + request.getErrorMsg() + " code:" + error);
            }

            @Override
            public void onSuccess(@NonNull @NotNull UriRequest request) {
                BLog.d("onSuccess");
            }
        });


    }
}
