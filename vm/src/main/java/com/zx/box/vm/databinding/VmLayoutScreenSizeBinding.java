package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CPControlViewModel2;
import com.zx.box.vm.cloud.vm.CloudMenuViewModel;

/**
 * Binding of vm_layout_screen_size, the screen size choices of the cloud phone menu (full screen,
 * 16:9, 1280x720), highlighted from the control view model.
 */
public abstract class VmLayoutScreenSizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvScreenSize1280;

  @NonNull
  public final TextView tvScreenSizeFull;

  @NonNull
  public final TextView tvScreenSizeUnFull;

  @Bindable
  protected CPControlViewModel2 mControlViewModel;

  @Bindable
  protected CloudMenuViewModel mViewModel;

  protected VmLayoutScreenSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvScreenSize1280,
      TextView tvScreenSizeFull,
      TextView tvScreenSizeUnFull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvScreenSize1280 = tvScreenSize1280;
    this.tvScreenSizeFull = tvScreenSizeFull;
    this.tvScreenSizeUnFull = tvScreenSizeUnFull;
  }

  public abstract void setControlViewModel(@Nullable CPControlViewModel2 controlViewModel);

  @Nullable
  public CPControlViewModel2 getControlViewModel() {
    return mControlViewModel;
  }

  public abstract void setViewModel(@Nullable CloudMenuViewModel viewModel);

  @Nullable
  public CloudMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmLayoutScreenSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutScreenSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmLayoutScreenSizeBinding>inflateInternal(inflater, R.layout.vm_layout_screen_size, root, attachToRoot, component);
  }

  @NonNull
  public static VmLayoutScreenSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutScreenSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmLayoutScreenSizeBinding>inflateInternal(inflater, R.layout.vm_layout_screen_size, null, false, component);
  }

  public static VmLayoutScreenSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmLayoutScreenSizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmLayoutScreenSizeBinding)bind(component, view, R.layout.vm_layout_screen_size);
  }
}
