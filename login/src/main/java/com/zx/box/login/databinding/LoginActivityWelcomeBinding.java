package com.zx.box.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.WelcomePageIndicator;
import com.zx.box.login.R;

/**
 * Binding for login_activity_welcome, the guide pages. tvConfirm shows while isShow is true.
 */
public abstract class LoginActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final WelcomePageIndicator indicator;

  @NonNull
  public final CommonButtonView tvConfirm;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public ObservableBoolean mIsShow;

  public LoginActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WelcomePageIndicator indicator, CommonButtonView tvConfirm, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.tvConfirm = tvConfirm;
    this.viewPager = viewPager;
  }

  public abstract void setIsShow(@Nullable ObservableBoolean isShow);

  @Nullable
  public ObservableBoolean getIsShow() {
    return mIsShow;
  }

  @NonNull
  public static LoginActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityWelcomeBinding>inflateInternal(inflater, R.layout.login_activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityWelcomeBinding>inflateInternal(inflater, R.layout.login_activity_welcome, null, false, component);
  }

  public static LoginActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginActivityWelcomeBinding)bind(component, view, R.layout.login_activity_welcome);
  }
}
