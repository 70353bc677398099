package com.cylara.acsdk.media.view;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.cylara.acsdk.adapter.AcsAdapter;
import com.cylara.acsdk.adapter.AcsInputEx;
import com.cylara.acsdk.media.AbstractMediaTrack;
import com.cylara.acsdk.media.Callback2;

import tech.galvonor.tech.InputPolicy;
import tech.galvonor.tech.player.TouchListener;

public abstract class ViewInput extends AbstractMediaTrack
        implements View.OnTouchListener
{
    /**
     * binding ui view.
     */
    public View view;

    /**
     * a simple function callback, for retrieved touch event from UI Layer.
     */
    private TouchListener callback;

    /**
     * record the player orientation, lowest 8 bits is the primary mode,
     * the next 8 bits is the secondary mode.
     */
    private int modes = -1;

    /**
     * forward UI event to player.
     */
    public final AcsInputEx inputEx = new AcsInputEx();

    /**
     * Read once at construction; later policy changes do not affect this instance.
     */
    private final boolean inputEnabled = !InputPolicy.getInstance().isInputDisabled();

    /**
     * Construct for ViewInput.
     *
     * @param typeName the debug name
     */
    public ViewInput(String typeName)
    {
        super(typeName, 2, null);
        registerCallbacks();
    }

    // <editor-fold defaultstate="collapsed" desc="register callbacks">
    private void registerCallbacks()
    {
        callbacks.put("setUICallback", new Callback2()
        {
            @Override
            public void call(Object param)
            {
                // Any non-TouchListener value, including null, clears the callback.
                if (param instanceof TouchListener) {
                    callback = (TouchListener) param;
                }
                else {
                    callback = null;
                }
            }
        });

        callbacks.put("changeOrientation", new Callback2()
        {
            @Override
            public void call(Object param)
            {
                if (param instanceof Point) {
                    // Point.y packs both modes, e.g. 0x0201 gives primary 1 and secondary 2;
                    // Point.x is ignored, and non-Point values leave modes unchanged.
                    modes = ((Point) param).y;
                    if (view != null) {
                        // Reapplies the current view size under the new modes.
                        applySize(view.getWidth(), view.getHeight());
                    }
                }
            }
        });

        callbacks.put("bindVideoView", new Callback2()
        {
            @Override
            public void call(Object param)
            {
                // Any non-View value, including null, unbinds the current view.
                if (param instanceof View) {
                    bindView((View) param);
                }
                else {
                    bindView(null);
                }
            }
        });
    }
    // </editor-fold>

    /**
     * Bind the input view.
     *
     * @param view the target view to display
     */
    public abstract void bindView(View view);

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // Local copy so a concurrent setUICallback(null) cannot clear the field between the check
        // and the call.
        TouchListener listener = callback;
        if (listener != null) {
            listener.onTouch(v, event);
        }
        // With input disabled the event is consumed without being forwarded.
        return inputEnabled ? inputEx.onTouch(v, event) : true;
    }

    @Override
    public boolean enqueue(Object bs)
    {
        // This track accepts no samples.
        return false;
    }

    // <editor-fold defaultstate="collapsed" desc="Orientation">
    /**
     * Get primary mode(lower 8 bits).
     *
     * @return primary mode
     */
    private int getPrimaryMode()
    {
        return modes & 255;
    }

    /**
     * Get secondary mode(8 bits after lowest 8 bits).
     *
     * @return secondary mode
     */
    private int getSecondaryMode()
    {
        return (modes >> 8) & 255;
    }

    public void applySize(int width, int height)
    {
        // With the initial modes of -1 both values are 255, so no screen size is set until
        // changeOrientation arrives.
        int pmode = getPrimaryMode();
        int smode = getSecondaryMode();

        // Mode 1 puts the shorter side first, e.g. 1920x1080 becomes 1080x1920; mode 2 puts the
        // longer side first.
        if (pmode == 1) {
            int w = width > height ? height : width;
            int h = width > height ? width : height;
            AcsAdapter.getInstance().setScreenSize(w, h);
        }
        else if (pmode == 2) {
            int w = width > height ? width : height;
            int h = width > height ? height : width;
            AcsAdapter.getInstance().setScreenSize(w, h);
        }

        // The orientation is passed on for every mode, including ones that set no screen size.
        AcsInputEx.setOrientation(pmode, smode);
    }
// </editor-fold>
}
