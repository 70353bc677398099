/*
 * Fills the guild card from a GuildInfoVo: image URLs into the two image views, the leader name as
 * text, and the ranking and member count through formatted string resources. The object is not
 * observed, so only setGuildInfo (bit 0x1) or invalidateAll (bit 0x2) marks the binding dirty.
 * executeBindings then takes and clears the bits and, since both lie in mask 0x3, recomputes
 * everything. Later changes inside the same GuildInfoVo stay off screen until one of those two
 * calls.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;

import com.zx.box.mine.BR;

public class MineDialogGuildAddBindingImpl extends MineDialogGuildAddBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Two id-only views: the divider in slot 6 and the leader label in slot 7. Slots 1 to 5
        // carry expressions.
        sViewsWithIds.put(R.id.v_divider, 6);
        sViewsWithIds.put(R.id.tv_leader_label, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineDialogGuildAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MineDialogGuildAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.levelIcon.setTag(null);
        this.leaderAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.leaderName.setTag(null);
        this.memberCountText.setTag(null);
        this.rankText.setTag(null);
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
        // The GuildInfoVo is accepted under the id BR.data; any other id returns false.
        if (BR.data == variableId) {
            setGuildInfo((com.zx.box.mine.model.GuildInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuildInfo(@Nullable com.zx.box.mine.model.GuildInfoVo GuildInfo) {
        this.mGuildInfo = GuildInfo;
        synchronized(this) {
            // Bit 0x1 marks a new GuildInfoVo. The change notification also uses BR.data.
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
            mDirtyFlags = 0;
        }
        com.zx.box.mine.model.GuildInfoVo guildInfo = mGuildInfo;
        int guildInfoMembers = 0;
        int guildInfoRanking = 0;
        java.lang.String guildInfoLevelIcon = null;
        java.lang.String guildInfoMembersText = null;
        java.lang.String guildInfoRankingText = null;
        int commonIcDefault = 0;
        int comZxBoxMineDrawableCommonIcDefaultAvatar = 0;
        java.lang.String guildInfoLeaderName = null;
        java.lang.String guildInfoLeaderIcon = null;

        // Runs for either bit, so a new object and a full rebind take the same path.
        if ((dirtyFlags & 0x3L) != 0) {
                    // Drawable ids passed along with each image URL. They are read on every pass,
                    // whether or not guildInfo is null.
                    commonIcDefault = com.zx.box.mine.R.drawable.common_ic_default;
                    comZxBoxMineDrawableCommonIcDefaultAvatar = com.zx.box.mine.R.drawable.common_ic_default_avatar;

                // With a null guildInfo, the strings stay null and both ints stay 0. The rank and
                // member texts are still formatted, using 0.
                if (guildInfo != null) {
                    // read guildInfo.leaderName
                    guildInfoLeaderName = guildInfo.getLeaderName();
                    // read guildInfo.leaderIcon
                    guildInfoLeaderIcon = guildInfo.getLeaderIcon();
                    // read guildInfo.ranking
                    guildInfoRanking = guildInfo.getRanking();
                    // read guildInfo.levelIcon
                    guildInfoLevelIcon = guildInfo.getLevelIcon();
                    // read guildInfo.members
                    guildInfoMembers = guildInfo.getMembers();
                }

                // String.format fills the resource template with the ranking as an Integer; for
                // example, ranking 3 formats the template with 3. The template comes from that
                // text view's resources, so it follows that view's configuration.
                guildInfoRankingText = java.lang.String.format(this.rankText.getResources().getString(com.zx.box.mine.R.string.mine_guild_rank_rank), java.lang.Integer.valueOf(guildInfoRanking));
                guildInfoMembersText = java.lang.String.format(this.memberCountText.getResources().getString(com.zx.box.mine.R.string.mine_guild_members_cnt), java.lang.Integer.valueOf(guildInfoMembers));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar call differs from the level-icon call only in its drawable id and in
            // passing Boolean.TRUE in one of the trailing options. Null URLs are passed straight
            // through.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.levelIcon, guildInfoLevelIcon, commonIcDefault, null, null, null, null, null, null, null, null, null);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.leaderAvatar, guildInfoLeaderIcon, comZxBoxMineDrawableCommonIcDefaultAvatar, null, null, null, null, null, java.lang.Boolean.TRUE, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaderName, guildInfoLeaderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberCountText, guildInfoMembersText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, guildInfoRankingText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
