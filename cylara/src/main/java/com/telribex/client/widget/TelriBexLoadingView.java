/*
 * Shows a loading overlay with an animated GIF, a progress bar, a thumb that follows the bar and a
 * percent label, then fades it out. onStartLoading makes it visible, resumes the GIF and runs a
 * ValueAnimator whose ticks drive the bar, label and thumb. In fast launch mode a tick pauses the
 * animator at 30% until onFinishLoading sets loadingFinished and resumes it, and the two atomic
 * flags carry that state between these paths. The fade is posted startDuration ms after
 * finishLoading, or from startLoading when fast launch is off. When it ends the view is gone, the
 * handler gets a message and LoadingState is cleared.
 */
package com.telribex.client.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telribex.client.utils.LoadingState;
import com.cylara.acsdk.android.R;
import com.cylara.utils.LogUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class TelriBexLoadingView extends FrameLayout {
    private GifView loadingAnimation;

    private ProgressBar progressBar;
    private GifView thumbView;
    private TextView progressText;
    private ValueAnimator progressAnimator;

    /**
     * The animator counts from 0 to this value over this minus 200 ms, and the fade delay uses it
     * too; a value below 200 gives a negative duration, which ValueAnimator rejects.
     */
    private int startDuration = 1000;
    private int stopDuration = 300;//停留动画时长
    /**
     * When false, startLoading schedules the fade at once and progress never waits for
     * finishLoading.
     */
    private boolean fastLaunch = true;
    /**
     * Gets the finish message after the fade; if it is never set, the fade still runs but nothing
     * is sent.
     */
    private Handler handler;

    private volatile AtomicBoolean loadingFinished = new AtomicBoolean(false);
    private volatile AtomicBoolean animationPaused = new AtomicBoolean(false);

    public boolean isFastLaunch() {
        return fastLaunch;
    }

    public void setFastLaunch(boolean fastLaunch) {
        this.fastLaunch = fastLaunch;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void onDetached() {
        if (progressAnimator != null) {
            // Stops further ticks, which would otherwise keep updating the child views.
            progressAnimator.cancel();
        }
    }

    public void setStartDuration(int startDuration) {
        this.startDuration = startDuration;
    }

    public void setStopDuration(int stopDuration) {
        this.stopDuration = stopDuration;
    }

    public TelriBexLoadingView(@NonNull Context context) {
        this(context, null);
    }

    public TelriBexLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TelriBexLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public void initViews(Context context) {
        this.setBackgroundResource(R.drawable.loading_background);
        // Inflating with this as root attaches the layout to this frame, so the lookups below
        // search its children.
        View view = inflate(context, R.layout.player_view_loading, this);

        loadingAnimation = view.findViewById(R.id.loading_animation);
        LinearLayout progressTextContainer = view.findViewById(R.id.loading_progress_text_container);
        progressBar = view.findViewById(R.id.loading_progress);
        thumbView = view.findViewById(R.id.loading_thumb);
        progressText = view.findViewById(R.id.loading_progress_text);
    }


    private void postFinishMessage() {
        if (handler != null) {
            // Sends a message with what 5013 to this handler's own target.
            handler.obtainMessage(5013).sendToTarget();
        }
    }

    private void fadeOut() {
        if (loadingAnimation != null) {
            // Stops the GIF's redraw loop while the overlay fades.
            this.loadingAnimation.pause();
        }
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(this, "alpha", 1, 0).setDuration(stopDuration);
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The finish message and the LoadingState update come only here, at the end of the
                // fade.
                setVisibility(GONE);
                postFinishMessage();
                LoadingState.setLoading(false);
                TelriBexLoadingView.this.onAnimationEnd();
            }
        });
        hideAnimator.start();
    }


    private void startProgress() {
        progressAnimator = ValueAnimator.ofInt(0, startDuration);
        progressAnimator.setDuration(startDuration - 200);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @TargetApi(Build.VERSION_CODES.KITKAT)
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                try {
                    int progressValue = (Integer) animation.getAnimatedValue();
                    // The tick value over startDuration is the fraction; e.g. startDuration 1000
                    // and value 300 give 0.3, so 30% on the bar and label.
                    float perValue = (float) progressValue / (float) startDuration;
                    int percent = (int) (perValue * 100);
                    progressBar.setProgress(percent);
                    progressText.setText("" + percent + "%");
                    // Centers the thumb on the filled end; a 500 px bar and 40 px thumb at 0.3
                    // give 150 - 20 = 130.
                    int xOffset = (int) (perValue * progressBar.getWidth()) - thumbView.getWidth() / 2;
                    // While the thumb would start left of the bar, the tick updates only the bar
                    // and label and skips the thumb move and the pause check.
                    if (xOffset < 0) {
                        return;
                    }
                    LogUtils.log("AcsLoadingView", "===xOffset====" + xOffset);

                    thumbView.setX(xOffset);
                    if (isFastLaunch()) {
                        // Recomputes the same whole percent as above for the 30% test.
                        progressValue = (int) ((float) progressValue / (float) startDuration * 100);
                        LogUtils.log("AcsLoadingView", "===progressValue====" + xOffset);
                        //加载未完成时在30%处暂停，等待加载完成后继续
                        if (progressValue >= 30) {
                            // The flags allow one pause per run, and none once loading has
                            // finished.
                            if (!loadingFinished.get() && !animationPaused.get()) {
                                progressAnimator.pause();
                                animationPaused.set(true);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        progressAnimator.start();
    }

    public void startLoading() {
        onStartLoading();
        if (!isFastLaunch()) {
            scheduleFadeOut();
        }
    }

    public void finishLoading() {
        onFinishLoading();
        scheduleFadeOut();
    }


    public void onStartLoading() {
        setVisibility(VISIBLE);
        if (loadingAnimation != null) {
            loadingAnimation.resume();
        }
        startProgress();
    }

    /**
     * Kept in a field so onError can remove the same posted instance.
     */
    private final Runnable fadeOutTask = new Runnable() {
        @Override
        public void run() {
            fadeOut();
        }
    };

    private void scheduleFadeOut() {
        // The delay is 200 ms longer than the progress run, so progress that started at the same
        // moment and never paused ends first; e.g. startDuration 1000 runs progress for 800 ms and
        // starts the fade at 1000 ms.
        postDelayed(fadeOutTask, startDuration);
    }

    /**
     * Hides at once: a pending fade is dropped and the progress animator stopped, so there is no
     * fade, no handler message, and LoadingState is left unchanged.
     */
    public void onError(String errorMessage) {
        removeCallbacks(fadeOutTask);
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        setVisibility(GONE);
        // Clears the pause record so it is not carried into a later run.
        animationPaused.set(false);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void onFinishLoading() {
        // Set before resuming so that the next tick cannot pause the animator again.
        loadingFinished.set(true);
        animationPaused.set(false);
        if (isFastLaunch() && progressAnimator != null) {
            // If the animator was never paused, resume does nothing; progress just runs on,
            // because loadingFinished now blocks the 30% pause.
            progressAnimator.resume();
        }
    }

    public void onFinishAnimationEnd() {
    }
}
