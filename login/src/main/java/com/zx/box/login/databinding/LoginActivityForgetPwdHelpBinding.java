package com.zx.box.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.login.R;

/**
 * Binding for login_activity_forget_pwd_help, the help page that offers the QQ group. The layout
 * has no variables.
 */
public abstract class LoginActivityForgetPwdHelpBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final CommonButtonView tvConfirm;

  @NonNull
  public final TextView tvGroup;

  public LoginActivityForgetPwdHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar tbNav, CommonButtonView tvConfirm, TextView tvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbNav = tbNav;
    this.tvConfirm = tvConfirm;
    this.tvGroup = tvGroup;
  }

  @NonNull
  public static LoginActivityForgetPwdHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityForgetPwdHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityForgetPwdHelpBinding>inflateInternal(inflater, R.layout.login_activity_forget_pwd_help, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityForgetPwdHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityForgetPwdHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityForgetPwdHelpBinding>inflateInternal(inflater, R.layout.login_activity_forget_pwd_help, null, false, component);
  }

  public static LoginActivityForgetPwdHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityForgetPwdHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginActivityForgetPwdHelpBinding)bind(component, view, R.layout.login_activity_forget_pwd_help);
  }
}
