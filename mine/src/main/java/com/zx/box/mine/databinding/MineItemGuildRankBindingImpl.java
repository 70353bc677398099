/*
 * Binds one guild-rank list row from a GuildRankVo: the leader's avatar and frame images, leader
 * name, guild name, member count and rank. setRank and invalidateAll record a dirty bit and ask
 * the data-binding runtime to rebind. The runtime later calls executeBindings, which takes and
 * clears the bits under the object's lock. When bit 0 or 1 was set, it recomputes every value from
 * mRank and writes all nine views in one pass. Changes inside a GuildRankVo show only after
 * setRank or invalidateAll runs again, since onFieldChange watches nothing.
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
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.mine.R;
import com.zx.box.mine.model.GuildRankVo;

import com.zx.box.mine.BR;
import com.zx.box.common.util.binding.CommonBindingAdapter;

public class MineItemGuildRankBindingImpl extends MineItemGuildRankBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public MineItemGuildRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated row and fills a nine-slot array with its tagged views; no
        // included layouts or id-only views exist, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MineItemGuildRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the view mapBindings stored at that index, in the superclass
        // constructor's parameter order. A wrong index throws ClassCastException or wires the
        // wrong view. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (TextDrawable) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.frameIconView.setTag(null);
        this.rankIconView.setTag(null);
        this.rankDrawable.setTag(null);
        this.nickNameView.setTag(null);
        this.valueView.setTag(null);
        this.idView.setTag(null);
        this.rankView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 1 remains, and that still triggers a
                // full rebind. Called from the constructor, it also replaces the all-ones starting
                // value.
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
        // Only the BR.data id is routed to setRank; any other id returns false. A non-GuildRankVo
        // object for BR.data throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setRank((GuildRankVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRank(@Nullable GuildRankVo Data) {
        this.mRank = Data;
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
            // The flags are copied and zeroed in one locked step, so a setRank that arrives while
            // views are being written sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuildRankVo data = mRank;
        boolean frameVisible = false;
        String membersText = null;
        long bindMask = dirtyFlags & 0x3L;
        int avatarPlaceholder;
        String frameIcon;
        String leaderName;
        int seqId;
        String leaderIcon;
        boolean showAdd;
        String guildName;
        boolean hasFrameIcon;
        String seqText;
        boolean showRankIcon;
        boolean showSeqText;

        if (bindMask != 0) {
            avatarPlaceholder = R.drawable.common_ic_default_avatar;
            int members;
            if (data != null) {
                frameIcon = data.getLeaderFrameIcon();
                leaderName = data.getLeaderName();
                seqId = data.getSeqId();
                leaderIcon = data.getLeaderIcon();
                showAdd = data.isShowAdd();
                guildName = data.getGuildName();
                members = data.getMembers();
            } else {
                // With no row, the texts and URLs are null and seqId is 0, so the rank icon is
                // shown, because 0 is not above 3, and rankView is hidden.
                frameIcon = null;
                leaderName = null;
                leaderIcon = null;
                guildName = null;
                members = 0;
                seqId = 0;
                showAdd = false;
            }
            hasFrameIcon = frameIcon != null;
            // For example, seqId 7 gives seqText "7", showRankIcon false and showSeqText true.
            // seqId 2 gives the reverse, though "2" is still written into the hidden rankView.
            seqText = String.valueOf(seqId);
            // the top three ranks show an icon, the others their number
            showRankIcon = seqId <= 3;
            showSeqText = seqId > 3;
            membersText = String.format(valueView.getResources().getString(R.string.mine_guild_members_cnt), Integer.valueOf(members));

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
            // This branch runs only when neither bit 0 nor bit 1 is set: these defaults satisfy
            // definite assignment, and the update block below is skipped.
            seqText = null;
            guildName = null;
            leaderName = null;
            frameIcon = null;
            leaderIcon = null;
            showRankIcon = false;
            showSeqText = false;
            seqId = 0;
            avatarPlaceholder = 0;
            showAdd = false;
            hasFrameIcon = false;
        }
        // The frame is shown only for a non-empty URL. A null URL never sets bit 3, and "" has
        // length 0, so frameIconView is hidden in both cases.
        boolean frameIconNotEmpty = (dirtyFlags & 0x8L) != 0
                && (frameIcon != null ? frameIcon.length() : 0) > 0;
        long bindMaskAfter = dirtyFlags & 0x3L;
        if (bindMaskAfter != 0 && hasFrameIcon) {
            frameVisible = frameIconNotEmpty;
        }

        if (bindMaskAfter != 0) {
            ImageBindingAdapter.setImageUrl(this.avatarView, leaderIcon, avatarPlaceholder, null, null, null, null, null, Boolean.TRUE, null, null, null);
            CommonBindingAdapter.isShow(this.frameIconView, frameVisible);
            // The frame image is loaded even when its view is hidden, so a null or empty value
            // still reaches setImageUrl.
            ImageBindingAdapter.setImageUrl(this.frameIconView, frameIcon, null, null, null, null, null, null, null, null, null, null);
            // setRank gets seqId even when showRankIcon is false, so for ranks above 3 the icon
            // view is updated but stays hidden.
            ImageBindingAdapter.setRank(this.rankIconView, seqId);
            CommonBindingAdapter.isShow(this.rankIconView, showRankIcon);
            CommonBindingAdapter.isShow(this.rankDrawable, showAdd);
            TextViewBindingAdapter.setText(this.nickNameView, leaderName);
            TextViewBindingAdapter.setText(this.valueView, membersText);
            TextViewBindingAdapter.setText(this.idView, guildName);
            TextViewBindingAdapter.setText(this.rankView, seqText);
            CommonBindingAdapter.isShow(this.rankView, showSeqText);
        }
    }
    // bit 0: data changed, bit 1: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
