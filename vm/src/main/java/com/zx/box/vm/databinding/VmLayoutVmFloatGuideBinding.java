package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonVideoView;
import com.zx.box.vm.R;

/**
 * Binding of vm_layout_vm_float_guide, the floating guide that plays the video on turning off
 * battery optimisation: a title bar with a close icon above the video view.
 */
public abstract class VmLayoutVmFloatGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final CommonVideoView videoView;

  protected VmLayoutVmFloatGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ConstraintLayout layoutTitle,
      CommonVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutTitle = layoutTitle;
    this.videoView = videoView;
  }

  @NonNull
  public static VmLayoutVmFloatGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutVmFloatGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmLayoutVmFloatGuideBinding>inflateInternal(inflater, R.layout.vm_layout_vm_float_guide, root, attachToRoot, component);
  }

  @NonNull
  public static VmLayoutVmFloatGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutVmFloatGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmLayoutVmFloatGuideBinding>inflateInternal(inflater, R.layout.vm_layout_vm_float_guide, null, false, component);
  }

  public static VmLayoutVmFloatGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmLayoutVmFloatGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmLayoutVmFloatGuideBinding)bind(component, view, R.layout.vm_layout_vm_float_guide);
  }
}
