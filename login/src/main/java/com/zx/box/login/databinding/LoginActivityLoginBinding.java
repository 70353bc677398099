package com.zx.box.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.databinding.ThirdPartyLoginBinding;
import com.zx.box.common.htmltag.HtmlTagCheckedTextView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.login.R;

/**
 * Binding for login_activity_login, the phone-code login screen. layoutPhoneLogin and
 * layoutThirdPartyLogin are the bindings of the two included layouts. The layout has no variables.
 */
public abstract class LoginActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final View btnLineV;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LoginLayoutPhoneNumLoginBinding layoutPhoneLogin;

  @NonNull
  public final ThirdPartyLoginBinding layoutThirdPartyLogin;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvAccountRegister;

  @NonNull
  public final HtmlTagCheckedTextView tvAgreement;

  public LoginActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnLineV, AppCompatImageView ivLogo, LoginLayoutPhoneNumLoginBinding layoutPhoneLogin,
      ThirdPartyLoginBinding layoutThirdPartyLogin, TitleBar tbNav, TextView tvAccountLogin,
      TextView tvAccountRegister, HtmlTagCheckedTextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLineV = btnLineV;
    this.ivLogo = ivLogo;
    this.layoutPhoneLogin = layoutPhoneLogin;
    this.layoutThirdPartyLogin = layoutThirdPartyLogin;
    this.tbNav = tbNav;
    this.tvAccountLogin = tvAccountLogin;
    this.tvAccountRegister = tvAccountRegister;
    this.tvAgreement = tvAgreement;
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityLoginBinding>inflateInternal(inflater, R.layout.login_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityLoginBinding>inflateInternal(inflater, R.layout.login_activity_login, null, false, component);
  }

  public static LoginActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginActivityLoginBinding)bind(component, view, R.layout.login_activity_login);
  }
}
