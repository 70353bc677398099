/*
 * Keeps the views of one row of the hand-speed ranking and the SignRankInfoVo it shows, for
 * androidx data binding. The rank has both an ImageView and a TextView, and nothing in this class
 * chooses between them.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.SignRankInfoVo;

public abstract class BbsItemHandSpeedRankBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivFrame;

    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvTime;

    @Bindable
    public SignRankInfoVo mSignRankInfo;

    /**
     * ivAvatar, ivFrame and ivRank share a type, as do tvName, tvRank and tvTime, so only argument
     * order keeps each view in its own field.
     */
    public BbsItemHandSpeedRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar, ImageView ivFrame, ImageView ivRank, TextView tvName, TextView tvRank,
        TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivFrame = ivFrame;
        this.ivRank = ivRank;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvTime = tvTime;
    }

    public abstract void setSignRankInfo(@Nullable SignRankInfoVo signRankInfo);

    @Nullable
    public SignRankInfoVo getSignRankInfo() {
        return mSignRankInfo;
    }
}
