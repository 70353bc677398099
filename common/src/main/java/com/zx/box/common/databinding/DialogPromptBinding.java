package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
 * Holds the views of the prompt dialog: title, scrolling content, an area for custom views, the
 * close icon and the negative and positive buttons. It has no bindable values.
 */
public abstract class DialogPromptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaxNestedScrollView contentScroll;

  @NonNull
  public final HtmlTagTextView contentText;

  @NonNull
  public final ConstraintLayout expandLayout;

  @NonNull
  public final CommonButtonView negativeButton;

  @NonNull
  public final CommonButtonView positiveButton;

  @NonNull
  public final TextView titleText;

  public DialogPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton,
      MaxNestedScrollView contentScroll,
      HtmlTagTextView contentText,
      ConstraintLayout expandLayout,
      CommonButtonView negativeButton,
      CommonButtonView positiveButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentScroll = contentScroll;
    this.contentText = contentText;
    this.expandLayout = expandLayout;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPromptBinding>inflateInternal(inflater, R.layout.dialog_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPromptBinding>inflateInternal(inflater, R.layout.dialog_prompt, null, false, component);
  }

  public static DialogPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(View)}
   */
  @Deprecated
  public static DialogPromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPromptBinding)bind(component, view, R.layout.dialog_prompt);
  }
}
