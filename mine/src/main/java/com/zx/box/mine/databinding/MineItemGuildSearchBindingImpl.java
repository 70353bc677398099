/*
 * Binds one guild search result row from a GuildInfoVo: leader avatar and frame, leader name,
 * guild name, member count, a formatted ranking, and whether the add button is shown. setGuildInfo
 * and invalidateAll set a dirty bit and request a rebind. executeBindings later takes and clears
 * the bits under the lock and, when bit 0 or 1 is set, rewrites all eight views from mGuildInfo.
 * Changes inside a GuildInfoVo are not observed, because onFieldChange always returns false.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.mine.R;
import com.zx.box.mine.model.GuildInfoVo;

import com.zx.box.mine.BR;
import com.zx.box.common.util.binding.CommonBindingAdapter;

public class MineItemGuildSearchBindingImpl extends MineItemGuildSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public MineItemGuildSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the row's eight tagged views; no included layouts or id-only views
        // are used, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MineItemGuildSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the field order. For example,
        // bindings[7] becomes showAddButton and bindings[4] becomes leaderIconView.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (CommonButtonView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.leaderIconView.setTag(null);
        this.frameIconView.setTag(null);
        this.showAddButton.setTag(null);
        this.leaderNameView.setTag(null);
        this.membersView.setTag(null);
        this.guildNameView.setTag(null);
        this.rankView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bits are overwritten with bit 1. A pending setGuildInfo is still
                // covered, since bits 0 and 1 trigger the same full rebind.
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
        // BR.data is the only id accepted here; other ids return false and leave the state
        // unchanged.
        if (BR.data == variableId) {
            setGuildInfo((GuildInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuildInfo(@Nullable GuildInfoVo Data) {
        this.mGuildInfo = Data;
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
            // The snapshot and reset happen under one lock, so a setGuildInfo that races with the
            // view writes sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuildInfoVo data = mGuildInfo;
        boolean frameVisible = false;
        String membersText = null;
        long bindMask = dirtyFlags & 0x3L;
        int avatarPlaceholder;
        String frameIcon;
        String leaderName;
        String leaderIcon;
        boolean showAdd;
        String guildName;
        boolean hasFrameIcon;
        String rankText;

        if (bindMask != 0) {
            avatarPlaceholder = R.drawable.common_ic_default_avatar;
            int ranking;
            int members;
            if (data != null) {
                frameIcon = data.getFrameIcon();
                leaderName = data.getLeaderName();
                leaderIcon = data.getLeaderIcon();
                showAdd = data.isShowAdd();
                ranking = data.getRanking();
                guildName = data.getGuildName();
                members = data.getMembers();
            } else {
                // A null row binds null texts and default images, and both counts are formatted as
                // 0.
                frameIcon = null;
                leaderName = null;
                leaderIcon = null;
                guildName = null;
                members = 0;
                showAdd = false;
                ranking = 0;
            }
            hasFrameIcon = frameIcon != null;
            // Both numbers are inserted with String.format into string resources read through the
            // target views. For example, ranking 12 fills the mine_guild_rank_rank template with
            // 12.
            rankText = String.format(rankView.getResources().getString(R.string.mine_guild_rank_rank), Integer.valueOf(ranking));
            membersText = String.format(membersView.getResources().getString(R.string.mine_guild_members_cnt), Integer.valueOf(members));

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
            // Reached only when neither bit 0 nor bit 1 is set; nothing computed here reaches a
            // view, because the update block is skipped.
            guildName = null;
            rankText = null;
            leaderName = null;
            frameIcon = null;
            leaderIcon = null;
            showAdd = false;
            avatarPlaceholder = 0;
            hasFrameIcon = false;
        }
        // This is true only for a non-empty frame URL. A null URL never sets bit 3 and "" has
        // length 0, so frameIconView is hidden in both cases.
        boolean frameIconNotEmpty = (dirtyFlags & 0x8L) != 0
                && (frameIcon != null ? frameIcon.length() : 0) > 0;
        long bindMaskAfter = dirtyFlags & 0x3L;
        if (bindMaskAfter != 0 && hasFrameIcon) {
            frameVisible = frameIconNotEmpty;
        }

        if (bindMaskAfter != 0) {
            ImageBindingAdapter.setImageUrl(this.leaderIconView, leaderIcon, avatarPlaceholder, null, null, null, null, null, Boolean.TRUE, null, null, null);
            CommonBindingAdapter.isShow(this.frameIconView, frameVisible);
            ImageBindingAdapter.setImageUrl(this.frameIconView, frameIcon, null, null, null, null, null, null, null, null, null, null);
            // The add button's visibility follows isShowAdd. rankView has no visibility toggle and
            // always receives the formatted ranking.
            CommonBindingAdapter.isShow(this.showAddButton, showAdd);
            TextViewBindingAdapter.setText(this.leaderNameView, leaderName);
            TextViewBindingAdapter.setText(this.membersView, membersText);
            TextViewBindingAdapter.setText(this.guildNameView, guildName);
            TextViewBindingAdapter.setText(this.rankView, rankText);
        }
    }
    // bit 0: data changed, bit 1: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
