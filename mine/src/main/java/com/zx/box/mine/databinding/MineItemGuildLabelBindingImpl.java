/*
 * Binds a GuildLabelVo to one GradientTextView, which is also the layout root. setVariable accepts
 * only BR.item and forwards it to setLabel, which stores the label, sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes the pending bits, reads the name and selected flag, and
 * applies both to labelView. A null label binds a null name and selected false.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.BR;

public class MineItemGuildLabelBindingImpl extends MineItemGuildLabelBinding
{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        // With no id lookups and no includes, mapBindings finds the single view through its layout
        // tag alone.
        sViewsWithIds = null;
    }


    public MineItemGuildLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                         @NonNull View root)
    {
        // One slot is enough, because the label view at index 0 is the whole layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public MineItemGuildLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (com.zx.box.common.widget.GradientTextView) bindings[0]
        );
        // This clears the layout tag that mapBindings used to find the view. The view is the root,
        // and setRootTag then records the binding on it.
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 0x2 guarantees that the first pass binds the name and selected state even before
            // setLabel is called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // BR.item is the only id accepted. Any other value leaves the label unchanged and returns
        // false.
        if (BR.item == variableId)
        {
            setLabel((com.zx.box.mine.model.GuildLabelVo) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable com.zx.box.mine.model.GuildLabelVo Label)
    {
        this.mLabel = Label;
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setLabel racing with this pass
            // is picked up on the next one.
            mDirtyFlags = 0;
        }
        boolean labelSelected = false;
        com.zx.box.mine.model.GuildLabelVo label = this.mLabel;
        java.lang.String labelName = null;

        if ((dirtyFlags & 0x3L) != 0)
        {

            if (label != null)
            {
                // read label.selected
                labelSelected = label.isSelected();
                // read label.name
                labelName = label.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0)
        {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelName);
            // The static GuildLabelVo.isSelected is called with labelView and the label's selected
            // flag, which is false when the label is null.
            com.zx.box.mine.model.GuildLabelVo.isSelected(labelView, labelSelected);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): null
    flag mapping end*/
}
