package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.SignRankInfoVo;

/**
 * Binding for one row of the hand speed ranking.
 */
public abstract class BbsItemHandSpeedRankBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageView levelImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView rankText;

    @Bindable
    public SignRankInfoVo mSignRankInfo;

    /**
     * The three ImageView and three TextView arguments are positional. A reordered call still
     * compiles but shows name, score and rank in the wrong views.
     */
    public BbsItemHandSpeedRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatarImage, ImageView badgeImage, ImageView levelImage, TextView nameText, TextView scoreText,
        TextView rankText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.levelImage = levelImage;
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.rankText = rankText;
    }

    /**
     * The row may be bound with null rank info.
     */
    public abstract void setSignRankInfo(@Nullable SignRankInfoVo signRankInfo);
}
