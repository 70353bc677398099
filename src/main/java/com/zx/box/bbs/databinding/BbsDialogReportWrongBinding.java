package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.ReportWrongViewModel;
import com.zx.box.common.widget.CommonButtonView;

/**
 * Same shape as the report-verified binding, plus a third RadioButton. Every view is fixed at
 * construction and never reassigned.
 */
public abstract class BbsDialogReportWrongBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioButton thirdRadio;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final CommonButtonView buttonView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final View dividerView;

  /**
   * Read by layout expressions. Change it through setViewModel rather than by direct assignment.
   */
  @Bindable
  public ReportWrongViewModel mViewModel;

  /**
   * The three RadioButton parameters sit next to each other. Swapping two still compiles but binds
   * the wrong button.
   */
  public BbsDialogReportWrongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imageView, RadioButton firstRadio,
      RadioButton secondRadio, RadioButton thirdRadio, TextView firstTextView,
      CommonButtonView buttonView, TextView secondTextView, TextView thirdTextView,
      View dividerView) {
    // Must come first. _localFieldCount is the number of observable fields ViewDataBinding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.firstTextView = firstTextView;
    this.buttonView = buttonView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.dividerView = dividerView;
  }

  /**
   * Accepts null.
   */
  public abstract void setViewModel(@Nullable ReportWrongViewModel viewModel);
}
