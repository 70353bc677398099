/*
 * Fills one follow list row from a FansOrFollowVo. It sets the nickname and avatar, a guild name
 * shown only when non-null, optional frame and level icons, and a follow button labelled and
 * enabled from state. setFansOrFollow and invalidateAll mark bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears them under the lock, computes every value from one
 * item reference, and writes all the views in one block. Here state 1 counts as followed, whereas
 * the fans row uses 2.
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
public class MineItemFollowBindingImpl extends MineItemFollowBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views; every slot comes from a bound view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means a new item and 0x2 a full refresh; the initial -1 is replaced by 0x2 in the
     * constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public MineItemFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, with index 0 the root ConstraintLayout and the rest handed to the base
        // class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MineItemFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.CommonButtonView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.followButton.setTag(null);
        this.avatar.setTag(null);
        this.frameIcon.setTag(null);
        this.levelIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.guildName.setTag(null);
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

    @Override
    public void setFansOrFollow(@Nullable FansOrFollowVo FansOrFollow) {
        this.mFansOrFollow = FansOrFollow;
        synchronized(this) {
            // Marks 0x1 under the same lock that executeBindings takes when it reads and clears
            // the bits, so the new item is bound on the next pass.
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
            // Clearing inside the lock means a setter arriving during the writes below sets its
            // bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        FansOrFollowVo fansOrFollow = mFansOrFollow;
        String fansOrFollowNickName = null;
        long dirtyItem = dirtyFlags & 0x3L;
        int commonIcDefault;
        boolean hasFrameIcon;
        boolean notFollowed;
        String followButtonText;
        String fansOrFollowFrameIcon;
        String fansOrFollowGuildName;
        boolean hasGuildName;
        String fansOrFollowLevelIcon;
        String fansOrFollowUserIcon;

        if (dirtyItem != 0) {
            commonIcDefault = R.drawable.common_ic_default;
            int fansOrFollowState;
            // A null item gives null strings and state 0. The button then reads mine_follow and is
            // enabled, and the guild name view is passed false.
            if (fansOrFollow != null) {
                // read fansOrFollow.frameIcon
                fansOrFollowFrameIcon = fansOrFollow.getFrameIcon();
                // read fansOrFollow.state
                fansOrFollowState = fansOrFollow.getState();
                // read fansOrFollow.nickName
                fansOrFollowNickName = fansOrFollow.getNickName();
                // read fansOrFollow.userIcon
                fansOrFollowUserIcon = fansOrFollow.getUserIcon();
                // read fansOrFollow.guildName
                fansOrFollowGuildName = fansOrFollow.getGuildName();
                // read fansOrFollow.levelIcon
                fansOrFollowLevelIcon = fansOrFollow.getLevelIcon();
            } else {
                fansOrFollowFrameIcon = null;
                fansOrFollowLevelIcon = null;
                fansOrFollowNickName = null;
                fansOrFollowUserIcon = null;
                fansOrFollowGuildName = null;
                fansOrFollowState = 0;
            }
            hasFrameIcon = fansOrFollowFrameIcon != null;
            // State 1 is the only value treated as followed: it selects mine_followed and disables
            // the button. State 2, for instance, is shown as not followed.
            boolean followed = fansOrFollowState == 1;
            notFollowed = fansOrFollowState != 1;
            // read fansOrFollow.guildName != null
            hasGuildName = fansOrFollowGuildName != null;
            // 0x20 is set for a non-null frame icon and is read only by frameIconNotEmpty; 0x10,
            // 0x8 and 0x4 are set but not read again.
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
            // read fansOrFollow.state == 1 ? @string/mine_followed : @string/mine_follow
            followButtonText = followed ? followButton.getResources().getString(R.string.mine_followed)
                    : followButton.getResources().getString(R.string.mine_follow);
        } else {
            // With neither bit pending, all values keep their defaults; the view writes are
            // skipped as well, because dirtyViews is 0.
            fansOrFollowUserIcon = null;
            followButtonText = null;
            fansOrFollowGuildName = null;
            fansOrFollowLevelIcon = null;
            fansOrFollowFrameIcon = null;
            commonIcDefault = 0;
            notFollowed = false;
            hasFrameIcon = false;
            hasGuildName = false;
        }
        // the frame icon is only shown when it is set and not empty
        boolean frameIconNotEmpty = (0x20L & dirtyFlags) != 0
                && (fansOrFollowFrameIcon != null ? fansOrFollowFrameIcon.length() : 0) > 0;
        long dirtyViews = dirtyFlags & 0x3L;
        // Example: frameIcon null leaves hasFrameIcon false, so showFrameIcon is false without a
        // length check. "" passes the null test but fails the length test.
        boolean showFrameIcon = dirtyViews != 0 ? hasFrameIcon ? frameIconNotEmpty : false : false;

        if (dirtyViews != 0) {
            TextViewBindingAdapter.setText(this.followButton, followButtonText);
            EnabledBindingAdapter.setEnabled(this.followButton, notFollowed);
            ImageBindingAdapter.setImage(this.avatar, fansOrFollowUserIcon, true);
            CommonBindingAdapter.isShow(this.frameIcon, showFrameIcon);
            ImageBindingAdapter.setImageUrl(this.frameIcon, fansOrFollowFrameIcon, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setImageUrl(this.levelIcon, fansOrFollowLevelIcon, commonIcDefault, null, null, null, null, null, null, null, null,
                    null);
            // An empty guild name is non-null, so the view is shown with empty text; only null
            // hides it.
            TextViewBindingAdapter.setText(this.guildName, fansOrFollowGuildName);
            CommonBindingAdapter.isShow(this.guildName, hasGuildName);
            TextViewBindingAdapter.setText(this.nickName, fansOrFollowNickName);
        }
    }
}
