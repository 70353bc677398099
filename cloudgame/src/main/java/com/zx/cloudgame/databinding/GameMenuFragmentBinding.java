/*
 * Declares the view fields and the CloudGameViewModel variable for the game_menu_fragment layout,
 * and gives static ways to inflate or bind it. Each inflate and bind overload without a component
 * argument forwards to the deprecated overload, passing DataBindingUtil's default component. A
 * concrete subclass supplies setViewModel and the binding logic.
 */
package com.zx.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.cloudgame.R;
import com.zx.cloudgame.ui.CloudGameViewModel;

public abstract class GameMenuFragmentBinding extends ViewDataBinding {
  /**
   * The view model is kept here so that getViewModel can return it; the subclass's setViewModel
   * assigns it.
   */
  @Bindable
  public CloudGameViewModel mViewModel;

  /**
   * This view and clMenuContent are marked nullable, so code that uses them must check for null.
   */
  @Nullable
  public final ConstraintLayout clContent;

  @Nullable
  public final ConstraintLayout clMenuContent;

  @NonNull
  public final FrameLayout fragmentAction;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final ConstraintLayout llMenuContainer;

  @NonNull
  public final RecyclerView rcvAction;

  @NonNull
  public final TextView tvMenuExit;

  @NonNull
  public final View viewPackUp;

  /**
   * The views arrive already looked up by the subclass and are stored unchanged; _localFieldCount
   * is passed on to the base binding.
   */
  public GameMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clMenuContent, FrameLayout fragmentAction,
      LinearLayout llExit, ConstraintLayout llMenuContainer, RecyclerView rcvAction,
      TextView tvMenuExit, View viewPackUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clMenuContent = clMenuContent;
    this.fragmentAction = fragmentAction;
    this.llExit = llExit;
    this.llMenuContainer = llMenuContainer;
    this.rcvAction = rcvAction;
    this.tvMenuExit = tvMenuExit;
    this.viewPackUp = viewPackUp;
  }

  /**
   * Subclasses store the value in mViewModel and schedule a rebind of the views that depend on it.
   */
  public abstract void setViewModel(@Nullable CloudGameViewModel viewModel);

  @Nullable
  public CloudGameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GameMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GameMenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, inflating R.layout.game_menu_fragment with the given
    // component.
    return ViewDataBinding.<GameMenuFragmentBinding>inflateInternal(inflater, R.layout.game_menu_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GameMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameMenuFragmentBinding>inflateInternal(inflater, R.layout.game_menu_fragment, null, false, component);
  }

  @Deprecated
  public static GameMenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the game_menu_fragment layout; the result is cast to this type.
    return (GameMenuFragmentBinding)bind(component, view, R.layout.game_menu_fragment);
  }
}
