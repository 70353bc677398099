/*
 * Holds one points mall item's picture, background, name, points price and stock views, with the
 * IntegralMallVo they show. The constructor keeps the views. The abstract setData is where a
 * subclass fills them, and getData returns mData.
 */
package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.welfare.model.IntegralMallVo;

/**
 * Binding for one item of the points mall: picture, name, price in points and stock.
 */
public abstract class WelfareItemIntegralMallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  /**
   * svBg, a ShapeView, is the one view this row has beyond WelfareItemIntegralMallListBinding,
   * which binds the same IntegralMallVo type.
   */
  @NonNull
  public final ShapeView svBg;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public IntegralMallVo mData;

  public WelfareItemIntegralMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, ShapeView svBg, TextView tvIntegral, TextView tvNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.svBg = svBg;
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
