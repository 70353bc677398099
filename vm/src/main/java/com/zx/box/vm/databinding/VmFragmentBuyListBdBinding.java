/*
 * Abstract binding for a layout holding one RecyclerView, with a CloudBuyViewModel as its only
 * bindable variable. The setter is left to a subclass, and the getter returns the public field.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.vm.cloud.vm.CloudBuyViewModel;

public abstract class VmFragmentBuyListBdBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so the list view stays fixed for the life of the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public CloudBuyViewModel mCloudBuyViewModel;

  public VmFragmentBuyListBdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setCloudBuyViewModel(@Nullable CloudBuyViewModel cloudBuyViewModel);

  @Nullable
  public CloudBuyViewModel getCloudBuyViewModel() {
    return mCloudBuyViewModel;
  }
}
