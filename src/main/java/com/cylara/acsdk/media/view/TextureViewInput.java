/*
 * Reports the size of a bound TextureView to the input layer and sends its key and touch events to
 * the input forwarder. Texture availability and size changes share one handler that drops
 * non-positive sizes.
 */
package com.cylara.acsdk.media.view;

import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;

import com.cylara.acsdk.core.AcsInput;

public final class TextureViewInput extends ViewInput implements TextureView.SurfaceTextureListener
{
    public TextureViewInput()
    {
        super("TextureViewInput");
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height)
    {
        // A newly available texture is handled as a size change.
        onSurfaceTextureSizeChanged(surface, width, height);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height)
    {
        if (width > 0 && height > 0) {
            AcsInput.setViewSize(width, height);
            applySize(width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface)
    {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface)
    {}

    @Override
    public void bindView(View view)
    {
        if (view instanceof TextureView) {
            // The same view keeps its listeners; only its size is reapplied.
            if (view != this.view) {
                bindView(null);
                this.view = view;

                view.setOnKeyListener(inputEx);
                this.view.setOnTouchListener(this);
            }

            // apply the current view size
            onSurfaceTextureSizeChanged(null, this.view.getWidth(), this.view.getHeight());
        }
        else {
            // A null or non-TextureView argument clears both listeners and the binding.
            if (this.view != null) {
                this.view.setOnKeyListener(null);
                this.view.setOnTouchListener(null);
                this.view = null;
            }
        }
    }
}
