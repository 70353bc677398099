package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.HofRankInfoVo;

/**
 * Binding for a hall-of-fame rank row: the medal of the first three, the avatar (iv_avatar, which ForumHofActivity registers for child clicks) with its frame,
 * the level icon, the name, the heat and the rank number.
 */
public abstract class BbsItemHofRankBinding extends ViewDataBinding {
    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView levelImage;

    @NonNull
    public final ImageView medalImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView scoreText;

    @Bindable
    public HofRankInfoVo mHofRankInfo;

    public BbsItemHofRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView badgeImage, ImageView ivAvatar, ImageView levelImage, ImageView medalImage,
        TextView nameText, TextView rankText, TextView scoreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImage = badgeImage;
        this.ivAvatar = ivAvatar;
        this.levelImage = levelImage;
        this.medalImage = medalImage;
        this.nameText = nameText;
        this.rankText = rankText;
        this.scoreText = scoreText;
    }

    public abstract void setHofRankInfo(@Nullable HofRankInfoVo hofRankInfo);

    @Nullable
    public HofRankInfoVo getHofRankInfo() {
        return mHofRankInfo;
    }
}
