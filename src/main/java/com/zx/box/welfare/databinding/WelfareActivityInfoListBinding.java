package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.welfare.vm.WelfareViewModel;

/**
 * Holds the views of the info list screen and the viewModel the layout reads.
 */
public abstract class WelfareActivityInfoListBinding extends ViewDataBinding {
    @Bindable
    public WelfareViewModel viewModel;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView emptyText;

    public WelfareActivityInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout topLayout, ImageView backImage, ImageView shareImage, RecyclerView listView,
            TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.listView = listView;
        this.emptyText = emptyText;
    }

    /**
     * Implemented by the concrete subclass. Null clears the variable.
     */
    public abstract void setViewModel(@Nullable WelfareViewModel viewModel);
}
