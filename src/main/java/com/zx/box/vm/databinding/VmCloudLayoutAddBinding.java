package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Holds the views of the add card and a CloudVMViewModel slot.
 */
public abstract class VmCloudLayoutAddBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.zx.box.common.widget.shape.ShapeView addContainer;
    @NonNull
    public final android.widget.TextView addText;
    @NonNull
    public final android.widget.TextView addHint;
    /**
     * This is set through setViewModel, but the implementation never reads it into a view.
     */
    @Bindable
    public com.zx.box.vm.cloud.vm.CloudVMViewModel mViewModel;

    public VmCloudLayoutAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zx.box.common.widget.shape.ShapeView addContainer
        , android.widget.TextView addText
        , android.widget.TextView addHint
    ) {
        // The implementation passes 0 here because no LiveData is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.addContainer = addContainer;
        this.addText = addText;
        this.addHint = addHint;
    }
    public abstract void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudVMViewModel viewModel);
}
