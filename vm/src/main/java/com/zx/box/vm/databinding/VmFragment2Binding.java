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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.widget.StatusView;
import com.zx.box.vm.R;
import com.zx.box.vm.viewmodel.VMViewModel;

/**
 * Binding of vm_fragment2, the local VM tab page that hosts the VM pages: the status bar, the tab
 * strip, the pager and the Android 12 warning entry, shown from vmViewModel as on vm_fragment.
 */
public abstract class VmFragment2Binding extends ViewDataBinding {
  @NonNull
  public final TextView ivWarning;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  @Bindable
  protected VMViewModel mVmViewModel;

  protected VmFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivWarning,
      StatusView statusView,
      TabLayout tabLayout,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWarning = ivWarning;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  public abstract void setVmViewModel(@Nullable VMViewModel vmViewModel);

  @Nullable
  public VMViewModel getVmViewModel() {
    return mVmViewModel;
  }

  @NonNull
  public static VmFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmFragment2Binding>inflateInternal(inflater, R.layout.vm_fragment2, root, attachToRoot, component);
  }

  @NonNull
  public static VmFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmFragment2Binding>inflateInternal(inflater, R.layout.vm_fragment2, null, false, component);
  }

  public static VmFragment2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragment2Binding bind(@NonNull View view, @Nullable Object component) {
    return (VmFragment2Binding)bind(component, view, R.layout.vm_fragment2);
  }
}
