/*
 * Declares the views of a layout (an image, two RecyclerViews, two TextDrawables and a text view)
 * together with a FrameListViewModel variable. The class is abstract: a subclass implements
 * setViewModel and the binding logic. getViewModel returns whatever that setter stored in
 * mViewModel.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.TextDrawable;
import com.zx.box.mine.vm.FrameListViewModel;

public abstract class MineFragmentFrameListBinding extends ViewDataBinding {

    @Bindable
    public FrameListViewModel mViewModel;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final TextDrawable titleDrawable;

    @NonNull
    public final TextDrawable badgeDrawable;
    @NonNull
    public final TextView textView;

    /**
     * The views arrive already cast, in parameter order, and _localFieldCount passes straight to
     * ViewDataBinding.
     */
    public MineFragmentFrameListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RecyclerView recyclerView, RecyclerView secondRecyclerView, TextDrawable titleDrawable, TextDrawable badgeDrawable, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.titleDrawable = titleDrawable;
        this.badgeDrawable = badgeDrawable;
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable FrameListViewModel viewModel);

    /**
     * Null until setViewModel stores a view model, since the field starts at its default.
     */
    @Nullable
    public FrameListViewModel getViewModel() {
        return mViewModel;
    }
}
