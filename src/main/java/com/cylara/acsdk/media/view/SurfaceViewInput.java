/*
 * Reports the size of a bound SurfaceView to the input layer and sends the view's key and touch
 * events to the input forwarder. bindView registers this object as holder callback and touch
 * listener, so each later surfaceChanged with a positive size updates AcsInput and the
 * orientation-dependent screen size.
 */
package com.cylara.acsdk.media.view;

import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.cylara.acsdk.core.AcsInput;

public final class SurfaceViewInput extends ViewInput
        implements SurfaceHolder.Callback
{
    public SurfaceViewInput()
    {
        super("SurfaceViewInput");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {}

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height)
    {
        // Zero sizes, as from a view not yet laid out, are skipped.
        if (width > 0 && height > 0) {
            AcsInput.setViewSize(width, height);
            applySize(width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {}

    /**
     * Bind the input view.
     *
     * @param view the target view to display
     */
    @Override
    public void bindView(View view)
    {
        if (view instanceof SurfaceView) {
            // Rebinding the same view skips re-registration but still reapplies its size.
            if (view != this.view) {
                bindView(null);
                this.view = view;
                ((SurfaceView) view).getHolder().addCallback(this);

                this.view.setOnKeyListener(inputEx);
                this.view.setOnTouchListener(this);
            }

            // apply the current view size
            surfaceChanged(null, 0, this.view.getWidth(), this.view.getHeight());
        }
        else {
            // Passing null or a non-SurfaceView unbinds.
            if (this.view != null) {
                ((SurfaceView) this.view).getHolder().removeCallback(this);

                this.view.setOnKeyListener(null);
                this.view.setOnTouchListener(null);
                this.view = null;
            }
        }
    }
}
