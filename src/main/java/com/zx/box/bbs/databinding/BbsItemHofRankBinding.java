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
 * Binding for a ranking row with medal, avatar, level and badge images.
 */
public abstract class BbsItemHofRankBinding extends ViewDataBinding {

    @NonNull
    public final ImageView medalImage;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView levelImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView rankText;

    @Bindable
    public HofRankInfoVo mHofRankInfo;

    /**
     * Four ImageView arguments come in a row. A swap among them still compiles and puts the medal
     * or badge in the wrong place, so keep this order.
     */
    public BbsItemHofRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView medalImage, ImageView avatarImage, ImageView levelImage, ImageView badgeImage,
        TextView nameText, TextView scoreText, TextView rankText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.medalImage = medalImage;
        this.avatarImage = avatarImage;
        this.levelImage = levelImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.rankText = rankText;
    }

    /**
     * Null is accepted, so the row may be bound without rank info.
     */
    public abstract void setHofRankInfo(@Nullable HofRankInfoVo hofRankInfo);
}
