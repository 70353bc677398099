/*
 * Gives typed access to the views of the phone-number login layout and holds the LoginViewModel2
 * they show. The static inflate and bind factories pass either the default binding component or
 * the one given to ViewDataBinding, which finds the layout's views and builds the concrete
 * subclass. The constructor only stores the views it receives. Callers first obtain the binding
 * from a factory, then call setViewModel so the subclass can refresh the views from the model.
 */
package com.zx.box.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagCheckedTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.login.R;
import com.zx.box.login.vm.LoginViewModel2;

public abstract class LoginLayoutPhoneNumLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView ivClearPhoneNum;

  @NonNull
  public final HtmlTagCheckedTextView tvAgreement;

  @NonNull
  public final ShapeTextView tvGetVerifyCode;

  @NonNull
  public final CommonButtonView tvPhoneLogin;

  @NonNull
  public final TextView tvTime;

  /**
   * Assigned only by the subclass's setViewModel and returned as-is by getViewModel, so it stays
   * null until a model is set.
   */
  @Bindable
  public LoginViewModel2 mViewModel;

  /**
   * _localFieldCount is how many observable values the subclass watches; each view argument is
   * stored unchanged and is declared non-null.
   */
  public LoginLayoutPhoneNumLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtCode, EditText edtPhone, ImageView ivClearPhoneNum,
      HtmlTagCheckedTextView tvAgreement, ShapeTextView tvGetVerifyCode,
      CommonButtonView tvPhoneLogin, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.ivClearPhoneNum = ivClearPhoneNum;
    this.tvAgreement = tvAgreement;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvTime = tvTime;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind, so views update on the
   * next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable LoginViewModel2 viewModel);

  @Nullable
  public LoginViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginLayoutPhoneNumLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginLayoutPhoneNumLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned unattached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<LoginLayoutPhoneNumLoginBinding>inflateInternal(inflater, R.layout.login_layout_phone_num_login, null, false, component);
  }

  @NonNull
  public static LoginLayoutPhoneNumLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginLayoutPhoneNumLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginLayoutPhoneNumLoginBinding>inflateInternal(inflater, R.layout.login_layout_phone_num_login, root, attachToRoot, component);
  }

  /**
   * The view is expected to be the root of login_layout_phone_num_login, since the layout id
   * passed on is fixed.
   */
  public static LoginLayoutPhoneNumLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginLayoutPhoneNumLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LoginLayoutPhoneNumLoginBinding)bind(component, view, R.layout.login_layout_phone_num_login);
  }
}
