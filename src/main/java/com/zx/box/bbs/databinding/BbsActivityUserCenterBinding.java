package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.bbs.vm.UserCenterViewModel;
import com.zx.box.common.widget.AppBarStateLayout;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.FadeRecyclerView;
import com.zx.box.common.widget.InfoTipView;

/**
 * Binding for the user centre screen. Some image and text views are AppCompat types while their
 * neighbours are plain ImageView or TextView. Each field type must stay compatible with the view
 * passed in, so changing a view's class in the layout means changing it here too.
 */
public abstract class BbsActivityUserCenterBinding extends ViewDataBinding {
@NonNull
 public final AppBarStateLayout appBar;
@NonNull
 public final LinearLayoutCompat tabContainer;
@NonNull
 public final CommonButtonView followButton;
@NonNull
 public final CommonButtonView messageButton;
@NonNull
 public final ConstraintLayout headerLayout;
@NonNull
 public final CoordinatorLayout coordinatorLayout;
@NonNull
 public final ImageView backIcon;
@NonNull
 public final AppCompatImageView avatarIcon;
@NonNull
 public final AppCompatImageView vipIcon;
@NonNull
 public final ImageView shareIcon;
@NonNull
 public final AppCompatImageView settingIcon;
@NonNull
 public final ImageView editIcon;
@NonNull
 public final ImageView genderIcon;
@NonNull
 public final ImageView levelIcon;
@NonNull
 public final AppCompatImageView badgeIcon;
@NonNull
 public final ConstraintLayout statsLayout;
@NonNull
 public final FadeRecyclerView postList;
@NonNull
 public final ConstraintLayout bottomLayout;
@NonNull
 public final TabLayout tabLayout;
/**
 * infoTip1 to infoTip3 are separate views of one type, distinguished only by position.
 */
@NonNull
 public final InfoTipView infoTip1;
@NonNull
 public final InfoTipView infoTip2;
@NonNull
 public final InfoTipView infoTip3;
@NonNull
 public final View divider;
@NonNull
 public final TextView nameText;
@NonNull
 public final AppCompatTextView signText;
@NonNull
 public final TextView levelText;
@NonNull
 public final AppCompatTextView hintText;
@NonNull
 public final ViewPager2 viewPager;
 @Bindable
 public UserCenterViewModel mViewModel;

 /**
  * Long positional list. The InfoTipViews, CommonButtonViews, ConstraintLayouts and image views
  * repeat types, so a reordered argument compiles but binds the wrong view.
  */
 public BbsActivityUserCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarStateLayout appBar, LinearLayoutCompat tabContainer,
      CommonButtonView followButton, CommonButtonView messageButton, ConstraintLayout headerLayout,
      CoordinatorLayout coordinatorLayout, ImageView backIcon, AppCompatImageView avatarIcon,
      AppCompatImageView vipIcon, ImageView shareIcon, AppCompatImageView settingIcon,
      ImageView editIcon, ImageView genderIcon, ImageView levelIcon, AppCompatImageView badgeIcon,
      ConstraintLayout statsLayout, FadeRecyclerView postList, ConstraintLayout bottomLayout,
      TabLayout tabLayout, InfoTipView infoTip1, InfoTipView infoTip2, InfoTipView infoTip3,
      View divider, TextView nameText, AppCompatTextView signText, TextView levelText,
      AppCompatTextView hintText, ViewPager2 viewPager) {
    // The root and observed-field count reach the base class before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabContainer = tabContainer;
    this.followButton = followButton;
    this.messageButton = messageButton;
    this.headerLayout = headerLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.backIcon = backIcon;
    this.avatarIcon = avatarIcon;
    this.vipIcon = vipIcon;
    this.shareIcon = shareIcon;
    this.settingIcon = settingIcon;
    this.editIcon = editIcon;
    this.genderIcon = genderIcon;
    this.levelIcon = levelIcon;
    this.badgeIcon = badgeIcon;
    this.statsLayout = statsLayout;
    this.postList = postList;
    this.bottomLayout = bottomLayout;
    this.tabLayout = tabLayout;
    this.infoTip1 = infoTip1;
    this.infoTip2 = infoTip2;
    this.infoTip3 = infoTip3;
    this.divider = divider;
    this.nameText = nameText;
    this.signText = signText;
    this.levelText = levelText;
    this.hintText = hintText;
    this.viewPager = viewPager;
  }

  /**
   * Null detaches the view model.
   */
  public abstract void setViewModel(@Nullable UserCenterViewModel viewModel);
}
