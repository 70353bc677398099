package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/** Opens the preview: GPreviewBuilder.from(activity).setData(list).setCurrentIndex(i).start(). */
public class GPreviewBuilder {

    private final Activity activity;
    private final Intent intent;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
        this.intent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    /** A GPreviewActivity subclass to open instead. */
    public GPreviewBuilder to(Class<? extends GPreviewActivity> activityClass) {
        intent.setClass(activity, activityClass);
        return this;
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> list) {
        intent.putParcelableArrayListExtra(GPreviewActivity.KEY_IMAGE_PATHS, new ArrayList<>(list));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        intent.putExtra(GPreviewActivity.KEY_POSITION, index);
        return this;
    }

    public GPreviewBuilder setDrag(boolean drag, float sensitivity) {
        intent.putExtra(GPreviewActivity.KEY_DRAG, drag);
        intent.putExtra(GPreviewActivity.KEY_SENSITIVITY, sensitivity);
        return this;
    }

    public GPreviewBuilder setUserFragment(Class<? extends BaseFragment> fragmentClass) {
        intent.putExtra(GPreviewActivity.KEY_CLASS, fragmentClass);
        return this;
    }

    /** Extras the opened activity reads itself (e.g. the post id). */
    public GPreviewBuilder putBundle(Bundle bundle) {
        intent.putExtras(bundle);
        return this;
    }

    public void start() {
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
