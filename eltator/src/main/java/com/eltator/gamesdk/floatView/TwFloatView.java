package com.eltator.gamesdk.floatView;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.eltator.gamesdk.utils.SPUtils;
import com.eltator.gamesdk.utils.TurnHideSensorUtils;
import com.eltator.gamesdk.utils.TwUtils;

/**
 * 悬浮球: a small icon over the game's activity; with the sensor on, turning the phone over hides it.
 */
public class TwFloatView {

    private static TwFloatView instance;
    private ImageView mFloatView;
    private Activity mActivity;

    public static TwFloatView getInstance() {
        if (instance == null) {
            instance = new TwFloatView();
        }
        return instance;
    }

    public void show(Activity activity) {
        hide();
        mActivity = activity;
        mFloatView = new ImageView(activity);
        mFloatView.setImageResource(TwUtils.addRInfo("drawable", "eltator_float_icon"));
        int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(mFloatView, lp);
        initSensor((boolean) SPUtils.get(activity, SPUtils.SUPPORTSENSOR, false));
    }

    public void hide() {
        if (mFloatView != null && mFloatView.getParent() != null) {
            ((ViewGroup) mFloatView.getParent()).removeView(mFloatView);
        }
        mFloatView = null;
    }

    /** 开启(true)翻转隐藏 */
    public void initSensor(boolean enable) {
        if (!enable || mActivity == null) {
            return;
        }
        TurnHideSensorUtils.getInstance().registerSensor(mActivity, new Runnable() {
            @Override
            public void run() {
                if (mFloatView != null) {
                    mFloatView.setVisibility(View.GONE);
                }
            }
        });
    }
}
