/*
 * Abstract binding for the vm_layout_rtt layout that holds its four views and a
 * CPControlViewModel2 variable. The static inflate and bind helpers all go through ViewDataBinding
 * and cast the result to this type, with the default component supplied when the caller gives
 * none.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

public abstract class VmLayoutRttBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat clRttFull;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ivRttFull;
    @NonNull
    public final android.widget.TextView tvRtt;
    // variables
    @Bindable
    public com.zx.box.vm.cloud.vm.CPControlViewModel2 mViewModel;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding, and the four views are stored
     * exactly as given.
     */
    public VmLayoutRttBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat clRttFull
        , android.widget.ImageView ivMore
        , androidx.constraintlayout.widget.ConstraintLayout ivRttFull
        , android.widget.TextView tvRtt
        ) {
        super(bindingComponent, root, localFieldCount);
        this.clRttFull = clRttFull;
        this.ivMore = ivMore;
        this.ivRttFull = ivRttFull;
        this.tvRtt = tvRtt;
    }
    /**
     * getViewModel returns mViewModel as it stands, so it is null until a subclass's setViewModel
     * stores a value.
     */
    public abstract void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CPControlViewModel2 ViewModel);
    @Nullable
    public com.zx.box.vm.cloud.vm.CPControlViewModel2 getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static VmLayoutRttBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VmLayoutRttBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static VmLayoutRttBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VmLayoutRttBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the overloads above, these take the component explicitly, so passing null does
        // not substitute the default component.
        return (VmLayoutRttBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vm_layout_rtt, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static VmLayoutRttBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (VmLayoutRttBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vm_layout_rtt, null, false, component);
    }
    @Deprecated
    public static VmLayoutRttBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view tree under the vm_layout_rtt layout id instead of
        // inflating a new one.
        return (VmLayoutRttBinding) ViewDataBinding.bind(component, view, R.layout.vm_layout_rtt);
    }
}
