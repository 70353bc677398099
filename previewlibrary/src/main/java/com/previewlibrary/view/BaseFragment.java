package com.previewlibrary.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.wight.SmoothImageView;

/**
 * One page of the preview: a picture (thumbViewInfo) that can grow in from its thumbnail, be
 * dragged down to close, and shrink back out. Pages are made with getInstance, which puts the
 * options in the arguments.
 */
public abstract class BaseFragment extends Fragment {

    static final String KEY_ITEM = "key_item";
    static final String KEY_TRANS_PHOTO = "is_trans_photo";
    static final String KEY_DRAG = "is_drag";
    static final String KEY_SENSITIVITY = "sensitivity";

    protected IThumbViewInfo thumbViewInfo;
    /** Grow in from the thumbnail: only the page first shown does. */
    protected boolean transformEnabled;
    protected boolean dragEnabled;
    protected float dragSensitivity;

    public static BaseFragment getInstance(Class<? extends BaseFragment> fragmentClass, IThumbViewInfo item,
                                           boolean transform, boolean drag, float sensitivity) {
        BaseFragment fragment;
        try {
            fragment = fragmentClass.newInstance();
        } catch (Exception e) {
            fragment = new BasePhotoBigFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ITEM, item);
        bundle.putBoolean(KEY_TRANS_PHOTO, transform);
        bundle.putBoolean(KEY_DRAG, drag);
        bundle.putFloat(KEY_SENSITIVITY, sensitivity);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** The base colour with alpha (0 to 1) applied, for the background while the picture moves. */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        int a = Math.min(255, Math.max(0, (int) (alpha * 255)));
        return Color.argb(a, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
    }

    public abstract int setLayout();

    public abstract void initView(View view);

    public abstract void setBackgroundColor(int color);

    /** After the first page has grown in, later pages just show. */
    public abstract void resetEnterFlag();

    public abstract void startEnterAnimation(SmoothImageView.TransformStateListener listener);

    public abstract void startExitAnimation(SmoothImageView.TransformStateListener listener);

    /** Reads the options from the arguments; subclasses load the picture after calling this. */
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        thumbViewInfo = bundle.getParcelable(KEY_ITEM);
        transformEnabled = bundle.getBoolean(KEY_TRANS_PHOTO, false);
        dragEnabled = bundle.getBoolean(KEY_DRAG, false);
        dragSensitivity = bundle.getFloat(KEY_SENSITIVITY, 0.5f);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(setLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }
}
