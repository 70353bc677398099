/*
 * Binds a SectionViewModel to a layout of three stored views: the MaxRecyclerView rcv, a TextView
 * and a plain View. The views are fixed in the constructor; the model is set through the abstract
 * setData and read with getData.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.SectionViewModel;
import com.zx.box.common.widget.MaxRecyclerView;

public abstract class BbsDialogSectionBinding extends ViewDataBinding {
    @NonNull
    public final MaxRecyclerView rcv;

    @NonNull
    public final TextView tvNavTitle;

    @NonNull
    public final View vNavDivider;

    @Bindable
    public SectionViewModel mData;

    public BbsDialogSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaxRecyclerView rcv, TextView tvNavTitle, View vNavDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcv = rcv;
        this.tvNavTitle = tvNavTitle;
        this.vNavDivider = vNavDivider;
    }

    public abstract void setData(@Nullable SectionViewModel data);

    /**
     * Returns mData unchanged, null until it is assigned.
     */
    @Nullable
    public SectionViewModel getData() {
        return mData;
    }
}
