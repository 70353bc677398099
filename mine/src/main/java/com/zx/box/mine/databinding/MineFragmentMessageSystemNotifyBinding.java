/*
 * Declares the two bound views, a RecyclerView and a SmartRefreshStateLayout, and the
 * MyMessageViewModel variable of a list layout with refresh. A subclass supplies the views through
 * this constructor and implements setViewModel, while getViewModel returns whatever was last
 * assigned to mViewModel.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.mine.vm.MyMessageViewModel;

public abstract class MineFragmentMessageSystemNotifyBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshStateLayout refreshLayout;
  /**
   * Written by the subclass's setViewModel, which then marks it dirty and schedules a rebind.
   */
  @Bindable
    public MyMessageViewModel mViewModel;
    public MineFragmentMessageSystemNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView,
        SmartRefreshStateLayout refreshLayout) {
        // _localFieldCount is how many observable slots the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable MyMessageViewModel viewModel);

    @Nullable
    public MyMessageViewModel getViewModel() {
        return mViewModel;
    }
}
