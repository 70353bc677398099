/*
 * Holds the single RecyclerView of a guild post popup; the layout declares no binding variables,
 * so this list is all the binding exposes.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MinePopGuildPostBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView postList;

    public MinePopGuildPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView postList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.postList = postList;
    }
}
