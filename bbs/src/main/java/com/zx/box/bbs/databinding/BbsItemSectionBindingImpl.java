/*
 * Binds a section chip to a SectionVo. The chip shows an icon, a name, and a background shape and
 * text color that switch on the section's selected state. setSection, or setVariable with BR.data,
 * stores the model, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2, which
 * the constructor uses to run the first pass. executeBindings copies and clears the flags, reads
 * icon, name and isSelected, turns isSelected into two color ints, and applies everything to the
 * icon, the ShapeView background and the name.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsItemSectionBindingImpl extends BbsItemSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeView mboundView1;

    public BbsItemSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers the root ConstraintLayout at index 0, which the superclass exposes
        // as clRoot, and three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BbsItemSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other item bindings, the root itself is handed to the superclass as clRoot.
        // The ShapeView at index 1 is kept in a private field because it has no public accessor.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.clRoot.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView1 = (com.zx.box.common.widget.shape.ShapeView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.data == variableId) {
            // The BR.data variable is stored as the section. A value that is not a SectionVo fails
            // at the cast.
            setSection((com.zx.box.bbs.model.SectionVo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSection(@Nullable com.zx.box.bbs.model.SectionVo Data) {
        this.mSection = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is told there are 0 observable fields, so this never has a change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear under one lock so a setSection during binding schedules a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataIcon = null;
        boolean dataIsSelected = false;
        int tvNameTextColor = 0;
        java.lang.String dataName = null;
        int mboundView1BgColor = 0;
        int defaultAvatar = 0;
        com.zx.box.bbs.model.SectionVo data = mSection;

        // Any pending bit from setSection (0x1) or invalidateAll (0x2) recomputes every value. No
        // single-view updates exist.
        if ((dirtyFlags & 0x3L) != 0) {

                // read @drawable/common_ic_default_avatar
                defaultAvatar = R.drawable.common_ic_default_avatar;

                // A null model leaves isSelected false, so the chip binds its unselected colors
                // with null icon and name text.
                if (data != null) {
                    // read data.isSelected
                    dataIsSelected = data.isSelected();
                    // read data.name
                    dataName = data.getName();
                    // read data.icon
                    dataIcon = data.getIcon();
                }


                // Bits 0x4 to 0x20 only mark which color branch was chosen in the local copy. No
                // later check reads them.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (dataIsSelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                // read data.isSelected? @color/cl_FF6611 : @color/cl_323238
                tvNameTextColor = getColorFromResource(tvName, dataIsSelected ? R.color.cl_FF6611 : R.color.cl_323238);
                // read data.isSelected? @color/cl_FFE8DC : @color/cl_F3F4F5
                mboundView1BgColor = getColorFromResource(mboundView1, dataIsSelected ? R.color.cl_FFE8DC : R.color.cl_F3F4F5);
        }
        // Worked case: isSelected true sets cl_FF6611 on the name and cl_FFE8DC on the shape,
        // while false sets cl_323238 and cl_F3F4F5.
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon falls back to common_ic_default_avatar. The adapter's ninth argument is
            // passed Boolean.TRUE and every other optional argument is null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivIcon, dataIcon, java.lang.Integer.valueOf(defaultAvatar), null, null, null, null, null, java.lang.Boolean.TRUE, null, null, null);
            // The ShapeView background gets the dp_24 dimension converted to pixels plus the
            // selection-dependent color, as Float and Integer objects for the adapter.
            com.zx.box.common.util.binding.ShapeViewBindingAdapter.setBgNormal(this.mboundView1, java.lang.Float.valueOf(this.mboundView1.getResources().getDimension(R.dimen.dp_24)), java.lang.Integer.valueOf(mboundView1BgColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
            // The text color is set directly on the TextView after the text, using the int
            // resolved from resources above.
            this.tvName.setTextColor(tvNameTextColor);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.isSelected? @color/cl_FF6611 : @color/cl_323238 (false)
        flag 3 (0x8L): data.isSelected? @color/cl_FF6611 : @color/cl_323238 (true)
        flag 4 (0x10L): data.isSelected? @color/cl_FFE8DC : @color/cl_F3F4F5 (false)
        flag 5 (0x20L): data.isSelected? @color/cl_FFE8DC : @color/cl_F3F4F5 (true)
    flag mapping end*/
}
