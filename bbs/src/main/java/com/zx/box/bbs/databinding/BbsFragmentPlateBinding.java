/*
 * Gives a plate layout typed access to a RecyclerViewTop list and the SmartRefreshStateLayout
 * named srl, and holds a PlateViewModel. The two views are final and stored in parameter order
 * after the ViewDataBinding constructor. The model reaches mData through the abstract setData or a
 * direct write, and getData returns it unchanged.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.PlateViewModel;
import com.zx.box.common.widget.RecyclerViewTop;
import com.zx.box.common.widget.SmartRefreshStateLayout;

public abstract class BbsFragmentPlateBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerViewTop rcvTop;

    @NonNull
    public final SmartRefreshStateLayout srl;

    @Bindable
    public PlateViewModel mData;

    public BbsFragmentPlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerViewTop rcvTop, SmartRefreshStateLayout srl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvTop = rcvTop;
        this.srl = srl;
    }

    public abstract void setData(@Nullable PlateViewModel data);

    @Nullable
    public PlateViewModel getData() {
        return mData;
    }
}
