package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.ReplyManageViewModel;
import com.zx.box.bbs.widget.ReplyDetailView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeLinearLayout;

/**
 * Typed holder for the reply management screen. Each final field is set once in the constructor
 * and keeps pointing at the same view for the life of this binding.
 */
public abstract class BbsActivityReplyManageBinding extends ViewDataBinding {
@NonNull
 public final ConstraintLayout rootLayout;
@NonNull
 public final ConstraintLayout contentLayout;
@NonNull
 public final ConstraintLayout bottomLayout;
@NonNull
 public final EditText keywordEdit;
@NonNull
 public final EditText contentEdit;
@NonNull
 public final ImageView arrowIcon;
@NonNull
 public final ImageView closeIcon;
@NonNull
 public final ImageView searchIcon;
@NonNull
 public final ImageView emptyIcon;
@NonNull
 public final ImageView checkIcon;
@NonNull
 public final ImageView moreIcon;
@NonNull
 public final ImageView filterIcon;
@NonNull
 public final RadioButton allRadio;
@NonNull
 public final RadioButton replyRadio;
@NonNull
 public final RadioButton praiseRadio;
@NonNull
 public final RadioButton reportRadio;
@NonNull
 public final ReplyDetailView replyDetailView;
@NonNull
 public final ShapeLinearLayout leftPanel;
@NonNull
 public final ShapeLinearLayout rightPanel;
@NonNull
 public final NestedScrollView scrollView;
@NonNull
 public final TitleBar titleBar;
@NonNull
 public final TextView titleText;
@NonNull
 public final TextView subtitleText;
@NonNull
 public final CommonButtonView submitButton;
@NonNull
 public final TextDrawable statusDrawable;
@NonNull
 public final TextView countText;
@NonNull
 public final TextDrawable leftDrawable;
@NonNull
 public final TextDrawable rightDrawable;
@NonNull
 public final View divider;
@NonNull
 public final View dividerTop;
@NonNull
 public final View dividerBottom;
@NonNull
 public final View shadowView;
 @Bindable
 public ReplyManageViewModel mViewModel;

 public BbsActivityReplyManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
      ConstraintLayout bottomLayout, EditText keywordEdit, EditText contentEdit,
      ImageView arrowIcon, ImageView closeIcon, ImageView searchIcon, ImageView emptyIcon,
      ImageView checkIcon, ImageView moreIcon, ImageView filterIcon, RadioButton allRadio,
      RadioButton replyRadio, RadioButton praiseRadio, RadioButton reportRadio,
      ReplyDetailView replyDetailView, ShapeLinearLayout leftPanel, ShapeLinearLayout rightPanel,
      NestedScrollView scrollView, TitleBar titleBar, TextView titleText, TextView subtitleText,
      CommonButtonView submitButton, TextDrawable statusDrawable, TextView countText,
      TextDrawable leftDrawable, TextDrawable rightDrawable, View divider, View dividerTop,
      View dividerBottom, View shadowView) {
    // ViewDataBinding takes the root view and the count of locally observed fields before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.keywordEdit = keywordEdit;
    this.contentEdit = contentEdit;
    this.arrowIcon = arrowIcon;
    this.closeIcon = closeIcon;
    this.searchIcon = searchIcon;
    this.emptyIcon = emptyIcon;
    this.checkIcon = checkIcon;
    this.moreIcon = moreIcon;
    this.filterIcon = filterIcon;
    this.allRadio = allRadio;
    this.replyRadio = replyRadio;
    this.praiseRadio = praiseRadio;
    this.reportRadio = reportRadio;
    this.replyDetailView = replyDetailView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.submitButton = submitButton;
    this.statusDrawable = statusDrawable;
    this.countText = countText;
    this.leftDrawable = leftDrawable;
    this.rightDrawable = rightDrawable;
    this.divider = divider;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.shadowView = shadowView;
  }

  /**
   * Null is allowed and means no view model is bound, so implementations must accept it.
   */
  public abstract void setViewModel(@Nullable ReplyManageViewModel viewModel);
}
