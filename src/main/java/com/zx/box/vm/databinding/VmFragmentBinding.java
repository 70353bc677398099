package com.zx.box.vm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.widget.StatusView;
import com.zx.box.vm.cloud.vm.CloudVMViewModel;
import com.zx.box.vm.cloud.vm.VMUIViewModel;
import com.zx.box.vm.viewmodel.VMViewModel;

/**
 * Base for the fragment layout: eleven views with ids and three view model variables.
 */
public abstract class VmFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayoutCompat layoutTabs;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 pager;

  /**
   * These variables have no getters here. Set them through the abstract setters; assigning a field
   * directly marks nothing for rebinding.
   */
  @Bindable
  public VMUIViewModel mUiViewModel;

  @Bindable
  public VMViewModel mViewModel;

  @Bindable
  public CloudVMViewModel mCloudViewModel;

  /**
   * Argument order must match the order the implementing constructor passes its casts. Two views
   * of the same type are not caught if swapped.
   */
  public VmFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, View viewTop, View viewBottom, ImageView ivFirst,
      ImageView ivSecond, ImageView ivThird, StatusView statusView, TabLayout tabLayout,
      LinearLayoutCompat layoutTabs, TextView tvTitle, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.viewTop = viewTop;
    this.viewBottom = viewBottom;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.layoutTabs = layoutTabs;
    this.tvTitle = tvTitle;
    this.pager = pager;
  }

  public abstract void setUiViewModel(@Nullable VMUIViewModel uiViewModel);

  public abstract void setViewModel(@Nullable VMViewModel viewModel);

  public abstract void setCloudViewModel(@Nullable CloudVMViewModel cloudViewModel);
}
