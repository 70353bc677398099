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

import com.zx.box.bbs.vm.ReportVerifiedViewModel;
import com.zx.box.common.widget.CommonButtonView;

/**
 * Holds the views of the report-verified dialog: two radio buttons, a button view and three text
 * views. Every view field is final and non-null.
 */
public abstract class BbsDialogReportVerifiedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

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
   * Read by layout expressions. Change it through setViewModel, which is the notifying path,
   * rather than by assignment.
   */
  @Bindable
  public ReportVerifiedViewModel mViewModel;

  public BbsDialogReportVerifiedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView imageView,
      RadioButton firstRadio, RadioButton secondRadio, TextView firstTextView,
      CommonButtonView buttonView, TextView secondTextView, TextView thirdTextView,
      View dividerView) {
    // Must come first. The view fields are assigned only after ViewDataBinding has taken the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.firstTextView = firstTextView;
    this.buttonView = buttonView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.dividerView = dividerView;
  }

  /**
   * Accepts null.
   */
  public abstract void setViewModel(@Nullable ReportVerifiedViewModel viewModel);
}
