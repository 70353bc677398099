package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Holds the views of the experience card and a CloudVMViewModel slot that is set through
 * setViewModel.
 */
public abstract class VmCloudLayoutExperienceBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.zx.box.common.widget.shape.ShapeView experienceContainer;
    @NonNull
    public final android.widget.TextView experienceText;
    @Bindable
    public com.zx.box.vm.cloud.vm.CloudVMViewModel mViewModel;

    public VmCloudLayoutExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zx.box.common.widget.shape.ShapeView experienceContainer
        , android.widget.TextView experienceText
    ) {
        // _localFieldCount is the number of LiveData slots the implementation observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.experienceContainer = experienceContainer;
        this.experienceText = experienceText;
    }
    public abstract void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudVMViewModel viewModel);
}
