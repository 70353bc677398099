/*
 * Keeps one image view and its PageIcon. Values reach the view through the abstract setData and
 * are read back with getData.
 */
package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.model.PageIcon;

/**
 * Binding for one icon of a time-limited gift page; the root is the icon itself.
 */
public abstract class WelfareItemGiftPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  /**
   * Null until assigned. A direct write to it does not reach ivAvatar.
   */
  @Bindable
  public PageIcon mData;

  public WelfareItemGiftPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar) {
    // The base constructor runs first, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  @Nullable
  public PageIcon getData() {
    return mData;
  }

  public abstract void setData(@Nullable PageIcon data);
}
