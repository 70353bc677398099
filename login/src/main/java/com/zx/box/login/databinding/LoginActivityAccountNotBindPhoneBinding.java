package com.zx.box.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.login.R;

/**
 * Binding for login_activity_account_not_bind_phone, the hint shown for an account without a
 * bound phone. The layout has no variables.
 */
public abstract class LoginActivityAccountNotBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonView btnContactService;

  @NonNull
  public final TitleBar tbNav;

  public LoginActivityAccountNotBindPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButtonView btnContactService, TitleBar tbNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactService = btnContactService;
    this.tbNav = tbNav;
  }

  @NonNull
  public static LoginActivityAccountNotBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityAccountNotBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityAccountNotBindPhoneBinding>inflateInternal(inflater, R.layout.login_activity_account_not_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityAccountNotBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityAccountNotBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityAccountNotBindPhoneBinding>inflateInternal(inflater, R.layout.login_activity_account_not_bind_phone, null, false, component);
  }

  public static LoginActivityAccountNotBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityAccountNotBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginActivityAccountNotBindPhoneBinding)bind(component, view, R.layout.login_activity_account_not_bind_phone);
  }
}
