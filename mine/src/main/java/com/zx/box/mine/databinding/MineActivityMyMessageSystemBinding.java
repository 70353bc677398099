/*
 * Abstract data-binding base for a screen that holds a TitleBar and a MyMessageViewModel variable.
 * The concrete subclass maps the inflated views and implements setViewModel. getViewModel returns
 * whatever was last stored in mViewModel, which is null until one is set.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.vm.MyMessageViewModel;

public abstract class MineActivityMyMessageSystemBinding extends ViewDataBinding {
   @NonNull
   public final TitleBar titleBar;
   @Bindable
    public MyMessageViewModel mViewModel;

   public MineActivityMyMessageSystemBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titleBar) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleBar = titleBar;
   }

    public abstract void setViewModel(@Nullable MyMessageViewModel viewModel);

    @Nullable
    public MyMessageViewModel getViewModel() {
        return mViewModel;
    }
}
