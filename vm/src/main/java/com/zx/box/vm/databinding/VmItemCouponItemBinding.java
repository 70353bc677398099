/*
 * Declares the binding type for the coupon row layout vm_item_coupon_item. It holds the row's
 * views, a CouponVo item and a separate ObservableBoolean selection flag, and offers static
 * inflate and bind factories. Concrete subclasses implement the two setters. The non-deprecated
 * factories pass DataBindingUtil's default component to the deprecated overloads, which build the
 * binding from the layout and cast it to this type.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.model.CouponVo;

public abstract class VmItemCouponItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnSelect;
    @NonNull
    public final LinearLayout clRoot;
    @NonNull
    public final HtmlTagTextView htDiscount;
    @NonNull
    public final LinearLayout llContent;
    /**
     * Returned as stored by getData and null until assigned.
     */
    @Bindable
    public CouponVo mData;
    /**
     * Supplied apart from mData through setIsSelect and returned as stored by getIsSelect.
     */
    @Bindable
    public ObservableBoolean mIsSelect;
    @NonNull
    public final TextView tvLow;
    @NonNull
    public final TextView tvName;

    public abstract void setData(@Nullable CouponVo data);

    public abstract void setIsSelect(@Nullable ObservableBoolean isSelect);

    /**
     * localFieldCount tells the base class how many observable slots the concrete binding tracks,
     * and the view arguments are stored unchanged.
     */
    public VmItemCouponItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnSelect, LinearLayout clRoot, HtmlTagTextView htDiscount, LinearLayout llContent, TextView tvLow, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.btnSelect = btnSelect;
        this.clRoot = clRoot;
        this.htDiscount = htDiscount;
        this.llContent = llContent;
        this.tvLow = tvLow;
        this.tvName = tvName;
    }

    @Nullable
    public CouponVo getData() {
        return this.mData;
    }

    @Nullable
    public ObservableBoolean getIsSelect() {
        return this.mIsSelect;
    }

    @NonNull
    public static VmItemCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component so that any app-wide DataBindingComponent is
        // applied.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmItemCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view, which must come from vm_item_coupon_item because the result
     * is cast to this type.
     */
    public static VmItemCouponItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VmItemCouponItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (VmItemCouponItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.vm_item_coupon_item);
    }

    @Deprecated
    @NonNull
    public static VmItemCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (VmItemCouponItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vm_item_coupon_item, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static VmItemCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (VmItemCouponItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vm_item_coupon_item, null, false, bindingComponent);
    }
}
