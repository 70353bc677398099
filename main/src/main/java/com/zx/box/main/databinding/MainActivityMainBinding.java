/*
 * Declares the binding for the main_activity_main layout. Final fields hold its views and the
 * binding of the included bottom navigation layout, and mData holds the MainViewModel variable.
 * The static inflate and bind methods create an instance for that layout, using the default
 * component or a given one. setData is left abstract for the subclass that tracks changes.
 */
package com.zx.box.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zx.box.main.R;
import com.zx.box.main.vm.MainViewModel;

public abstract class MainActivityMainBinding extends ViewDataBinding {

  /**
   * This is the binding of the layout included inside llBottomNav, and the subclass passes it the
   * same view model and lifecycle owner.
   */
  @NonNull

  public final MainLayoutBottomNavNewBinding layoutBottomNav;

  @NonNull

  public final LinearLayoutCompat llBottomNav;

  @NonNull

  public final View vBg;

  @NonNull

  public final View vBgDivider;

  @NonNull

  public final ViewPager2 vpMain;

  /**
   * getData reads this field. The subclass's setData writes it, and that setter also flags the
   * change and requests a rebind.
   */
  @Bindable
  public MainViewModel mData;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * MainActivityMainBindingImpl passes 2.
   */
  public MainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainLayoutBottomNavNewBinding layoutBottomNav, LinearLayoutCompat llBottomNav, View vBg,
      View vBgDivider, ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomNav = layoutBottomNav;
    this.llBottomNav = llBottomNav;
    this.vBg = vBg;
    this.vBgDivider = vBgDivider;
    this.vpMain = vpMain;
  }

  public abstract void setData(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getData() {
    return mData;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, null, false, component);
  }

  /**
   * Goes through ViewDataBinding.bind and the data binder mappers, so the view must carry the
   * main_activity_main tag or the check in DataBinderMapperImpl throws.
   */
  public static MainActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityMainBinding)bind(component, view, R.layout.main_activity_main);
  }
}
