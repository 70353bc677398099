/*
 * Abstract binding that exposes the layout's RecyclerView and a bindable CloudBuyViewModel,
 * leaving setViewModel to the generated subclass.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.vm.cloud.vm.CloudBuyViewModel;

public abstract class VmFragmentBuyListHdBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public CloudBuyViewModel mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's observer slots; the subclass passes 1, for the goods
   * LiveData.
   */
  public VmFragmentBuyListHdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable CloudBuyViewModel viewModel);

  /**
   * Returns whatever the subclass's setViewModel last stored, or null before any model is set.
   */
  @Nullable
  public CloudBuyViewModel getViewModel() {
    return mViewModel;
  }
}
