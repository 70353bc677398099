/*
 * Declares the typed views of a cloud-upload pop-up: an icon, a content container and a tip text.
 * The concrete subclass finds them by id in the inflated layout; nothing is bound from data, so
 * any content must be set on these fields directly.
 */
package com.zx.box.vm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VmLayoutCloudUploadPopBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView tipText;

    public VmLayoutCloudUploadPopBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView icon,
        ConstraintLayout contentLayout,
        TextView tipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.tipText = tipText;
    }
}
