package com.zx.box.router.core;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.Postcard;
import com.zx.box.router.BoxRouter;
import com.zx.box.router.util.RouterUtils;

/**
 * One navigation: the uri, the context it starts from, the ARouter postcard that carries its
 * extras, and how the handlers treat it (login required, interceptors skipped).
 */
public class UriRequest {

    private final Context mContext;
    private final Uri mUri;
    private Postcard mPostcard;
    private int mRequestCode = -1;
    private boolean mRequireLogin = false;
    private boolean mSkipInterceptors = false;
    private String mErrorMsg;
    private OnCompleteListener mOnCompleteListener;

    public UriRequest(@NonNull Context context, String uri) {
        mContext = context;
        mUri = uri == null ? Uri.EMPTY : Uri.parse(uri);
    }

    public Context getContext() {
        return mContext;
    }

    public Uri getUri() {
        return mUri;
    }

    /**
     * The uri's scheme and host in the form {@link RouterUtils#schemeHost(String, String)} gives.
     */
    public String getSchemeHost() {
        return RouterUtils.schemeHost(mUri.getScheme(), mUri.getHost());
    }

    public Postcard getPostcard() {
        return mPostcard;
    }

    public UriRequest setPostcard(Postcard postcard) {
        mPostcard = postcard;
        return this;
    }

    public int getRequestCode() {
        return mRequestCode;
    }

    public UriRequest setRequestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public UriRequest requireLoginState(boolean requireLogin) {
        mRequireLogin = requireLogin;
        return this;
    }

    public boolean isRequireLogin() {
        return mRequireLogin;
    }

    public UriRequest skipInterceptors(boolean skip) {
        mSkipInterceptors = skip;
        return this;
    }

    public boolean isSkipInterceptors() {
        return mSkipInterceptors;
    }

    public String getErrorMsg() {
        return mErrorMsg;
    }

    public UriRequest setErrorMsg(String errorMsg) {
        mErrorMsg = errorMsg;
        return this;
    }

    public OnCompleteListener getOnCompleteListener() {
        return mOnCompleteListener;
    }

    public UriRequest onComplete(OnCompleteListener listener) {
        mOnCompleteListener = listener;
        return this;
    }

    public void start() {
        BoxRouter.startUri(this);
    }

    /**
     * Starts the uri that opened the activity (its intent's data) from the activity itself.
     */
    public static void startFromProxyActivity(@NonNull Activity activity, OnCompleteListener listener) {
        Uri data = activity.getIntent() == null ? null : activity.getIntent().getData();
        UriRequest request = BoxRouter.buildRequest(activity, data == null ? "" : data.toString(), -1)
                .onComplete(listener);
        if (data == null) {
            request.setErrorMsg("no uri in the intent");
            if (listener != null) {
                listener.onError(request, UriResult.CODE_BAD_REQUEST);
            }
            return;
        }
        request.start();
    }
}
