package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.ReportContentViewModel;
import com.zx.box.bbs.widget.ReportContentView;
import com.zx.box.common.widget.MaxNestedScrollView;

/**
 * Holds the views of the report-content dialog and the ReportContentViewModel they read. Every
 * view field is final and non-null, so each view must exist in the inflated layout.
 */
public abstract class BbsDialogReportContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ReportContentView contentView;

  @NonNull
  public final MaxNestedScrollView scrollView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final View bottomView;

  @Bindable
  public ReportContentViewModel mViewModel;

  public BbsDialogReportContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, ReportContentView contentView,
      MaxNestedScrollView scrollView, TextView firstTextView, TextView secondTextView,
      TextView thirdTextView, TextView fourthTextView, View bottomView) {
    // Java requires the super call before any field assignment. _localFieldCount is the number of
    // observable local fields ViewDataBinding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.contentView = contentView;
    this.scrollView = scrollView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.bottomView = bottomView;
  }

  /**
   * Accepts null, per the annotation.
   */
  public abstract void setViewModel(@Nullable ReportContentViewModel viewModel);
}
