package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.MyIdentityVo;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.shape.ShapeTextView;

/**
 * Binding for an identity row that carries its own action button.
 */
public abstract class BbsItemMyIdentityBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final CommonButtonView actionButton;

    @NonNull
    public final ShapeTextView tagText;

    @NonNull
    public final AppCompatTextView nameText;

    @Bindable
    public MyIdentityVo mMyIdentity;

    /**
     * Each argument here has a distinct type except the AppCompat views. Still keep this order,
     * since callers pass positionally.
     */
    public BbsItemMyIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconImage, CommonButtonView actionButton, ShapeTextView tagText,
        AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.tagText = tagText;
        this.nameText = nameText;
    }

    /**
     * Null is allowed, so button and tag expressions must handle a missing identity.
     */
    public abstract void setMyIdentity(@Nullable MyIdentityVo myIdentity);
}
