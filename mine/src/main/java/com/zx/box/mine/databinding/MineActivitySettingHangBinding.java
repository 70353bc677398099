/*
 * Holds final references to a navigation bar, back button, title text, model name text, tab strip,
 * indicator and divider lines, hint text and a ViewPager2, plus a SettingHangViewModel. The
 * constructor fixes the views. The view model arrives later through setViewModel, which a subclass
 * implements to store it and rebind. getViewModel returns whatever was stored, which is null
 * before the first set.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.mine.vm.SettingHangViewModel;

public abstract class MineActivitySettingHangBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View indicatorLine;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView navTitleText;

  @NonNull
  public final TextDrawable modelNameText;

  @NonNull
  public final View navLine;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only the subclass's rebind reads this. It supplies the selected phone model whose name ends up
   * in modelNameText.
   */
  @Bindable
    public SettingHangViewModel mViewModel;

  /**
   * Each reference is stored exactly as given. The subclass decides which slot of the inflated
   * layout fills each parameter.
   */
  public MineActivitySettingHangBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, View indicatorLine,
      ImageButton backButton, TextView navTitleText, TextDrawable modelNameText, View navLine,
      TabLayout tabLayout, TextView hintText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.indicatorLine = indicatorLine;
    this.backButton = backButton;
    this.navTitleText = navTitleText;
    this.modelNameText = modelNameText;
    this.navLine = navLine;
    this.tabLayout = tabLayout;
    this.hintText = hintText;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable SettingHangViewModel viewModel);

    @Nullable
    public SettingHangViewModel getViewModel() {
        return mViewModel;
    }
}
