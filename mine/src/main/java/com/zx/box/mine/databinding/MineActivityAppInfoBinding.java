package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;

/**
 * Holds the app info screen's views: the title bar, the two buttons whose visibility follows
 * the visible flag, and the text views the activity fills with version and device details.
 */
public abstract class MineActivityAppInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvAndroidId;

  @NonNull
  public final TextView tvAndroidVersion;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvAppVersionName;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvBuildType;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvClid;

  @NonNull
  public final TextView tvCpu;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvOaid;

  @NonNull
  public final TextView tvServiceUrl;

  @Bindable
  public ObservableBoolean mVisible;

  public MineActivityAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton,
      Button secondButton,
      TitleBar tb,
      TextView tvAndroidId,
      TextView tvAndroidVersion,
      TextView tvAppVersion,
      TextView tvAppVersionName,
      TextView tvBrand,
      TextView tvBuildType,
      TextView tvChannel,
      TextView tvClid,
      TextView tvCpu,
      TextView tvImei,
      TextView tvModel,
      TextView tvOaid,
      TextView tvServiceUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.tb = tb;
    this.tvAndroidId = tvAndroidId;
    this.tvAndroidVersion = tvAndroidVersion;
    this.tvAppVersion = tvAppVersion;
    this.tvAppVersionName = tvAppVersionName;
    this.tvBrand = tvBrand;
    this.tvBuildType = tvBuildType;
    this.tvChannel = tvChannel;
    this.tvClid = tvClid;
    this.tvCpu = tvCpu;
    this.tvImei = tvImei;
    this.tvModel = tvModel;
    this.tvOaid = tvOaid;
    this.tvServiceUrl = tvServiceUrl;
  }

  public abstract void setVisible(@Nullable ObservableBoolean visible);

  @Nullable
  public ObservableBoolean getVisible() {
    return mVisible;
  }

  @NonNull
  public static MineActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityAppInfoBinding>inflateInternal(inflater, R.layout.mine_activity_app_info, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityAppInfoBinding>inflateInternal(inflater, R.layout.mine_activity_app_info, null, false, component);
  }

  public static MineActivityAppInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityAppInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityAppInfoBinding)bind(component, view, R.layout.mine_activity_app_info);
  }
}
