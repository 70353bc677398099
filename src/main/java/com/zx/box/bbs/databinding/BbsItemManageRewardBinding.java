package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.RewardInfoVo;

/**
 * Binding for a reward record row.
 */
public abstract class BbsItemManageRewardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView pointsText;

    @NonNull
    public final TextView timeText;

    @Bindable
    public RewardInfoVo mRewardInfo;

    /**
     * titleText, pointsText and timeText share a type, so their order here must match what callers
     * pass.
     */
    public BbsItemManageRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconImage, ImageView badgeImage, TextView titleText, TextView pointsText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.pointsText = pointsText;
        this.timeText = timeText;
    }

    /**
     * Null is accepted, so reward expressions must cope without data.
     */
    public abstract void setRewardInfo(@Nullable RewardInfoVo rewardInfo);
}
