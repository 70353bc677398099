/*
 * Declares the abstract data binding for the forum HOF screen, holding one public reference per
 * view and one slot, mData, for the ForumHofViewModel. A caller builds it by passing the binding
 * component, the root view, a local field count and then one view per field in alphabetical id
 * order. The constructor hands the first three arguments to ViewDataBinding and stores the rest.
 * Code that needs a view reads the matching field rather than searching the view tree. How the
 * model reaches mData is left to a subclass through setData, and getData reads the field back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.bbs.vm.ForumHofViewModel;
import com.zx.box.common.widget.AppBarStateLayout;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;

/**
 * Binding for the forum HOF screen. Every view field is final and set once in the constructor, so
 * view references never change for the life of this binding. Only data, the
 * ForumHofViewModel, can change afterwards.
 */
public abstract class BbsActivityForumHofBinding extends ViewDataBinding {
    /**
     * Fields are sorted alphabetically by id, and the constructor's parameters follow the same
     * order. The containers (abl, the cl* layouts, ctl) come first, then the image views, the
     * list, the text views and the plain View dividers.
     */
    @NonNull
    public final AppBarStateLayout abl;

    @NonNull
    public final ConstraintLayout clBody;

    @NonNull
    public final ShapeConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clMy;

    @NonNull
    public final ConstraintLayout clNav;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ConstraintLayout clStatusBar;

    @NonNull
    public final CoordinatorLayout ctl;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivCommunityChange;

    @NonNull
    public final ImageView ivLevelIcon;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivMyAvatar;

    @NonNull
    public final ImageView ivMyFrame;

    @NonNull
    public final ImageView ivNavAvatar;

    @NonNull
    public final ImageView ivNavChange;

    /**
     * rcv is the one RecyclerView here. The binding only holds the reference and sets no adapter
     * or layout manager on it.
     */
    @NonNull
    public final RecyclerView rcv;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvHotLabel;

    @NonNull
    public final CommonButtonView tvModerator;

    @NonNull
    public final TextView tvMyContributionHot;

    @NonNull
    public final TextView tvMyName;

    @NonNull
    public final TextView tvMyRank;

    @NonNull
    public final TextView tvMyRankLabel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNavName;

    @NonNull
    public final TextView tvSignInCnt;

    @NonNull
    public final TextDrawable tvThisHofRankTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTodayActive;

    @NonNull
    public final TextView tvTodayActiveLabel;

    @NonNull
    public final TextView tvTotlePost;

    @NonNull
    public final TextView tvTotlePostLabel;

    /**
     * The four v* dividers are typed as plain View, so only View-level calls such as visibility or
     * layout params apply to them without a cast.
     */
    @NonNull
    public final View vHotLabelDivider;

    @NonNull
    public final View vLabelDivider;

    @NonNull
    public final View vMyDivider;

    @NonNull
    public final View vTrendLabelDivider;

    @Bindable
    public ForumHofViewModel mData;

    public BbsActivityForumHofBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarStateLayout abl, ConstraintLayout clBody, ShapeConstraintLayout clContent,
        ConstraintLayout clMy, ConstraintLayout clNav, ConstraintLayout clRoot,
        ConstraintLayout clStatusBar, CoordinatorLayout ctl, ImageView ivAvatar, ImageView ivBack,
        ImageView ivBg, ImageView ivCommunityChange, ImageView ivLevelIcon, ImageView ivMore,
        ImageView ivMyAvatar, ImageView ivMyFrame, ImageView ivNavAvatar, ImageView ivNavChange,
        RecyclerView rcv, TextView tvHot, TextView tvHotLabel, CommonButtonView tvModerator,
        TextView tvMyContributionHot, TextView tvMyName, TextView tvMyRank, TextView tvMyRankLabel,
        TextView tvName, TextView tvNavName, TextView tvSignInCnt, TextDrawable tvThisHofRankTitle,
        TextView tvTitle, TextView tvTodayActive, TextView tvTodayActiveLabel,
        TextView tvTotlePost, TextView tvTotlePostLabel, View vHotLabelDivider, View vLabelDivider,
        View vMyDivider, View vTrendLabelDivider) {
        // Java requires super to run first. ViewDataBinding receives the component, root and field
        // count unchanged, and the root passed here is what getRoot later returns.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field must be assigned exactly once before the constructor ends. Dropping or
        // doubling one of these lines stops compilation.
        this.abl = abl;
        this.clBody = clBody;
        this.clContent = clContent;
        this.clMy = clMy;
        this.clNav = clNav;
        this.clRoot = clRoot;
        this.clStatusBar = clStatusBar;
        this.ctl = ctl;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivCommunityChange = ivCommunityChange;
        this.ivLevelIcon = ivLevelIcon;
        this.ivMore = ivMore;
        this.ivMyAvatar = ivMyAvatar;
        this.ivMyFrame = ivMyFrame;
        this.ivNavAvatar = ivNavAvatar;
        this.ivNavChange = ivNavChange;
        this.rcv = rcv;
        this.tvHot = tvHot;
        this.tvHotLabel = tvHotLabel;
        this.tvModerator = tvModerator;
        this.tvMyContributionHot = tvMyContributionHot;
        this.tvMyName = tvMyName;
        this.tvMyRank = tvMyRank;
        this.tvMyRankLabel = tvMyRankLabel;
        this.tvName = tvName;
        this.tvNavName = tvNavName;
        this.tvSignInCnt = tvSignInCnt;
        this.tvThisHofRankTitle = tvThisHofRankTitle;
        this.tvTitle = tvTitle;
        this.tvTodayActive = tvTodayActive;
        this.tvTodayActiveLabel = tvTodayActiveLabel;
        this.tvTotlePost = tvTotlePost;
        this.tvTotlePostLabel = tvTotlePostLabel;
        this.vHotLabelDivider = vHotLabelDivider;
        this.vLabelDivider = vLabelDivider;
        this.vMyDivider = vMyDivider;
        this.vTrendLabelDivider = vTrendLabelDivider;
    }

    /**
     * Abstract, so storing the model and pushing it to the views is left to a concrete subclass.
     * The annotation allows null to be passed.
     */
    public abstract void setData(@Nullable ForumHofViewModel data);

    /**
     * Reads mData directly with no side effect. It returns null until the field has been assigned,
     * and otherwise the object stored most recently.
     */
    @Nullable
    public ForumHofViewModel getData() {
        return mData;
    }
}
