/*
 * Binds a BillboardRankViewModel to a layout whose only stored view is the RecyclerView rcv. This
 * class sets no adapter or layout manager on rcv, and the model is set through the abstract
 * setData.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.bbs.vm.BillboardRankViewModel;

public abstract class BbsFragmentBillboardRankBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcv;

    @Bindable
    public BillboardRankViewModel mData;

    public BbsFragmentBillboardRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rcv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcv = rcv;
    }

    public abstract void setData(@Nullable BillboardRankViewModel data);

    /**
     * Returns mData as stored, null until assigned.
     */
    @Nullable
    public BillboardRankViewModel getData() {
        return mData;
    }
}
