package com.zx.box.vm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.vm.cloud.model.GoodsInfoVo;

/**
 * Base for the cloud purchase item. The views are fixed at construction. goodsInfo is the only
 * bindable variable. Assign it through setGoodsInfo, because writing the field alone requests no
 * rebind.
 */
public abstract class VmItemCloudBuyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final HtmlTagTextView descriptionText;

  @Bindable
  public GoodsInfoVo goodsInfo;

  public VmItemCloudBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, TextView priceText,
      HtmlTagTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
  }

  public abstract void setGoodsInfo(@Nullable GoodsInfoVo goodsInfo);
}
