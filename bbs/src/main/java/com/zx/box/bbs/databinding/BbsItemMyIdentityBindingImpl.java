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
 * Binds a MyIdentityVo: icon, name and position. Nothing is observed; a new item rebinds the row.
 */
public class BbsItemMyIdentityBindingImpl extends BbsItemMyIdentityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_get, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BbsItemMyIdentityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BbsItemMyIdentityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[3]
            , (com.zx.box.common.widget.CommonButtonView) bindings[4]
            );
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.tagText.setTag(null);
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
            setMyIdentity((com.zx.box.common.bean.MyIdentityVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMyIdentity(@Nullable com.zx.box.common.bean.MyIdentityVo MyIdentity) {
        this.mMyIdentity = MyIdentity;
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
        com.zx.box.common.bean.MyIdentityVo identity = mMyIdentity;
        java.lang.String identityIcon = null;
        java.lang.String identityName = null;
        java.lang.String identityPosition = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (identity != null) {
                // read identity.icon, identity.name, identity.position
                identityIcon = identity.getIcon();
                identityName = identity.getName();
                identityPosition = identity.getPosition();
            }
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.iconImage, identityIcon, java.lang.Integer.valueOf(R.drawable.common_ic_default), null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, identityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, identityPosition);
        }
    }

    // dirty flags: 0x1 myIdentity, 0x2 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
