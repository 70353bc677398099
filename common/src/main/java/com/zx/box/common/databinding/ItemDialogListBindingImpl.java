/*
 * Binds one BaseListDialogVo to a list row: the root's four paddings, a selected or unselected
 * icon, and the name text. setDialogVo, called directly or through setVariable with BR.data,
 * stores the item, sets flag 0x1 and schedules a rebind; invalidateAll sets 0x2 instead.
 * executeBindings takes the flags under the lock, reads the item once and adds helper bits for its
 * selected and current states. It then writes all three views together, so any change rewrites the
 * whole row.
 */
package com.zx.box.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.box.common.BR;
import com.zx.box.common.R;
import com.zx.box.common.model.BaseListDialogVo;

public class ItemDialogListBindingImpl extends ItemDialogListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * There is no id map; the three views sit in slots 0 to 2, with the root at 0, the name at 1 and
   * the icon at 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ItemDialogListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemDialogListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags that let mapBindings find these views.
    this.clRoot.setTag(null);
    this.ivSelect.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // invalidate flag
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the null-expression bit; with the 0x3L mask below it forces a full pass even
        // when no item is set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.data is accepted and any other id returns false; a value that is not a
    // BaseListDialogVo throws ClassCastException.
    if (BR.data == variableId) {
      setDialogVo((com.zx.box.common.model.BaseListDialogVo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Null is allowed: executeBindings then clears the text, zeroes the padding and shows the
   * unselected icon.
   */
  public void setDialogVo(@Nullable com.zx.box.common.model.BaseListDialogVo Data) {
    this.mDialogVo = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    boolean dataIsSelected = false;
    boolean dataIsCurrent = false;
    int dataPaddingStart = 0;
    int dataPaddingBottom = 0;
    int dataPaddingTop = 0;
    int dataPaddingEnd = 0;
    Drawable selectDrawable = null;
    String dataName = null;
    String currentName = null;
    String nameText = null;

    synchronized(this) {
        // The flags are copied and cleared under the lock. A setDialogVo during the rest of this pass
        // sets flags again and schedules another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    BaseListDialogVo data = mDialogVo;
    // Either 0x1L or 0x2L means the item or everything changed, and every output here depends on
    // that one variable.
    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
            dataIsSelected = data.isSelected();
            dataPaddingStart = data.getPaddingStart();
            dataIsCurrent = data.isCurrent();
            dataPaddingBottom = data.getPaddingBottom();
            dataPaddingTop = data.getPaddingTop();
            dataPaddingEnd = data.getPaddingEnd();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Bits 0x8 and 0x4 record selected true or false, and 0x20 and 0x10 record current
            // true or false.
            if (dataIsSelected) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (dataIsCurrent) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
        // Example: selected true picks R.drawable.ic_selected_tag; a null item leaves selected
        // false and picks R.drawable.ic_unselected.
        selectDrawable = AppCompatResources.getDrawable(ivSelect.getContext(),
            dataIsSelected ? R.drawable.ic_selected_tag : R.drawable.ic_unselected);
    }
    // This is reached whenever 0x3L was hit, since the current branch above always adds 0x10 or
    // 0x20.
    if ((dirtyFlags & 0x30L) != 0) {
        if (data != null) {
            dataName = data.getName();
        }
        // the current item shows its name inside the "current device" text
        if ((dirtyFlags & 0x20L) != 0) {
            // Example: for a current item named A, getName gives A and the vm_current_devices
            // string is formatted with it.
            currentName = String.format(tvName.getResources().getString(R.string.vm_current_devices), dataName);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Non-current items show the raw name; when the item is null that name is null, which
        // clears the text.
        nameText = dataIsCurrent ? currentName : dataName;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Padding comes straight from the item, and a null item gives 0 on every side.
        ViewBindingAdapter.setPaddingStart(this.clRoot, dataPaddingStart);
        ViewBindingAdapter.setPaddingTop(this.clRoot, dataPaddingTop);
        ViewBindingAdapter.setPaddingEnd(this.clRoot, dataPaddingEnd);
        ViewBindingAdapter.setPaddingBottom(this.clRoot, dataPaddingBottom);
        ImageViewBindingAdapter.setImageDrawable(this.ivSelect, selectDrawable);
        TextViewBindingAdapter.setText(this.tvName, nameText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
      flag 2 (0x4L): data.selected false
      flag 3 (0x8L): data.selected true
      flag 4 (0x10L): data.current false
      flag 5 (0x20L): data.current true
    flag mapping end*/
}
