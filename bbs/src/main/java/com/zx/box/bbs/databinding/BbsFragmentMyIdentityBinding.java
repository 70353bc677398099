/*
 * Gives an identity layout typed access to one RecyclerView and holds a UserCenterViewModel, the
 * same model type as the honor binding, so one model object can back both. The model is set
 * through the abstract setViewModel, and getViewModel returns mViewModel directly, which may be
 * null.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.bbs.vm.UserCenterViewModel;

public abstract class BbsFragmentMyIdentityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public UserCenterViewModel mViewModel;

    public BbsFragmentMyIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable UserCenterViewModel viewModel);

    @Nullable
    public UserCenterViewModel getViewModel() {
        return mViewModel;
    }
}
