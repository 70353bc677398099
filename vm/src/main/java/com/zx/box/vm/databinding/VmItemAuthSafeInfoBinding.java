/*
 * Binds one list-item layout, vm_item_auth_safe_info, which has a numbered badge (tvNum) and a
 * line of text (tvText). A single variable, item of type CpAuthSafeInfoVo, feeds both views. Its
 * setter is abstract and done by a subclass, while the getter returns the last item stored. The
 * static inflate and bind methods create or attach the binding, using the default component unless
 * one is given.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.model.CpAuthSafeInfoVo;

public abstract class VmItemAuthSafeInfoBinding extends ViewDataBinding {

    @NonNull
    public final ShapeTextView tvNum;
    @NonNull
    public final TextView tvText;
    /**
     * Null until setItem is called, for example when an adapter binds a row for the first time.
     */
    @Bindable
    public CpAuthSafeInfoVo mItem;

    /**
     * _localFieldCount is zero in the subclass shown below, because the item is a plain object and
     * not an observable.
     */
    public VmItemAuthSafeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeTextView tvNum, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNum = tvNum;
        this.tvText = tvText;
    }

    /**
     * Implementations mark the item dirty and schedule a rebind, so views update on the next
     * binding pass and not at once.
     */
    public abstract void setItem(@Nullable CpAuthSafeInfoVo item);

    @Nullable
    public CpAuthSafeInfoVo getItem() {
        return mItem;
    }

    /**
     * Pass the RecyclerView as root with attachToRoot false, so layout params resolve without
     * adding the row to the parent.
     */
    @NonNull
    public static VmItemAuthSafeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmItemAuthSafeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a row view already inflated from vm_item_auth_safe_info, typically in a view holder.
     */
    public static VmItemAuthSafeInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VmItemAuthSafeInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (VmItemAuthSafeInfoBinding)bind(component, view, R.layout.vm_item_auth_safe_info);
    }

    @Deprecated
    @NonNull
    public static VmItemAuthSafeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VmItemAuthSafeInfoBinding)inflateInternal(inflater, R.layout.vm_item_auth_safe_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VmItemAuthSafeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (VmItemAuthSafeInfoBinding)inflateInternal(inflater, R.layout.vm_item_auth_safe_info, null, false, component);
    }
}
