/*
 * Gives a layout typed access to one RecyclerView of posts, with a GameNewPostViewModel kept in
 * the bindable mData field. The view is fixed at construction. The view model comes in through the
 * abstract setData, and getData returns whatever mData holds, including null.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.bbs.vm.GameNewPostViewModel;

public abstract class BbsFragmentGameNewPostBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcvPost;

    @Bindable
    public GameNewPostViewModel mData;

    public BbsFragmentGameNewPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rcvPost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvPost = rcvPost;
    }

    public abstract void setData(@Nullable GameNewPostViewModel data);

    @Nullable
    public GameNewPostViewModel getData() {
        return mData;
    }
}
