package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.ForumTabVo;

public abstract class BbsTabDragItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView delete;

    @NonNull
    public final ImageView icon;

    @Bindable
    public ForumTabVo mData;

    public BbsTabDragItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView delete, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.icon = icon;
    }

    public abstract void setData(@Nullable ForumTabVo data);

    @Nullable
    public ForumTabVo getData() {
        return mData;
    }
}
