package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.FadeRecyclerView;
import com.zx.box.vm.local.viewmodel.ChooseAppViewModel;

/**
 * Uninstall picker: exposes only the list. The Impl drives the progress bar from the view model's
 * loading state.
 */
public abstract class VmFragmentChooseAppUnInstallBinding extends ViewDataBinding {
  @NonNull
  public final FadeRecyclerView recyclerView;

  /**
   * Setting this field through setViewModel rebinds the progress bar's visibility.
   */
  @Bindable
  public ChooseAppViewModel mViewModel;

  public VmFragmentChooseAppUnInstallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FadeRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ChooseAppViewModel viewModel);

  @Nullable
  public ChooseAppViewModel getViewModel() {
    return mViewModel;
  }
}
