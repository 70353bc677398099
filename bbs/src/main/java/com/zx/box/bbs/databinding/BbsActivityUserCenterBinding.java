/*
 * Stores twenty-nine final view references of one inflated layout and a bindable
 * UserCenterViewModel. The constructor passes the binding component, root and field count to
 * ViewDataBinding, then assigns each view once. Unlike most sibling bindings here, the variable is
 * named mViewModel and is reached through setViewModel and getViewModel, not setData and getData.
 * setViewModel is abstract, so a concrete subclass decides how a model is applied, and
 * getViewModel only reads the field.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.bbs.vm.UserCenterViewModel;
import com.zx.box.common.widget.AppBarStateLayout;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.FadeRecyclerView;
import com.zx.box.common.widget.InfoTipView;

public abstract class BbsActivityUserCenterBinding extends ViewDataBinding {
    /**
     * appBarLayout is an AppBarStateLayout and coordinatorLayout a CoordinatorLayout. This class
     * only holds them and sets up no scrolling behaviour.
     */
    @NonNull
    public final AppBarStateLayout appBarLayout;

    @NonNull
    public final LinearLayoutCompat bannerMiddleContainer;

    /**
     * btnFollow and btnTopFollow are two distinct CommonButtonViews. State set on one is not
     * mirrored to the other by this class.
     */
    @NonNull
    public final CommonButtonView btnFollow;

    @NonNull
    public final CommonButtonView btnTopFollow;

    @NonNull
    public final ConstraintLayout clStatusBar;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * The avatar, frame and name views come in pairs with toolbar versions: ivAvatar with
     * ivToolbarAvatar, ivFrame with ivToolbarFrame, and tvName with tvToolbarName. Each is a
     * separate view and must be updated on its own.
     */
    @NonNull
    public final ImageView ivAvatar;

    /**
     * Image fields mix ImageView and AppCompatImageView declarations. AppCompat-specific calls are
     * only available without a cast on ivBack, ivBg, ivGuildLabel and ivTopBg.
     */
    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final ImageView ivFrame;

    @NonNull
    public final AppCompatImageView ivGuildLabel;

    @NonNull
    public final ImageView ivLevelIcon;

    @NonNull
    public final ImageView ivToolbarAvatar;

    @NonNull
    public final ImageView ivToolbarFrame;

    @NonNull
    public final AppCompatImageView ivTopBg;

    @NonNull
    public final LinearLayout llExperience;

    /**
     * llTopBar is declared as a ConstraintLayout despite its ll prefix, and tabBg is a
     * ConstraintLayout too.
     */
    @NonNull
    public final ConstraintLayout llTopBar;

    /**
     * recyclerViewGame is a FadeRecyclerView. This class assigns it no adapter.
     */
    @NonNull
    public final FadeRecyclerView recyclerViewGame;

    @NonNull
    public final ConstraintLayout tabBg;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * The three InfoTipView fields are independent views filled by whoever uses the binding.
     */
    @NonNull
    public final InfoTipView tipDynamic;

    @NonNull
    public final InfoTipView tipIntegral;

    @NonNull
    public final InfoTipView tipLike;

    @NonNull
    public final View titleViewLine;

    @NonNull
    public final TextView tvExperience;

    @NonNull
    public final AppCompatTextView tvGameName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final AppCompatTextView tvToolbarName;

    @NonNull
    public final ViewPager2 vp;

    /**
     * Null until assigned. Assigning it directly bypasses setViewModel.
     */
    @Bindable
    public UserCenterViewModel mViewModel;

    /**
     * Long runs of same-typed arguments appear here, such as two CommonButtonViews and the
     * ImageView and AppCompatImageView runs. Their order must match exactly, because a swap still
     * compiles.
     */
    public BbsActivityUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarStateLayout appBarLayout, LinearLayoutCompat bannerMiddleContainer,
        CommonButtonView btnFollow, CommonButtonView btnTopFollow, ConstraintLayout clStatusBar,
        CoordinatorLayout coordinatorLayout, ImageView ivAvatar, AppCompatImageView ivBack,
        AppCompatImageView ivBg, ImageView ivFrame, AppCompatImageView ivGuildLabel,
        ImageView ivLevelIcon, ImageView ivToolbarAvatar, ImageView ivToolbarFrame,
        AppCompatImageView ivTopBg, LinearLayout llExperience, ConstraintLayout llTopBar,
        FadeRecyclerView recyclerViewGame, ConstraintLayout tabBg, TabLayout tabLayout,
        InfoTipView tipDynamic, InfoTipView tipIntegral, InfoTipView tipLike, View titleViewLine,
        TextView tvExperience, AppCompatTextView tvGameName, TextView tvName,
        AppCompatTextView tvToolbarName, ViewPager2 vp) {
        // Java requires this call before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        // Each of the twenty-nine views is stored unchanged and never null-checked.
        this.appBarLayout = appBarLayout;
        this.bannerMiddleContainer = bannerMiddleContainer;
        this.btnFollow = btnFollow;
        this.btnTopFollow = btnTopFollow;
        this.clStatusBar = clStatusBar;
        this.coordinatorLayout = coordinatorLayout;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivFrame = ivFrame;
        this.ivGuildLabel = ivGuildLabel;
        this.ivLevelIcon = ivLevelIcon;
        this.ivToolbarAvatar = ivToolbarAvatar;
        this.ivToolbarFrame = ivToolbarFrame;
        this.ivTopBg = ivTopBg;
        this.llExperience = llExperience;
        this.llTopBar = llTopBar;
        this.recyclerViewGame = recyclerViewGame;
        this.tabBg = tabBg;
        this.tabLayout = tabLayout;
        this.tipDynamic = tipDynamic;
        this.tipIntegral = tipIntegral;
        this.tipLike = tipLike;
        this.titleViewLine = titleViewLine;
        this.tvExperience = tvExperience;
        this.tvGameName = tvGameName;
        this.tvName = tvName;
        this.tvToolbarName = tvToolbarName;
        this.vp = vp;
    }

    /**
     * Abstract, implemented by the concrete subclass. Null is accepted.
     */
    public abstract void setViewModel(@Nullable UserCenterViewModel viewModel);

    /**
     * Returns mViewModel as stored, null until set.
     */
    @Nullable
    public UserCenterViewModel getViewModel() {
        return mViewModel;
    }
}
