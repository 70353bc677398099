/*
 * Declares the views of a member management row and the GuildMemberVo bound to them. The views are
 * the root layout, the avatar, frame, level and spinner images, the post layout, the nickname text
 * and the position TextDrawable. The concrete subclass looks up each view, passes them to this
 * constructor, and implements setMember to store the member and schedule a rebind. getMember
 * returns the stored field, which may be null.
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
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.mine.model.GuildMemberVo;

public abstract class MineItemGuildMemberManageBinding extends ViewDataBinding
{

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView avatarView;

    /**
     * The subclass loads the member's frameIcon into this view, not a post image, and hides it
     * when frameIcon is null or empty.
     */
    @NonNull
    public final ImageView postIconView;

    /**
     * This view shows the member's levelIcon, with common_ic_default passed along as its drawable.
     */
    @NonNull
    public final ImageView levelIconView;

    /**
     * The image here is an arrow chosen from the member's settingPost flag.
     */
    @NonNull
    public final ImageView spinnerView;

    /**
     * postLayout is the only view the subclass finds by id (ll_post), and nothing in
     * executeBindings writes to it.
     */
    @NonNull
    public final ShapeLinearLayout postLayout;

    @NonNull
    public final TextView nickNameView;

    /**
     * The subclass passes the member's positionType to this view through
     * ResourceBindingAdapter.setPositionType.
     */
    @NonNull
    public final TextDrawable positionDrawable;

    @Bindable
    public GuildMemberVo mMember;

    public abstract void setMember(@Nullable GuildMemberVo member);

    /**
     * The parameter order must match the bindings indices the subclass passes. Reordering them
     * here without changing that call would put a view into the wrong field.
     */
    public MineItemGuildMemberManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ConstraintLayout rootLayout, ImageView avatarView, ImageView postIconView, ImageView levelIconView,
                                               ImageView spinnerView, ShapeLinearLayout postLayout, TextView nickNameView,
                                               TextDrawable positionDrawable)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.postIconView = postIconView;
        this.levelIconView = levelIconView;
        this.spinnerView = spinnerView;
        this.postLayout = postLayout;
        this.nickNameView = nickNameView;
        this.positionDrawable = positionDrawable;
    }

    @Nullable
    public GuildMemberVo getMember() {
        return mMember;
    }
}
