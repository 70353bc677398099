package com.zx.box.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.cache.user.TwUserInfoVo;
import com.zx.box.login.R;

/**
 * Binding for login_item_account_list, one saved account in the account list.
 */
public abstract class LoginItemAccountListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteAccount;

  @NonNull
  public final TextView tvAccount;

  @Bindable
  public TwUserInfoVo mData;

  public LoginItemAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteAccount, TextView tvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteAccount = ivDeleteAccount;
    this.tvAccount = tvAccount;
  }

  public abstract void setData(@Nullable TwUserInfoVo data);

  @Nullable
  public TwUserInfoVo getData() {
    return mData;
  }

  @NonNull
  public static LoginItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginItemAccountListBinding>inflateInternal(inflater, R.layout.login_item_account_list, root, attachToRoot, component);
  }

  @NonNull
  public static LoginItemAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginItemAccountListBinding>inflateInternal(inflater, R.layout.login_item_account_list, null, false, component);
  }

  public static LoginItemAccountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginItemAccountListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginItemAccountListBinding)bind(component, view, R.layout.login_item_account_list);
  }
}
