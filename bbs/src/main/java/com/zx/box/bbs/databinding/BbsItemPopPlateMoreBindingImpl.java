package com.zx.box.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

/**
 * Binds a PostSortVo: the selected option shows its background and its name in the accent colour.
 * Nothing is observed; the adapter rebinds a row when its selection changes.
 */
public class BbsItemPopPlateMoreBindingImpl extends BbsItemPopPlateMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BbsItemPopPlateMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BbsItemPopPlateMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.shape.ShapeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.backgroundView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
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
        if (BR.data == variableId) {
            setPostSort((com.zx.box.common.bean.PostSortVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPostSort(@Nullable com.zx.box.common.bean.PostSortVo PostSort) {
        this.mPostSort = PostSort;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.common.bean.PostSortVo postSort = mPostSort;
        java.lang.String postSortName = null;
        boolean postSortIsSelected = false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (postSort != null) {
                // read postSort.name, postSort.isSelected
                postSortName = postSort.getName();
                postSortIsSelected = postSort.isSelected();
            }
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.backgroundView, postSortIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, postSortName);
            this.titleText.setTextColor(getColorFromResource(this.titleText, postSortIsSelected ? R.color.cl_FF6611 : R.color.cl_141418));
        }
    }

    // dirty flags: 0x1 postSort, 0x2 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
