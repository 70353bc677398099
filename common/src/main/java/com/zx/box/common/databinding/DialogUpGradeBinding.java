package com.zx.box.common.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.MaxNestedScrollView;
import com.zx.box.common.widget.dialog.UpGradeDialog;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.common.widget.shape.ShapeLinearLayout;

/**
 * Holds the views of the upgrade dialog: a progress bar with its text, version and update labels,
 * content, and close, negative and positive buttons.
 */
public abstract class DialogUpGradeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final ShapeLinearLayout llContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaxNestedScrollView nsContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final CommonButtonView btnNegative;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final HtmlTagTextView tvContent;

  @NonNull
  public final CommonButtonView btnPositive;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * The dialog's view model. Set it through setViewModel, because assigning the field directly
   * notifies no observer and schedules no rebind.
   */
  @Bindable
  public UpGradeDialog.UpGradeViewModel viewModel;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Thirteen views arrive already resolved. Several share a type: two CommonButtonViews, two
   * AppCompatImageViews, two AppCompatTextViews and two TextViews. Swapping any of them would
   * still compile, so callers must keep this exact order.
   */
  public DialogUpGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clRoot, AppCompatImageView ivTop, ShapeLinearLayout llContent,
      ProgressBar progressBar, MaxNestedScrollView nsContent, AppCompatImageView ivClose,
      CommonButtonView btnNegative, TextView tvTitle, HtmlTagTextView tvContent,
      CommonButtonView btnPositive, AppCompatTextView tvProgress, AppCompatTextView tvVersion,
      TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivTop = ivTop;
    this.llContent = llContent;
    this.progressBar = progressBar;
    this.nsContent = nsContent;
    this.ivClose = ivClose;
    this.btnNegative = btnNegative;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.btnPositive = btnPositive;
    this.tvProgress = tvProgress;
    this.tvVersion = tvVersion;
    this.tvUpdate = tvUpdate;
  }

  public abstract void setViewModel(@Nullable UpGradeDialog.UpGradeViewModel viewModel);
}
