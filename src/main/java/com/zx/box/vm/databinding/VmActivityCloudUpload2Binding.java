package com.zx.box.vm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.TitleBar;

/**
 * Base binding for a screen with a list, a title bar and a tip text. It declares no variable, so
 * nothing here is ever rebound from data.
 */
public abstract class VmActivityCloudUpload2Binding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tipText;

    public VmActivityCloudUpload2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView list, TitleBar titleBar, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.titleBar = titleBar;
        this.tipText = tipText;
    }

}
