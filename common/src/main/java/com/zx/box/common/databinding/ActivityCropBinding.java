/*
 * Holds final references to a TitleBar, a FrameLayout and a CropView from one inflated layout. A
 * subclass constructor fills them once, so callers reach the views without lookups by id.
 */
package com.zx.box.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.crop.CropView;

public abstract class ActivityCropBinding extends ViewDataBinding {
  @NonNull
  public final CropView cropView;

  @NonNull
  public final FrameLayout flCropRoot;

  @NonNull
  public final TitleBar tbNav;

  /**
   * Each view argument must already be resolved from the inflated tree. The base class receives
   * the binding component, the root, and how many observed fields it tracks.
   */
  public ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropView cropView, FrameLayout flCropRoot, TitleBar tbNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropView = cropView;
    this.flCropRoot = flCropRoot;
    this.tbNav = tbNav;
  }
}
