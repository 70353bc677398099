/*
 * Base binding for the vm_layout_cp_auth_bottom_info layout: it holds the layout's eight views as
 * final fields and a bindable ObservableInt layout type, while a concrete subclass supplies
 * setLayoutType and the rebinding. The short inflate and bind helpers pass the default
 * DataBindingComponent to the deprecated overloads, which inflate or bind against this one layout
 * id.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.vm.R;

public abstract class VmLayoutCpAuthBottomInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivWarn;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvRemainTime;
    @NonNull
    public final HtmlTagTextView tvTitle;
    @NonNull
    public final HtmlTagTextView tvWarn;
    @Bindable
    public ObservableInt mLayoutType;

    public VmLayoutCpAuthBottomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, ImageView ivBg, ImageView ivMore, ImageView ivWarn, ConstraintLayout rootView,
            TextView tvRemainTime, HtmlTagTextView tvTitle, HtmlTagTextView tvWarn) {
        // _localFieldCount tells the superclass how many observable slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.ivBg = ivBg;
        this.ivMore = ivMore;
        this.ivWarn = ivWarn;
        this.rootView = rootView;
        this.tvRemainTime = tvRemainTime;
        this.tvTitle = tvTitle;
        this.tvWarn = tvWarn;
    }

    /**
     * Abstract: storing the value and refreshing the views is left to the concrete subclass.
     */
    public abstract void setLayoutType(@Nullable ObservableInt layoutType);

    @Nullable
    public ObservableInt getLayoutType() {
        return mLayoutType;
    }

    @NonNull
    public static VmLayoutCpAuthBottomInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmLayoutCpAuthBottomInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmLayoutCpAuthBottomInfoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VmLayoutCpAuthBottomInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding cast to this type.
        return ViewDataBinding.<VmLayoutCpAuthBottomInfoBinding>inflateInternal(inflater, R.layout.vm_layout_cp_auth_bottom_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VmLayoutCpAuthBottomInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<VmLayoutCpAuthBottomInfoBinding>inflateInternal(inflater, R.layout.vm_layout_cp_auth_bottom_info, null, false, component);
    }

    @Deprecated
    public static VmLayoutCpAuthBottomInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind picks the binding by layout id; a view from a different layout would
        // yield another binding type and fail this cast.
        return (VmLayoutCpAuthBottomInfoBinding)bind(component, view, R.layout.vm_layout_cp_auth_bottom_info);
    }
}
