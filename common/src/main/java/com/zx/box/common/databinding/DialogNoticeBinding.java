package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.MaxNestedScrollView;

/**
 * Holds the views of the notice dialog: a head image, scrolling content, an area for custom views and
 * the positive button. It has no bindable values.
 */
public abstract class DialogNoticeBinding extends ViewDataBinding {
  @NonNull
  public final MaxNestedScrollView contentScroll;

  @NonNull
  public final HtmlTagTextView contentText;

  @NonNull
  public final ConstraintLayout expandLayout;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final CommonButtonView positiveButton;

  public DialogNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxNestedScrollView contentScroll,
      HtmlTagTextView contentText,
      ConstraintLayout expandLayout,
      ImageView headImage,
      CommonButtonView positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentScroll = contentScroll;
    this.contentText = contentText;
    this.expandLayout = expandLayout;
    this.headImage = headImage;
    this.positiveButton = positiveButton;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoticeBinding>inflateInternal(inflater, R.layout.dialog_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNoticeBinding>inflateInternal(inflater, R.layout.dialog_notice, null, false, component);
  }

  public static DialogNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(View)}
   */
  @Deprecated
  public static DialogNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNoticeBinding)bind(component, view, R.layout.dialog_notice);
  }
}
