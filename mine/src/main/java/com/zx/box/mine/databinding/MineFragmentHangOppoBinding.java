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
 * Holds the views of the keep-alive guide page for OPPO phones.
 */
public abstract class MineFragmentHangOppoBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonView settingButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  public MineFragmentHangOppoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButtonView settingButton,
      TextView titleView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingButton = settingButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public static MineFragmentHangOppoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentHangOppoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentHangOppoBinding>inflateInternal(inflater, R.layout.mine_fragment_hang_oppo, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentHangOppoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentHangOppoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentHangOppoBinding>inflateInternal(inflater, R.layout.mine_fragment_hang_oppo, null, false, component);
  }

  public static MineFragmentHangOppoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentHangOppoBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentHangOppoBinding)bind(component, view, R.layout.mine_fragment_hang_oppo);
  }
}
