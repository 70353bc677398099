package com.zx.box.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.main.R;
import com.zx.box.main.vm.MainViewModel;

/**
 * Binding for main_layout_bottom_nav_new, the bottom navigation of the main screen: one tab each
 * for game, cloud phone, cp, community and mine. The icons and label colours follow the view
 * model's current position.
 */
public abstract class MainLayoutBottomNavNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomNavView;

  @NonNull
  public final ConstraintLayout tabBbs;

  @NonNull
  public final ConstraintLayout tabCp;

  @NonNull
  public final ConstraintLayout tabGame;

  @NonNull
  public final ImageView tabIvBbs;

  @NonNull
  public final ImageView tabIvGame;

  @NonNull
  public final ImageView tabIvMine;

  @NonNull
  public final ImageView tabIvVm;

  @NonNull
  public final ConstraintLayout tabMine;

  @NonNull
  public final AppCompatTextView tabTvBbs;

  @NonNull
  public final AppCompatTextView tabTvCp;

  @NonNull
  public final AppCompatTextView tabTvGame;

  @NonNull
  public final AppCompatTextView tabTvMine;

  @NonNull
  public final AppCompatTextView tabTvVm;

  @NonNull
  public final ConstraintLayout tabVm;

  @Bindable
  public MainViewModel mData;

  public MainLayoutBottomNavNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomNavView, ConstraintLayout tabBbs, ConstraintLayout tabCp,
      ConstraintLayout tabGame, ImageView tabIvBbs, ImageView tabIvGame, ImageView tabIvMine,
      ImageView tabIvVm, ConstraintLayout tabMine, AppCompatTextView tabTvBbs,
      AppCompatTextView tabTvCp, AppCompatTextView tabTvGame, AppCompatTextView tabTvMine,
      AppCompatTextView tabTvVm, ConstraintLayout tabVm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavView = bottomNavView;
    this.tabBbs = tabBbs;
    this.tabCp = tabCp;
    this.tabGame = tabGame;
    this.tabIvBbs = tabIvBbs;
    this.tabIvGame = tabIvGame;
    this.tabIvMine = tabIvMine;
    this.tabIvVm = tabIvVm;
    this.tabMine = tabMine;
    this.tabTvBbs = tabTvBbs;
    this.tabTvCp = tabTvCp;
    this.tabTvGame = tabTvGame;
    this.tabTvMine = tabTvMine;
    this.tabTvVm = tabTvVm;
    this.tabVm = tabVm;
  }

  public abstract void setData(@Nullable MainViewModel data);

  @Nullable
  public MainViewModel getData() {
    return mData;
  }

  @NonNull
  public static MainLayoutBottomNavNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLayoutBottomNavNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainLayoutBottomNavNewBinding>inflateInternal(inflater, R.layout.main_layout_bottom_nav_new, root, attachToRoot, component);
  }

  @NonNull
  public static MainLayoutBottomNavNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLayoutBottomNavNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainLayoutBottomNavNewBinding>inflateInternal(inflater, R.layout.main_layout_bottom_nav_new, null, false, component);
  }

  public static MainLayoutBottomNavNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainLayoutBottomNavNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainLayoutBottomNavNewBinding)bind(component, view, R.layout.main_layout_bottom_nav_new);
  }
}
