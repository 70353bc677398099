package com.zx.box.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagCheckedTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.login.R;
import com.zx.box.login.vm.LoginViewModel2;

/**
 * Binding for login_activity_account_register. The view model's register account and password
 * LiveData are bound both ways to edtAccount and edtPassword.
 */
public abstract class LoginActivityAccountRegisterBinding extends ViewDataBinding {
  @NonNull
  public final View btnLineV;

  @NonNull
  public final EditText edtAccount;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView ivClearAccount;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ImageView ivPasswordVisible;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final TextView tvAccountHave;

  @NonNull
  public final HtmlTagCheckedTextView tvAgreement;

  @NonNull
  public final TextView tvMobileLogin;

  @NonNull
  public final CommonButtonView tvRegister;

  @Bindable
  public LoginViewModel2 mViewModel;

  public LoginActivityAccountRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btnLineV, EditText edtAccount, EditText edtPassword,
      ImageView ivClearAccount, AppCompatImageView ivLogo, ImageView ivPasswordVisible,
      TitleBar tbNav, TextView tvAccountHave, HtmlTagCheckedTextView tvAgreement,
      TextView tvMobileLogin, CommonButtonView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLineV = btnLineV;
    this.edtAccount = edtAccount;
    this.edtPassword = edtPassword;
    this.ivClearAccount = ivClearAccount;
    this.ivLogo = ivLogo;
    this.ivPasswordVisible = ivPasswordVisible;
    this.tbNav = tbNav;
    this.tvAccountHave = tvAccountHave;
    this.tvAgreement = tvAgreement;
    this.tvMobileLogin = tvMobileLogin;
    this.tvRegister = tvRegister;
  }

  public abstract void setViewModel(@Nullable LoginViewModel2 viewModel);

  @Nullable
  public LoginViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityAccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityAccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityAccountRegisterBinding>inflateInternal(inflater, R.layout.login_activity_account_register, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityAccountRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityAccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityAccountRegisterBinding>inflateInternal(inflater, R.layout.login_activity_account_register, null, false, component);
  }

  public static LoginActivityAccountRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityAccountRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginActivityAccountRegisterBinding)bind(component, view, R.layout.login_activity_account_register);
  }
}
