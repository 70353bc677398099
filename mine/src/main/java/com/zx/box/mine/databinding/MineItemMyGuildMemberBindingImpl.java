/*
 * Fills one guild member row from a GuildMemberVo: the avatar, frame and level images through
 * ImageBindingAdapter, the nickname text, and the position text through
 * ResourceBindingAdapter.setPositionType. setMember sets dirty bit 0x1, and invalidateAll sets
 * 0x2. executeBindings reads each value null-safely, then chooses bit 0x8 or 0x4 depending on
 * whether the frame icon is non-null, and checks the icon's length only on the 0x8 path to decide
 * whether the frame view shows. All view updates run together when the 0x3 mask matches, and the
 * constructor's invalidateAll makes the first pass bind a null member.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.mine.R;

import com.zx.box.mine.BR;
import com.zx.box.mine.util.binding.ResourceBindingAdapter;
import com.zx.box.common.util.binding.CommonBindingAdapter;

public class MineItemMyGuildMemberBindingImpl extends MineItemMyGuildMemberBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MineItemMyGuildMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5: root, avatar, frame, name, level and position, with no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MineItemMyGuildMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the level image and slot 3 is the name text. These are swapped relative to the
        // argument order, so both sides must change together.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the mapping tags the binding library left on each view.
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.frameImage.setTag(null);
        this.levelImage.setTag(null);
        this.nameText.setTag(null);
        this.positionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 in place of the all-ones start value. The 0x3 mask in
                // executeBindings still matches.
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
            // Only BR.data is handled, and any other id returns false. A value that is not a
            // GuildMemberVo fails the cast.
            setMember((com.zx.box.mine.model.GuildMemberVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMember(@Nullable com.zx.box.mine.model.GuildMemberVo Member) {
        this.mMember = Member;
        synchronized(this) {
            // The flag is set under the lock that executeBindings uses, so an update made mid-bind
            // is picked up next time.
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
            // Copy and clear in one locked step, so the work below uses a stable set of flags.
            mDirtyFlags = 0;
        }
        com.zx.box.mine.model.GuildMemberVo member = this.mMember;
        java.lang.String memberGetNikeName = null;
        int memberGetPositionType = 0;
        java.lang.String memberGetFrameIcon = null;
        java.lang.String memberGetLevelIcon = null;
        java.lang.String memberGetIcon = null;
        int commonIcDefault = 0;
        int commonIcDefaultAvatar = 0;
        boolean memberGetFrameIconJavaLangObjectNull = false;
        boolean memberGetFrameIconLengthInt0 = false;
        boolean frameImageVisible = false;

        // With a null member every read falls back: the icons and name are null and the position
        // type is 0. So the frame is hidden and the avatar and level images get their placeholder
        // drawables.
        if ((dirtyFlags & 0x3L) != 0) {
                commonIcDefault = R.drawable.common_ic_default;
                commonIcDefaultAvatar = R.drawable.common_ic_default_avatar;

                    // read member.getFrameIcon()
                    memberGetFrameIcon = ((member) != (null)) ? member.getFrameIcon() : null;
                    // read member.getNikeName()
                    memberGetNikeName = ((member) != (null)) ? member.getNikeName() : null;
                    // read member.getPositionType()
                    memberGetPositionType = ((member) != (null)) ? member.getPositionType() : 0;
                    // read member.getLevelIcon()
                    memberGetLevelIcon = ((member) != (null)) ? member.getLevelIcon() : null;
                    // read member.getIcon()
                    memberGetIcon = ((member) != (null)) ? member.getIcon() : null;
                // read member.getFrameIcon() != null
                memberGetFrameIconJavaLangObjectNull = (memberGetFrameIcon != null) ? (true) : (false);

            // Repeats the outer mask test. It adds 0x8 for a non-null frame icon or 0x4 for a null
            // one, to the local copy only, to choose whether the length check runs.
            if((dirtyFlags & 0x3L) != 0) {
                if(memberGetFrameIconJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // the frame icon length is only read when the frame icon is not null
        if ((dirtyFlags & 0x8L) != 0) {
                // Reached only on the 0x8 path. A frame icon "" gives length 0 and false here, and
                // any non-empty string gives true.
                memberGetFrameIconLengthInt0 = ((memberGetFrameIcon != null) ? memberGetFrameIcon.length() : 0) > 0;
        }
        // The frame shows only for a non-null, non-empty icon. A null icon takes the 0x4 path and
        // leaves this false.
        if ((dirtyFlags & 0x3L) != 0) {
                // read member.getFrameIcon() != null ? member.getFrameIcon().length() > 0 : false
                frameImageVisible = (memberGetFrameIconJavaLangObjectNull) ? (memberGetFrameIconLengthInt0) : (false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar gets the default-avatar placeholder plus Boolean.TRUE in an argument slot
            // that the frame and level calls leave null.
            ImageBindingAdapter.setImageUrl(this.avatarImage, memberGetIcon, commonIcDefaultAvatar, null, null, null, null, null, java.lang.Boolean.TRUE, null, null, null);
            // Visibility is set before the image load. The frame URL is still passed below even
            // when the frame is hidden, including a null or empty one.
            CommonBindingAdapter.isShow(this.frameImage, frameImageVisible);
            // No placeholder is given for the frame, unlike the avatar and level images.
            ImageBindingAdapter.setImageUrl(this.frameImage, memberGetFrameIcon, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setImageUrl(this.levelImage, memberGetLevelIcon, commonIcDefault, null, null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.nameText, memberGetNikeName);
            // The raw int is handed to the adapter, which sets the position text from it. It is 0
            // when the member is null.
            ResourceBindingAdapter.setPositionType(this.positionText, memberGetPositionType);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
        flag 2 (0x4L): member.getFrameIcon() == null
        flag 3 (0x8L): member.getFrameIcon() != null
    flag mapping end*/
}
