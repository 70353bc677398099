package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.vm.R;

/**
 * Binding of vm_dialog_vm_privilege_apply, the dialog that offers the local VM privilege: title,
 * hints for the running and added app limits, close, and the negative and positive buttons.
 */
public abstract class VmDialogVmPrivilegeApplyBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonView btnNegative;

  @NonNull
  public final CommonButtonView btnPositive;

  @NonNull
  public final ShapeConstraintLayout clHint;

  @NonNull
  public final ImageView ivAddCnt;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRunCnt;

  @NonNull
  public final TextView tvAddCntHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRunCntHint;

  @NonNull
  public final TextView tvTitle;

  protected VmDialogVmPrivilegeApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButtonView btnNegative,
      CommonButtonView btnPositive,
      ShapeConstraintLayout clHint,
      ImageView ivAddCnt,
      ImageView ivClose,
      ImageView ivRunCnt,
      TextView tvAddCntHint,
      TextView tvHint,
      TextView tvRunCntHint,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.clHint = clHint;
    this.ivAddCnt = ivAddCnt;
    this.ivClose = ivClose;
    this.ivRunCnt = ivRunCnt;
    this.tvAddCntHint = tvAddCntHint;
    this.tvHint = tvHint;
    this.tvRunCntHint = tvRunCntHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VmDialogVmPrivilegeApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmDialogVmPrivilegeApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmDialogVmPrivilegeApplyBinding>inflateInternal(inflater, R.layout.vm_dialog_vm_privilege_apply, root, attachToRoot, component);
  }

  @NonNull
  public static VmDialogVmPrivilegeApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmDialogVmPrivilegeApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmDialogVmPrivilegeApplyBinding>inflateInternal(inflater, R.layout.vm_dialog_vm_privilege_apply, null, false, component);
  }

  public static VmDialogVmPrivilegeApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmDialogVmPrivilegeApplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmDialogVmPrivilegeApplyBinding)bind(component, view, R.layout.vm_dialog_vm_privilege_apply);
  }
}
