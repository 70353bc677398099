/*
 * Keeps the views of one recommended-forum row together with the ForumInfoVo shown in it, for
 * androidx data binding. The constructor stores five child views once in final fields.
 * setForumInfo is abstract and left to a subclass, and getForumInfo only reads mForumInfo back.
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

import com.zx.box.bbs.model.ForumInfoVo;

public abstract class BbsItemForumRecommendBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvHotLabel;

    @NonNull
    public final TextView tvName;

    /**
     * Public and not final, so writing it directly bypasses setForumInfo; it stays null until
     * something stores a value.
     */
    @Bindable
    public ForumInfoVo mForumInfo;

    public BbsItemForumRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clRoot, ImageView ivAvatar, TextView tvHot, TextView tvHotLabel,
        TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivAvatar = ivAvatar;
        this.tvHot = tvHot;
        this.tvHotLabel = tvHotLabel;
        this.tvName = tvName;
    }

    public abstract void setForumInfo(@Nullable ForumInfoVo forumInfo);

    @Nullable
    public ForumInfoVo getForumInfo() {
        return mForumInfo;
    }
}
