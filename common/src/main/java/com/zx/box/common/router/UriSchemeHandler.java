/*
 * Dispatches a request to one of three scheme handlers by looking up the request's
 * scheme-plus-host key in a map that is filled in the constructor. Each handler is stored under
 * every key from its getSchemeHosts(), so a later registration that yields the same key replaces
 * the earlier one. shouldHandle and handleInternal use the same lookup, and a miss passes control
 * on through onNext.
 */
package com.zx.box.common.router;

import com.zx.box.common.router.scheme.BaiduHandler;
import com.zx.box.common.router.scheme.TestSchemeHandler;
import com.zx.box.router.common.SchemeHandler;
import com.zx.box.router.core.ChainedUriHandler;
import com.zx.box.router.core.UriCallback;
import com.zx.box.router.core.UriHandler;
import com.zx.box.router.core.UriRequest;

import java.util.HashMap;
import java.util.Iterator;

/**
 * 对外提供的所有scheme
 */
public class UriSchemeHandler extends ChainedUriHandler {
    /**
     * Keyed by scheme-host strings. It is written only in the constructor, which is why an
     * unsynchronized HashMap is used.
     */
    private final HashMap<String, SchemeHandler> mMap = new HashMap<>();

    public UriSchemeHandler() {
        register(new BaiduHandler());
        register(new TestSchemeHandler());
        register(new NoneSchemeHandler());
    }

    private SchemeHandler getChild(UriRequest request) {
        return mMap.get(request.getSchemeHost());
    }

    /**
     * Recursive walk over the iterator, one call level per key, so stack depth grows with the
     * number of keys a handler reports.
     */
    private void putChild(Iterator<String> iterator, SchemeHandler child) {
        if (iterator.hasNext()) {
            String key = iterator.next();
            mMap.put(key, child);
            putChild(iterator, child);
        }
    }

    private void register(SchemeHandler handler) {
        putChild(handler.getSchemeHosts().iterator(), handler);
    }

    @Override
    public void handleInternal(UriRequest request, UriCallback callback) {
        UriHandler uriHandler = getChild(request);
        if (uriHandler != null) {
            uriHandler.handle(request, callback);
        } else {
            // No registered handler matches, so the chain moves on to the next sibling instead of
            // failing here.
            callback.onNext();
        }
    }

    @Override
    public boolean shouldHandle(UriRequest request) {
        return getChild(request) != null;
    }
}
