/*
 * Binds one ForumInfoVo to a row made of a constraint-layout root, an avatar image and a name
 * text. setForumInfo, or setVariable with BR.data, stores the object and sets bit 0x1.
 * invalidateAll sets bit 0x2, and each of these asks for a rebind. executeBindings later takes and
 * clears the bits under the instance lock and writes the icon and name to the views. mForumInfo
 * and mDirtyFlags are the state shared between the setters and that binding pass.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsItemForumOtherBindingImpl extends BbsItemForumOtherBinding {

    /**
     * Both maps are null because the layout has no included layouts and no views looked up by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    // enable dirty flag tracking
    private long mDirtyFlags = -1;

    public BbsItemForumOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root at index 0, the avatar at 1 and the name at 2, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BbsItemForumOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // mapBindings has already used the layout tags to find these views, so the tags are
        // cleared. setRootTag then marks the root with this binding.
        this.ivAvatar.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass runs even if setForumInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending 0x1 is dropped. executeBindings tests
            // the mask 0x3, so bit 0x2 alone still rebinds every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including one added after the last pass, means executeBindings
            // has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data is handled. Any other id returns false, so the caller learns that this
        // layout has no such variable. For BR.data, an object that is not a ForumInfoVo fails the
        // cast.
        if (BR.data == variableId) {
            setForumInfo((com.zx.box.bbs.model.ForumInfoVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setForumInfo(@Nullable com.zx.box.bbs.model.ForumInfoVo Data) {
        this.mForumInfo = Data;
        synchronized (this) {
            // The bit is raised under the lock before requestRebind, so the pass that the request
            // schedules sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // data is not observed. Edits inside the same ForumInfoVo appear only after setForumInfo is
        // called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock. A setForumInfo that arrives during this
            // pass sets new bits and schedules another pass, so it is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.zx.box.bbs.model.ForumInfoVo data = mForumInfo;
        java.lang.String dataIcon = null;

        int androidxDatabindingViewDataBindingDrawableEssentialCommonDrawableIcDefaultApp = 0;

        // Bits 0x1 and 0x2 lead to the same work. With a null ForumInfoVo, name and icon stay null
        // and are still written to the views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.icon
                    dataIcon = data.getIcon();
                }

                androidxDatabindingViewDataBindingDrawableEssentialCommonDrawableIcDefaultApp = R.drawable.common_ic_default_app;

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar gets the icon URL, the common_ic_default_app drawable id and the dp_12
            // dimension read from resources in pixels. All other adapter arguments are null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataIcon, androidxDatabindingViewDataBindingDrawableEssentialCommonDrawableIcDefaultApp, null, null, null, null, null, null, this.ivAvatar.getResources().getDimension(R.dimen.dp_12), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
    }
}
