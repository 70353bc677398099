package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.welfare.vm.WelfareViewModel;

/**
 * Holds the views of the goods detail screen, one final field per view with an id, plus the
 * viewModel variable that the layout's expressions read.
 */
public abstract class WelfareActivityGoodsDetailBinding extends ViewDataBinding {
  /**
   * Marked Bindable so a change can be announced to the layout. It is written through
   * setViewModel.
   */
  @Bindable
  public WelfareViewModel viewModel;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final CommonButtonView buyButton;

  @NonNull
  public final CommonButtonView shareButton;

  @NonNull
  public final CommonButtonView actionButton;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final HtmlTagTextView detailText;

  @NonNull
  public final CommonButtonView primaryButton;

  @NonNull
  public final CommonButtonView secondaryButton;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final HtmlTagTextView introText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View divider;

  /**
   * _localFieldCount is the number of observable values the binding tracks. The constructor only
   * stores the views; nothing is bound until a view model is set and a binding pass runs.
   */
  public WelfareActivityGoodsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout topLayout, ImageView coverImage,
      ProgressBar progressBar, TitleBar titleBar, CommonButtonView buyButton,
      CommonButtonView shareButton, CommonButtonView actionButton, AppCompatTextView footerText,
      AppCompatTextView nameText, AppCompatTextView tagText, TextView limitText,
      AppCompatTextView countText, HtmlTagTextView detailText, CommonButtonView primaryButton,
      CommonButtonView secondaryButton, TextView timeText, AppCompatTextView priceText,
      HtmlTagTextView introText, TextView stockText, AppCompatTextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.coverImage = coverImage;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.buyButton = buyButton;
    this.shareButton = shareButton;
    this.actionButton = actionButton;
    this.footerText = footerText;
    this.nameText = nameText;
    this.tagText = tagText;
    this.limitText = limitText;
    this.countText = countText;
    this.detailText = detailText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.timeText = timeText;
    this.priceText = priceText;
    this.introText = introText;
    this.stockText = stockText;
    this.titleText = titleText;
    this.divider = divider;
  }

  /**
   * Implemented by the concrete subclass. Null clears the variable.
   */
  public abstract void setViewModel(@Nullable WelfareViewModel viewModel);
}
