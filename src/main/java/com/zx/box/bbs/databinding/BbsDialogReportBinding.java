package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.bbs.vm.ReportViewModel;
import com.zx.box.common.widget.CommonButtonView;

/**
 * Binding for the report dialog. Its fields are fixed at construction and never reassigned.
 */
public abstract class BbsDialogReportBinding extends ViewDataBinding {
@NonNull
 public final ImageView closeIcon;
@NonNull
 public final RecyclerView reasonList;
@NonNull
 public final TextView titleText;
@NonNull
 public final CommonButtonView submitButton;
@NonNull
 public final TextView tipText;
@NonNull
 public final View divider;
 @Bindable
 public ReportViewModel mViewModel;

 /**
  * titleText and tipText share a type and are matched by position.
  */
 public BbsDialogReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, RecyclerView reasonList, TextView titleText,
      CommonButtonView submitButton, TextView tipText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.reasonList = reasonList;
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.tipText = tipText;
    this.divider = divider;
  }

  /**
   * Null is accepted.
   */
  public abstract void setViewModel(@Nullable ReportViewModel viewModel);
}
