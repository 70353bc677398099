/*
 * Holds the views of one game's gift list layout and its WelfareViewModel, passed in once by a
 * subclass; getData returns mData and setData is left abstract.
 */
package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.welfare.vm.WelfareViewModel;

/**
 * Binding for the gifts of one game: the bar with the game's icon and name, and its gift list,
 * read from data.
 */
public abstract class WelfareActivityInfoListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNav;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBbsAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBbsName;

  @Bindable
  public WelfareViewModel mData;

  /**
   * _root and _localFieldCount go straight to ViewDataBinding; the five views are stored once in
   * final fields.
   */
  public WelfareActivityInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNav, ImageView ivBack, ImageView ivBbsAvatar, RecyclerView recyclerView,
      TextView tvBbsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNav = clNav;
    this.ivBack = ivBack;
    this.ivBbsAvatar = ivBbsAvatar;
    this.recyclerView = recyclerView;
    this.tvBbsName = tvBbsName;
  }

  /**
   * May return null before a model is set.
   */
  @Nullable
  public WelfareViewModel getData() {
    return mData;
  }

  public abstract void setData(@Nullable WelfareViewModel data);
}
