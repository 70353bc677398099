/*
 * Holds the five views of a reward record row and the RewardInfoVo shown in it, for androidx data
 * binding. Views are fixed at construction, and setRewardInfo, left abstract, is the way to change
 * the record.
 */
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
 * Binding for a reward record row of the management screens: the rewarded user's avatar, frame and
 * name, the points given and who gave them.
 */
public abstract class BbsItemManageRewardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView pointsText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @Bindable
    public RewardInfoVo mRewardInfo;

    /**
     * badgeImage and iconImage are both ImageView and the other three are TextView, so only
     * parameter order keeps each view in its own field.
     */
    public BbsItemManageRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView badgeImage, ImageView iconImage, TextView pointsText, TextView timeText,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.pointsText = pointsText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    public abstract void setRewardInfo(@Nullable RewardInfoVo rewardInfo);

    /**
     * Returns the stored record as is; null before one is stored.
     */
    @Nullable
    public RewardInfoVo getRewardInfo() {
        return mRewardInfo;
    }
}
