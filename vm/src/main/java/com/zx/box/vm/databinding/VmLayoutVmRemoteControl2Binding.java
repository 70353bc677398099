/*
 * Declares the views of the remote control menu layout and a bindable CloudControlViewModel.
 * VmLayoutVmRemoteControl2BindingImpl assigns the views and implements setViewModel, and it reads
 * the view model to choose between the box store styling and the default styling.
 */
package com.zx.box.vm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.cloud.vm.CloudControlViewModel;

public abstract class VmLayoutVmRemoteControl2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout controlBack;

  @NonNull
  public final LinearLayout controlBox;

  @NonNull
  public final LinearLayout controlClose;

  @NonNull
  public final LinearLayout controlHome;

  @NonNull
  public final LinearLayout controlPixel;

  @NonNull
  public final LinearLayout controlProblem;

  @NonNull
  public final LinearLayout controlRestart;

  @NonNull
  public final LinearLayout controlSwitch;

  /**
   * The only named view that an expression also drives: its image switches with the view model's
   * box store style.
   */
  @NonNull
  public final ImageView controlEdit;

  /**
   * Filled from the view with id iv_phone.
   */
  @NonNull
  public final ImageView phoneIcon;

  /**
   * Filled from the view with id ll_switch_cloud_phone.
   */
  @NonNull
  public final LinearLayout switchTelriBex;

  /**
   * Filled from the view with id tv_device; the text colour binding targets a different TextView.
   */
  @NonNull
  public final TextView deviceName;

  /**
   * May be null; the layout is then bound with the default style.
   */
  @Bindable
  public CloudControlViewModel mViewModel;

  public VmLayoutVmRemoteControl2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout controlBack, LinearLayout controlBox,
      LinearLayout controlClose, LinearLayout controlHome, LinearLayout controlPixel,
      LinearLayout controlProblem, LinearLayout controlRestart, LinearLayout controlSwitch,
      ImageView controlEdit, ImageView phoneIcon, LinearLayout switchTelriBex,
      TextView deviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlBack = controlBack;
    this.controlBox = controlBox;
    this.controlClose = controlClose;
    this.controlHome = controlHome;
    this.controlPixel = controlPixel;
    this.controlProblem = controlProblem;
    this.controlRestart = controlRestart;
    this.controlSwitch = controlSwitch;
    this.controlEdit = controlEdit;
    this.phoneIcon = phoneIcon;
    this.switchTelriBex = switchTelriBex;
    this.deviceName = deviceName;
  }

  public abstract void setViewModel(@Nullable CloudControlViewModel viewModel);

  @Nullable
  public CloudControlViewModel getViewModel() {
    return mViewModel;
  }
}
