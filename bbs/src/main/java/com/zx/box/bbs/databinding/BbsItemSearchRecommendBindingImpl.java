/*
 * Binds a search-recommendation item that has a single GradientTextView to the content text of a
 * SearchRecommendVo. A caller passes the model through setData, or through setVariable with
 * BR.data. Either path stores the model, sets dirty bit 0x1 and asks for a rebind. executeBindings
 * later reads and clears the flags and copies the content into the label. The constructor calls
 * invalidateAll, which sets bit 0x2, so the first binding pass runs even if no model is ever
 * supplied.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;

public class BbsItemSearchRecommendBindingImpl extends BbsItemSearchRecommendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public BbsItemSearchRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 sizes the bindings array, and its only slot is cast to the label passed
        // to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private BbsItemSearchRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.zx.box.common.widget.GradientTextView) bindings[0]
        );
        this.tvLabel.setTag(null);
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
        // Only BR.data is accepted. Any other id returns false so the caller knows the variable is
        // not part of this layout. A matching id with a value that is not a SearchRecommendVo
        // fails at the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.model.SearchRecommendVo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.model.SearchRecommendVo Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass receives 0 as the observable-field count, so no field listeners exist and
        // this can return false unconditionally.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContent = null;
        com.zx.box.bbs.model.SearchRecommendVo data = mData;

        // Mask 0x3 covers both the model-set bit and the invalidate-all bit, so either one
        // refreshes the label. With a null model, dataContent stays null and the label receives
        // null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, dataContent);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
