/*
 * Declares the typed view handles for the my-grade screen: the included banner binding, a shape
 * view, a title bar, a tab-paged view pager and the bindable MyGradeViewModel slot. A subclass
 * passes in the views it has already located and supplies setViewModel, while getViewModel only
 * reads the stored field.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.ViewPagerWithTabLayout;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.mine.vm.MyGradeViewModel;

public abstract class MineActivityMyGradeBinding extends ViewDataBinding {
  @NonNull
  public final MineMyGradeBannerBinding bannerBinding;

  @NonNull
  public final ShapeView shapeView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPagerWithTabLayout viewPager;

  /**
   * Holds the view model handed to setViewModel; it stays null until one is assigned.
   */
  @Bindable
    public MyGradeViewModel mViewModel;

  public MineActivityMyGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MineMyGradeBannerBinding bannerBinding, ShapeView shapeView, TitleBar titleBar,
      ViewPagerWithTabLayout viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBinding = bannerBinding;
    this.shapeView = shapeView;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MyGradeViewModel viewModel);

    @Nullable
    public MyGradeViewModel getViewModel() {
        return mViewModel;
    }
}
