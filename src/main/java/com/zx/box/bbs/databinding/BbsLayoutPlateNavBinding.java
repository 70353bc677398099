package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.bbs.vm.BBSViewModel1;
import com.zx.box.common.widget.TextDrawable;

/**
 * Plate navigation bar: plate image and name, a TabLayout, one indicator and a divider, bound to
 * BBSViewModel1.
 */
public abstract class BbsLayoutPlateNavBinding extends ViewDataBinding {

  @NonNull
  public final ImageView plateImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout plateTabLayout;

  @NonNull
  public final TextDrawable plateNameText;

  @NonNull
  public final View indicatorView;

  @Bindable
  public BBSViewModel1 mPlateViewModel;

  /**
   * indicatorView and dividerView are both plain View, so swapping them at the call compiles but
   * exchanges the two.
   */
  public BbsLayoutPlateNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView plateImage, TabLayout plateTabLayout,
      TextDrawable plateNameText, View indicatorView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.plateImage = plateImage;
    this.plateTabLayout = plateTabLayout;
    this.plateNameText = plateNameText;
    this.indicatorView = indicatorView;
    this.dividerView = dividerView;
  }
}
