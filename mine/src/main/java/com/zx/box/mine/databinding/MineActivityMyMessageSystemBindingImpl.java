/*
 * Concrete binding for the message-system layout. The two-argument constructor lets mapBindings
 * collect two views: the root at index 0 and the view with id tb_nav at index 1. It passes the
 * TitleBar to the base class and marks the binding dirty. No expression reads the view model, so
 * executeBindings only clears the dirty flags, and setVariable just stores a view model given
 * under BR.viewModel.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.MyMessageViewModel;

import com.zx.box.mine.BR;

public class MineActivityMyMessageSystemBindingImpl extends MineActivityMyMessageSystemBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   @NonNull
   public final ConstraintLayout rootLayout;
   /**
    * Overwritten with 2 by invalidateAll in the constructor, so hasPendingBindings stays true
    * until the first executeBindings.
    */
   public long mDirtyFlags = -1L;

   public MineActivityMyMessageSystemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tb_nav, 1);
   }

   public MineActivityMyMessageSystemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TitleBar)bindings[1]);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Only stores the value. It sets no dirty bit and requests no rebind, because executeBindings
    * has nothing to bind from it.
    */
   public void setViewModel(@Nullable MyMessageViewModel viewModel) {
      this.mViewModel = viewModel;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No LiveData or observable is registered (local field count 0), so no field change ever
      // triggers a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (BR.viewModel == variableId) {
         this.setViewModel((MyMessageViewModel)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }
}
