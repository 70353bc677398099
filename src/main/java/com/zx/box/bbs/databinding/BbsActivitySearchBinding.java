package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.bbs.vm.BbsSearchViewModel;
import com.zx.box.common.widget.StatusView;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.flowlayout.TagFlowLayout;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.common.widget.shape.ShapeView;

/**
 * Binding for the forum search screen. The history list, hot list, tag flow and result ViewPager2
 * are all assigned at construction, so every one exists whatever state the screen is in.
 */
public abstract class BbsActivitySearchBinding extends ViewDataBinding {
@NonNull
 public final ConstraintLayout rootLayout;
@NonNull
 public final ConstraintLayout contentLayout;
@NonNull
 public final EditText searchEdit;
@NonNull
 public final ImageView clearIcon;
@NonNull
 public final ImageView backIcon;
@NonNull
 public final ImageView searchIcon;
@NonNull
 public final RecyclerView historyList;
@NonNull
 public final RecyclerView hotList;
@NonNull
 public final ShapeLinearLayout historyPanel;
@NonNull
 public final StatusView statusView;
/**
 * tagShape1 and tagShape2 have the same type and differ only by their constructor position.
 */
@NonNull
 public final ShapeView tagShape1;
@NonNull
 public final ShapeView tagShape2;
@NonNull
 public final TabLayout tabLayout;
@NonNull
 public final TagFlowLayout tagFlowLayout;
@NonNull
 public final ConstraintLayout resultLayout;
@NonNull
 public final TextView cancelText;
@NonNull
 public final TextView hintText;
@NonNull
 public final TextView moreText;
@NonNull
 public final TextDrawable drawable;
@NonNull
 public final View divider;
@NonNull
 public final ViewPager2 viewPager;
 @Bindable
 public BbsSearchViewModel mViewModel;

 /**
  * Argument order decides which view lands in which field. Many arguments share a type: three
  * ImageViews, two RecyclerViews, two ConstraintLayouts besides the root, and three TextViews. A
  * reordering compiles without complaint.
  */
 public BbsActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, EditText searchEdit,
      ImageView clearIcon, ImageView backIcon, ImageView searchIcon, RecyclerView historyList,
      RecyclerView hotList, ShapeLinearLayout historyPanel, StatusView statusView,
      ShapeView tagShape1, ShapeView tagShape2, TabLayout tabLayout, TagFlowLayout tagFlowLayout,
      ConstraintLayout resultLayout, TextView cancelText, TextView hintText, TextView moreText,
      TextDrawable drawable, View divider, ViewPager2 viewPager) {
    // The base class must be initialised first; the final fields below are each assigned exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.searchEdit = searchEdit;
    this.clearIcon = clearIcon;
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.historyList = historyList;
    this.hotList = hotList;
    this.historyPanel = historyPanel;
    this.statusView = statusView;
    this.tagShape1 = tagShape1;
    this.tagShape2 = tagShape2;
    this.tabLayout = tabLayout;
    this.tagFlowLayout = tagFlowLayout;
    this.resultLayout = resultLayout;
    this.cancelText = cancelText;
    this.hintText = hintText;
    this.moreText = moreText;
    this.drawable = drawable;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  /**
   * A null view model is permitted.
   */
  public abstract void setViewModel(@Nullable BbsSearchViewModel viewModel);
}
