package com.zx.box.router.core;

/**
 * Tells the caller how a handler or interceptor left a request: onNext passes it on to the next
 * one, onComplete ends it with a result code (see {@link UriResult}).
 */
public interface UriCallback {

    void onNext();

    void onComplete(int resultCode);
}
