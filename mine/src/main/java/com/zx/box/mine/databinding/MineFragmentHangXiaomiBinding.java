package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.mine.R;

/**
 * Holds the views of the keep-alive guide page for Xiaomi phones.
 */
public abstract class MineFragmentHangXiaomiBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonView secondSettingButton;

  @NonNull
  public final CommonButtonView settingButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  public MineFragmentHangXiaomiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButtonView secondSettingButton,
      CommonButtonView settingButton,
      TextView titleView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondSettingButton = secondSettingButton;
    this.settingButton = settingButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public static MineFragmentHangXiaomiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentHangXiaomiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentHangXiaomiBinding>inflateInternal(inflater, R.layout.mine_fragment_hang_xiaomi, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentHangXiaomiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentHangXiaomiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentHangXiaomiBinding>inflateInternal(inflater, R.layout.mine_fragment_hang_xiaomi, null, false, component);
  }

  public static MineFragmentHangXiaomiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentHangXiaomiBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentHangXiaomiBinding)bind(component, view, R.layout.mine_fragment_hang_xiaomi);
  }
}
