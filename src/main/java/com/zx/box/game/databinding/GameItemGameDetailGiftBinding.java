package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.game.vo.GiftVo;

/**
 * Binding for one gift row. background is a ShapeView and actionButton is a CommonButtonView.
 */
public abstract class GameItemGameDetailGiftBinding extends ViewDataBinding {
  /**
   * 礼包图标
   */
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ShapeView background;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final CommonButtonView actionButton;

  /**
   * 内容
   */
  @NonNull
  public final AppCompatTextView valueText;

  @Bindable
  public GiftVo mGift;

  public GameItemGameDetailGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconImage, ShapeView background,
      AppCompatTextView nameText, CommonButtonView actionButton, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.background = background;
    this.nameText = nameText;
    this.actionButton = actionButton;
    this.valueText = valueText;
  }

  public abstract void setGift(@Nullable GiftVo gift);
}
