/*
 * Abstract binding that holds four views of its layout, namely an ImageView, a ProgressBar, a
 * FadeRecyclerView and a ShapeLinearLayout, together with a bindable ChooseAppViewModel. The
 * generated subclass takes these views out of mapBindings by index, supplies setViewModel and does
 * all the binding work.
 */
package com.zx.box.vm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.FadeRecyclerView;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.vm.local.viewmodel.ChooseAppViewModel;

public abstract class VmFragmentChooseAppInstallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FadeRecyclerView recyclerView;

  @NonNull
  public final ShapeLinearLayout shapeLinearLayout;

  @Bindable
  public ChooseAppViewModel mViewModel;

  /**
   * Only stores the view references; _localFieldCount goes to ViewDataBinding to size its observer
   * slots.
   */
  public VmFragmentChooseAppInstallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ProgressBar progressBar,
      FadeRecyclerView recyclerView, ShapeLinearLayout shapeLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.shapeLinearLayout = shapeLinearLayout;
  }

  /**
   * Implementations must store the model in mViewModel, which getViewModel reads.
   */
  public abstract void setViewModel(@Nullable ChooseAppViewModel viewModel);

  /**
   * Null until a view model has been set through setViewModel.
   */
  @Nullable
  public ChooseAppViewModel getViewModel() {
    return mViewModel;
  }
}
