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
 * Binds a HonorVo: the picture from getImg (the topic picture, else the default topic image), the
 * title and the number. Nothing is observed; a new item rebinds the row.
 */
public class BbsItemHonorBindingImpl extends BbsItemHonorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_join, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BbsItemHonorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BbsItemHonorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.zx.box.common.widget.CommonButtonView) bindings[4]
            );
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagText.setTag(null);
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
            setHonor((com.zx.box.bbs.model.HonorVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHonor(@Nullable com.zx.box.bbs.model.HonorVo Honor) {
        this.mHonor = Honor;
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
        com.zx.box.bbs.model.HonorVo honor = mHonor;
        java.lang.Object honorImg = null;
        java.lang.String honorTitle = null;
        java.lang.Integer honorSeqNum = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (honor != null) {
                // read honor.getImg(), honor.title, honor.seqNum
                honorImg = honor.getImg();
                honorTitle = honor.getTitle();
                honorSeqNum = honor.getSeqNum();
            }
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.iconImage, honorImg, java.lang.Integer.valueOf(R.drawable.ic_default_topic), null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, honorTitle);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tagText, honorSeqNum != null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, honorSeqNum != null ? this.tagText.getResources().getString(R.string.bbs_honor_seq_num, honorSeqNum) : null);
        }
    }

    // dirty flags: 0x1 honor, 0x2 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
