package com.cylara.acsdk.media.view;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.cylara.acsdk.media.CodecConfigurator;
import com.cylara.acsdk.media.CodecOwner;
import com.cylara.acsdk.media.codec.SurfaceCodec;
import com.cylara.utils.LogUtils;

/**
 * Render through TextureView.
 */
public final class TextureViewPlayer extends SurfaceCodec
        implements TextureView.SurfaceTextureListener
{
    private TextureView textureView;
    /**
     * The owner, when it also implements SurfaceTextureListener; it receives every callback after
     * this class handles it, since the view holds only one listener.
     */
    private TextureView.SurfaceTextureListener listener3;

    public TextureViewPlayer(CodecOwner listener)
    {
        super("TextureViewPlayer", listener);
    }

    @Override
    public Surface getSurface2()
    {
        // Each call wraps the current SurfaceTexture in a new Surface; null while no view is bound
        // or the texture is not yet available.
        if (textureView != null) {
            SurfaceTexture st = textureView.getSurfaceTexture();
            if (st != null) {
                return new Surface(st);
            }
        }

        return null;
    }

    @Override
    public String getViewInfo()
    {
        return CodecConfigurator.describe(textureView);
    }

// <editor-fold defaultstate="collapsed" desc="SurfaceTextureListener">
    /**
     * Invoked when a {@link TextureView}'s SurfaceTexture is ready for use.
     *
     * @param surface The surface returned by
     *                {@link TextureView#getSurfaceTexture()}
     * @param width   The width of the surface
     * @param height  The height of the surface
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width,
                                          int height)
    {
        LogUtils.logf(TAG, "onSurfaceTextureAvailable(%d, %d)", width, height);
        // notify the surface-ready state
        setReady(true);
        if (listener3 != null) {
            listener3.onSurfaceTextureAvailable(surface, width, height);
        }
    }

    /**
     * Invoked when the {@link SurfaceTexture}'s buffers size changed.
     *
     * @param surface The surface returned by
     *                {@link TextureView#getSurfaceTexture()}
     * @param width   The new width of the surface
     * @param height  The new height of the surface
     */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width,
                                            int height)
    {
        LogUtils.logf(TAG, "onSurfaceTextureSizeChanged(%d, %d)", width, height);
        // New buffer dimensions require the codec to be reset against the surface.
        requestReset();
        if (listener3 != null) {
            listener3.onSurfaceTextureSizeChanged(surface, width, height);
        }
    }

    /**
     * Invoked when the specified {@link SurfaceTexture} is about to be
     * destroyed. If returns true, no rendering should happen inside the surface
     * texture after this method is invoked. If returns false, the client
     * needs to
     * call {@link SurfaceTexture#release()}. Most applications should return
     * true. Called when the surface is destroyed.
     *
     * @param surface The surface about to be destroyed
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface)
    {
        LogUtils.log(TAG, "onSurfaceTextureDestroyed(), resetCount:" +
                         resetCount);
        // A destroy that arrives while no reset is pending is reported as error 101.
        if (resetCount <= 0) {
            // surface lost without a pending reset
            reportError(101);
        }
        if (listener3 != null) {
            // The return value decides who releases the texture; without a forwarding listener,
            // true lets the view release it.
            return listener3.onSurfaceTextureDestroyed(surface);
        }
        return true;
    }

    /**
     * Invoked when the specified {@link SurfaceTexture} is updated through
     * {@link SurfaceTexture#updateTexImage()}.
     *
     * @param surface The surface just updated
     */
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface)
    {
        if (listener3 != null) {
            listener3.onSurfaceTextureUpdated(surface);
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
        if (view instanceof TextureView) {
            if (view != this.textureView) {
                // unbind the old view
                bindView(null);
                // setup new primary view
                this.textureView = (TextureView) view;
                LogUtils.log(TAG, "view=" + getViewInfo());
                // This replaces any listener already set on the view, so owner callbacks reach it
                // only through listener3.
                this.textureView.setSurfaceTextureListener(this);
                // set optional surface texture listener
                TextureView.SurfaceTextureListener stl = null;
                if (listener instanceof TextureView.SurfaceTextureListener) {
                    stl = (TextureView.SurfaceTextureListener) listener;
                }
                listener3 = stl;
                // Does the surface now valid
                Surface surface = getSurface2();
                // If the texture already exists, its available callback may have fired before this
                // listener was set, so a reset is requested here instead.
                if (surface != null && surface.isValid()) {
                    // the surface is already valid
                    requestReset();
                }
                if (surface != null) {
                    surface.release();
                }
            }
        }
        else {
            if (textureView != null) {
                // Detaching the listener first stops callbacks reaching this player for a view it
                // no longer holds.
                textureView.setSurfaceTextureListener(null);
                listener3 = null;
                textureView = null;
                LogUtils.log(TAG, "view=" + getViewInfo());
            }
        }
    }
} // TextureViewPlayer
