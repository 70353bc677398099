package com.zx.box.router.core;

import androidx.annotation.NonNull;

/**
 * Handles the requests it accepts (shouldHandle) and passes the others on. Its interceptors run
 * before handleInternal unless the request skips interceptors.
 */
public abstract class UriHandler {

    protected ChainedInterceptor mInterceptor;

    public UriHandler addInterceptor(@NonNull UriInterceptor interceptor) {
        if (mInterceptor == null) {
            mInterceptor = new ChainedInterceptor();
        }
        mInterceptor.addInterceptor(interceptor);
        return this;
    }

    public void handle(@NonNull final UriRequest request, @NonNull final UriCallback callback) {
        if (!shouldHandle(request)) {
            callback.onNext();
            return;
        }
        if (mInterceptor != null && !request.isSkipInterceptors()) {
            mInterceptor.intercept(request, new UriCallback() {
                @Override
                public void onNext() {
                    handleInternal(request, callback);
                }

                @Override
                public void onComplete(int resultCode) {
                    callback.onComplete(resultCode);
                }
            });
        } else {
            handleInternal(request, callback);
        }
    }

    protected abstract boolean shouldHandle(@NonNull UriRequest request);

    protected abstract void handleInternal(@NonNull UriRequest request, @NonNull UriCallback callback);
}
