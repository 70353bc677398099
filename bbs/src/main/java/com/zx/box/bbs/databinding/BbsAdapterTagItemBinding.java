package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.BBSTagVo;

public abstract class BbsAdapterTagItemBinding extends ViewDataBinding {
    @Bindable
    public BBSTagVo mData;

    public BbsAdapterTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable BBSTagVo data);

    @Nullable
    public BBSTagVo getData() {
        return mData;
    }
}
