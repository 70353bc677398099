/*
 * Keeps the first welfare page's four views as final fields. It has no bindable variable, so there
 * is no setter or getter; nothing is pushed into the views through this class. They are only
 * exposed as fields.
 */
package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.common.widget.StatusView;

/**
 * Binding for the first welfare page: the refreshable list of welfare sections and the floating
 * welfare entry.
 */
public abstract class WelfareFragmentWelfareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWelfare;

  @NonNull
  public final SmartRefreshStateLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWelfare;

  @NonNull
  public final StatusView statusView;

  public WelfareFragmentWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWelfare, SmartRefreshStateLayout refreshLayout, RecyclerView rvWelfare,
      StatusView statusView) {
    // Java requires the base constructor before the fields are set. The root view it receives is
    // what getRoot() later returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWelfare = ivWelfare;
    this.refreshLayout = refreshLayout;
    this.rvWelfare = rvWelfare;
    this.statusView = statusView;
  }
}
