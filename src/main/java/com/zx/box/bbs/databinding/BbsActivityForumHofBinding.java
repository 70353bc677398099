package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.bbs.vm.ForumHofViewModel;
import com.zx.box.common.widget.AppBarStateLayout;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;

/**
 * Binding for the forum HOF screen. Every view field is final and set once in the constructor, so
 * view references never change for the life of this binding. Only viewModel can change afterwards.
 */
public abstract class BbsActivityForumHofBinding extends ViewDataBinding {

  @NonNull
  public final AppBarStateLayout appBarLayout;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ShapeConstraintLayout shapeContainer;

  @NonNull
  public final ConstraintLayout layoutTabs;

  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final ConstraintLayout layoutBody;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final ImageView imageSort;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageRank;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final CommonButtonView buttonFollow;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNickname;

  @NonNull
  public final TextView textLevel;

  @NonNull
  public final TextView textRank;

  @NonNull
  public final TextDrawable drawableBadge;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final TextView textFollow;

  @NonNull
  public final TextView textReply;

  @NonNull
  public final TextView textLike;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final View viewStatusBar;

  @Bindable
  public ForumHofViewModel viewModel;

  /**
   * Arguments are stored by position. Many share a type: ten ImageViews, fourteen TextViews and
   * five ConstraintLayouts. Swapping two of them in a call still compiles, but wires the wrong
   * view to the field.
   */
  public BbsActivityForumHofBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarStateLayout appBarLayout, ConstraintLayout layoutHeader,
      ShapeConstraintLayout shapeContainer, ConstraintLayout layoutTabs,
      ConstraintLayout layoutFilter, ConstraintLayout layoutBody, ConstraintLayout layoutFooter,
      CoordinatorLayout coordinatorLayout, ImageView imageBanner, ImageView imageBack,
      ImageView imageShare, ImageView imageAvatar, ImageView imageMore, ImageView imageSearch,
      ImageView imageSort, ImageView imageTag, ImageView imageClose, ImageView imageRank,
      RecyclerView recyclerList, TextView textTitle, TextView textSubtitle,
      CommonButtonView buttonFollow, TextView textCount, TextView textDesc, TextView textTime,
      TextView textName, TextView textNickname, TextView textLevel, TextView textRank,
      TextDrawable drawableBadge, TextView textTag, TextView textFollow, TextView textReply,
      TextView textLike, TextView textShare, View viewDivider, View viewBackground, View viewShadow,
      View viewStatusBar) {
    // Java requires this call first. _localFieldCount goes straight to ViewDataBinding, which
    // sizes its observable-field tracking from it, so it must match what the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.layoutHeader = layoutHeader;
    this.shapeContainer = shapeContainer;
    this.layoutTabs = layoutTabs;
    this.layoutFilter = layoutFilter;
    this.layoutBody = layoutBody;
    this.layoutFooter = layoutFooter;
    this.coordinatorLayout = coordinatorLayout;
    this.imageBanner = imageBanner;
    this.imageBack = imageBack;
    this.imageShare = imageShare;
    this.imageAvatar = imageAvatar;
    this.imageMore = imageMore;
    this.imageSearch = imageSearch;
    this.imageSort = imageSort;
    this.imageTag = imageTag;
    this.imageClose = imageClose;
    this.imageRank = imageRank;
    this.recyclerList = recyclerList;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.buttonFollow = buttonFollow;
    this.textCount = textCount;
    this.textDesc = textDesc;
    this.textTime = textTime;
    this.textName = textName;
    this.textNickname = textNickname;
    this.textLevel = textLevel;
    this.textRank = textRank;
    this.drawableBadge = drawableBadge;
    this.textTag = textTag;
    this.textFollow = textFollow;
    this.textReply = textReply;
    this.textLike = textLike;
    this.textShare = textShare;
    this.viewDivider = viewDivider;
    this.viewBackground = viewBackground;
    this.viewShadow = viewShadow;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * The concrete subclass implements this. Null is accepted, as the annotation states.
   */
  public abstract void setViewModel(@Nullable ForumHofViewModel viewModel);
}
