/*
 * Holds typed references to the six views of the dialog_enter_group_name layout (a close icon, a
 * confirm button, the root constraint layout, the input container, the group name input and a
 * title) and creates them. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * that same layout id, which picks the concrete subclass. Callers therefore receive this abstract
 * type and read the view fields directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.vm.R;

public abstract class DialogEnterGroupNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeLinearLayout containerEditText;

  @NonNull
  public final EditText edtGroupName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views already resolved by the subclass; _localFieldCount is the number of
   * observable fields the subclass will watch and goes straight to ViewDataBinding.
   */
  public DialogEnterGroupNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ShapeTextView btnConfirm, ConstraintLayout clRoot,
      ShapeLinearLayout containerEditText, EditText edtGroupName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.clRoot = clRoot;
    this.containerEditText = containerEditText;
    this.edtGroupName = edtGroupName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogEnterGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component set on DataBindingUtil, so this overload and the
    // four-argument one build the same kind of object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEnterGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEnterGroupNameBinding>inflateInternal(inflater, R.layout.dialog_enter_group_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEnterGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEnterGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEnterGroupNameBinding>inflateInternal(inflater, R.layout.dialog_enter_group_name, null, false, component);
  }

  public static DialogEnterGroupNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEnterGroupNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree instead of inflating one; the view is expected to come
    // from dialog_enter_group_name, since the result is cast to this type.
    return (DialogEnterGroupNameBinding)bind(component, view, R.layout.dialog_enter_group_name);
  }
}
