/*
 * Static facade over ARouter that sends URI strings through a root handler chain or navigates
 * directly. init must run first: it stores the root handler and the application's base context,
 * and initialises ARouter. The buildRequest and startUri methods wrap the same string in a
 * UriRequest and in an ARouter Postcard. startUri then hands that request to the root handler,
 * which throws until init has run. navigation and inject go straight to ARouter and skip the
 * handler chain.
 */
package com.zx.box.router;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zx.box.log.BLog;
import com.zx.box.router.core.RootUriHandler;
import com.zx.box.router.core.UriRequest;

/**
 * @Description: router基于ARouter封装一层
 */
public class BoxRouter {
    /**
     * Set by the first init call only; a later init logs an error and keeps the first handler.
     */
    private static RootUriHandler mRootUriHandler;
    private static Context mContext;

    /**
     * Throws a RuntimeException until init has stored a handler, so every startUri call fails
     * before init.
     */
    public static RootUriHandler getRootUriHandler() {
        if (mRootUriHandler != null) {
            return mRootUriHandler;
        }

        throw new RuntimeException("请先调用init初始化UriRouter");
    }

    /**
     * The base context is overwritten on every call, even a repeated one, while the handler and
     * the ARouter setup happen only on the first call. A call off the main thread only logs a
     * warning and carries on.
     */
    public static void init(RootUriHandler rootUriHandler, Application application) {
        mContext = application.getBaseContext();

        if (Looper.getMainLooper() != Looper.myLooper()) {
            BLog.w("初始化方法init应该在主线程调用");
        }

        if (mRootUriHandler == null) {
            mRootUriHandler = rootUriHandler;
            ARouter.init(application);
        } else {
            BLog.e("请不要重复初始化");
        }
    }

    /**
     * Uses the application base context saved by init, which is not an Activity, so PathHandler
     * navigates without a request code.
     */
    public static UriRequest buildRequest(String uri) {
        return new UriRequest(mContext, uri).setPostcard(ARouter.getInstance().build(uri));
    }

    /**
     * When context is an Activity, PathHandler passes requestCode to the Postcard's Activity
     * navigation so the result comes back to that Activity.
     */
    public static UriRequest buildRequest(Context context, String uri, int requestCode) {
        return new UriRequest(context, uri)
                .setRequestCode(requestCode)
                .setPostcard(ARouter.getInstance().build(uri));
    }

    public static void startUri(UriRequest uriRequest) {
        getRootUriHandler().startUri(uriRequest);
    }

    public static Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    /**
     * Same as buildRequest(uri) followed by startUri(request).
     */
    public static void startUri(String uri) {
        UriRequest uriRequest = new UriRequest(mContext, uri).setPostcard(ARouter.getInstance().build(uri));
        getRootUriHandler().startUri(uriRequest);
    }

    /**
     * Navigates through ARouter directly, bypassing the root handler and its interceptors, and
     * returns whatever ARouter's navigation returns.
     */
    public static Object navigation(Uri uri) {
        return ARouter.getInstance().build(uri).navigation();
    }

    public static Object navigation(String path) {
        return ARouter.getInstance().build(path).navigation();
    }
    public static void inject(Object thiz) {
        ARouter.getInstance().inject(thiz);
    }

}
