/*
 * Supplies the surface of a bound SurfaceView to the SurfaceCodec base and turns holder events
 * into codec state. Creation marks the surface ready, and each size or format change requests a
 * reset. Destruction while no reset is pending reports error 101.
 */
package com.cylara.acsdk.media.view;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.cylara.acsdk.media.CodecConfigurator;
import com.cylara.acsdk.media.CodecOwner;
import com.cylara.acsdk.media.codec.SurfaceCodec;
import com.cylara.utils.LogUtils;

/**
 * Render through SurfaceView.
 */
public final class SurfaceViewPlayer extends SurfaceCodec
        implements SurfaceHolder.Callback
{
    private SurfaceView surfaceView;

    public SurfaceViewPlayer(CodecOwner listener)
    {
        super("SurfaceViewPlayer", listener);
    }

    @Override
    public Surface getSurface2()
    {
        // Null when no view is bound; the holder's surface may not be valid yet, which is why
        // bindView checks isValid.
        return surfaceView != null ? surfaceView.getHolder().getSurface() : null;
    }

    @Override
    public String getViewInfo()
    {
        return CodecConfigurator.describe(surfaceView);
    }

// <editor-fold defaultstate="collapsed" desc="SurfaceHolder.Callback">
    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        LogUtils.log(TAG, "surfaceCreated()");
        setReady(true);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height)
    {
        LogUtils.logf(TAG, "surfaceChanged(%d, %d)", width, height);
        // Android calls this at least once after surfaceCreated, so a new surface is always
        // followed by a reset request.
        requestReset();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        LogUtils.log(TAG, "surfaceDestroyed(), resetCount:" + resetCount);
        if (resetCount <= 0) {
            // surface lost without a pending reset
            reportError(101);
        }
    }
// </editor-fold>

    /**
     * Bind the input view.
     *
     * @param view the target view to display
     */
    @Override
    public void bindView(View view)
    {
        if (view instanceof SurfaceView) {
            // Binding the view that is already bound does nothing.
            if (view != surfaceView) {
                // unbind the old view
                bindView(null);
                // setup new primary view
                surfaceView = (SurfaceView) view;
                LogUtils.log(TAG, "view=" + getViewInfo());
                surfaceView.getHolder().addCallback(this);
                // Does the surface now valid
                Surface surface = getSurface2();
                // A surface that already existed before the callback was added gets its reset
                // here; otherwise the holder callbacks drive readiness and resets.
                if (surface != null && surface.isValid()) {
                    // the surface is already valid
                    requestReset();
                }
            }
        }
        else {
            if (surfaceView != null) {
                // Removing the callback stops the old holder's events from resetting this codec or
                // reporting errors for it.
                surfaceView.getHolder().removeCallback(this);
                surfaceView = null;
                LogUtils.log(TAG, "view=" + getViewInfo());
            }
        }
    }
}
