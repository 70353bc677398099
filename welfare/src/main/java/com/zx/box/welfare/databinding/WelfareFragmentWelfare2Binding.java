/*
 * Holds the welfare page's twenty-four views, one nested binding and the WelfareViewModel2 that
 * drives them. The constructor stores each view it receives, including changeGameTip, whose own
 * views are reached through it. The model enters through the abstract setViewModel and is read
 * back by getViewModel. Until then, mViewModel is null.
 */
package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.htmltag.HtmlTagCheckedTextView;
import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.welfare.databinding.WelfareLayoutPopChangeGameTipBinding;
import com.zx.box.welfare.vm.WelfareViewModel2;

/**
 * Binding for the welfare page: the chosen game, the daily sign-in box with its progress, reward
 * and gift code, and the gift list, read from viewModel.
 */
public abstract class WelfareFragmentWelfare2Binding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bar2;

  @NonNull
  public final TextView boxContent;

  @NonNull
  public final HtmlTagCheckedTextView boxProgressTip;

  /**
   * This is a binding, not a View. Its close button and tip text are reached as
   * changeGameTip.btnCloseTip and changeGameTip.tvTip, and its root view through getRoot().
   */
  @NonNull
  public final WelfareLayoutPopChangeGameTipBinding changeGameTip;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final View endPoint;

  @NonNull
  public final View endPoint1;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivECode;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivWelfare;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final SmartRefreshStateLayout refreshLayout;

  @NonNull
  public final LinearLayout rlSelectGame;

  @NonNull
  public final RecyclerView rvWelfare;

  @NonNull
  public final NestedScrollView scrollable;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvECode;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final View vPoint;

  @NonNull
  public final View view0;

  @NonNull
  public final ImageView welfareBg;

  @NonNull
  public final View welfareBg1;

  /**
   * Named mViewModel, with getViewModel and setViewModel, unlike the mData pattern of the item
   * bindings, so callers of this binding must use those names.
   */
  @Bindable
  public WelfareViewModel2 mViewModel;

  /**
   * The parameters follow the field order, which is alphabetical. A caller passing views by
   * position must match it: many parameters share the type View or ImageView, so a swap would
   * still compile.
   */
  public WelfareFragmentWelfare2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bar2, TextView boxContent, HtmlTagCheckedTextView boxProgressTip,
      WelfareLayoutPopChangeGameTipBinding changeGameTip, ConstraintLayout clHeader,
      LinearLayout emptyView, View endPoint, View endPoint1, ImageView img1, ImageView ivBox,
      ImageView ivECode, ImageView ivLoading, ImageView ivWelfare, RelativeLayout progressView,
      SmartRefreshStateLayout refreshLayout, LinearLayout rlSelectGame, RecyclerView rvWelfare,
      NestedScrollView scrollable, ConstraintLayout toolbar, TextView tvECode, TextView tvGameName,
      View vPoint, View view0, ImageView welfareBg, View welfareBg1) {
    // Java requires the base constructor before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar2 = bar2;
    this.boxContent = boxContent;
    this.boxProgressTip = boxProgressTip;
    this.changeGameTip = changeGameTip;
    this.clHeader = clHeader;
    this.emptyView = emptyView;
    this.endPoint = endPoint;
    this.endPoint1 = endPoint1;
    this.img1 = img1;
    this.ivBox = ivBox;
    this.ivECode = ivECode;
    this.ivLoading = ivLoading;
    this.ivWelfare = ivWelfare;
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
    this.rlSelectGame = rlSelectGame;
    this.rvWelfare = rvWelfare;
    this.scrollable = scrollable;
    this.toolbar = toolbar;
    this.tvECode = tvECode;
    this.tvGameName = tvGameName;
    this.vPoint = vPoint;
    this.view0 = view0;
    this.welfareBg = welfareBg;
    this.welfareBg1 = welfareBg1;
  }

  @Nullable
  public WelfareViewModel2 getViewModel() {
    // Null until setViewModel or a direct write assigns it.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable WelfareViewModel2 viewModel);
}
