/*
 * Holds the points mall screen's views as final fields, along with one bindable
 * IntegralMallViewModel. The constructor receives the views already found in the layout and keeps
 * them. The abstract setData is where a subclass pushes the model into those views, and getData
 * only reads the field back.
 */
package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.welfare.vm.IntegralMallViewModel;

/**
 * Binding for the points mall: the user's points (or the login prompt), the earn button and the
 * three tabs with their pager, read from data.
 */
public abstract class WelfareActivityIntegralMallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView svBg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final CommonButtonView tvGet;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final TextDrawable tvTag;

  @NonNull
  public final View viewLine;

  /**
   * The binding only stores vp and tabLayout. It does not connect the tabs to the pages.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * This field is public and writable. Assigning it directly changes only the field. setData is
   * the entry point that a subclass implements.
   */
  @Bindable
  public IntegralMallViewModel mData;

  public WelfareActivityIntegralMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView svBg, TabLayout tabLayout, TitleBar tb, CommonButtonView tvGet,
      AppCompatTextView tvNum, TextDrawable tvTag, View viewLine, ViewPager2 vp) {
    // Java requires the base constructor to run first. It takes the binding component, the root
    // view and the count of observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.svBg = svBg;
    this.tabLayout = tabLayout;
    this.tb = tb;
    this.tvGet = tvGet;
    this.tvNum = tvNum;
    this.tvTag = tvTag;
    this.viewLine = viewLine;
    this.vp = vp;
  }

  @Nullable
  public IntegralMallViewModel getData() {
    return mData;
  }

  public abstract void setData(@Nullable IntegralMallViewModel data);
}
