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
 * Binding for an identity row of the user centre: the forum's icon and name, the position held
 * there, and the button (tv_get) that MyIdentityFragment registers to open the forum.
 */
public abstract class BbsItemMyIdentityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final ShapeTextView tagText;

    @NonNull
    public final CommonButtonView tvGet;

    @Bindable
    public MyIdentityVo mMyIdentity;

    public BbsItemMyIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconImage, AppCompatTextView nameText, ShapeTextView tagText,
        CommonButtonView tvGet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.tagText = tagText;
        this.tvGet = tvGet;
    }

    public abstract void setMyIdentity(@Nullable MyIdentityVo myIdentity);

    @Nullable
    public MyIdentityVo getMyIdentity() {
        return mMyIdentity;
    }
}
