/*
 * Unpacks through SevenZUtil using a Context it holds weakly, and picks the progress-reporting
 * variant whenever a listener has been set.
 */
package com.galtator.core.unpack;

import android.content.Context;

import com.galtator.core.utils.SevenZUtil;

import java.lang.ref.WeakReference;

public class SevenZUnpackEngine implements UnpackEngine {
    /**
     * The weak reference avoids keeping the Context alive; once it has been collected, unpack
     * returns false without extracting anything.
     */
    public WeakReference<Context> mContext;
    public SevenZUtil.OnUnzipProgressListener mOnUnzipProgressListener;

    public SevenZUnpackEngine(Context context) {
        this.mContext = new WeakReference<>(context);
    }

    public void setOnUnzipProgressListener(SevenZUtil.OnUnzipProgressListener listener) {
        mOnUnzipProgressListener = listener;
    }

    @Override
    public boolean unpack(String archive, String destination) {

        if (mContext.get() != null) {
            // With no listener set, the plain unzip call is used; setting one beforehand switches
            // to the progress variant.
            if(mOnUnzipProgressListener==null) {
                return SevenZUtil.unzipArchive(mContext.get(), archive, destination);
            }else{
                return SevenZUtil.unzipArchiveWithProgress(mContext.get(), archive, destination, mOnUnzipProgressListener);
            }
        }
        return false;
    }
}
