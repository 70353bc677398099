package com.zx.box.router.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Offers a request to its children in priority order, the smallest number first (children of
 * equal priority in the order they were added), until one of them completes it.
 */
public class ChainedUriHandler extends UriHandler {

    private final List<UriHandler> mHandlers = new ArrayList<>();
    private final List<Integer> mPriorities = new ArrayList<>();

    public ChainedUriHandler addChildHandler(@NonNull UriHandler handler, int priority) {
        int index = 0;
        while (index < mPriorities.size() && mPriorities.get(index) <= priority) {
            index++;
        }
        mHandlers.add(index, handler);
        mPriorities.add(index, priority);
        return this;
    }

    public ChainedUriHandler addChildHandler(@NonNull UriHandler handler) {
        return addChildHandler(handler, 0);
    }

    @Override
    protected boolean shouldHandle(@NonNull UriRequest request) {
        return !mHandlers.isEmpty();
    }

    @Override
    protected void handleInternal(@NonNull UriRequest request, @NonNull UriCallback callback) {
        next(mHandlers.iterator(), request, callback);
    }

    private void next(@NonNull final Iterator<UriHandler> iterator, @NonNull final UriRequest request,
                      @NonNull final UriCallback callback) {
        if (iterator.hasNext()) {
            iterator.next().handle(request, new UriCallback() {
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
