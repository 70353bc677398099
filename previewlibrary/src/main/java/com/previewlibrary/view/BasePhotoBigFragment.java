/*
 * Shows one preview image with two views: a SmoothImageView that animates between the thumbnail's
 * bounds and full screen, and a SubsamplingScaleImageView that holds the loaded large image.
 * initView finds the views and builds the load callback. initData then sets drag and thumbnail
 * bounds, starts loading through the shared ZoomMediaLoader, and routes clicks, alpha changes and
 * transform-out to the hosting GPreviewActivity. The enter and exit animations swap visibility and
 * alpha between the two views, so the big view is shown only once the transform ends.
 * resetEnterFlag takes full effect only if it is called before initData.
 */
package com.previewlibrary.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.R;
import com.previewlibrary.wight.SmoothImageView;

import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.loader.ImageLoadCallback;
import com.previewlibrary.utils.DrawableUtils;

public class BasePhotoBigFragment extends BaseFragment {
    public SubsamplingScaleImageView bigImageView;
    public SmoothImageView smoothImageView;
    public View rootView;
    public View loadingView;
    public ImageLoadCallback imageLoadCallback;
    /**
     * Set by resetEnterFlag so that initData keeps transformEnabled false even after
     * super.initData has run.
     */
    private boolean enterFlagReset;

    @Override
    public int setLayout() {
        return R.layout.fragment_image_photo_big_layout;
    }

    @Override
    public void initView(View view) {
        loadingView = view.findViewById(R.id.loading);
        bigImageView = view.findViewById(R.id.photoViewBig);
        smoothImageView = view.findViewById(R.id.photoView);
        rootView = view.findViewById(R.id.rootView);
        rootView.setDrawingCacheEnabled(false);
        smoothImageView.setDrawingCacheEnabled(false);
        // Both outcomes hide the loading view, and startExitAnimation uses that view's visibility
        // to tell whether loading has finished.
        imageLoadCallback = new ImageLoadCallback() {
            @Override
            public void onLoadSuccess() {
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onLoadFailed(Drawable drawable) {
                loadingView.setVisibility(View.GONE);
                // A null fallback drawable leaves both image views unchanged.
                if (drawable != null) {
                    // Show the fallback drawable in both views, scaled to the smooth view's size
                    bigImageView.setImage(ImageSource.bitmap(DrawableUtils.drawableToBitmap(drawable,smoothImageView.getWidth(),smoothImageView.getHeight())));
                    smoothImageView.setImageDrawable(drawable);
                }
            }
        };

    }


    @Override
    public void initData() {
        super.initData();
        // super.initData may set transformEnabled again, so the reset flag is applied after it.
        if (enterFlagReset) {
            transformEnabled = false;
        }
        // Without thumbnail info, no image is loaded and no thumbnail bounds or drag settings are
        // given to the smooth view.
        if (thumbViewInfo != null) {
            smoothImageView.setDrag(dragEnabled, dragSensitivity);
            smoothImageView.setThumbRect(thumbViewInfo.getBounds());
            rootView.setTag(thumbViewInfo.getUrl());
            ZoomMediaLoader.getInstance().getLoader().displayImageBig(this, thumbViewInfo.getUrl(), bigImageView,smoothImageView, imageLoadCallback);
        }
        // With no enter transform, the background is opaque black at once; otherwise it stays as
        // it is until the enter animation or the alpha listener sets it.
        if (!transformEnabled) {
            rootView.setBackgroundColor(0xff000000);
        } else {
            smoothImageView.setMinimumScale(0.7f);
        }
        bigImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast and call are wrapped, so a click from a host that is not a
                // GPreviewActivity is ignored.
                try {
                    GPreviewActivity activity = (GPreviewActivity) getActivity();
                    if (activity != null) {
                        activity.transformOut();
                    }
                } catch (Exception ignored) {
                }
            }
        });

        smoothImageView.setAlphaChangeListener(new SmoothImageView.AlphaChangeListener() {
            @Override
            public void onAlphaChange(int alpha) {
                // Maps the 0–255 alpha to the 0–1 range for the black background; for example, 128
                // gives 128/255 ≈ 0.50.
                rootView.setBackgroundColor(BaseFragment.getColorWithAlpha(alpha / 255f, 0xff000000));
            }
        });

        smoothImageView.setTransformOutListener(new SmoothImageView.TransformOutListener() {
            @Override
            public void onTransformOut() {
                ((GPreviewActivity) getActivity()).transformOut();
            }
        });
    }

    @Override
    public void setBackgroundColor(int color) {
        rootView.setBackgroundColor(color);
    }


    @Override
    public void resetEnterFlag() {
        transformEnabled = false;
        enterFlagReset = true;
    }

    @Override
    public void startEnterAnimation(final SmoothImageView.TransformStateListener listener) {
        // The big view is visible but fully transparent, so it is in place but unseen while the
        // smooth view animates in.
        bigImageView.setVisibility(View.VISIBLE);
        bigImageView.setAlpha(0f);
        smoothImageView.setVisibility(View.VISIBLE);
        smoothImageView.transformIn(new SmoothImageView.TransformStateListener() {
            @Override
            public void onTransformCompleted(SmoothImageView.Status status) {
                // When the transform ends, the big view takes over and the smooth view is hidden;
                // the caller is always told STATE_IN, whatever status arrived.
                bigImageView.setAlpha(1f);
                smoothImageView.setVisibility(View.INVISIBLE);
                rootView.setBackgroundColor(0xFF000000);
                if (listener != null) {
                    listener.onTransformCompleted(SmoothImageView.Status.STATE_IN);
                }
            }
        });

    }

    @Override
    public void startExitAnimation(SmoothImageView.TransformStateListener listener) {
        // While loading is still showing, no exit transform runs, and the listener gets STATE_OUT
        // at once.
        if (loadingView.getVisibility() == View.VISIBLE) {
            if (listener != null) {
                listener.onTransformCompleted(SmoothImageView.Status.STATE_OUT);
            }
        } else {
            // The smooth view replaces the big view on screen for the transform back to the
            // thumbnail.
            smoothImageView.setVisibility(View.VISIBLE);
            bigImageView.setAlpha(0f);
            smoothImageView.transformOut(listener);
        }
    }

}
