/*
 * Plays an animated GIF resource by decoding it into an android.graphics.Movie and redrawing it
 * frame by frame. The constructors read the gif resource and the initial paused flag from
 * attributes. onMeasure shrinks the movie to fit the specs and records scale and scaled size, and
 * onLayout centers it. onDraw picks the frame from elapsed uptime and, while not paused and
 * visible, requests the next redraw, which forms the animation loop. resume shifts startTime so
 * playback continues from the frame shown at pause.
 */
package com.telribex.client.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylara.acsdk.android.R;

public class GifView extends View {
    /**
     * Set from the gif attribute, with -1 when none is given; movie then stays null and nothing is
     * drawn.
     */
    private int resourceId = 0;
    private Movie movie = null;
    /**
     * Uptime in ms that maps to movie time zero; 0 means not started, so the first unpaused draw
     * sets it.
     */
    private long startTime = 0;
    /**
     * Movie position in ms, within [0, duration) once computed, and kept across a pause for
     * resume.
     */
    private int currentTime = 0;

    private float offsetX = 0;
    private float offsetY = 0;
    private float scale = 0;

    private int movieWidth = 0;
    private int movieHeight = 0;

    private volatile boolean paused = false;
    /**
     * Updated by layout, screen and visibility callbacks; whichever came last decides whether
     * another frame is requested.
     */
    private boolean visible = true;

    public GifView(Context context) {
        this(context, null);
    }

    /**
     * Elapsed uptime modulo the duration loops playback; e.g. startTime 1000, now 3500 and
     * duration 1000 give 500 ms.
     */
    private void updateCurrentTime() { // Recalculate the time index in the movie
        long now = SystemClock.uptimeMillis();
        if (startTime == 0) {
            startTime = now;
        }
        long duration = movie.duration();
        // A zero duration would make the modulo divide by zero, so a 2000 ms cycle is used.
        if (duration == 0) {
            duration = 2000;
        }
        currentTime = (int) ((now - startTime) % duration);
    }

    private void loadAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // software layer for drawing the Movie
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GifView, defStyleAttr, R.style.Widget_GifView);
        resourceId = typedArray.getResourceId(R.styleable.GifView_gif, -1);
        // Starting paused makes onDraw draw a single frame and schedule no more.
        paused = typedArray.getBoolean(R.styleable.GifView_paused, false);
        typedArray.recycle();

        if (resourceId != -1) {
            // The stream is closed even if decoding throws, and a failure to close is ignored.
            InputStream stream = getResources().openRawResource(resourceId);
            try {
                movie = Movie.decodeStream(stream);
            } finally {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public GifView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (movie != null) {
            if (!paused) {
                updateCurrentTime();
                drawFrame(canvas);
                // Requesting the next frame from inside onDraw keeps the animation going; when
                // hidden, the loop stops until a visibility callback restarts it.
                invalidateIfVisible();
            } else {
                drawFrame(canvas);
            }
        }
    }

    /**
     * Centers the scaled movie inside the view.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The measured size equals the scaled movie, so offsets stay zero unless the parent makes
        // the view larger; e.g. a 300 px wide view with a 200 px movie gives offsetX 50.
        offsetX = (getWidth() - movieWidth) / 2f;
        offsetY = (getHeight() - movieHeight) / 2f;

        visible = getVisibility() == View.VISIBLE;
    }

    /**
     * Scales the movie down so that it fits the given measure specs.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie != null) {
            int movieWidth = movie.width();
            int movieHeight = movie.height();
            float scaleH = 1f;
            float scaleW = 1f;

            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            // AT_MOST and EXACTLY are both treated as upper bounds, and UNSPECIFIED leaves that
            // axis unscaled.
            if (widthMode != MeasureSpec.UNSPECIFIED) {
                int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
                if (movieWidth > maxWidth) {
                    scaleW = (float) movieWidth / (float) maxWidth;
                }
            }
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            if (heightMode != MeasureSpec.UNSPECIFIED) {
                int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
                if (movieHeight > maxHeight) {
                    scaleH = (float) movieHeight / (float) maxHeight;
                }
            }

            // The tighter axis wins and the movie is never enlarged; e.g. a 400x200 movie with
            // width 200 and height 300 gives scaleW 2, scaleH 1, scale 0.5 and a 200x100 view.
            scale = 1f / Math.max(scaleH, scaleW);
            this.movieWidth = (int) (movieWidth * scale);

            this.movieHeight = (int) (movieHeight * scale);
            setMeasuredDimension(this.movieWidth, this.movieHeight);
        } else {
            setMeasuredDimension(this.getSuggestedMinimumWidth(), this.getSuggestedMinimumHeight());
        }
    }

    @Override
    public void onScreenStateChanged(final int screenState) {
        super.onScreenStateChanged(screenState);
        visible = screenState == SCREEN_STATE_ON;
        invalidateIfVisible();
    }

    @Override
    public void onVisibilityChanged(@NonNull final View changedView, final int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        visible = visibility == VISIBLE;
        invalidateIfVisible();
    }

    @Override
    public void onWindowVisibilityChanged(final int visibility) {
        super.onWindowVisibilityChanged(visibility);
        visible = visibility == VISIBLE;
        invalidateIfVisible();
    }

    public void pause() {
        if (!paused) {
            paused = true;
            invalidate();
        }
    }

    public void resume() {
        if (paused) {
            paused = false;
            // Moving startTime back by currentTime resumes at the paused frame instead of jumping
            // ahead by the time spent paused.
            startTime = SystemClock.uptimeMillis() - currentTime;
            invalidate();
        }
    }

    private void invalidateIfVisible() {
        if (visible) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // On API 16 and above the redraw is timed to the next display frame.
                postInvalidateOnAnimation();
            } else {
                invalidate();
            }
        }
    }

    private void drawFrame(final Canvas canvas) {
        movie.setTime(currentTime);
        canvas.save();
        canvas.scale(scale, scale);
        // Offsets are in view pixels, so dividing by scale puts them at the same spot on the
        // scaled canvas; e.g. offsetX 50 at scale 0.5 becomes 100.
        movie.draw(canvas, offsetX / scale, offsetY / scale);
        canvas.restore();
    }
}
