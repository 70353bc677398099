/*
 * Declares the views of a ranking row and the GuildRankVo bound to them. The views are the root
 * layout, the avatar, frame and rank images, a rank TextDrawable, and text views for the nickname,
 * value, id and rank. A concrete binding passes the looked-up views to this constructor and
 * implements setRank, which receives the row's data. getRank returns the stored field, which may
 * be null.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TextDrawable;
import com.zx.box.mine.model.GuildRankVo;

public abstract class MineItemGuildRankBinding extends ViewDataBinding
{

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ImageView frameIconView;

    @NonNull
    public final ImageView rankIconView;

    @NonNull
    public final TextDrawable rankDrawable;

    @NonNull
    public final TextView nickNameView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView idView;

    @NonNull
    public final TextView rankView;

    @Bindable
    public GuildRankVo mRank;

    public abstract void setRank(@Nullable GuildRankVo rank);

    /**
     * The views must come in this parameter order, because each one is assigned to the field of
     * the same name. Swapping two ImageView or TextView arguments would still compile but bind the
     * wrong view.
     */
    public MineItemGuildRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout rootLayout, ImageView avatarView, ImageView frameIconView, ImageView rankIconView,
                                       TextDrawable rankDrawable, TextView nickNameView, TextView valueView, TextView idView, TextView rankView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.frameIconView = frameIconView;
        this.rankIconView = rankIconView;
        this.rankDrawable = rankDrawable;
        this.nickNameView = nickNameView;
        this.valueView = valueView;
        this.idView = idView;
        this.rankView = rankView;
    }

    @Nullable
    public GuildRankVo getRank() {
        return mRank;
    }
}
