/*
 * Pairs a RecyclerView with a SmartRefreshStateLayout for one mall tab and holds that tab's
 * MallAllViewModel. The views are fixed at construction. The model arrives through the abstract
 * setData and is read back by getData.
 */
package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.welfare.vm.MallAllViewModel;

/**
 * Binding for the points mall tab of all items: a refreshable list that data fills page by page.
 */
public abstract class WelfareFragmentMallAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshStateLayout srl;

  /**
   * Null until bound. The gift and honour tabs hold the same two views and differ only in this
   * model's type.
   */
  @Bindable
  public MallAllViewModel mData;

  public WelfareFragmentMallAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv, SmartRefreshStateLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.srl = srl;
  }

  @Nullable
  public MallAllViewModel getData() {
    return mData;
  }

  public abstract void setData(@Nullable MallAllViewModel data);
}
