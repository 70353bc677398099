/*
 * Declares the abstract binding for a header layout with a topic block and a sort switch. The
 * constructor forwards three arguments to ViewDataBinding and keeps four views. The model lives in
 * its own mData, separate from the one held by any other binding object.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.PostCollectionViewModel;

/**
 * Shares its view model type with BbsActivityPostCollectionBinding and exposes only the topic
 * block (clTopic, with its label) and the sort switch (ivSortType, tvSortType).
 */
public abstract class BbsActivityPostCollectionHeadBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTopic;

    @NonNull
    public final ImageView ivSortType;

    @NonNull
    public final TextView tvSortType;

    @NonNull
    public final TextView tvTopicLabel;

    @Bindable
    public PostCollectionViewModel mData;

    /**
     * tvSortType and tvTopicLabel are both TextView, so the caller must pass them in this exact
     * order or the two labels swap without any compile error.
     */
    public BbsActivityPostCollectionHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clTopic, ImageView ivSortType, TextView tvSortType, TextView tvTopicLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTopic = clTopic;
        this.ivSortType = ivSortType;
        this.tvSortType = tvSortType;
        this.tvTopicLabel = tvTopicLabel;
    }

    public abstract void setData(@Nullable PostCollectionViewModel data);

    /**
     * Reads this binding's own mData field, null until it has been assigned.
     */
    @Nullable
    public PostCollectionViewModel getData() {
        return mData;
    }
}
