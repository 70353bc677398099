/*
 * Holds three views of a layout, a CommonButtonView and two TextViews, and declares no bound
 * variable; being abstract, it relies on a subclass for the binding methods.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;

public abstract class MineFragmentHangHonorBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonView button;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;
  /**
   * Stores the already-cast views in parameter order; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public MineFragmentHangHonorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButtonView button, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

}
