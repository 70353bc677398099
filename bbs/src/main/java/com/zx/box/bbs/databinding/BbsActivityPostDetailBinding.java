/*
 * Declares the abstract binding for the post detail screen, grouping the header views (avatar,
 * frame, level icon, name, time, guild, follow button), a reply bar and the reply pager. The
 * constructor forwards three arguments to ViewDataBinding and stores the rest. The
 * PostDetailViewModel is held in mData and read back through getData.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zx.box.bbs.vm.PostDetailViewModel;
import com.zx.box.bbs.widget.PostDetailView;
import com.zx.box.common.widget.AppBarStateLayout;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.shape.ShapeTextView;

/**
 * Post detail screen binding. It mixes plain views, one nested binding (layoutReply, the comment nav), a custom
 * PostDetailView and a ViewPager2. All fields are final and set only here.
 */
public abstract class BbsActivityPostDetailBinding extends ViewDataBinding {
    /**
     * abl, the three cl* layouts and ctl are the containers; the constructor takes them first,
     * following the alphabetical field order.
     */
    @NonNull
    public final AppBarStateLayout abl;

    @NonNull
    public final ConstraintLayout clBody;

    @NonNull
    public final ConstraintLayout clNav;

    @NonNull
    public final ConstraintLayout clReplyOperating;

    @NonNull
    public final CoordinatorLayout ctl;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFrame;

    @NonNull
    public final ImageView ivLevelIcon;

    @NonNull
    public final ImageView ivMore;

    /**
     * The comment nav is a nested binding object, so its views are reached as layoutReply's
     * fields. Replacing that layout changes this type, not this class's fields.
     */
    @NonNull
    public final BbsLayoutCommentNavBinding layoutReply;

    /**
     * pdvDetail is the project's PostDetailView. The binding holds the reference and passes no
     * content to it.
     */
    @NonNull
    public final PostDetailView pdvDetail;

    @NonNull
    public final CommonButtonView tvAttention;

    @NonNull
    public final TextView tvGuild;

    @NonNull
    public final TextView tvName;

    /**
     * The reply-bar views use three different types: tvReply is a ShapeTextView, while
     * tvReplyComment and tvReplyLike are TextDrawable.
     */
    @NonNull
    public final ShapeTextView tvReply;

    @NonNull
    public final TextDrawable tvReplyComment;

    @NonNull
    public final TextDrawable tvReplyLike;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View vReplyOperatingDivider;

    /**
     * vpReply is a ViewPager2 with no adapter set in this class; an adapter must be attached
     * before it shows pages.
     */
    @NonNull
    public final ViewPager2 vpReply;

    @Bindable
    public PostDetailViewModel mData;

    /**
     * Several parameters share a type (five ImageView, three TextView, two TextDrawable), so only
     * their position decides which field each one fills.
     */
    public BbsActivityPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarStateLayout abl, ConstraintLayout clBody, ConstraintLayout clNav,
        ConstraintLayout clReplyOperating, CoordinatorLayout ctl, ImageView ivAvatar,
        ImageView ivBack, ImageView ivFrame, ImageView ivLevelIcon, ImageView ivMore,
        BbsLayoutCommentNavBinding layoutReply, PostDetailView pdvDetail,
        CommonButtonView tvAttention, TextView tvGuild, TextView tvName, ShapeTextView tvReply,
        TextDrawable tvReplyComment, TextDrawable tvReplyLike, TextView tvTime,
        View vReplyOperatingDivider, ViewPager2 vpReply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.abl = abl;
        this.clBody = clBody;
        this.clNav = clNav;
        this.clReplyOperating = clReplyOperating;
        this.ctl = ctl;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivFrame = ivFrame;
        this.ivLevelIcon = ivLevelIcon;
        this.ivMore = ivMore;
        this.layoutReply = layoutReply;
        this.pdvDetail = pdvDetail;
        this.tvAttention = tvAttention;
        this.tvGuild = tvGuild;
        this.tvName = tvName;
        this.tvReply = tvReply;
        this.tvReplyComment = tvReplyComment;
        this.tvReplyLike = tvReplyLike;
        this.tvTime = tvTime;
        this.vReplyOperatingDivider = vReplyOperatingDivider;
        this.vpReply = vpReply;
    }

    /**
     * Abstract: applying the model to the views, and whether it reaches layoutReply, is left to a
     * concrete subclass.
     */
    public abstract void setData(@Nullable PostDetailViewModel data);

    /**
     * Plain read of mData, which is null until assigned.
     */
    @Nullable
    public PostDetailViewModel getData() {
        return mData;
    }
}
