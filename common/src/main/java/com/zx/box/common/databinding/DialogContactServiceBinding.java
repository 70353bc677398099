/*
 * Abstract binding for the contact-service dialog layout, with no view fields or variables beyond
 * those of ViewDataBinding.
 */
package com.zx.box.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogContactServiceBinding extends ViewDataBinding {

  public DialogContactServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
