package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.ForumInfoVo;
import com.zx.box.common.widget.CommonButtonView;

public abstract class BbsItemTabManagerGameBinding extends ViewDataBinding {
    @NonNull
    public final CommonButtonView btnAdd;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvActive;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvHot2;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View vPoint;

    @Bindable
    public ForumInfoVo mData;

    public BbsItemTabManagerGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonButtonView btnAdd, ImageView ivAvatar, TextView tvActive, TextView tvHot,
        TextView tvHot2, TextView tvName, View vPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.ivAvatar = ivAvatar;
        this.tvActive = tvActive;
        this.tvHot = tvHot;
        this.tvHot2 = tvHot2;
        this.tvName = tvName;
        this.vPoint = vPoint;
    }

    public abstract void setData(@Nullable ForumInfoVo data);

    @Nullable
    public ForumInfoVo getData() {
        return mData;
    }
}
