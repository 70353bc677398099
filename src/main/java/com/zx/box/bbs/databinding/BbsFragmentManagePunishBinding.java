package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.bbs.vm.ManagePunishViewModel;
import com.zx.box.common.widget.SmartRefreshStateLayout;

/**
 * A list inside a refresh layout. The layout has the same shape as the report and reward bindings,
 * but each takes its own view model type.
 */
public abstract class BbsFragmentManagePunishBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshStateLayout refreshLayout;

  @Bindable
  public ManagePunishViewModel mViewModel;

  /**
   * recyclerView comes before refreshLayout. Both fields are final.
   */
  public BbsFragmentManagePunishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshStateLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Null is a permitted argument.
   */
  public abstract void setViewModel(@Nullable ManagePunishViewModel viewModel);
}
