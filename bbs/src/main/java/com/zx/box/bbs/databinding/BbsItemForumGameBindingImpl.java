/*
 * Binds a ForumInfoVo to a row with an icon and a name. setForumInfo or invalidateAll marks
 * mDirtyFlags and requests a rebind. executeBindings then reads the name and icon once and applies
 * both, with the icon falling back to the default app drawable.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsItemForumGameBindingImpl extends BbsItemForumGameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BbsItemForumGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: the root ConstraintLayout at 0, the icon at 1 and the name at 2,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BbsItemForumGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields, so onFieldChange has nothing to react to and returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Scheduling a bind from the constructor means the row shows the default icon and a null
        // name before any model is set.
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
            // Only BR.data is accepted, routed to setForumInfo; other ids return false.
            if (BR.data == variableId) {
                setForumInfo((com.zx.box.bbs.model.ForumInfoVo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setForumInfo(@Nullable com.zx.box.bbs.model.ForumInfoVo Data) {
        // A null model is allowed and leaves both name and icon null on the next pass.
        this.mForumInfo = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed under the lock. A setForumInfo during binding marks them
            // again for another pass.
            mDirtyFlags = 0;
        }
        int defaultIconRes = 0;
        com.zx.box.bbs.model.ForumInfoVo data = mForumInfo;
        java.lang.String dataName = null;
        java.lang.String dataIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The default icon id is assigned whenever a bind is pending, before the model is
                // checked, so a null model still shows it.
                defaultIconRes = R.drawable.common_ic_default_app;

                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.icon
                    dataIcon = data.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The dp_12 dimension is read in pixels through getDimension and passed as a float
            // argument alongside the default icon id. The icon URL may be null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataIcon, defaultIconRes, null, null, null, null, null, null, this.ivAvatar.getResources().getDimension(R.dimen.dp_12), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
    }
    // 0x1: data changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
