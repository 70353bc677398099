/*
 * Gives typed access to the ten views of R.layout.vm_fragment and holds two bindable view models
 * behind abstract setters. Every static factory routes inflation through inflateInternal, or
 * binding through ViewDataBinding.bind, with that layout id. Each uses DataBindingUtil's default
 * component unless the caller passes one. Writing the view models is left to a subclass, while the
 * getters here only read the protected fields.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.widget.StatusView;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudVMViewModel;
import com.zx.box.vm.viewmodel.VMViewModel;

/**
 * Binding of vm_fragment, the VM tab with local and cloud pages: the status bar, the tab strip,
 * the warning entry, the cloud list, buy and FAQ buttons and the pager; viewModel is the
 * CloudVMViewModel and vmViewModel the VMViewModel.
 */
public abstract class VmFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final View ivBg1;

  @NonNull
  public final ImageView ivCloudBuy;

  @NonNull
  public final ImageView ivCloudFaq;

  @NonNull
  public final ImageView ivCloudList;

  @NonNull
  public final TextView ivWarning;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayoutCompat tabLayoutContainer;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * This field is protected, so outside code can change it only through setViewModel, which a
   * subclass implements.
   */
  @Bindable
  protected CloudVMViewModel mViewModel;

  @Bindable
  protected VMViewModel mVmViewModel;

  protected VmFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBg,
      View ivBg1,
      ImageView ivCloudBuy,
      ImageView ivCloudFaq,
      ImageView ivCloudList,
      TextView ivWarning,
      StatusView statusView,
      TabLayout tabLayout,
      LinearLayoutCompat tabLayoutContainer,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivBg1 = ivBg1;
    this.ivCloudBuy = ivCloudBuy;
    this.ivCloudFaq = ivCloudFaq;
    this.ivCloudList = ivCloudList;
    this.ivWarning = ivWarning;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.viewPager2 = viewPager2;
  }

  /**
   * getViewModel returns mViewModel, so it reflects only what a subclass's setViewModel stores
   * there.
   */
  public abstract void setViewModel(@Nullable CloudVMViewModel viewModel);

  @Nullable
  public CloudVMViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setVmViewModel(@Nullable VMViewModel vmViewModel);

  @Nullable
  public VMViewModel getVmViewModel() {
    return mVmViewModel;
  }

  /**
   * Inflates using root for layout params; attachToRoot decides whether the new view is also added
   * to root.
   */
  @NonNull
  public static VmFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload lets a caller choose the DataBindingComponent. The non-deprecated
   * form above delegates here with the default component.
   */
  @Deprecated
  @NonNull
  public static VmFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentBinding>inflateInternal(inflater, R.layout.vm_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, as the overload below shows, so the
    // caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentBinding>inflateInternal(inflater, R.layout.vm_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from vm_fragment, using the default component as the inflate
   * overloads do.
   */
  public static VmFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated like the other component overloads. The cast fails if bind returns
   * a binding of another type.
   */
  @Deprecated
  public static VmFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmFragmentBinding)bind(component, view, R.layout.vm_fragment);
  }
}
