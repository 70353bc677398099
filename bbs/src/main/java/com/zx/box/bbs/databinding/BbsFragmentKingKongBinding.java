/*
 * Gives a layout typed access to a single RecyclerView and keeps a KingKongViewModel in the
 * bindable mViewModel field. The view is set once in the constructor. The model is supplied
 * through the abstract setViewModel, and getViewModel returns the field unchanged, null included.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.bbs.vm.KingKongViewModel;

public abstract class BbsFragmentKingKongBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcv;

    @Bindable
    public KingKongViewModel mViewModel;

    public BbsFragmentKingKongBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rcv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcv = rcv;
    }

    public abstract void setViewModel(@Nullable KingKongViewModel viewModel);

    @Nullable
    public KingKongViewModel getViewModel() {
        return mViewModel;
    }
}
