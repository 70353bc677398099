/*
 * Binds a selectable guild member row from a GuildMemberVo: avatar, optional frame, level icon,
 * nickname and the radio button's checked state. setGuildMember and invalidateAll set a dirty bit
 * and request a rebind. executeBindings snapshots and clears the bits under the lock and, if bit 0
 * or 1 is set, writes all five content views from mGuildMember. This binding registers no listener
 * on the RadioButton, so the checked state flows only from the model to the view.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.mine.R;
import com.zx.box.mine.model.GuildMemberVo;

import com.zx.box.mine.BR;
import com.zx.box.common.util.binding.CommonBindingAdapter;

public class MineItemGuildSelectMemberBindingImpl extends MineItemGuildSelectMemberBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public MineItemGuildSelectMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, one for each tagged view; there are no id-only lookups, so
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MineItemGuildSelectMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor order: bindings[5] is the RadioButton and
        // bindings[3] the name TextView. A wrong index throws ClassCastException or binds the
        // wrong ImageView.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (RadioButton) bindings[5]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.frameIconView.setTag(null);
        this.levelIconView.setTag(null);
        this.checkBox.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only bit 1 and drops any pending bit 0, which loses nothing, since
                // both bits trigger the same full rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data is routed to setGuildMember; other ids return false.
        if (BR.data == variableId) {
            setGuildMember((GuildMemberVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuildMember(@Nullable GuildMemberVo Data) {
        this.mGuildMember = Data;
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
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one locked step lets a setGuildMember made during the view
            // writes mark a new bit, so it triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuildMemberVo data = mGuildMember;
        boolean frameVisible = false;
        long bindMask = dirtyFlags & 0x3L;
        int levelPlaceholder;
        int avatarPlaceholder;
        boolean check;
        boolean hasFrameIcon;
        String icon;
        String levelIcon;
        String frameIcon;
        String nikeName;

        if (bindMask != 0) {
            levelPlaceholder = R.drawable.common_ic_default;
            avatarPlaceholder = R.drawable.common_ic_default_avatar;
            if (data != null) {
                check = data.isCheck();
                frameIcon = data.getFrameIcon();
                nikeName = data.getNikeName();
                levelIcon = data.getLevelIcon();
                icon = data.getIcon();
            } else {
                // With no member, the name and URLs are null and check is false, so the button is
                // unchecked and the placeholders are shown.
                frameIcon = null;
                icon = null;
                nikeName = null;
                levelIcon = null;
                check = false;
            }
            hasFrameIcon = frameIcon != null;

            // bit 3: frame icon present, bit 2: frame icon absent
            if((dirtyFlags & 0x3L) != 0) {
                if(hasFrameIcon) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        } else {
            // Used only when neither bit 0 nor bit 1 is set; these values never reach the views,
            // because the final block is skipped.
            frameIcon = null;
            nikeName = null;
            levelIcon = null;
            icon = null;
            check = false;
            levelPlaceholder = 0;
            avatarPlaceholder = 0;
            hasFrameIcon = false;
        }
        // For example, frameIcon "" sets bit 3 but has length 0, so frameVisible stays false; only
        // a non-empty URL shows the frame.
        boolean frameIconNotEmpty = (dirtyFlags & 0x8L) != 0
                && (frameIcon != null ? frameIcon.length() : 0) > 0;
        long bindMaskAfter = dirtyFlags & 0x3L;
        if (bindMaskAfter != 0 && hasFrameIcon) {
            frameVisible = frameIconNotEmpty;
        }

        if (bindMaskAfter != 0) {
            // The avatar call passes its placeholder and Boolean.TRUE in fixed argument slots,
            // while the level icon passes only its placeholder; the other setImageUrl options stay
            // null.
            ImageBindingAdapter.setImageUrl(this.avatarView, icon, avatarPlaceholder, null, null, null, null, null, Boolean.TRUE, null, null, null);
            CommonBindingAdapter.isShow(this.frameIconView, frameVisible);
            ImageBindingAdapter.setImageUrl(this.frameIconView, frameIcon, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setImageUrl(this.levelIconView, levelIcon, levelPlaceholder, null, null, null, null, null, null, null, null, null);
            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so rebinding the same value does not fire the button's change listeners.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, check);
            TextViewBindingAdapter.setText(this.nameView, nikeName);
        }
    }
    // bit 0: data changed, bit 1: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
