/*
 * Declares the typed handle for the integral screen layout. It has one final field for each view
 * the layout names or binds, plus a bindable slot for a MyIntegralViewModel. The constructor only
 * stores the views it is given. Finding them in the inflated tree and feeding the model's values
 * into them is left to a subclass, which must implement setViewModel. Callers reach views straight
 * through these fields and read the current model through getViewModel.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.mine.vm.MyIntegralViewModel;

public abstract class MineActivityMyIntegralBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel. It stays null until a model is set, and getViewModel
   * returns it unchanged.
   */
  @Bindable
    public MyIntegralViewModel mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshStateLayout refreshLayout;

  @NonNull
  public final ShapeView shapeView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final CommonButtonView exchangeButton;

  @NonNull
  public final CommonButtonView getButton;

  @NonNull
  public final AppCompatTextView integralText;

  @NonNull
  public final AppCompatTextView numTipText;

  @NonNull
  public final View lineView;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. Views are stored
   * exactly as received, so a subclass must pass them in this parameter order.
   */
  public MineActivityMyIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshStateLayout refreshLayout, ShapeView shapeView,
      TitleBar titleBar, AppCompatTextView detailText, CommonButtonView exchangeButton,
      CommonButtonView getButton, AppCompatTextView integralText, AppCompatTextView numTipText,
      View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shapeView = shapeView;
    this.titleBar = titleBar;
    this.detailText = detailText;
    this.exchangeButton = exchangeButton;
    this.getButton = getButton;
    this.integralText = integralText;
    this.numTipText = numTipText;
    this.lineView = lineView;
  }

  public abstract void setViewModel(@Nullable MyIntegralViewModel viewModel);

    @Nullable
    public MyIntegralViewModel getViewModel() {
        return mViewModel;
    }
}
