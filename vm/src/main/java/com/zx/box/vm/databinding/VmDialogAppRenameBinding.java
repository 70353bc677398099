/*
 * The abstract base fixes the three view fields and the three bindable variables. A subclass
 * implements the setters that store those variables and refresh the views. Every static inflate
 * and bind method resolves to the vm_dialog_app_rename layout. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * inflateInternal or the base bind with that layout id.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;
import com.zx.box.vm.local.model.VmAppVo;
import com.zx.box.vm.local.ui.widget.AppRenameDialog;

/**
 * Binding of vm_dialog_app_rename, the rename dialog of a local VM app: the name input, the app
 * icon and the close icon; app, name and the rename listener are bound.
 */
public abstract class VmDialogAppRenameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtRename;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * mApp and mName hold ObservableField wrappers, not plain values. The getters return the wrapper
   * itself, so callers read or change the current value through it.
   */
  @Bindable
  protected ObservableField<VmAppVo> mApp;

  @Bindable
  protected AppRenameDialog.RenameListener mListener;

  @Bindable
  protected ObservableField<String> mName;

  protected VmDialogAppRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtRename,
      AppCompatImageView ivAvatar,
      AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtRename = edtRename;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
  }

  /**
   * Implemented by the subclass. getApp only reads back mApp, so it returns null until a subclass
   * setter has assigned it.
   */
  public abstract void setApp(@Nullable ObservableField<VmAppVo> app);

  @Nullable
  public ObservableField<VmAppVo> getApp() {
    return mApp;
  }

  /**
   * Same pattern as setApp: getListener returns mListener as stored, null before any assignment.
   */
  public abstract void setListener(@Nullable AppRenameDialog.RenameListener listener);

  @Nullable
  public AppRenameDialog.RenameListener getListener() {
    return mListener;
  }

  public abstract void setName(@Nullable ObservableField<String> name);

  @Nullable
  public ObservableField<String> getName() {
    return mName;
  }

  @NonNull
  public static VmDialogAppRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmDialogAppRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component is handed to inflateInternal along with the layout id. It supplies the binding
    // adapters this binding uses.
    return ViewDataBinding.<VmDialogAppRenameBinding>inflateInternal(inflater, R.layout.vm_dialog_app_rename, root, attachToRoot, component);
  }

  @NonNull
  public static VmDialogAppRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmDialogAppRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmDialogAppRenameBinding>inflateInternal(inflater, R.layout.vm_dialog_app_rename, null, false, component);
  }

  public static VmDialogAppRenameBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one. The view must be the root of
    // a vm_dialog_app_rename layout, since the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmDialogAppRenameBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmDialogAppRenameBinding)bind(component, view, R.layout.vm_dialog_app_rename);
  }
}
