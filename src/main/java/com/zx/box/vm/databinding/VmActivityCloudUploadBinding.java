package com.zx.box.vm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.cloud.vm.OBSViewModel;

/**
 * Base binding for the upload record screen. In the subclass, the OBSViewModel installRecords feed
 * recordList.
 */
public abstract class VmActivityCloudUploadBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tipText;

    /**
     * Write this only through setViewModel so the dirty flag and the rebind request happen.
     */
    @Bindable
    public OBSViewModel mViewModel;

    public VmActivityCloudUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recordList, TitleBar titleBar, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordList = recordList;
        this.titleBar = titleBar;
        this.tipText = tipText;
    }

    public abstract void setViewModel(@Nullable OBSViewModel viewModel);

}
