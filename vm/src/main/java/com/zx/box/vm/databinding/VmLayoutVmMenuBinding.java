/*
 * Holds typed references to the views of the vm_layout_vm_menu layout and offers static inflate
 * entry points that build a binding for it. VmLayoutVmMenuBindingImpl fills the three final view
 * fields from its mapped view array, and no bindable variables are declared here.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.TextDrawable;
import com.zx.box.vm.R;
import com.zx.box.common.widget.shape.ShapeView;

public abstract class VmLayoutVmMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeView shapeView;

  @NonNull
  public final TextDrawable textDrawable;

  /**
   * Takes views the subclass has already located; the fields are final, so they stay fixed for the
   * life of the binding.
   */
  public VmLayoutVmMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ShapeView shapeView, TextDrawable textDrawable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.shapeView = shapeView;
    this.textDrawable = textDrawable;
  }

  @NonNull
  public static VmLayoutVmMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutVmMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmLayoutVmMenuBinding>inflateInternal(inflater, R.layout.vm_layout_vm_menu, root, attachToRoot, component);
  }
}
