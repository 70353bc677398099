/*
 * Declares the abstract binding for the vm_layout_real_id layout. It holds a confirm TextView, two
 * ClearEditText fields, a close ImageView and a bindable CertificationViewModel that stays null
 * until a subclass's setViewModel runs. Its static inflate and bind factories resolve to that
 * layout, and the overloads without a component pass DataBindingUtil's default one.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.ClearEditText;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.CertificationViewModel;

public abstract class VmLayoutRealIdBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ClearEditText etCode;

    @NonNull
    public final ClearEditText etName;

    @NonNull
    public final ImageView ivClose;

    @Bindable
    public CertificationViewModel mViewModel;

    /**
     * Only stores the four views; _localFieldCount tells the base class how many observable slots
     * the subclass uses.
     */
    public VmLayoutRealIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnConfirm, ClearEditText etCode, ClearEditText etName, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etCode = etCode;
        this.etName = etName;
        this.ivClose = ivClose;
    }

    public abstract void setViewModel(@Nullable CertificationViewModel viewModel);

    @Nullable
    public CertificationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VmLayoutRealIdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VmLayoutRealIdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VmLayoutRealIdBinding>inflateInternal(inflater, R.layout.vm_layout_real_id, root, attachToRoot, component);
    }

    @NonNull
    public static VmLayoutRealIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VmLayoutRealIdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attach false, so the caller must add the returned view to a
        // parent.
        return ViewDataBinding.<VmLayoutRealIdBinding>inflateInternal(inflater, R.layout.vm_layout_real_id, null, false, component);
    }

    public static VmLayoutRealIdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VmLayoutRealIdBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of a vm_layout_real_id layout already inflated.
        return (VmLayoutRealIdBinding)bind(component, view, R.layout.vm_layout_real_id);
    }
}
