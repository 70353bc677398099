/*
 * Binds a SigninAutoInfoVo to a layout of two ImageViews, ivBg and ivClose, both stored once at
 * construction. setData is left to a concrete subclass, and getData returns the stored mData,
 * which is null until assigned.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.SigninAutoInfoVo;

public abstract class BbsDialogSigninBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    @Bindable
    public SigninAutoInfoVo mData;

    /**
     * Both parameters are ImageViews, so a swapped order is not caught by the type checker.
     */
    public BbsDialogSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBg, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivClose = ivClose;
    }

    public abstract void setData(@Nullable SigninAutoInfoVo data);

    @Nullable
    public SigninAutoInfoVo getData() {
        return mData;
    }
}
