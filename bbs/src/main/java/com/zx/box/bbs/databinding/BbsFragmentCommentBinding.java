/*
 * Binds a CommentViewModel to a layout holding a RecyclerViewTop, rcvReply, and a
 * SmartRefreshStateLayout, srlPost, both stored once in the constructor. The model is set through
 * the abstract setData and read with getData.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.CommentViewModel;
import com.zx.box.common.widget.RecyclerViewTop;
import com.zx.box.common.widget.SmartRefreshStateLayout;

public abstract class BbsFragmentCommentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerViewTop rcvReply;

    @NonNull
    public final SmartRefreshStateLayout srlPost;

    @Bindable
    public CommentViewModel mData;

    /**
     * The two views have distinct types, so a swapped argument order fails to compile instead of
     * silently misassigning.
     */
    public BbsFragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerViewTop rcvReply, SmartRefreshStateLayout srlPost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvReply = rcvReply;
        this.srlPost = srlPost;
    }

    public abstract void setData(@Nullable CommentViewModel data);

    @Nullable
    public CommentViewModel getData() {
        // Null until mData is assigned.
        return mData;
    }
}
