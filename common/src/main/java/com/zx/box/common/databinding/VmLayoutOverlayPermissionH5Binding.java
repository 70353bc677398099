/*
 * Holds the three named views of the vm_layout_overlay_permission_h5 layout and gives static bind
 * and inflate entry points for it. The non-deprecated overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated ones. Those call the base class's bind or
 * inflateInternal with that layout id and cast the result. The fields are final and set only by
 * the constructor.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.widget.shape.ShapeLinearLayout;

/**
 * This class holds all view attributes from layout file.
 */
public abstract class VmLayoutOverlayPermissionH5Binding extends ViewDataBinding {

    @NonNull
    public final ImageView ivInstruction;
    @NonNull
    public final ShapeLinearLayout llVmPermission;
    @NonNull
    public final TextView tvVmPermission;

    /**
     * Passes the observable field count to ViewDataBinding unchanged and keeps the three views in
     * the order given.
     */
    public VmLayoutOverlayPermissionH5Binding(Object _bindingComponent, View _root,
                                              int _localFieldCount, ImageView ivInstruction,
                                              ShapeLinearLayout llVmPermission,
                                              TextView tvVmPermission) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivInstruction = ivInstruction;
        this.llVmPermission = llVmPermission;
        this.tvVmPermission = tvVmPermission;
    }

    /**
     * Works on a view already inflated from this layout, using the default component.
     */
    public static VmLayoutOverlayPermissionH5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmLayoutOverlayPermissionH5Binding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the inflated view, and attachToRoot decides whether the
        // view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmLayoutOverlayPermissionH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VmLayoutOverlayPermissionH5Binding bind(@NonNull View view,
                                                          @Nullable Object component) {
        // The cast assumes the base bind returns a binding made for this layout.
        return (VmLayoutOverlayPermissionH5Binding) bind(component, view,
                R.layout.vm_layout_overlay_permission_h5);
    }

    @Deprecated
    @NonNull
    public static VmLayoutOverlayPermissionH5Binding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VmLayoutOverlayPermissionH5Binding) inflateInternal(inflater, R.layout.vm_layout_overlay_permission_h5, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VmLayoutOverlayPermissionH5Binding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // Same as the overload above with a null root and attachToRoot false, so the caller adds
        // the view to a hierarchy.
        return (VmLayoutOverlayPermissionH5Binding) inflateInternal(inflater, R.layout.vm_layout_overlay_permission_h5, null, false, component);
    }
}
