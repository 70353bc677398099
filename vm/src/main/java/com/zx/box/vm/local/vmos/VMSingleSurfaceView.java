/*
 * Shows the rendered screen of one virtual machine on a SurfaceView and forwards touches to it
 * through MultiVMsManager. setup or applySettings stores the VMOSSettings and, on the next idle
 * pass of the looper, fits the layout and fills scaledSize; onMeasure then sizes the view from the
 * settings and the display rotation. The holder callbacks send a RenderSurfaceCmd with the
 * measured size when the surface is created or changed, and detach it when the surface is
 * destroyed. Settings must be set before the surface appears for anything to render, and touches
 * are consumed but dropped until scaledSize exists.
 */
package com.zx.box.vm.local.vmos;

import android.content.Context;
import android.os.Looper;
import android.os.MessageQueue;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.bugly.crashreport.CrashReport;
import com.galtator.api.cmd.RenderSurfaceCmd;
import com.galtator.api.multi.MultiVMsManager;
import com.galtator.core.VMOSSettings;

import com.zx.box.log.BLog;

public class VMSingleSurfaceView extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener {

    /**
     * Null until setup or applySettings runs; measuring and the surface callbacks treat null as
     * nothing to do, and its mRomId picks the VM that every manager call targets.
     */
    public VMOSSettings settings;
    /**
     * Last command sent by renderSurface; surfaceDestroyed hands it to detachedVmWindow, and it
     * stays null if no render has happened.
     */
    public RenderSurfaceCmd renderCmd;
    /**
     * Written only by setSurfaceRotation and read only in a log line; the size and touch math use
     * the live display rotation from getSurfaceRotation instead.
     */
    public int surfaceRotation = Surface.ROTATION_0;
    public SurfaceHolder holder;
    /**
     * Set by the idle handler in applySettings and replaced on each landscape touch; indexes 0 and
     * 1 are used as width and height and index 2 as the divisor from view to VM coordinates. While
     * it is null, touches are swallowed.
     */
    public float[] scaledSize;

    public VMSingleSurfaceView(@NonNull Context context) {
        this(context, null);
    }

