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
 * Binds a KingKongVo: icon and title. Nothing is observed; a new entry rebinds the row.
 */
public class BbsItemKingKongBindingImpl extends BbsItemKingKongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BbsItemKingKongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BbsItemKingKongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.labelText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            setKingKong((com.zx.box.common.model.KingKongVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setKingKong(@Nullable com.zx.box.common.model.KingKongVo KingKong) {
        this.mKingKong = KingKong;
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
        com.zx.box.common.model.KingKongVo kingKong = mKingKong;
        java.lang.String kingKongIcon = null;
        java.lang.String kingKongTitle = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (kingKong != null) {
                // read kingKong.icon, kingKong.title
                kingKongIcon = kingKong.getIcon();
                kingKongTitle = kingKong.getTitle();
            }
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.iconImage, kingKongIcon, java.lang.Integer.valueOf(R.drawable.common_ic_default), null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, kingKongTitle);
        }
    }

    // dirty flags: 0x1 kingKong, 0x2 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
