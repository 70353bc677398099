package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.welfare.vm.WelfareViewModel2;

/**
 * Dialog binding for a game list. It shares WelfareViewModel2 with WelfareFragmentWelfare2Binding.
 */
public abstract class WelfareDialogGameListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @Bindable
    public WelfareViewModel2 mViewModel;

    /**
     * All four view arguments have different types, so a reordered call fails to compile instead
     * of wiring the wrong view.
     */
    public WelfareDialogGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView imageView, TextView textView, RecyclerView recyclerView,
                                        RelativeLayout relativeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
    }

    public abstract void setViewModel(@Nullable WelfareViewModel2 viewModel);
}
