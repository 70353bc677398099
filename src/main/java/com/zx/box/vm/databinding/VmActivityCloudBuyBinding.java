package com.zx.box.vm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.common.widget.shape.ShapeImageView;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.vm.cloud.vm.CloudBuyViewModel;

public abstract class VmActivityCloudBuyBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @NonNull
  public final ShapeImageView cloudImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeView topDivider;

  @NonNull
  public final ShapeView bottomDivider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final CommonButtonView buyButton;

  @NonNull
  public final HtmlTagTextView descriptionText;

  @NonNull
  public final ViewPager2 pager;

  @Bindable
  public CloudBuyViewModel mViewModel;

  public VmActivityCloudBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout rootLayout, ShapeImageView cloudImage, ImageView icon,
      ConstraintLayout contentLayout, ShapeView topDivider, ShapeView bottomDivider,
      TabLayout tabLayout, TitleBar titleBar, TextView priceText, TextView discountText,
      CommonButtonView buyButton, HtmlTagTextView descriptionText, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cloudImage = cloudImage;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.priceText = priceText;
    this.discountText = discountText;
    this.buyButton = buyButton;
    this.descriptionText = descriptionText;
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable CloudBuyViewModel viewModel);
}
