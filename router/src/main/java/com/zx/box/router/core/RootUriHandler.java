package com.zx.box.router.core;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Where every request starts. A request that no child completes ends as not found; the outcome
 * goes to the request's own listener, then to the global one.
 */
public class RootUriHandler extends ChainedUriHandler {

    private final Context mContext;
    private OnCompleteListener mGlobalOnCompleteListener;

    public RootUriHandler(@NonNull Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return mContext;
    }

    public void setGlobalOnCompleteListener(OnCompleteListener listener) {
        mGlobalOnCompleteListener = listener;
    }

    public OnCompleteListener getGlobalOnCompleteListener() {
        return mGlobalOnCompleteListener;
    }

    public void startUri(@NonNull final UriRequest request) {
        handle(request, new UriCallback() {
            @Override
            public void onNext() {
                request.setErrorMsg("no handler for " + request.getUri());
                onComplete(UriResult.CODE_NOT_FOUND);
            }

            @Override
            public void onComplete(int resultCode) {
                if (resultCode == UriResult.CODE_SUCCESS) {
                    if (request.getOnCompleteListener() != null) {
                        request.getOnCompleteListener().onSuccess(request);
                    }
                    if (mGlobalOnCompleteListener != null) {
                        mGlobalOnCompleteListener.onSuccess(request);
                    }
                } else {
                    if (request.getOnCompleteListener() != null) {
                        request.getOnCompleteListener().onError(request, resultCode);
                    }
                    if (mGlobalOnCompleteListener != null) {
                        mGlobalOnCompleteListener.onError(request, resultCode);
                    }
                }
            }
        });
    }
}
