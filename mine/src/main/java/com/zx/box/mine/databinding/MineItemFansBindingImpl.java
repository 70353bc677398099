/*
 * Fills one fans list row from a FansOrFollowVo: nickname, avatar, optional frame and level icons,
 * and a gender view shown when checked is 0. It also sets a follow button whose text and enabled
 * state come from state. setFansOrFollow and invalidateAll mark bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock, derives every value from one
 * item reference, then writes all the views together. Bit 0x1 marks a new item and 0x2 a full
 * refresh; the higher bits exist only inside executeBindings.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.mine.R;
import com.zx.box.mine.model.FansOrFollowVo;

import com.zx.box.mine.BR;
import com.zx.box.common.util.binding.EnabledBindingAdapter;
import com.zx.box.common.util.binding.CommonBindingAdapter;

/**
 * //数据绑定
 */
public class MineItemFansBindingImpl extends MineItemFansBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_guild_name has no binding expression, so it is found by id and stored at index 7,
        // which becomes guildName. That is why it gets no setTag(null) and is never written in
        // executeBindings.
        sViewsWithIds.put(R.id.tv_guild_name, 7);
    }
    /**
     * Bit 0x1 means a new item and 0x2 means refresh everything. The initial -1 is replaced by 0x2
     * in the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public MineItemFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 0 to 6 are the bound views and index 7 comes from the id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MineItemFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.CommonButtonView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.followButton.setTag(null);
        this.avatar.setTag(null);
        this.frameIcon.setTag(null);
        this.levelIcon.setTag(null);
        // Index 0 is the root ConstraintLayout. It is held only here because the base class has no
        // field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.genderView.setTag(null);
        this.nickName.setTag(null);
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
            setFansOrFollow((FansOrFollowVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFansOrFollow(@Nullable FansOrFollowVo FansOrFollow) {
        this.mFansOrFollow = FansOrFollow;
        synchronized(this) {
            // Marks 0x1 under the lock. notifyPropertyChanged tells observers of the item
            // property, and requestRebind schedules executeBindings.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FansOrFollowVo fansOrFollow = mFansOrFollow;
        String followButtonText = null;
        // Non-zero when a new item (0x1) or a full refresh (0x2) is pending. Otherwise every value
        // stays at its default and no view is written.
        long dirtyItem = dirtyFlags & 0x3L;
        int commonIcDefault;
        boolean hasFrameIcon;
        boolean notChecked;
        String fansOrFollowFrameIcon;
        String fansOrFollowLevelIcon;
        String fansOrFollowNickName;
        String fansOrFollowUserIcon;
        boolean notFollowed;

        if (dirtyItem != 0) {
            commonIcDefault = R.drawable.common_ic_default;
            int fansOrFollowChecked;
            int fansOrFollowState;
            // With a null item all strings are null and checked and state are 0. The button then
            // reads mine_fans_follow and is enabled, and the gender view is passed true.
            if (fansOrFollow != null) {
                // read fansOrFollow.frameIcon
                fansOrFollowFrameIcon = fansOrFollow.getFrameIcon();
                // read fansOrFollow.checked
                fansOrFollowChecked = fansOrFollow.isChecked();
                // read fansOrFollow.state
                fansOrFollowState = fansOrFollow.getState();
                // read fansOrFollow.nickName
                fansOrFollowNickName = fansOrFollow.getNickName();
                // read fansOrFollow.userIcon
                fansOrFollowUserIcon = fansOrFollow.getUserIcon();
                // read fansOrFollow.levelIcon
                fansOrFollowLevelIcon = fansOrFollow.getLevelIcon();
            } else {
                fansOrFollowFrameIcon = null;
                fansOrFollowLevelIcon = null;
                fansOrFollowNickName = null;
                fansOrFollowUserIcon = null;
                fansOrFollowChecked = 0;
                fansOrFollowState = 0;
            }
            hasFrameIcon = fansOrFollowFrameIcon != null;
            notChecked = fansOrFollowChecked == 0;
            // State 2 is the only value that picks mine_fans_followed and disables the button. For
            // example, state 1 gives mine_fans_follow with the button enabled.
            notFollowed = fansOrFollowState != 2;
            boolean followed = fansOrFollowState == 2;
            // Records locally whether frameIcon was non-null: 0x20 for non-null, 0x10 for null.
            // Only 0x20 is read later, by frameIconNotEmpty; the 0x8 and 0x4 bits set next are not
            // read again.
            if (dirtyItem != 0) {
                if (hasFrameIcon) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= followed ? 0x8L : 0x4L;
            }
            // read fansOrFollow.state == 2 ? @string/mine_fans_followed : @string/mine_fans_follow
            followButtonText = followed ? followButton.getResources().getString(R.string.mine_fans_followed)
                    : followButton.getResources().getString(R.string.mine_fans_follow);
        } else {
            fansOrFollowNickName = null;
            fansOrFollowUserIcon = null;
            fansOrFollowLevelIcon = null;
            fansOrFollowFrameIcon = null;
            commonIcDefault = 0;
            notChecked = false;
            notFollowed = false;
            hasFrameIcon = false;
        }
        // the frame icon is only shown when it is set and not empty
        boolean frameIconNotEmpty = (0x20L & dirtyFlags) != 0
                && (fansOrFollowFrameIcon != null ? fansOrFollowFrameIcon.length() : 0) > 0;
        long dirtyViews = dirtyFlags & 0x3L;
        // Example: frameIcon "" is non-null, so 0x20 is set, but its length is 0 and showFrameIcon
        // is false. "a.png" gives true, and null gives false without a length check.
        boolean showFrameIcon = dirtyViews != 0 ? hasFrameIcon ? frameIconNotEmpty : false : false;
        if (dirtyViews != 0) {
            TextViewBindingAdapter.setText(this.followButton, followButtonText);
            EnabledBindingAdapter.setEnabled(this.followButton, notFollowed);
            ImageBindingAdapter.setImage(this.avatar, fansOrFollowUserIcon, true);
            CommonBindingAdapter.isShow(this.frameIcon, showFrameIcon);
            // The frame icon URL is still passed to setImageUrl when the view is hidden. The level
            // icon passes R.drawable.common_ic_default as its next argument.
            ImageBindingAdapter.setImageUrl(this.frameIcon, fansOrFollowFrameIcon, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setImageUrl(this.levelIcon, fansOrFollowLevelIcon, commonIcDefault, null, null, null, null, null, null, null, null,
                    null);
            // Passes true when checked is 0, including for a null item.
            CommonBindingAdapter.isShow(this.genderView, notChecked);
            TextViewBindingAdapter.setText(this.nickName, fansOrFollowNickName);
        }
    }
}
