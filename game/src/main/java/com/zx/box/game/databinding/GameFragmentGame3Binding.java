package com.zx.box.game.databinding;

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
import com.zx.box.common.widget.StatusView;
import com.zx.box.game.vm.GameSearchViewModel;

/**
 * Binding for the game home with its tabs (recommend, sort, welfare): the top bar icons, the gift
 * tab tip and the pager. The search view model tells which page shows.
 */
public abstract class GameFragmentGame3Binding extends ViewDataBinding {
  @NonNull
  public final View bgViewWelfare;

  @NonNull
  public final ConstraintLayout btnReceiveRecord;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivLimited;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View point;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView tipKnow;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTipText;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager2 vp;

  @Bindable
  public GameSearchViewModel mSearchGameViewModel;

  public GameFragmentGame3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgViewWelfare, ConstraintLayout btnReceiveRecord, ConstraintLayout clTip,
      ImageView ivDownload, ImageView ivLimited, ImageView ivSearch, View point,
      StatusView statusView, TabLayout tabLayout, ImageView tipKnow, TextView tvTest,
      TextView tvTipText, View viewBg, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgViewWelfare = bgViewWelfare;
    this.btnReceiveRecord = btnReceiveRecord;
    this.clTip = clTip;
    this.ivDownload = ivDownload;
    this.ivLimited = ivLimited;
    this.ivSearch = ivSearch;
    this.point = point;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.tipKnow = tipKnow;
    this.tvTest = tvTest;
    this.tvTipText = tvTipText;
    this.viewBg = viewBg;
    this.vp = vp;
  }

  @Nullable
  public GameSearchViewModel getSearchGameViewModel() {
    return mSearchGameViewModel;
  }

  public abstract void setSearchGameViewModel(@Nullable GameSearchViewModel searchGameViewModel);
}
