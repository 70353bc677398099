/*
 * Gives a user reply layout typed access to a RecyclerViewTop list and the SmartRefreshStateLayout
 * named srlPost, and holds a UserReplyViewModel in the bindable mData. Both views are final and
 * assigned after the ViewDataBinding constructor. The model is supplied through the abstract
 * setData, and getData returns the field unchanged, including null.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.UserReplyViewModel;
import com.zx.box.common.widget.RecyclerViewTop;
import com.zx.box.common.widget.SmartRefreshStateLayout;

public abstract class BbsFragmentUserReplyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerViewTop rcvTop;

    @NonNull
    public final SmartRefreshStateLayout srlPost;

    @Bindable
    public UserReplyViewModel mData;

    public BbsFragmentUserReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerViewTop rcvTop, SmartRefreshStateLayout srlPost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvTop = rcvTop;
        this.srlPost = srlPost;
    }

    public abstract void setData(@Nullable UserReplyViewModel data);

    @Nullable
    public UserReplyViewModel getData() {
        return mData;
    }
}
