/*
 * Keeps the avatar and name views of one welfare-page gift together with its WelfareGift. The
 * abstract setData is how a subclass carries the gift into those views, and getData returns mData.
 */
package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.model.WelfareGift;

/**
 * Binding for one gift of the welfare page: its icon and name.
 */
public abstract class WelfareItemGiftPackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * Public and non-final, so a direct write bypasses setData and leaves the views unchanged.
   */
  @Bindable
  public WelfareGift mData;

  public WelfareItemGiftPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Nullable
  public WelfareGift getData() {
    return mData;
  }

  public abstract void setData(@Nullable WelfareGift data);
}
