package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.mine.vm.FeedBackViewModel;

/**
 * Base binding for the feedback fragment. It holds nine non-null views and one viewModel variable,
 * and a subclass supplies the views and implements setViewModel.
 */
public abstract class MineFragmentFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText feedbackInput;

  @NonNull
  public final EditText contactInput;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final ShapeLinearLayout containerLayout;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final CommonButtonView submitButton;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final ShapeView dividerView;

  @Bindable
  public FeedBackViewModel viewModel;

  /**
   * The subclass passes views in this exact parameter order. Two parameters share the EditText
   * type and three share AppCompatTextView, so swapping same-typed arguments still compiles but
   * binds the wrong view.
   */
  public MineFragmentFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText feedbackInput, EditText contactInput, RecyclerView imageList,
      ShapeLinearLayout containerLayout, AppCompatTextView labelText, AppCompatTextView hintText,
      CommonButtonView submitButton, AppCompatTextView tipText, ShapeView dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackInput = feedbackInput;
    this.contactInput = contactInput;
    this.imageList = imageList;
    this.containerLayout = containerLayout;
    this.labelText = labelText;
    this.hintText = hintText;
    this.submitButton = submitButton;
    this.tipText = tipText;
    this.dividerView = dividerView;
  }

  public abstract void setViewModel(@Nullable FeedBackViewModel viewModel);
}
