/*
 * Scheme handler whose only scheme and whose host are both empty strings, so UriSchemeHandler can
 * find it under that key. All handling is left to SchemeHandler.
 */
package com.zx.box.common.router;

import com.zx.box.router.common.SchemeHandler;
import com.zx.box.router.core.UriCallback;
import com.zx.box.router.core.UriRequest;

public class NoneSchemeHandler extends SchemeHandler {
    public NoneSchemeHandler() {
        mSchemes = new String[]{""};
    }

    @Override
    public void handleInternal(UriRequest request, UriCallback callback) {
        super.handleInternal(request, callback);
    }

    @Override
    public String getHost() {
        return "";
    }
}
