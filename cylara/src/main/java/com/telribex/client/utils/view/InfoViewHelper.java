package com.telribex.client.utils.view;

import android.app.Activity;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Holds the player screen and its profile text view, weakly, so other parts can reach them.
 */
public final class InfoViewHelper {
    private static final InfoViewHelper INSTANCE = new InfoViewHelper();

    private WeakReference<Activity> activity = new WeakReference<>(null);
    private WeakReference<TextView> infoView = new WeakReference<>(null);

    public static InfoViewHelper getInstance() {
        return INSTANCE;
    }

    public void setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public Activity getActivity() {
        return activity.get();
    }

    public void setInfoView(TextView view) {
        this.infoView = new WeakReference<>(view);
    }

    public TextView getInfoView() {
        return infoView.get();
    }
}
