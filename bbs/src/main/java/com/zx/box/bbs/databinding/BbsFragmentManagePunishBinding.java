/*
 * Gives a punishment management layout typed access to a RecyclerView and the
 * SmartRefreshStateLayout named srlPost, and holds a ManagePunishViewModel. The views are stored
 * once after the ViewDataBinding constructor runs. The model enters only through the abstract
 * setData or by writing the public mData, and getData returns that field, which may be null.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.bbs.vm.ManagePunishViewModel;
import com.zx.box.common.widget.SmartRefreshStateLayout;

public abstract class BbsFragmentManagePunishBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcv;

    @NonNull
    public final SmartRefreshStateLayout srlPost;

    @Bindable
    public ManagePunishViewModel mData;

    public BbsFragmentManagePunishBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rcv, SmartRefreshStateLayout srlPost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcv = rcv;
        this.srlPost = srlPost;
    }

    public abstract void setData(@Nullable ManagePunishViewModel data);

    @Nullable
    public ManagePunishViewModel getData() {
        return mData;
    }
}
