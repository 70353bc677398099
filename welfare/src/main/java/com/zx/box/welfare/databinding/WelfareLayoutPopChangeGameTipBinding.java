package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the tip that points at the game switch of the welfare page, with its close button.
 */
public abstract class WelfareLayoutPopChangeGameTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCloseTip;

  @NonNull
  public final TextView tvTip;

  public WelfareLayoutPopChangeGameTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnCloseTip, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseTip = btnCloseTip;
    this.tvTip = tvTip;
  }
}
