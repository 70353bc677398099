package com.zx.box.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.login.R;
import com.zx.box.login.vm.LoginViewModel2;

/**
 * Binding for login_activity_forget_pwd_account, the first step of a password reset. edtAccount
 * and edtPhone are bound both ways to the view model's forgotPwdAccount and forgotPwdPhoneNum.
 */
public abstract class LoginActivityForgetPwdAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtAccount;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final CommonButtonView tvConfirm;

  @Bindable
  public LoginViewModel2 mViewModel;

  public LoginActivityForgetPwdAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtAccount, EditText edtPhone, TitleBar tbNav,
      CommonButtonView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAccount = edtAccount;
    this.edtPhone = edtPhone;
    this.tbNav = tbNav;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setViewModel(@Nullable LoginViewModel2 viewModel);

  @Nullable
  public LoginViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityForgetPwdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityForgetPwdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityForgetPwdAccountBinding>inflateInternal(inflater, R.layout.login_activity_forget_pwd_account, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityForgetPwdAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityForgetPwdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityForgetPwdAccountBinding>inflateInternal(inflater, R.layout.login_activity_forget_pwd_account, null, false, component);
  }

  public static LoginActivityForgetPwdAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityForgetPwdAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginActivityForgetPwdAccountBinding)bind(component, view, R.layout.login_activity_forget_pwd_account);
  }
}
