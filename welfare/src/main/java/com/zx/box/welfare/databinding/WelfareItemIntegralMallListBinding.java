/*
 * Holds one points mall tab item's picture, name, points price and stock views, with its
 * IntegralMallVo. It is the same as WelfareItemIntegralMallBinding without the svBg background.
 * The abstract setData fills the views, and getData returns mData.
 */
package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.model.IntegralMallVo;

/**
 * Binding for one item of a points mall tab: picture, name, price in points and stock.
 */
public abstract class WelfareItemIntegralMallListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until assigned. Writing it directly changes only the field.
   */
  @Bindable
  public IntegralMallVo mData;

  public WelfareItemIntegralMallListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, TextView tvIntegral, TextView tvNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvIntegral = tvIntegral;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public IntegralMallVo getData() {
    return mData;
  }

  public abstract void setData(@Nullable IntegralMallVo data);
}
