/*
 * Declares the abstract binding for the layout R.layout.dialog_up_grade. It holds final references
 * to its thirteen views and to one bindable UpGradeViewModel that the subclass sets. Callers get
 * an instance either by inflating the layout or by binding an existing view. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and the overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent(). bind follows the same pattern
 * through ViewDataBinding.bind and casts the result.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.MaxNestedScrollView;
import com.zx.box.common.widget.dialog.UpGradeDialog;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.common.widget.shape.ShapeLinearLayout;

/**
 * Holds the views of the upgrade dialog: the top image and title, the version title and release
 * notes, the confirm button (start the download), the progress bar with its text, the success text
 * with the install button, and the close icon (hidden for a forced update).
 */
public abstract class DialogUpGradeBinding extends ViewDataBinding {
  /**
   * The outermost container; like the other fields it is fixed at construction and never
   * reassigned.
   */
  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ShapeLinearLayout llContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaxNestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final CommonButtonView tvConfirm;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final HtmlTagTextView tvContent;

  @NonNull
  public final CommonButtonView tvInstall;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVersionTitle;

  @NonNull
  public final TextView tvDownloading;

  /**
   * Null until setData is called; getData returns it as is.
   */
  @Bindable
  public UpGradeDialog.UpGradeViewModel mData;

  /**
   * Each view is stored in the field of the same name, so the subclass must pass the arguments in
   * exactly this order.
   */
  public DialogUpGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clRoot,
      AppCompatImageView ivClose,
      ShapeLinearLayout llContent,
      ProgressBar progressBar,
      MaxNestedScrollView scrollView,
      AppCompatImageView ivTop,
      CommonButtonView tvConfirm,
      TextView tvSuccess,
      HtmlTagTextView tvContent,
      CommonButtonView tvInstall,
      AppCompatTextView tvTitle,
      AppCompatTextView tvVersionTitle,
      TextView tvDownloading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.ivTop = ivTop;
    this.tvConfirm = tvConfirm;
    this.tvSuccess = tvSuccess;
    this.tvContent = tvContent;
    this.tvInstall = tvInstall;
    this.tvTitle = tvTitle;
    this.tvVersionTitle = tvVersionTitle;
    this.tvDownloading = tvDownloading;
  }

  @Nullable
  public UpGradeDialog.UpGradeViewModel getData() {
    return mData;
  }

  /**
   * Implementations observe the model's upGrade, state and download LiveData.
   */
  public abstract void setData(@Nullable UpGradeDialog.UpGradeViewModel data);

  @NonNull
  public static DialogUpGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so any DataBindingComponent set globally through DataBindingUtil
    // is applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogUpGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, also
    // receives it as a child.
    return ViewDataBinding.<DialogUpGradeBinding>inflateInternal(inflater, R.layout.dialog_up_grade, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogUpGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<DialogUpGradeBinding>inflateInternal(inflater, R.layout.dialog_up_grade, null, false, component);
  }

  public static DialogUpGradeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(View)}
   */
  @Deprecated
  public static DialogUpGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_up_grade through data binding.
    return (DialogUpGradeBinding)bind(component, view, R.layout.dialog_up_grade);
  }
}
