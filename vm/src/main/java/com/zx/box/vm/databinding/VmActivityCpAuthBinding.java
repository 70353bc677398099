/*
 * Declares the typed binding for the vm_activity_cp_auth layout. It holds one final reference per
 * view that code reads or writes, the bindable view model field, and static factories that inflate
 * that layout or bind an existing view of it. The three-argument inflate, one-argument inflate and
 * one-argument bind pass DataBindingUtil's default component to the deprecated overloads that take
 * a component. The view wiring and setViewModel are implemented in VmActivityCpAuthBindingImpl.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CpAuthViewModel;

public abstract class VmActivityCpAuthBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonView btnAuth;

  @NonNull
  public final EditText edtTwId;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ShapeLinearLayout mainContainer;

  @NonNull
  public final RecyclerView rvSafeInfo;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final ShapeTextView tvAuthTime;

  @NonNull
  public final TextView tvAuthTimeTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvState;

  @NonNull
  public final HtmlTagTextView tvTips;

  @NonNull
  public final TextView tvTwId;

  @NonNull
  public final View vAvatarBg;

  /**
   * Holds the last view model given to setViewModel, and getViewModel returns it. Every binding
   * pass in VmActivityCpAuthBindingImpl reads it, and it stays null until one is set.
   */
  @Bindable
  public CpAuthViewModel mViewModel;

  /**
   * Receives views already located in the inflated layout and keeps them as final fields.
   * _localFieldCount is passed to the base class, which uses it to size its table of observed
   * fields.
   */
  public VmActivityCpAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButtonView btnAuth, EditText edtTwId, ImageView ivAvatar, ImageView ivBanner,
      ShapeLinearLayout mainContainer, RecyclerView rvSafeInfo, TitleBar tbNav,
      ShapeTextView tvAuthTime, TextView tvAuthTimeTitle, TextView tvEndTime, TextView tvName,
      ShapeTextView tvState, HtmlTagTextView tvTips, TextView tvTwId, View vAvatarBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuth = btnAuth;
    this.edtTwId = edtTwId;
    this.ivAvatar = ivAvatar;
    this.ivBanner = ivBanner;
    this.mainContainer = mainContainer;
    this.rvSafeInfo = rvSafeInfo;
    this.tbNav = tbNav;
    this.tvAuthTime = tvAuthTime;
    this.tvAuthTimeTitle = tvAuthTimeTitle;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTips = tvTips;
    this.tvTwId = tvTwId;
    this.vAvatarBg = vAvatarBg;
  }

  /**
   * The implementation stores the value in mViewModel, marks a dirty bit and schedules a rebind.
   * Null is accepted, and the next pass then binds empty values.
   */
  public abstract void setViewModel(@Nullable CpAuthViewModel viewModel);

  @Nullable
  public CpAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmActivityCpAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmActivityCpAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from vm_activity_cp_auth, using the default component.
   */
  public static VmActivityCpAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmActivityCpAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.vm_activity_cp_auth and returns the binding for it. The
    // root view is added to root only when attachToRoot is true.
    return ViewDataBinding.<VmActivityCpAuthBinding>inflateInternal(inflater, R.layout.vm_activity_cp_auth, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VmActivityCpAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<VmActivityCpAuthBinding>inflateInternal(inflater, R.layout.vm_activity_cp_auth, null, false, component);
  }

  @Deprecated
  public static VmActivityCpAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from vm_activity_cp_auth, because bind resolves the
    // binding class by that layout id.
    return (VmActivityCpAuthBinding)bind(component, view, R.layout.vm_activity_cp_auth);
  }
}
