/*
 * Declares the typed handle for the game_activity_hmcg layout: public references to its views, the
 * nested binding of the included rtt layout, and the bindable CloudGameViewModel. The static
 * inflate and bind methods all pass R.layout.game_activity_hmcg into ViewDataBinding, which asks
 * the data binder mapper for the subclass that matches the root view's tag. Subclasses supply
 * setViewModel and keep mViewModel up to date, and getViewModel returns whatever they stored.
 */
package com.zx.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haima.hmcp.widgets.HmcpVideoView;
import com.zx.cloudgame.R;
import com.zx.cloudgame.ui.CloudGameViewModel;

public abstract class GameActivityHmcgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGameLoading;

  /**
   * Binding of the included layout rather than a View; its root view is reached through getRoot().
   */
  @NonNull
  public final GameLayoutRttBinding clRtt;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final FrameLayout fragmentMenu;

  @NonNull
  public final HmcpVideoView gameView;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final TextView tvGameLoading;

  @NonNull
  public final TextView tvGameLoadingNum;

  @NonNull
  public final TextView tvGameName;

  /**
   * Written by the subclass's setViewModel; stays null until a model is set.
   */
  @Bindable
  public CloudGameViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass registers; each view argument is
   * stored once in a final field.
   */
  public GameActivityHmcgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGameLoading, GameLayoutRttBinding clRtt, FrameLayout flMenu,
      FrameLayout fragmentMenu, HmcpVideoView gameView, ImageView ivGame, TextView tvGameLoading,
      TextView tvGameLoadingNum, TextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGameLoading = clGameLoading;
    this.clRtt = clRtt;
    this.flMenu = flMenu;
    this.fragmentMenu = fragmentMenu;
    this.gameView = gameView;
    this.ivGame = ivGame;
    this.tvGameLoading = tvGameLoading;
    this.tvGameLoadingNum = tvGameLoadingNum;
    this.tvGameName = tvGameName;
  }

  public abstract void setViewModel(@Nullable CloudGameViewModel viewModel);

  @Nullable
  public CloudGameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GameActivityHmcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot false the parent is used
    // only for layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameActivityHmcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameActivityHmcgBinding>inflateInternal(inflater, R.layout.game_activity_hmcg, root, attachToRoot, component);
  }

  @NonNull
  public static GameActivityHmcgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameActivityHmcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameActivityHmcgBinding>inflateInternal(inflater, R.layout.game_activity_hmcg, null, false, component);
  }

  /**
   * The view needs this layout's tag for DataBinderMapperImpl to choose a class; that mapper
   * throws when the tag is missing or matches neither game_activity_hmcg folder.
   */
  public static GameActivityHmcgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameActivityHmcgBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameActivityHmcgBinding)bind(component, view, R.layout.game_activity_hmcg);
  }
}
