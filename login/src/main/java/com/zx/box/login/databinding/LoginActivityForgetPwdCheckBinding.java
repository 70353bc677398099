package com.zx.box.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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
 * Binding for login_activity_forget_pwd_check, where the code sent to the phone is entered.
 * edtCode is bound both ways to the view model's verify code.
 */
public abstract class LoginActivityForgetPwdCheckBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtCode;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final CommonButtonView tvConfirm;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  public LoginViewModel2 mViewModel;

  public LoginActivityForgetPwdCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtCode, TitleBar tbNav, CommonButtonView tvConfirm,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.tbNav = tbNav;
    this.tvConfirm = tvConfirm;
    this.tvPhone = tvPhone;
  }

  public abstract void setViewModel(@Nullable LoginViewModel2 viewModel);

  @Nullable
  public LoginViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityForgetPwdCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityForgetPwdCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityForgetPwdCheckBinding>inflateInternal(inflater, R.layout.login_activity_forget_pwd_check, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityForgetPwdCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityForgetPwdCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityForgetPwdCheckBinding>inflateInternal(inflater, R.layout.login_activity_forget_pwd_check, null, false, component);
  }

  public static LoginActivityForgetPwdCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityForgetPwdCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginActivityForgetPwdCheckBinding)bind(component, view, R.layout.login_activity_forget_pwd_check);
  }
}
