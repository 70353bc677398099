/*
 * Binds a bottom information bar layout to its views. The constructor maps the views into an
 * array, passes them to the base binding and clears the lookup tags on the bound views. It then
 * marks the binding dirty so the first rebind runs. executeBindings takes and clears the dirty
 * bits under a lock, and when bit 0x2 is set it loads a drawable into ivBg and sets a fixed string
 * on tvWarn. The layoutType observable arrives through setVariable and raises bit 0x1 when it
 * changes.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmLayoutCpAuthBottomInfoBindingImpl extends VmLayoutCpAuthBottomInfoBinding  {

    /**
     * The layout includes no other bound layouts, so there is no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 7 of the bindings array; slots 0 to 2 hold the views that are
     * found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_remain_time, 5);
        sViewsWithIds.put(R.id.iv_warn, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
    }

    public VmLayoutCpAuthBottomInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an array of 8 slots, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type; the 1 is the number of observable fields this binding
     * tracks, and layoutType is local field 0.
     */
    private VmLayoutCpAuthBottomInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[4]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[2]
            );
        // Removes the tags that were only needed to find these views while mapping, and tags the
        // root with this binding so it can be looked up later.
        this.ivBg.setTag(null);
        this.rootView.setTag(null);
        this.tvWarn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with bit 0x2 alone; bit 0x1 is set only
                // when layoutType reports a change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit is still set, meaning executeBindings has
        // not yet consumed it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than layoutType, so the caller can tell that the variable
     * does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.layoutType == variableId) {
            setLayoutType((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it does not set a dirty bit or request a rebind.
     */
    public void setLayoutType(@Nullable androidx.databinding.ObservableInt LayoutType) {
        this.mLayoutType = LayoutType;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutType(androidx.databinding.ObservableInt LayoutType, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, so these fixed values are applied on full
        // invalidations, for example once after construction.
        if ((dirtyFlags & 0x2L) != 0) {
                // Passes the vm_bg_cp_bottom_info drawable, the dp_27 dimension converted to
                // pixels and CornerType.BOTTOM, and leaves the other options null.
                com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivBg, AppCompatResources.getDrawable(ivBg.getContext(), R.drawable.vm_bg_cp_bottom_info), null, null, null, null, null, null, null, this.ivBg.getResources().getDimension(R.dimen.dp_27), com.zx.box.common.imageloader.core.model.CornerType.BOTTOM, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarn, tvWarn.getResources().getString(R.string.vm_cp_auth_bottom_info_safe));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutType
        flag 1 (0x2L): null
    flag mapping end*/
}
