package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;

/**
 * Holds the points mall page, which has no views by id.
 */
public abstract class MineFragmentIntegralMallBinding extends ViewDataBinding {
  public MineFragmentIntegralMallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MineFragmentIntegralMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentIntegralMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentIntegralMallBinding>inflateInternal(inflater, R.layout.mine_fragment_integral_mall, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentIntegralMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentIntegralMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentIntegralMallBinding>inflateInternal(inflater, R.layout.mine_fragment_integral_mall, null, false, component);
  }

  public static MineFragmentIntegralMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentIntegralMallBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentIntegralMallBinding)bind(component, view, R.layout.mine_fragment_integral_mall);
  }
}
