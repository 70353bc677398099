/*
 * Stores twenty-two view references, among them a CoordinatorLayout with an AppBarStateLayout, a
 * TabLayout, two ViewPager2 fields (vp and vpKingKong), a NestedScrollableHost, a RoundIndicator
 * and a MultiImageView. All of them are assigned once in the constructor after the ViewDataBinding
 * super call. The two bound variables have separate abstract setters and plain getters, and each
 * getter returns null until its field is assigned.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.bbs.vm.BBSViewModel;
import com.zx.box.bbs.vm.ForumForumViewModel;
import com.zx.box.common.widget.AppBarStateLayout;
import com.zx.box.common.widget.MultiImageView;
import com.zx.box.common.widget.NestedScrollableHost;
import com.zx.box.common.widget.indicator.RoundIndicator;

/**
 * Forum detail views, bound to both a BBSViewModel and a ForumForumViewModel. This binding is also
 * nested inside BbsFragmentForumForumBinding as its layoutForumDetail.
 */
public abstract class BbsFragmentForumDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarStateLayout abl;

    @NonNull
    public final ConstraintLayout clBody;

    @NonNull
    public final CoordinatorLayout ctl;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivCommunityChange;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivSortType;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final MultiImageView mivCelebrity;

    /**
     * nsKingKong is kept apart from vpKingKong; this class does not place one inside the other or
     * link them.
     */
    @NonNull
    public final NestedScrollableHost nsKingKong;

    /**
     * The RoundIndicator is only stored here; this class attaches it to no pager, so it will not
     * follow vpKingKong unless other code wires it up.
     */
    @NonNull
    public final RoundIndicator ricKingKong;

    /**
     * There are two ViewPager2 fields, vp and vpKingKong, and tabLayout is tied to neither here,
     * so code that links tabs to a pager must pick which one.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvActive;

    @NonNull
    public final TextView tvActiveLabel;

    @NonNull
    public final TextView tvCelebrity;

    @NonNull
    public final TextView tvHot;

    /**
     * Typed as a plain View despite the tv prefix, so only View methods are available.
     */
    @NonNull
    public final View tvHotDivider;

    @NonNull
    public final TextView tvHotLabel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSortType;

    @NonNull
    public final ViewPager2 vp;

    @NonNull
    public final ViewPager2 vpKingKong;

    @Bindable
    public ForumForumViewModel mData;

    /**
     * Independent of mData; assigning one variable does not touch the other in this class.
     */
    @Bindable
    public BBSViewModel mBbs;

    /**
     * The TextViews are interleaved with the View tvHotDivider, and vp and vpKingKong are adjacent
     * ViewPager2 parameters, so a swap of either pair compiles but leaves the fields pointing at
     * the wrong views.
     */
    public BbsFragmentForumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarStateLayout abl, ConstraintLayout clBody, CoordinatorLayout ctl, ImageView ivAvatar,
        ImageView ivCommunityChange, ImageView ivMore, ImageView ivSortType, LinearLayout llTab,
        MultiImageView mivCelebrity, NestedScrollableHost nsKingKong, RoundIndicator ricKingKong,
        TabLayout tabLayout, TextView tvActive, TextView tvActiveLabel, TextView tvCelebrity,
        TextView tvHot, View tvHotDivider, TextView tvHotLabel, TextView tvName,
        TextView tvSortType, ViewPager2 vp, ViewPager2 vpKingKong) {
        super(_bindingComponent, _root, _localFieldCount);
        this.abl = abl;
        this.clBody = clBody;
        this.ctl = ctl;
        this.ivAvatar = ivAvatar;
        this.ivCommunityChange = ivCommunityChange;
        this.ivMore = ivMore;
        this.ivSortType = ivSortType;
        this.llTab = llTab;
        this.mivCelebrity = mivCelebrity;
        this.nsKingKong = nsKingKong;
        this.ricKingKong = ricKingKong;
        this.tabLayout = tabLayout;
        this.tvActive = tvActive;
        this.tvActiveLabel = tvActiveLabel;
        this.tvCelebrity = tvCelebrity;
        this.tvHot = tvHot;
        this.tvHotDivider = tvHotDivider;
        this.tvHotLabel = tvHotLabel;
        this.tvName = tvName;
        this.tvSortType = tvSortType;
        this.vp = vp;
        this.vpKingKong = vpKingKong;
    }

    public abstract void setData(@Nullable ForumForumViewModel data);

    @Nullable
    public ForumForumViewModel getData() {
        return mData;
    }

    public abstract void setBbs(@Nullable BBSViewModel bbs);

    @Nullable
    public BBSViewModel getBbs() {
        return mBbs;
    }
}
