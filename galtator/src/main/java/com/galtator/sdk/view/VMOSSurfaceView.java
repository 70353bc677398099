package com.galtator.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.galtator.api.cmd.RenderSurfaceCmd;
import com.galtator.api.multi.MultiVMsManager;

/**
 * The SDK's view of one VM's screen: once prepared with a rom, a render slot and the VM's
 * portrait size, each surface change asks the engine to render that rom into this surface
 * (MultiVMsManager.rendrendSurface) at the measured size, turned by the surface rotation.
 */
public class VMOSSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private int romId = -1;
    private int renderId;
    private Size vmSize;
    private int surfaceRotation = Surface.ROTATION_0;

    public VMOSSurfaceView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public VMOSSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    /** Binds the view to the rom's screen; renders at once when the surface already exists. */
    public void prepare(int romId, int renderId, Size vmSize) {
        this.romId = romId;
        this.renderId = renderId;
        this.vmSize = vmSize;
        render();
    }

    public void setSurfaceRotation(int rotation) {
        this.surfaceRotation = rotation;
        render();
    }

    public int getSurfaceRotation() {
        return surfaceRotation;
    }

    /** The VM's portrait screen size given to prepare, null before. */
    public Size getVmSize() {
        return vmSize;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        render();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /** Rotation 1 renders at 90 degrees, 3 at 270, any other at 0. Nothing before prepare. */
    private void render() {
        if (romId < 0 || !getHolder().getSurface().isValid()) {
            return;
        }
        int degree = surfaceRotation == Surface.ROTATION_90 ? 90 : surfaceRotation == Surface.ROTATION_270 ? 270 : 0;
        MultiVMsManager.getSingleton().rendrendSurface(
                new RenderSurfaceCmd(getHolder().getSurface(), getMeasuredWidth(), getMeasuredHeight(), degree, renderId), romId);
    }
}
