/*
 * Declares the RecyclerView of a layout with a GuildSearchViewModel variable;
 * MineFragmentGuildSearchIdBindingImpl implements setViewModel and binds the list.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.mine.vm.GuildSearchViewModel;

public abstract class MineFragmentGuildSearchIdBinding extends ViewDataBinding {

    @Bindable
    public GuildSearchViewModel mViewModel;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass passes the RecyclerView as the layout root and 1 as _localFieldCount.
     */
    public MineFragmentGuildSearchIdBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable GuildSearchViewModel viewModel);

    /**
     * Null until setViewModel runs.
     */
    @Nullable
    public GuildSearchViewModel getViewModel() {
        return mViewModel;
    }
}
