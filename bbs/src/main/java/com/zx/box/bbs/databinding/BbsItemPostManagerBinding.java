package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.ReportReasonVo;

public abstract class BbsItemPostManagerBinding extends ViewDataBinding {
    @Bindable
    public ReportReasonVo mData;

    public BbsItemPostManagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable ReportReasonVo data);

    @Nullable
    public ReportReasonVo getData() {
        return mData;
    }
}
