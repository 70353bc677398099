/*
 * Gives a post search layout typed access to a RecyclerViewTop list and the
 * SmartRefreshStateLayout named srlPost, and holds a SearchPostViewModel. The views are set once
 * after the ViewDataBinding constructor runs. The model is supplied through the abstract setData,
 * and getData returns mData as it stands, null included.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.SearchPostViewModel;
import com.zx.box.common.widget.RecyclerViewTop;
import com.zx.box.common.widget.SmartRefreshStateLayout;

public abstract class BbsFragmentSearchPostBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerViewTop rcvTop;

    @NonNull
    public final SmartRefreshStateLayout srlPost;

    @Bindable
    public SearchPostViewModel mData;

    public BbsFragmentSearchPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerViewTop rcvTop, SmartRefreshStateLayout srlPost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvTop = rcvTop;
        this.srlPost = srlPost;
    }

    public abstract void setData(@Nullable SearchPostViewModel data);

    @Nullable
    public SearchPostViewModel getData() {
        return mData;
    }
}
