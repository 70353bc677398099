/*
 * Holds typed references to the eight views of the dialog_cp_common_confirm layout, including two
 * buttons, two ConstraintLayout groups and an HtmlTagTextView inside a MaxNestedScrollView. A
 * subclass such as DialogCpCommonConfirmBindingLandImpl finds those views and passes them to the
 * constructor, where each final field is set once. The static factories either inflate
 * R.layout.dialog_cp_common_confirm through inflateInternal or bind an existing root through
 * ViewDataBinding.bind. Overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent().
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.MaxNestedScrollView;

public abstract class DialogCpCommonConfirmBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonView btnNegative;

  @NonNull
  public final CommonButtonView btnPositive;

  @NonNull
  public final ConstraintLayout clExpand;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final MaxNestedScrollView nsContent;

  @NonNull
  public final HtmlTagTextView tvContent;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * This parameter order fixes the order in which subclasses must pass views; _localFieldCount
   * sizes ViewDataBinding's observable tracking.
   */
  public DialogCpCommonConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButtonView btnNegative, CommonButtonView btnPositive,
      ConstraintLayout clExpand, ConstraintLayout clTip, MaxNestedScrollView nsContent,
      HtmlTagTextView tvContent, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.clExpand = clExpand;
    this.clTip = clTip;
    this.nsContent = nsContent;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component, which is null unless one was set via
   * DataBindingUtil.setDefaultComponent.
   */
  public static DialogCpCommonConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCpCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only lends layout params to the returned root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use the <code>DataBindingUtil</code> class to retrieve the Binding.
   */
  @Deprecated
  public static DialogCpCommonConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of dialog_cp_common_confirm for the cast to hold.
    return (DialogCpCommonConfirmBinding)bind(component, view, R.layout.dialog_cp_common_confirm);
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogCpCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogCpCommonConfirmBinding)ViewDataBinding.<DialogCpCommonConfirmBinding>inflateInternal(inflater, R.layout.dialog_cp_common_confirm, parent, attachToParent, component);
  }

  @NonNull
  public static DialogCpCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogCpCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent inflates without parent layout params and leaves the root unattached.
    return (DialogCpCommonConfirmBinding)ViewDataBinding.<DialogCpCommonConfirmBinding>inflateInternal(inflater, R.layout.dialog_cp_common_confirm, null, false, component);
  }
}
