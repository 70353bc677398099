/*
 * Gives a hand-speed rank layout typed access to its single RecyclerView and keeps a
 * HandSpeedRankViewModel in mData. The list is fixed when the constructor runs. The view model is
 * supplied through the abstract setData, and getData hands back the raw field, which may be null.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.bbs.vm.HandSpeedRankViewModel;

public abstract class BbsFragmentHandSpeedRankBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcv;

    @Bindable
    public HandSpeedRankViewModel mData;

    public BbsFragmentHandSpeedRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rcv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcv = rcv;
    }

    public abstract void setData(@Nullable HandSpeedRankViewModel data);

    @Nullable
    public HandSpeedRankViewModel getData() {
        return mData;
    }
}
