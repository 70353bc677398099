package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.BBSViewModel;
import com.zx.box.common.widget.CommonButtonView;

/**
 * Empty state for the attention feed: image, text and an action button. It is bound to
 * BBSViewModel rather than to a row model.
 */
public abstract class BbsLayoutAttentionEmptyBinding extends ViewDataBinding {

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final CommonButtonView actionButton;

  @Bindable
  public BBSViewModel mViewModel;

  public BbsLayoutAttentionEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emptyImage, TextView emptyText,
      CommonButtonView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(@Nullable BBSViewModel viewModel);
}
