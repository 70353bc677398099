/*
 * Declares the loading dialog binding: six views from the layout plus four bindable inputs. The
 * inputs are the title and body text fields, an ObservableInt progress and a VMLoadingViewModel.
 * The setters are abstract so the concrete binding can register observers and mark dirty bits. The
 * getters only return the stored field.
 */
package com.zx.box.vm.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagCheckedTextView;
import com.zx.box.vm.local.viewmodel.VMLoadingViewModel;

public abstract class VmDialogVmLoadingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final HtmlTagCheckedTextView tvHtmlHint;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * These fields are public, but only setTextField registers the observable and marks the binding
   * dirty. A direct assignment is not observed until a later full rebind reads it.
   */
  @Bindable
  public ObservableField<String> mTextField;

  @Bindable
  public ObservableField<String> mTitleField;

  @Bindable
  public ObservableInt mProgress;

  @Bindable
  public VMLoadingViewModel mViewModel;

  public VmDialogVmLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, AppCompatImageView ivIcon, ProgressBar progressBar,
      HtmlTagCheckedTextView tvHtmlHint, AppCompatTextView tvText, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.tvHtmlHint = tvHtmlHint;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations register the field for change callbacks, store it and request a rebind.
   */
  public abstract void setTextField(@Nullable ObservableField<String> textField);

  @Nullable
  public ObservableField<String> getTextField() {
    return mTextField;
  }

  public abstract void setTitleField(@Nullable ObservableField<String> titleField);

  @Nullable
  public ObservableField<String> getTitleField() {
    return mTitleField;
  }

  public abstract void setProgress(@Nullable ObservableInt progress);

  @Nullable
  public ObservableInt getProgress() {
    return mProgress;
  }

  public abstract void setViewModel(@Nullable VMLoadingViewModel viewModel);

  @Nullable
  public VMLoadingViewModel getViewModel() {
    return mViewModel;
  }
}
