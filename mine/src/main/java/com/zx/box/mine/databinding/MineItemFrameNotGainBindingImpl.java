/*
 * Shows one FrameVo as a row with its icon, name and description, plus an action button made
 * visible only when status is 0. setFrame and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings reads and clears the bits under the lock, reads each field from the
 * frame, and writes all four bound views when 0x1 or 0x2 is set.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.FrameVo;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.mine.R;

import com.zx.box.mine.BR;
import com.zx.box.common.util.binding.CommonBindingAdapter;

public class MineItemFrameNotGainBindingImpl extends MineItemFrameNotGainBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_btn has no binding expression, so it is found by id at index 5 and becomes
        // buttonLayout. That is why it is not untagged below.
        sViewsWithIds.put(R.id.cl_btn, 5);
    }
    /**
     * Bit 0x1 means a new frame and 0x2 a full refresh; the constructor replaces the initial -1
     * with 0x2.
     */
    public long mDirtyFlags = -1L;
    public MineItemFrameNotGainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root layout, 1 to 4 are the bound views, and 5 comes from the
        // id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MineItemFrameNotGainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.zx.box.common.widget.CommonButtonView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.frameIcon.setTag(null);
        this.description.setTag(null);
        this.frameName.setTag(null);
        this.actionButton.setTag(null);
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
        if (BR.item == variableId) {
            setFrame((FrameVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrame(@Nullable FrameVo Frame) {
        this.mFrame = Frame;
        synchronized(this) {
            // Marks 0x1 under the lock, so the next executeBindings reloads every view from the
            // new frame.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Takes and clears the bits together, so a setFrame during the writes below is kept
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String frameIcon = null;
        // Stays 0 when the frame is null, and 0 is the value that shows the action button.
        int frameStatus = 0;
        boolean frameStatusNotGain = false;
        java.lang.String frameDescription = null;
        com.zx.box.common.model.FrameVo frame = mFrame;
        java.lang.String frameName = null;
        int commonIcDefaultAvatarEtc = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // Each getter has its own null check. With a null frame, icon, description and
                // name stay null and status stays 0.
                if(frame != null) {
                    // read frame.frameIcon
                    frameIcon = frame.getFrameIcon();
                }
                if(frame != null) {
                    // read frame.status
                    frameStatus = frame.getStatus();
                }
                if(frame != null) {
                    // read frame.description
                    frameDescription = frame.getDescription();
                }
                if(frame != null) {
                    // read frame.name
                    frameName = frame.getName();
                }


                // read frame.status == 0
                frameStatusNotGain = frameStatus == 0;
                // read R.drawable.common_ic_default_avatar
                commonIcDefaultAvatarEtc = R.drawable.common_ic_default_avatar;
            }
        }
        // isVisible gets true only when status is 0. For example, status 1 hides the action
        // button, while a null frame, read as status 0, shows it.
        if ((dirtyFlags & 0x3L) != 0) {
            // R.drawable.common_ic_default_avatar is passed as the argument after the URL,
            // including when the URL is null.
            ImageBindingAdapter.setImageUrl(this.frameIcon, frameIcon, commonIcDefaultAvatarEtc, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, frameDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frameName, frameName);
            CommonBindingAdapter.isVisible(this.actionButton, frameStatusNotGain);
        }
    }
    /* flag mapping
        flag 0 (0x1L): frame
        flag 1 (0x2L): null
    flag mapping end*/
}
