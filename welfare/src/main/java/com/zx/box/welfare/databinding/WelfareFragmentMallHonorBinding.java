/*
 * Pairs a RecyclerView with a SmartRefreshStateLayout for the honour tab and holds its
 * MallHonorViewModel. Both views are set once in the constructor. The model enters through the
 * abstract setData and is read back by getData.
 */
package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.welfare.vm.MallHonorViewModel;

/**
 * Binding for the points mall tab of honours: a refreshable list that data fills page by page.
 */
public abstract class WelfareFragmentMallHonorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshStateLayout srl;

  /**
   * Null until bound. Assigning it directly changes only the field, not rcv or srl.
   */
  @Bindable
  public MallHonorViewModel mData;

  public WelfareFragmentMallHonorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv, SmartRefreshStateLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.srl = srl;
  }

  @Nullable
  public MallHonorViewModel getData() {
    return mData;
  }

  public abstract void setData(@Nullable MallHonorViewModel data);
}
