package com.zx.box.router.core;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Runs its interceptors one after another in the order they were added; the request passes only
 * when every one of them calls onNext.
 */
public class ChainedInterceptor implements UriInterceptor {

    private final List<UriInterceptor> mInterceptors = new LinkedList<>();

    public void addInterceptor(@NonNull UriInterceptor interceptor) {
        mInterceptors.add(interceptor);
    }

    @Override
    public void intercept(@NonNull UriRequest request, @NonNull UriCallback callback) {
        next(mInterceptors.iterator(), request, callback);
    }

    private void next(@NonNull final Iterator<UriInterceptor> iterator, @NonNull final UriRequest request,
                      @NonNull final UriCallback callback) {
        if (iterator.hasNext()) {
            iterator.next().intercept(request, new UriCallback() {
                @Override
                public void onNext() {
                    next(iterator, request, callback);
                }

                @Override
                public void onComplete(int resultCode) {
                    callback.onComplete(resultCode);
                }
            });
        } else {
            callback.onNext();
        }
    }
}
