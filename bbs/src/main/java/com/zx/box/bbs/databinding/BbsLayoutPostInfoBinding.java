package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.PostInfoVo;
import com.zx.box.bbs.widget.PostDetailView;
import com.zx.box.common.widget.TextDrawable;

public abstract class BbsLayoutPostInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clInfo;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivFrame;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final PostDetailView pdvDetail;

    @NonNull
    public final TextView tvGuild;

    @NonNull
    public final TextDrawable tvLike;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPlateType;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View vGuild;

    @Bindable
    public PostInfoVo mData;

    public BbsLayoutPostInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clInfo, ImageView ivAvatar, ImageView ivFrame, ImageView ivMore,
        PostDetailView pdvDetail, TextView tvGuild, TextDrawable tvLike, TextView tvName,
        TextView tvPlateType, TextView tvTime, View vGuild) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clInfo = clInfo;
        this.ivAvatar = ivAvatar;
        this.ivFrame = ivFrame;
        this.ivMore = ivMore;
        this.pdvDetail = pdvDetail;
        this.tvGuild = tvGuild;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvPlateType = tvPlateType;
        this.tvTime = tvTime;
        this.vGuild = vGuild;
    }

    public abstract void setData(@Nullable PostInfoVo data);

    @Nullable
    public PostInfoVo getData() {
        return mData;
    }
}
