/*
 * Binds a SearchHistoryVo to a search history chip made of a label, a delete icon and fold and
 * unfold icons. The label is shown only when the data's controllerItem is 0. The delete icon is
 * shown only when the label is shown and the data says delete is visible. The fold and unfold
 * icons are given false on a full refresh only, so setData never changes them.
 */
package com.zx.box.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;

public class GameItemSearchHistoryBindingImpl extends GameItemSearchHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GameItemSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root at 0, the label at 1, the delete icon at 2, the unfold icon
        // at 3 and the fold icon at 4; all of them are found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GameItemSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.zx.box.common.widget.GradientTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.ivFold.setTag(null);
        this.ivUnfold.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLabel.setTag(null);
        this.tvLabelDelete.setTag(null);
        setRootTag(root);
        // Setting bit 0x2 here is what makes the fold and unfold icons receive false on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than data returns false.
        if (BR.data == variableId) {
            setData((com.zx.box.common.bean.SearchHistoryVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.common.bean.SearchHistoryVo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setData made during binding is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        boolean deleteVisible = false;
        int dataControllerItem = 0;
        com.zx.box.common.bean.SearchHistoryVo data = mData;
        java.lang.String dataSearchTxt = null;
        boolean deleteIconVisible = false;
        boolean labelVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // read data
            if (data != null) {
                // read data.deleteVisible
                deleteVisible = data.isDeleteVisible();
                // read data.controllerItem
                dataControllerItem = data.getControllerItem();
                // read data.searchTxt
                dataSearchTxt = data.getSearchTxt();
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(deleteVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // For example, controllerItem 0 gives labelVisible true, while controllerItem 2 gives
            // false.
            labelVisible = (dataControllerItem) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both conditions must hold. With controllerItem 0 and deleteVisible true the icon is
            // shown, but with controllerItem 2 and deleteVisible true it is not, because the label
            // is hidden.
            if((labelVisible) && (deleteVisible)) {
                deleteIconVisible = true;
            }
        }
        // Only the full-refresh bit reaches this block, which happens after construction or
        // invalidateAll; a setData sets only 0x1 and leaves these icons as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFold, false);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivUnfold, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The label gets both its visibility and its text in the same pass, so a hidden label
            // still receives the current search text.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvLabel, labelVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, dataSearchTxt);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvLabelDelete, deleteIconVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
