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
 * Binds a PopMoreVo: the icon (hidden when the entry has none) and the content. Nothing is observed.
 */
public class BbsItemPopBbsMoreBindingImpl extends BbsItemPopBbsMoreBinding {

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

    public BbsItemPopBbsMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BbsItemPopBbsMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.zx.box.common.widget.TextDrawable) bindings[2]
            );
        this.iconImage.setTag(null);
        this.labelDrawable.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            setPopMore((com.zx.box.common.model.PopMoreVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPopMore(@Nullable com.zx.box.common.model.PopMoreVo PopMore) {
        this.mPopMore = PopMore;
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
        com.zx.box.common.model.PopMoreVo popMore = mPopMore;
        int popMoreIcon = 0;
        java.lang.String popMoreContent = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (popMore != null) {
                // read popMore.icon, popMore.content
                popMoreIcon = popMore.getIcon();
                popMoreContent = popMore.getContent();
            }
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.iconImage, popMoreIcon != 0);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageDrawableId(this.iconImage, popMoreIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelDrawable, popMoreContent);
        }
    }

    // dirty flags: 0x1 popMore, 0x2 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
