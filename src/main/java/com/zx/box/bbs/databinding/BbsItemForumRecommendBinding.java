package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.ForumInfoVo;

/**
 * Binding for a forum recommendation row. It keeps direct references to the child views, so
 * callers need no findViewById lookups.
 */
public abstract class BbsItemForumRecommendBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView countText;

    @Bindable
    public ForumInfoVo mForumInfo;

    public BbsItemForumRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ImageView coverImage, TextView titleText, TextView subtitleText,
        TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    /**
     * Accepts null, so expressions that read forum fields must cope with no data.
     */
    public abstract void setForumInfo(@Nullable ForumInfoVo forumInfo);
}
