/*
 * Declares the binding for a layout whose single bound view is a MaxRecyclerView, exposed as
 * recyclerView and handed in by the subclass constructor.
 */
package com.zx.box.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.MaxRecyclerView;

public abstract class PopMoreBinding extends ViewDataBinding {
  @NonNull
  public final MaxRecyclerView recyclerView;

  public PopMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
