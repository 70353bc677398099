/*
 * Gives typed access to the views of the game_fragment_menu_setting layout and holds the
 * CloudGameViewModel that drives them. An instance comes from inflate or bind and receives its
 * view model through setViewModel, which the concrete subclass implements to refresh the
 * resolution choice and the definition submenu. The eleven view references are set once in the
 * constructor, while mViewModel changes on each setViewModel call. The subclass binds nothing to
 * the avatar, user name, picture-quality label, network-state text or switch, so callers must set
 * those views up themselves.
 */
package com.zx.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.cloudgame.R;
import com.zx.cloudgame.ui.CloudGameViewModel;

public abstract class GameFragmentMenuSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentNetState;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMenuUnfold;

  @NonNull
  public final LinearLayout llMenuDefinition;

  @NonNull
  public final LinearLayout llMenuSetting;

  @NonNull
  public final Switch swCloudDeviceNetState;

  @NonNull
  public final TextView tvHighDefinition;

  @NonNull
  public final TextView tvPictureQuality;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvStandardDefinition;

  @NonNull
  public final TextView tvUserName;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  public CloudGameViewModel mViewModel;

  /**
   * Views arrive already located by the subclass, in parameter order; _localFieldCount is the
   * number of observable slots the subclass tracks.
   */
  public GameFragmentMenuSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView currentNetState, ImageView ivAvatar, ImageView ivMenuUnfold,
      LinearLayout llMenuDefinition, LinearLayout llMenuSetting, Switch swCloudDeviceNetState,
      TextView tvHighDefinition, TextView tvPictureQuality, TextView tvResolution,
      TextView tvStandardDefinition, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentNetState = currentNetState;
    this.ivAvatar = ivAvatar;
    this.ivMenuUnfold = ivMenuUnfold;
    this.llMenuDefinition = llMenuDefinition;
    this.llMenuSetting = llMenuSetting;
    this.swCloudDeviceNetState = swCloudDeviceNetState;
    this.tvHighDefinition = tvHighDefinition;
    this.tvPictureQuality = tvPictureQuality;
    this.tvResolution = tvResolution;
    this.tvStandardDefinition = tvStandardDefinition;
    this.tvUserName = tvUserName;
  }

  /**
   * The subclass stores the value, notifies BR.viewModel observers and schedules a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable CloudGameViewModel viewModel);

  @Nullable
  public CloudGameViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static GameFragmentMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameFragmentMenuSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameFragmentMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameFragmentMenuSettingBinding>inflateInternal(inflater, R.layout.game_fragment_menu_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameFragmentMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameFragmentMenuSettingBinding>inflateInternal(inflater, R.layout.game_fragment_menu_setting, null, false, component);
  }

  /**
   * Binds a view already inflated from game_fragment_menu_setting instead of inflating a new one.
   */
  public static GameFragmentMenuSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameFragmentMenuSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameFragmentMenuSettingBinding)bind(component, view, R.layout.game_fragment_menu_setting);
  }
}
