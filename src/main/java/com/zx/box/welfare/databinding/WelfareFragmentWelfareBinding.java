package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.common.widget.StatusView;

/**
 * This binding declares no variable, so it has no setter and exposes views only.
 */
public abstract class WelfareFragmentWelfareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SmartRefreshStateLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusView statusView;

    /**
     * The four view arguments all differ in type, so the compiler catches a reordered argument
     * list.
     */
    public WelfareFragmentWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView imageView, SmartRefreshStateLayout refreshLayout,
                                         RecyclerView recyclerView, StatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
    }
}
