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
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.htmltag.HtmlTagCheckedTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.login.R;
import com.zx.box.login.vm.LoginViewModel2;

/**
 * Binding for login_activity_account_login, the account and password login screen. The view
 * model's account and password LiveData are bound both ways to edtAccount and edtPassword.
 */
public abstract class LoginActivityAccountLoginBinding extends ViewDataBinding {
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
  public final ShapeConstraintLayout layoutPassword;

  @NonNull
  public final RecyclerView rcvAccountList;

  @NonNull
  public final ShapeConstraintLayout sclAccount;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final TextView tvAccountRegister;

  @NonNull
  public final HtmlTagCheckedTextView tvAgreement;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvMobileLogin;

  @NonNull
  public final CommonButtonView tvPhoneLogin;

  @Bindable
  public LoginViewModel2 mViewModel;

  public LoginActivityAccountLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btnLineV, EditText edtAccount, EditText edtPassword,
      ImageView ivClearAccount, AppCompatImageView ivLogo, ImageView ivPasswordVisible,
      ShapeConstraintLayout layoutPassword, RecyclerView rcvAccountList,
      ShapeConstraintLayout sclAccount, TitleBar tbNav, TextView tvAccountRegister,
      HtmlTagCheckedTextView tvAgreement, TextView tvForgetPassword, TextView tvMobileLogin,
      CommonButtonView tvPhoneLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLineV = btnLineV;
    this.edtAccount = edtAccount;
    this.edtPassword = edtPassword;
    this.ivClearAccount = ivClearAccount;
    this.ivLogo = ivLogo;
    this.ivPasswordVisible = ivPasswordVisible;
    this.layoutPassword = layoutPassword;
    this.rcvAccountList = rcvAccountList;
    this.sclAccount = sclAccount;
    this.tbNav = tbNav;
    this.tvAccountRegister = tvAccountRegister;
    this.tvAgreement = tvAgreement;
    this.tvForgetPassword = tvForgetPassword;
    this.tvMobileLogin = tvMobileLogin;
    this.tvPhoneLogin = tvPhoneLogin;
  }

  public abstract void setViewModel(@Nullable LoginViewModel2 viewModel);

  @Nullable
  public LoginViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityAccountLoginBinding>inflateInternal(inflater, R.layout.login_activity_account_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityAccountLoginBinding>inflateInternal(inflater, R.layout.login_activity_account_login, null, false, component);
  }

  public static LoginActivityAccountLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityAccountLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginActivityAccountLoginBinding)bind(component, view, R.layout.login_activity_account_login);
  }
}
