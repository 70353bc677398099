package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.welfare.vm.WelfareViewModel;

/**
 * Holds the views of the gift detail screen, one final field per view with an id, plus the
 * viewModel variable that the layout's expressions read.
 */
public abstract class WelfareActivityGiftDetailBinding extends ViewDataBinding {
  /**
   * Marked Bindable so a change can be announced to the layout. It is written through
   * setViewModel.
   */
  @Bindable
  public WelfareViewModel viewModel;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final HtmlTagTextView descriptionText;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final CommonButtonView invalidBtn;

  @NonNull
  public final CommonButtonView maintainBtn;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView noticeText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final CommonButtonView primaryButton;

  @NonNull
  public final CommonButtonView secondaryButton;

  @NonNull
  public final HtmlTagTextView ruleText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView tsText;

  @NonNull
  public final View divider;

  /**
   * _localFieldCount is the number of observable values the binding tracks. The constructor only
   * stores the views; nothing is bound until a view model is set and a binding pass runs.
   */
  public WelfareActivityGiftDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bodyLayout, ConstraintLayout topLayout,
      AppCompatImageView iconImage, TitleBar titleBar, AppCompatTextView countText,
      AppCompatTextView footerText, HtmlTagTextView descriptionText, AppCompatTextView infoText,
      CommonButtonView invalidBtn, CommonButtonView maintainBtn, AppCompatTextView labelText,
      AppCompatTextView noticeText, AppCompatTextView statusText, AppCompatTextView subtitleText,
      CommonButtonView primaryButton, CommonButtonView secondaryButton, HtmlTagTextView ruleText,
      AppCompatTextView timeText, AppCompatTextView titleText, AppCompatTextView tsText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.topLayout = topLayout;
    this.iconImage = iconImage;
    this.titleBar = titleBar;
    this.countText = countText;
    this.footerText = footerText;
    this.descriptionText = descriptionText;
    this.infoText = infoText;
    this.invalidBtn = invalidBtn;
    this.maintainBtn = maintainBtn;
    this.labelText = labelText;
    this.noticeText = noticeText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.ruleText = ruleText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.tsText = tsText;
    this.divider = divider;
  }

  /**
   * Implemented by the concrete subclass. Null clears the variable.
   */
  public abstract void setViewModel(@Nullable WelfareViewModel viewModel);
}
