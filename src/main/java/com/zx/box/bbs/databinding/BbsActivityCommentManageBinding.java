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

import com.zx.box.bbs.vm.CommentManageViewModel;
import com.zx.box.bbs.widget.CommentDetailView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeLinearLayout;

/**
 * Abstract holder of this layout's views. Fields are final, non-null and set once in the
 * constructor.
 */
public abstract class BbsActivityCommentManageBinding extends ViewDataBinding {
  @NonNull
  public final CommentDetailView commentDetailView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final EditText replyEdit;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView selectAllImage;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ImageView closeImage;

  /**
   * The four radios are separate fields. Nothing here ties them into one group.
   */
  @NonNull
  public final RadioButton allRadio;

  @NonNull
  public final RadioButton praiseRadio;

  @NonNull
  public final RadioButton commentRadio;

  @NonNull
  public final RadioButton replyRadio;

  /**
   * This tabLayout is a ShapeLinearLayout, not the TabLayout used by the manage binding.
   */
  @NonNull
  public final ShapeLinearLayout tabLayout;

  @NonNull
  public final ShapeLinearLayout filterLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final CommonButtonView confirmButton;

  @NonNull
  public final TextDrawable deleteDrawable;

  @NonNull
  public final TextView selectCountText;

  @NonNull
  public final TextDrawable praiseDrawable;

  @NonNull
  public final TextDrawable replyDrawable;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  /**
   * Starts as null.
   */
  @Bindable
  public CommentManageViewModel mCommentManageViewModel;

  /**
   * Parameters bind by position. Same-typed runs make silent swaps easy: seven ImageViews, four
   * RadioButtons, four divider Views, two EditTexts, two ShapeLinearLayouts and three
   * TextDrawables. Keep the caller's order identical to this list.
   */
  public BbsActivityCommentManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommentDetailView commentDetailView, ConstraintLayout headerLayout,
      ConstraintLayout listLayout, ConstraintLayout bottomLayout, EditText searchEdit,
      EditText replyEdit, ImageView backImage, ImageView deleteImage, ImageView selectAllImage,
      ImageView checkImage, ImageView shareImage, ImageView moreImage, ImageView closeImage,
      RadioButton allRadio, RadioButton praiseRadio, RadioButton commentRadio,
      RadioButton replyRadio, ShapeLinearLayout tabLayout, ShapeLinearLayout filterLayout,
      NestedScrollView scrollView, TitleBar titleBar, TextView titleText, TextView countText,
      TextView statusText, CommonButtonView confirmButton, TextDrawable deleteDrawable,
      TextView selectCountText, TextDrawable praiseDrawable, TextDrawable replyDrawable,
      View firstDivider, View secondDivider, View thirdDivider, View fourthDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentDetailView = commentDetailView;
    this.headerLayout = headerLayout;
    this.listLayout = listLayout;
    this.bottomLayout = bottomLayout;
    this.searchEdit = searchEdit;
    this.replyEdit = replyEdit;
    this.backImage = backImage;
    this.deleteImage = deleteImage;
    this.selectAllImage = selectAllImage;
    this.checkImage = checkImage;
    this.shareImage = shareImage;
    this.moreImage = moreImage;
    this.closeImage = closeImage;
    this.allRadio = allRadio;
    this.praiseRadio = praiseRadio;
    this.commentRadio = commentRadio;
    this.replyRadio = replyRadio;
    this.tabLayout = tabLayout;
    this.filterLayout = filterLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.countText = countText;
    this.statusText = statusText;
    this.confirmButton = confirmButton;
    this.deleteDrawable = deleteDrawable;
    this.selectCountText = selectCountText;
    this.praiseDrawable = praiseDrawable;
    this.replyDrawable = replyDrawable;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
  }

  /**
   * Null is an accepted argument.
   */
  public abstract void setCommentManageViewModel(
      @Nullable CommentManageViewModel commentManageViewModel);
}
