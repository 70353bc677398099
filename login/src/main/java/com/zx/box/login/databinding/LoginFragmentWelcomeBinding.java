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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zx.box.login.R;
import com.zx.box.login.model.GuideVo;

/**
 * Binding for login_fragment_welcome, one guide page: the guide's image, title and hint.
 */
public abstract class LoginFragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public ObservableField<GuideVo> mGuide;

  public LoginFragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuide, TextView tvHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide = ivGuide;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  public abstract void setGuide(@Nullable ObservableField<GuideVo> guide);

  @Nullable
  public ObservableField<GuideVo> getGuide() {
    return mGuide;
  }

  @NonNull
  public static LoginFragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentWelcomeBinding>inflateInternal(inflater, R.layout.login_fragment_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentWelcomeBinding>inflateInternal(inflater, R.layout.login_fragment_welcome, null, false, component);
  }

  public static LoginFragmentWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginFragmentWelcomeBinding)bind(component, view, R.layout.login_fragment_welcome);
  }
}
