/*
 * Holds the views of a form layout: two EditTexts, an image RecyclerView, a ShapeLinearLayout,
 * three AppCompatTextView labels, a CommonButtonView and a ShapeView. All are final and assigned
 * once in the constructor. The bound FeedBackViewModel lives in mData, which getData returns and a
 * subclass's setData must store.
 */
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

public abstract class MineFragmentFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBack;

  @NonNull
  public final EditText etQq;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final ShapeLinearLayout slQq;

  @NonNull
  public final AppCompatTextView tvCallTag;

  @NonNull
  public final AppCompatTextView tvImageTag;

  @NonNull
  public final CommonButtonView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTextNum;

  @NonNull
  public final ShapeView viewEtBg;

  /**
   * Null until setData runs. getData hands back this same reference, not a copy.
   */
  @Bindable
  public FeedBackViewModel mData;

  public MineFragmentFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBack, EditText etQq, RecyclerView rvImage,
      ShapeLinearLayout slQq, AppCompatTextView tvCallTag, AppCompatTextView tvImageTag,
      CommonButtonView tvSubmit, AppCompatTextView tvTextNum, ShapeView viewEtBg) {
    // The base class receives the binding component, root and observed-field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etBack = etBack;
    this.etQq = etQq;
    this.rvImage = rvImage;
    this.slQq = slQq;
    this.tvCallTag = tvCallTag;
    this.tvImageTag = tvImageTag;
    this.tvSubmit = tvSubmit;
    this.tvTextNum = tvTextNum;
    this.viewEtBg = viewEtBg;
  }

  /**
   * Abstract so that the concrete binding decides which dirty bit a new model raises and when to
   * rebind.
   */
  public abstract void setData(@Nullable FeedBackViewModel data);

  @Nullable
  public FeedBackViewModel getData() {
    return mData;
  }
}
