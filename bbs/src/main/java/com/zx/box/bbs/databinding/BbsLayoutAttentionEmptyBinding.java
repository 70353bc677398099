/*
 * Holds an icon, a hint TextView and a CommonButtonView stored in a field named tvLogin. Its bound
 * variable is a whole BBSViewModel rather than a per-row item. The view model goes in through the
 * abstract setBbs, and getBbs reads mBbs back.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.BBSViewModel;
import com.zx.box.common.widget.CommonButtonView;

public abstract class BbsLayoutAttentionEmptyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final CommonButtonView tvLogin;

    @Bindable
    public BBSViewModel mBbs;

    /**
     * The three views have different declared types and are stored in the order given.
     */
    public BbsLayoutAttentionEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon, TextView tvHint, CommonButtonView tvLogin) {
        // Passes the root view and observed-field count to ViewDataBinding first, as Java
        // requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvHint = tvHint;
        this.tvLogin = tvLogin;
    }

    public abstract void setBbs(@Nullable BBSViewModel bbs);

    @Nullable
    public BBSViewModel getBbs() {
        // Returns the same view model reference that was bound.
        return mBbs;
    }
}
