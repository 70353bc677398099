/*
 * Keeps the icon and name views of one game entry with its WelfareGameData. The abstract setData
 * supplies values to those views, and getData returns whatever was last stored in mData.
 */
package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.model.WelfareGameData;

/**
 * Binding for one game in the game switch dialog: its icon and name.
 */
public abstract class WelfareAdapterGameItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Stays null until assigned, so getData can return null before the first bind.
   */
  @Bindable
  public WelfareGameData mData;

  public WelfareAdapterGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Nullable
  public WelfareGameData getData() {
    return mData;
  }

  public abstract void setData(@Nullable WelfareGameData data);
}
