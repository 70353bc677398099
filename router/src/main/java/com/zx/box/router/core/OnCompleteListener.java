package com.zx.box.router.core;

import androidx.annotation.NonNull;

/**
 * Hears once how a request started from a {@link RootUriHandler} ended.
 */
public interface OnCompleteListener {

    void onSuccess(@NonNull UriRequest request);

    void onError(@NonNull UriRequest request, int resultCode);
}
