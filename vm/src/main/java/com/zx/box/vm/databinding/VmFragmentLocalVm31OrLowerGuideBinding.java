package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.WrapViewPager;
import com.zx.box.vm.R;
import com.zx.box.vm.local.ui.widget.VMGuideStepView;
import com.zx.box.vm.local.viewmodel.VM31GuideViewModel;

/**
 * Binding of vm_fragment_local_vm_31_or_lower_guide, the activation guide for Android 11 and
 * lower: a step bar, pager and open button for phones with wireless debugging and another set for
 * phones without, the phone model picker and the scroll root.
 */
public abstract class VmFragmentLocalVm31OrLowerGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSelectMore;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final VMGuideStepView stepView;

  @NonNull
  public final VMGuideStepView stepViewNoHasWirelessDebug;

  @NonNull
  public final CommonButtonView tvOpen;

  @NonNull
  public final CommonButtonView tvOpenNoHasWirelessDebug;

  @NonNull
  public final WrapViewPager viewPager;

  @NonNull
  public final WrapViewPager viewPagerNoHasWirelessDebug;

  @Bindable
  protected VM31GuideViewModel mModel;

  protected VmFragmentLocalVm31OrLowerGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSelectMore,
      NestedScrollView nsvRoot,
      VMGuideStepView stepView,
      VMGuideStepView stepViewNoHasWirelessDebug,
      CommonButtonView tvOpen,
      CommonButtonView tvOpenNoHasWirelessDebug,
      WrapViewPager viewPager,
      WrapViewPager viewPagerNoHasWirelessDebug) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectMore = btnSelectMore;
    this.nsvRoot = nsvRoot;
    this.stepView = stepView;
    this.stepViewNoHasWirelessDebug = stepViewNoHasWirelessDebug;
    this.tvOpen = tvOpen;
    this.tvOpenNoHasWirelessDebug = tvOpenNoHasWirelessDebug;
    this.viewPager = viewPager;
    this.viewPagerNoHasWirelessDebug = viewPagerNoHasWirelessDebug;
  }

  public abstract void setModel(@Nullable VM31GuideViewModel model);

  @Nullable
  public VM31GuideViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VmFragmentLocalVm31OrLowerGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentLocalVm31OrLowerGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentLocalVm31OrLowerGuideBinding>inflateInternal(inflater, R.layout.vm_fragment_local_vm_31_or_lower_guide, root, attachToRoot, component);
  }

  @NonNull
  public static VmFragmentLocalVm31OrLowerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentLocalVm31OrLowerGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentLocalVm31OrLowerGuideBinding>inflateInternal(inflater, R.layout.vm_fragment_local_vm_31_or_lower_guide, null, false, component);
  }

  public static VmFragmentLocalVm31OrLowerGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragmentLocalVm31OrLowerGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmFragmentLocalVm31OrLowerGuideBinding)bind(component, view, R.layout.vm_fragment_local_vm_31_or_lower_guide);
  }
}
