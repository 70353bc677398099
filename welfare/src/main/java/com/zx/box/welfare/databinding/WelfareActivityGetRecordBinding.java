/*
 * Holds the views of the claim record layout and its GetRecordViewModel, all passed in once by a
 * subclass; getData returns mData unchanged and setData is left abstract.
 */
package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.welfare.databinding.WelfareLayoutGetRecordEmptyBinding;
import com.zx.box.welfare.vm.GetRecordViewModel;

/**
 * Binding for the claim record screen: title bar, the refreshable list of records grouped by day,
 * and the empty layout shown while there are none.
 */
public abstract class WelfareActivityGetRecordBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, so its views are reached through its own fields or its
   * getRoot().
   */
  @NonNull
  public final WelfareLayoutGetRecordEmptyBinding layoutGetRecordEmpty;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshStateLayout srl;

  @NonNull
  public final NestedScrollView svBody;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final View viewTbDivide;

  @Bindable
  public GetRecordViewModel mData;

  /**
   * _root and _localFieldCount go straight to ViewDataBinding; every other argument is stored once
   * in a final field.
   */
  public WelfareActivityGetRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WelfareLayoutGetRecordEmptyBinding layoutGetRecordEmpty, RecyclerView rcv,
      SmartRefreshStateLayout srl, NestedScrollView svBody, TitleBar tb, View viewTbDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGetRecordEmpty = layoutGetRecordEmpty;
    this.rcv = rcv;
    this.srl = srl;
    this.svBody = svBody;
    this.tb = tb;
    this.viewTbDivide = viewTbDivide;
  }

  @Nullable
  public GetRecordViewModel getData() {
    return mData;
  }

  public abstract void setData(@Nullable GetRecordViewModel data);
}
