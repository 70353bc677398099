/*
 * Gives a user search layout typed access to a RecyclerViewAtViewPager2 list and the
 * SmartRefreshStateLayout named srl, and holds a SearchUserViewModel in the bindable mData. The
 * views are fixed once the constructor finishes. The model is set through the abstract setData,
 * and getData returns mData directly, which is null until it is assigned.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.SearchUserViewModel;
import com.zx.box.common.widget.RecyclerViewAtViewPager2;
import com.zx.box.common.widget.SmartRefreshStateLayout;

public abstract class BbsFragmentSearchUserBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerViewAtViewPager2 rcv;

    @NonNull
    public final SmartRefreshStateLayout srl;

    @Bindable
    public SearchUserViewModel mData;

    public BbsFragmentSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerViewAtViewPager2 rcv, SmartRefreshStateLayout srl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcv = rcv;
        this.srl = srl;
    }

    public abstract void setData(@Nullable SearchUserViewModel data);

    @Nullable
    public SearchUserViewModel getData() {
        return mData;
    }
}
