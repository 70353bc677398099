package com.zx.box.router.core;

import androidx.annotation.NonNull;

/**
 * Runs before a handler: calls callback.onNext() to let the request through, or
 * callback.onComplete(code) to end it.
 */
public interface UriInterceptor {

    void intercept(@NonNull UriRequest request, @NonNull UriCallback callback);
}
