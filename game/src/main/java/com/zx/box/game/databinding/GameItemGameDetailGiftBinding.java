/*
 * Holds one gift row of the detail page for data binding, bound to a GiftVo. The variable is named
 * gift, so the accessors are getGift and setGift rather than the item names other rows use. The
 * five views are stored once in the constructor, and setGift is left to the concrete subclass.
 */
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
 * Binding for one gift of the game detail: icon, name, content, the unread dot and the get/check
 * button.
 */
public abstract class GameItemGameDetailGiftBinding extends ViewDataBinding {
  /**
   * 礼包图标
   */
  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * 未查看的小红点
   */
  @NonNull
  public final ShapeView svDot;

  /**
   * 内容
   */
  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * A CommonButtonView, not a text view, despite the tv prefix.
   */
  @NonNull
  public final CommonButtonView tvGiftCheck;

  @NonNull
  public final AppCompatTextView tvName;

  @Bindable
  public GiftVo mGift;

  public GameItemGameDetailGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon, ShapeView svDot,
      AppCompatTextView tvContent, CommonButtonView tvGiftCheck, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.svDot = svDot;
    this.tvContent = tvContent;
    this.tvGiftCheck = tvGiftCheck;
    this.tvName = tvName;
  }

  /**
   * Null until a gift has been set.
   */
  @Nullable
  public GiftVo getGift() {
    return mGift;
  }

  public abstract void setGift(@Nullable GiftVo gift);
}
