package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.widget.PersonInfoItemView;

/**
 * Holds the security settings screen's views. There is no layout variable, so nothing is observed
 * and the activity wires clicks itself.
 */
public abstract class MineActivitySettingSafeBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final PersonInfoItemView bindPhoneItem;

  @NonNull
  public final PersonInfoItemView certificationItem;

  @NonNull
  public final PersonInfoItemView destroyAccountItem;

  @NonNull
  public final View lineView;

  @NonNull
  public final PersonInfoItemView passwordUpdateItem;

  /**
   * The subclass passes 0 for _localFieldCount. Views come from fixed indices of the bindings
   * array in this parameter order.
   */
  public MineActivitySettingSafeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar titleBar, PersonInfoItemView bindPhoneItem,
      PersonInfoItemView certificationItem, PersonInfoItemView destroyAccountItem, View lineView,
      PersonInfoItemView passwordUpdateItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.bindPhoneItem = bindPhoneItem;
    this.certificationItem = certificationItem;
    this.destroyAccountItem = destroyAccountItem;
    this.lineView = lineView;
    this.passwordUpdateItem = passwordUpdateItem;
  }
}
