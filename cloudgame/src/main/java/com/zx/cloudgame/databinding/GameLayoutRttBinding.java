/*
 * Holds the root-level views and the bindable view model for the game_layout_rtt layout. Six
 * ConstraintLayouts are exposed as final fields, three named with a cl prefix and three with an iv
 * prefix, each for the Full, H and V variants. mViewModel is read back by getViewModel. Instances
 * come from the inflate overloads, which all reach ViewDataBinding.inflateInternal with
 * R.layout.game_layout_rtt, or from bind on an inflated view, using DataBindingUtil's default
 * component unless one is given. setViewModel is abstract, so storing the model and applying it to
 * these views is left to the concrete subclass.
 */
package com.zx.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.cloudgame.R;
import com.zx.cloudgame.ui.CloudGameViewModel;

public abstract class GameLayoutRttBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRttFull;

  @NonNull
  public final ConstraintLayout clRttH;

  @NonNull
  public final ConstraintLayout clRttV;

  /**
   * Typed ConstraintLayout despite the iv prefix, like ivRttH and ivRttV below, so only
   * ConstraintLayout methods are available without a cast.
   */
  @NonNull
  public final ConstraintLayout ivRttFull;

  @NonNull
  public final ConstraintLayout ivRttH;

  @NonNull
  public final ConstraintLayout ivRttV;

  /**
   * Null until setViewModel is called on the subclass.
   */
  @Bindable
  public CloudGameViewModel mViewModel;

  /**
   * The six views are passed in already found, and are only stored here.
   */
  public GameLayoutRttBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRttFull, ConstraintLayout clRttH, ConstraintLayout clRttV,
      ConstraintLayout ivRttFull, ConstraintLayout ivRttH, ConstraintLayout ivRttV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRttFull = clRttFull;
    this.clRttH = clRttH;
    this.clRttV = clRttV;
    this.ivRttFull = ivRttFull;
    this.ivRttH = ivRttH;
    this.ivRttV = ivRttV;
  }

  public abstract void setViewModel(@Nullable CloudGameViewModel viewModel);

  @Nullable
  public CloudGameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GameLayoutRttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameLayoutRttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameLayoutRttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied.
    return ViewDataBinding.<GameLayoutRttBinding>inflateInternal(inflater, R.layout.game_layout_rtt, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GameLayoutRttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, fixing the layout to R.layout.game_layout_rtt.
    return ViewDataBinding.<GameLayoutRttBinding>inflateInternal(inflater, R.layout.game_layout_rtt, root, attachToRoot, component);
  }

  public static GameLayoutRttBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameLayoutRttBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited bind lookup's result for this layout id to this type.
    return (GameLayoutRttBinding)bind(component, view, R.layout.game_layout_rtt);
  }
}
