package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudMenuViewModel;

/**
 * Binding of vm_menu_fragment, the side menu over a running cloud phone: the action list, the host
 * of the action pages, the note shown when there are no other devices, the navigation bar guide,
 * exit, and the area that folds the menu.
 */
public abstract class VmMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhoneNavigateGuide;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final FrameLayout fragmentAction;

  @NonNull
  public final ImageView ivPhoneNavigateClose;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final RecyclerView rcvAction;

  @NonNull
  public final TextView tvNoOtherDevices;

  @NonNull
  public final View viewPackUp;

  @Bindable
  protected CloudMenuViewModel mViewModel;

  protected VmMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPhoneNavigateGuide,
      FrameLayout flMenu,
      FrameLayout fragmentAction,
      ImageView ivPhoneNavigateClose,
      LinearLayout llExit,
      RecyclerView rcvAction,
      TextView tvNoOtherDevices,
      View viewPackUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhoneNavigateGuide = clPhoneNavigateGuide;
    this.flMenu = flMenu;
    this.fragmentAction = fragmentAction;
    this.ivPhoneNavigateClose = ivPhoneNavigateClose;
    this.llExit = llExit;
    this.rcvAction = rcvAction;
    this.tvNoOtherDevices = tvNoOtherDevices;
    this.viewPackUp = viewPackUp;
  }

  public abstract void setViewModel(@Nullable CloudMenuViewModel viewModel);

  @Nullable
  public CloudMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmMenuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmMenuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmMenuFragmentBinding>inflateInternal(inflater, R.layout.vm_menu_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VmMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmMenuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmMenuFragmentBinding>inflateInternal(inflater, R.layout.vm_menu_fragment, null, false, component);
  }

  public static VmMenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmMenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmMenuFragmentBinding)bind(component, view, R.layout.vm_menu_fragment);
  }
}
