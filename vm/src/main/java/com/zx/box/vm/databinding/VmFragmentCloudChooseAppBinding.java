/*
 * Abstract binding that exposes the layout's ProgressBar and FadeRecyclerView and a bindable
 * ChooseAppViewModel, leaving setViewModel to the generated subclass.
 */
package com.zx.box.vm.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.FadeRecyclerView;
import com.zx.box.vm.local.viewmodel.ChooseAppViewModel;

public abstract class VmFragmentCloudChooseAppBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FadeRecyclerView recyclerView;

  @Bindable
  public ChooseAppViewModel mViewModel;

  /**
   * Only stores the two view references; _localFieldCount goes to ViewDataBinding, and the
   * subclass passes 0.
   */
  public VmFragmentCloudChooseAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, FadeRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ChooseAppViewModel viewModel);

  /**
   * Null until the subclass's setViewModel has stored a model.
   */
  @Nullable
  public ChooseAppViewModel getViewModel() {
    return mViewModel;
  }
}
