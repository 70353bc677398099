/*
 * Path handler that acts only on requests whose scheme-plus-host equals one of its schemes
 * combined with getHost().
 */
package com.zx.box.router.common;

import com.zx.box.router.core.UriRequest;
import com.zx.box.router.util.RouterUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class SchemeHandler extends PathHandler {


    public String[] mSchemes;
    private final List<String> mSchemeHost = new ArrayList<>();

    /**
     * Built on the first call and then cached, so later changes to mSchemes or getHost are not
     * picked up. For example, schemes {http, https} give two entries.
     */
    public List<String> getSchemeHosts() {
        if (mSchemeHost.isEmpty() && getSchemes() != null) {
            for (String s : getSchemes()) {
                mSchemeHost.add(RouterUtils.schemeHost(s, getHost()));
            }
        }
        return mSchemeHost;
    }

    public String[] getSchemes() {
        return mSchemes;
    }

    public abstract String getHost();

    public boolean matchSchemeHost(UriRequest request) {
        return getSchemeHosts().contains(request.getSchemeHost());
    }

    @Override
    public boolean shouldHandle(UriRequest request) {
        return matchSchemeHost(request);
    }

}
