/*
 * Abstract binding holder for a layout whose only kept view is a LinearLayoutCompat container; it
 * declares no bindable variables.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class VmActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  /**
   * The container reaches this constructor already looked up by the concrete binding.
   */
  public VmActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
