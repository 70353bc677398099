/*
 * Holds the views and the bindable action for the game_item_menu_action layout: an ImageView and a
 * TextView exposed as final fields, plus mAction, which getAction reads back. Callers get an
 * instance from the inflate overloads, which all end in ViewDataBinding.inflateInternal with
 * R.layout.game_item_menu_action, or from bind on a view that is already inflated. The shorter
 * overloads pass DataBindingUtil's default component. setAction is abstract, so storing the action
 * and refreshing the views is left to the concrete subclass.
 */
package com.zx.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.cloudgame.R;
import com.zx.cloudgame.model.CloudGameMenuActionVo;

public abstract class GameItemMenuActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by setAction in the subclass; it is null until an action is set.
   */
  @Bindable
  public CloudGameMenuActionVo mAction;

  public GameItemMenuActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAction, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAction = imgAction;
    this.tvTitle = tvTitle;
  }

  public abstract void setAction(@Nullable CloudGameMenuActionVo action);

  @Nullable
  public CloudGameMenuActionVo getAction() {
    return mAction;
  }

  @NonNull
  public static GameItemMenuActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false with a non-null root lets the inflated view take layout params
    // from root without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameItemMenuActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameItemMenuActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // params.
    return ViewDataBinding.<GameItemMenuActionBinding>inflateInternal(inflater, R.layout.game_item_menu_action, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GameItemMenuActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameItemMenuActionBinding>inflateInternal(inflater, R.layout.game_item_menu_action, root, attachToRoot, component);
  }

  public static GameItemMenuActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameItemMenuActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the inherited bind lookup returns for this layout id to this type.
    return (GameItemMenuActionBinding)bind(component, view, R.layout.game_item_menu_action);
  }
}
