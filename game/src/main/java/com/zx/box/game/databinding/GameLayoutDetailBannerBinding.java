/*
 * Abstract binding that stores five head views in final fields, in constructor order. The detail
 * view model is its only bindable variable, read through getViewModel and written by subclass
 * implementations of setViewModel.
 */
package com.zx.box.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.GameVideoView;
import com.zx.box.game.vm.GameDetailViewModel;

/**
 * Binding for the head of the game detail: the video banner (ivBanner) or the cover banner
 * (ivBanner1) and the game's icon, name and tags.
 */
public abstract class GameLayoutDetailBannerBinding extends ViewDataBinding {
  /**
   * 视频横幅
   */
  @NonNull
  public final GameVideoView ivBanner;

  /**
   * 封面横幅，没有视频时显示
   */
  @NonNull
  public final GameVideoView ivBanner1;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat tagsContainer;

  @NonNull
  public final TextView tvGameName;

  @Bindable
  public GameDetailViewModel mViewModel;

  /**
   * ivBanner and ivBanner1 are both GameVideoView, so swapping those two arguments would bind the
   * wrong view without any cast error.
   */
  public GameLayoutDetailBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GameVideoView ivBanner, GameVideoView ivBanner1, ImageView ivIcon,
      LinearLayoutCompat tagsContainer, TextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivBanner1 = ivBanner1;
    this.ivIcon = ivIcon;
    this.tagsContainer = tagsContainer;
    this.tvGameName = tvGameName;
  }

  @Nullable
  public GameDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);
}
