/*
 * Concrete binding for the system-message settings layout, which has no data expressions.
 * mapBindings fills four slots: the root at 0 and the views with ids tb_nav, layout_system and
 * sw_system at 1 to 3. The constructor hands these to the base class in its own argument order.
 * executeBindings only clears the dirty flag that invalidateAll sets to 1.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;

public class MineActivityMySystemMessageSettingBindingImpl extends MineActivityMySystemMessageSettingBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   @NonNull
   public final ConstraintLayout rootLayout;
   public long mDirtyFlags = -1L;

   public MineActivityMySystemMessageSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tb_nav, 1);
      sViewsWithIds.put(R.id.layout_system, 2);
      sViewsWithIds.put(R.id.sw_system, 3);
   }

   public MineActivityMySystemMessageSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order differs from the parameter order: index 2 is the layout, 3 the switch and 1 the
      // title bar.
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[2], (Switch)bindings[3], (TitleBar)bindings[1]);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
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
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for any variable id and ignores the value, since this layout declares no
      // variables.
      return true;
   }
}
