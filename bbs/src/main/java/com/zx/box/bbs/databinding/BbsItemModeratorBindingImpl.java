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
 * Binds a ModeratorInfoVo. The frame shows only when the user has one. Nothing is observed.
 */
public class BbsItemModeratorBindingImpl extends BbsItemModeratorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BbsItemModeratorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BbsItemModeratorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout.setTag(null);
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
            setModeratorInfo((com.zx.box.bbs.model.ModeratorInfoVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModeratorInfo(@Nullable com.zx.box.bbs.model.ModeratorInfoVo ModeratorInfo) {
        this.mModeratorInfo = ModeratorInfo;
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
        com.zx.box.bbs.model.ModeratorInfoVo info = mModeratorInfo;
        java.lang.String userIcon = null;
        java.lang.String frameIcon = null;
        java.lang.String nickName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (info != null) {
                // read info.userIcon, info.frameIcon, info.nickName
                userIcon = info.getUserIcon();
                frameIcon = info.getFrameIcon();
                nickName = info.getNickName();
            }
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.avatarImage, userIcon, java.lang.Integer.valueOf(R.drawable.ic_defaultavatar_neutral), null, null, null, null, null, java.lang.Boolean.TRUE, null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.badgeImage, frameIcon != null && frameIcon.length() > 0);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.badgeImage, frameIcon, null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nickName);
        }
    }

    // dirty flags: 0x1 moderatorInfo, 0x2 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