    public VMSingleSurfaceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Registers this view as its own touch listener and holder callback, so every touch reaches
     * onTouch and the surface life cycle drives rendering.
     */
    public VMSingleSurfaceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(this);
        getHolder().addCallback(this);

    }

    /**
     * Returns 0 here; a subclass can override it, and the value goes into each RenderSurfaceCmd
     * and decides whether the surface callbacks log at warning or lower level.
     */
    public int getRenderId() {
        return 0;
    }

    /**
     * Returns false here; when overridden to true, sizing goes through SurfaceSizeUtils with the
     * raw settings size and dispatchTouchEvent lets the parent keep intercepting touches.
     */
    public boolean isFixedRotation() {
        return false;
    }

    public void setup(@NonNull Context context, @NonNull VMOSSettings settings) {
        applySettings(context, settings, true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 非固定方向时禁止父布局拦截触摸事件
        if (!isFixedRotation()) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * isVertical only controls whether the computed size is pushed with setLayoutParams;
     * scaledSize is updated either way. Must be called on a thread with a Looper, normally the
     * main thread, because the work is queued on Looper.myQueue().
     */
    public void applySettings(Context context, VMOSSettings settings, boolean isVertical) {
        int width = settings.width;
        int height = settings.height;

        BLog.debug("宽高 settings.width=" + width + "  settings.height=" + height);
        this.settings = settings;

        // Deferred to the first idle moment so that getWidth and getHeight reflect a finished
        // layout pass instead of zero.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                BLog.verbose("宽高 > 方向：" + surfaceRotation + " mVmosSettings.width=" + VMSingleSurfaceView.this.settings.width + " mVmosSettings.height=" + VMSingleSurfaceView.this.settings.height);
                BLog.verbose("宽高 > view原本宽高 getWidth=" + getWidth() + " getHeight=" + getHeight());

                // 按虚拟机画幅与视图的横竖方向计算缩放后的宽高
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                // When the VM's orientation and the view's differ, the view's sides are swapped
                // before scaling and swapped back into the params. For a 1920x1080 VM in a
                // 1080x2340 view, scaling gets (2340, 1080) and the params take width from
                // scaledSize[1] and height from scaledSize[0].
                if (VMSingleSurfaceView.this.settings.width > VMSingleSurfaceView.this.settings.height) {
                    if (getWidth() < getHeight()) {
                        scaledSize = scaleSurfaceSize(VMSingleSurfaceView.this, getHeight(), getWidth());
                        layoutParams.width = (int) scaledSize[1];
                        layoutParams.height = (int) scaledSize[0];
                    } else {
                        scaledSize = scaleSurfaceSize(VMSingleSurfaceView.this, getWidth(), getHeight());
                        layoutParams.width = (int) scaledSize[0];
                        layoutParams.height = (int) scaledSize[1];
                    }
                } else {
                    if (getWidth() > getHeight()) {
                        scaledSize = scaleSurfaceSize(VMSingleSurfaceView.this, getHeight(), getWidth());
                        layoutParams.width = (int) scaledSize[1];
                        layoutParams.height = (int) scaledSize[0];
                    } else {
                        scaledSize = scaleSurfaceSize(VMSingleSurfaceView.this, getWidth(), getHeight());
                        layoutParams.width = (int) scaledSize[0];
                        layoutParams.height = (int) scaledSize[1];
                    }
                }
                BLog.verbose("宽高 > 缩放后宽高 width=" + layoutParams.width + " height=" + layoutParams.height);
                // The new sizes are already written into the view's own params object; only
                // setLayoutParams requests a layout with them.
                if (isVertical) {
                    setLayoutParams(layoutParams);
                }
                // Returning false removes this handler, so it runs once per applySettings call.
                return false;
            }
        });
    }

    /**
     * The parent's measure specs do not decide the final size; measureSurface overwrites whatever
     * super measured.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureSurface(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Yields 0 by 0 while settings is null, so the view takes no space until it is configured.
     */
    public void measureSurface(int widthMeasureSpec, int heightMeasureSpec) {
        int specWidth = getSurfaceWidth();
        int specHeight = getSurfaceHeight();
        BLog.debug("宽高 > width=" + specWidth + " height=" + specHeight);
        setMeasuredDimension(specWidth, specHeight);
    }

    public int getSurfaceRotation() {
        return ((WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getRotation();
    }

    /**
     * True when the display is at rotation 0 or 180 and false at 90 or 270, whatever the name
     * suggests.
     */
    public boolean isRotated90() {
        int rotat = getSurfaceRotation();
        return rotat != Surface.ROTATION_90 && rotat != Surface.ROTATION_270;
    }

    /**
     * With settings 1080x1920 the width is 1080 at rotation 0 or 180 and 1920 at rotation 90 or
     * 270; getSurfaceHeight returns the other side.
     */
    public int getSurfaceWidth() {
        if (settings == null) {
            return 0;
        }
        if (isRotated90()) {
            return Math.min(settings.width, settings.height);
        }
        return Math.max(settings.width, settings.height);
    }

    public int getSurfaceHeight() {
        if (settings == null) {
            return 0;
        }
        if (isRotated90()) {
            return Math.max(settings.width, settings.height);
        }
        return Math.min(settings.width, settings.height);
    }

    /**
     * Rotation 180 falls through to degree 0, so only 90 and 270 are passed on. The size sent
     * comes from the measured dimensions, not from the width and height arguments. Exceptions from
     * the manager are caught so they do not escape the surface callback.
     */
    public void renderSurface(SurfaceHolder holder, int format, int width, int height) {
        int rote = getSurfaceRotation();
        int degree = 0;
        if (rote == Surface.ROTATION_90) {
            degree = 90;
        }
        if (rote == Surface.ROTATION_270) {
            degree = 270;
        }
        int renderWidth = getMeasuredWidth();
        int renderHeight = getMeasuredHeight();

        BLog.info("宽高 > rote=" + rote + " degree=" + degree + " renderWidth=" + renderWidth + " renderHeight=" + renderHeight);
        renderCmd = new RenderSurfaceCmd(holder.getSurface(), renderWidth, renderHeight, degree, getRenderId());
        try {
            MultiVMsManager.getSingleton().rendrendSurface(renderCmd, settings.mRomId);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.startCrashReport();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Always returns true, consuming the touch. In landscape every pointer is remapped into the
     * VM's frame and a new event is built; otherwise the original event goes through with its
     * first pointer divided by the scale.
     */
    public boolean handleSurfaceTouch(View v, MotionEvent event) {

        if (scaledSize == null) {
            return true;
        }
        int rote = getSurfaceRotation();
        if (rote == Surface.ROTATION_270 || rote == Surface.ROTATION_90) {
            // 横屏时需要把每个触点的坐标转换到虚拟机的坐标系
            MotionEvent.PointerCoords[] pointerCoords = new MotionEvent.PointerCoords[event.getPointerCount()];
            MotionEvent.PointerProperties[] pointerProperties = new MotionEvent.PointerProperties[event.getPointerCount()];
            for (int i = 0; i < event.getPointerCount(); i++) {
                //获取每个触点的坐标信息
                MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
                //获取每个触点的属性
                MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
                event.getPointerCoords(i, coords);
                event.getPointerProperties(i, properties);
                //进行坐标转化
                float x = coords.x;
                float y = coords.y;

                // scaledSize is recomputed for landscape from its own larger and smaller side and
                // stored back into the field, once for each pointer of each landscape touch.
                scaledSize = computeSurfaceLandSize(Math.max(scaledSize[0], scaledSize[1])
                        , Math.min(scaledSize[0], scaledSize[1]));

                // The axes swap and one is mirrored. With scaledSize {1920, 1080, 1.5} at rotation
                // 90, a touch at x=300, y=600 becomes y=300/1.5=200 and x=(1080-600)/1.5=320; at
                // rotation 270 it becomes y=(1920-300)/1.5=1080 and x=600/1.5=400.
                if (rote == Surface.ROTATION_270) {
                    coords.y = (int) ((scaledSize[0] - x) / scaledSize[2]);
                    coords.x = (int) (y / scaledSize[2]);
                } else {
                    coords.y = (int) (x / scaledSize[2]);
                    coords.x = (int) ((scaledSize[1] - y) / scaledSize[2]);
                }
                //把每个更改保存起来
                pointerCoords[i] = coords;
                pointerProperties[i] = properties;
            }
            //用转换后的触点生成新的event对象
            MotionEvent obtain = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), event.getPointerCount(), pointerProperties, pointerCoords, event.getMetaState(), event.getButtonState(), event.getXPrecision(), event.getYPrecision(), event.getDeviceId(), event.getEdgeFlags(), event.getSource(), event.getFlags());
            // The coordinates are already in VM units, so the scale passed is 1.0; getX and getY
            // read the first pointer of the rebuilt event.
            MultiVMsManager.getSingleton().simulateTouch(settings.mRomId, (int) obtain.getX(), (int) obtain.getY(), obtain, 1.0f);
        } else {
            // With scale 2, a touch at (500, 900) is sent as (250, 450); the int cast truncates
            // toward zero.
            int realWidth = (int) (event.getX() / scaledSize[2]);
            int realHeight = (int) (event.getY() / scaledSize[2]);
            MultiVMsManager.getSingleton().simulateTouch(settings.mRomId, realWidth, realHeight, event, scaledSize[2]);
        }
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return handleSurfaceTouch(v, event);
    }


    /**
     * Static entry used by the idle handler; it delegates to computeSurfaceSize on the given view.
     */
    public static float[] scaleSurfaceSize(VMSingleSurfaceView videoScroll, float width, float height) {
        return videoScroll.computeSurfaceSize(width, height);
    }

    /**
     * Reads settings without a null check, so it may only run after settings is set.
     */
    public final float[] computeSurfaceSize(float originWidth, float originHeight) {
        if (isFixedRotation()) {
            return SurfaceSizeUtils.calculateSize(originWidth, originHeight, settings.width, settings.height);
        }
        return settings.calculateSurfaceviewSize(originWidth, originHeight);
    }

    public final float[] computeSurfaceLandSize(float originWidth, float originHeight) {
        if (isFixedRotation()) {
            return SurfaceSizeUtils.calculateLandSize(originWidth, originHeight, settings.width, settings.height);
        }
        return settings.calculateSurfaceviewLandSize(originWidth, originHeight);
    }

    /**
     * Only stores the value; nothing here re-measures or re-renders afterwards.
     */
    public void setSurfaceRotation(int surfaceRotation) {
        this.surfaceRotation = surfaceRotation;
    }

    /**
     * Keeps the holder and renders at once if settings is present; otherwise nothing is drawn
     * until a surfaceChanged arrives with settings set.
     */
    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        this.holder = holder;
        if (settings != null) {
            if (getRenderId() == 0) {
                BLog.warn("创建 surfaceCreated romId=" + settings.mRomId + " renderId=" + getRenderId());
            } else {
                BLog.debug("创建 surfaceCreated romId=" + settings.mRomId + " renderId=" + getRenderId());
            }
            renderSurface(holder, 0, getWidth(), getHeight());
        }
    }

    /**
     * Each size or format change sends a fresh RenderSurfaceCmd, replacing renderCmd.
     */
    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        if (settings != null) {
            renderSurface(holder, format, width, height);
        }
    }

    /**
     * The serial is reset and the VM window detached with the last command before the Surface
     * itself is released. Without settings the surface is left untouched.
     */
    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        if (settings != null) {
            if (getRenderId() == 0) {
                BLog.info("销毁 surfaceDestroyed romId=" + settings.mRomId + " renderId=" + getRenderId() + " surface=" + holder.getSurface());
            } else {
                BLog.debug("销毁 surfaceDestroyed romId=" + settings.mRomId + " renderId=" + getRenderId() + " surface=" + holder.getSurface());
            }
            RenderSurfaceCmd.resetSerial();
            if (renderCmd != null) {
                MultiVMsManager.getSingleton().detachedVmWindow(settings.mRomId, 0, renderCmd);
            }
            holder.getSurface().release();
        }
    }
}
