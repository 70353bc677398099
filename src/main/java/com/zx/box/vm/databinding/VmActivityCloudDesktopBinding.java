/*
 * Abstract binding holder for a layout with three ConstraintLayout sections, a LinearLayout
 * content container and a SurfaceView, plus a CPControlViewModel slot. The constructor only stores
 * the views it receives; the concrete subclass looks them up and implements setViewModel, and
 * getViewModel returns the stored model.
 */
package com.zx.box.vm.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.cloud.vm.CPControlViewModel;

public abstract class VmActivityCloudDesktopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Public, so code can assign it directly, but a direct assignment skips the dirty flag and
   * rebind that setViewModel in the concrete binding performs.
   */
  @Bindable
  public CPControlViewModel mViewModel;

  public VmActivityCloudDesktopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout topLayout, ConstraintLayout middleLayout,
      ConstraintLayout bottomLayout, LinearLayout contentContainer, SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.contentContainer = contentContainer;
    this.surfaceView = surfaceView;
  }

  public abstract void setViewModel(@Nullable CPControlViewModel viewModel);

  @Nullable
  public CPControlViewModel getViewModel() {
    return mViewModel;
  }
}
