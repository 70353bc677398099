package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.htmltag.HtmlTagCheckedTextView;
import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.welfare.vm.WelfareViewModel2;

/**
 * The largest binding here: twenty-one views plus a nullable WelfareViewModel2, which it shares
 * with the game list dialog.
 */
public abstract class WelfareFragmentWelfare2Binding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final HtmlTagCheckedTextView checkedTextView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View spaceView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final ImageView arrowImageView;

    @NonNull
    public final ImageView badgeImageView;

    @NonNull
    public final ImageView coverImageView;

    @NonNull
    public final ImageView markImageView;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final SmartRefreshStateLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final View bottomView;

    @NonNull
    public final ImageView bannerImageView;

    @NonNull
    public final View topView;

    @Bindable
    public WelfareViewModel2 mViewModel;

    /**
     * Many of these twenty-one arguments share a type, so position alone separates them. There are
     * six ImageViews, four plain Views, two TextViews and two RelativeLayouts. The View slots
     * accept any view at all, so a shifted argument can compile and silently wire the wrong view.
     */
    public WelfareFragmentWelfare2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ProgressBar progressBar, TextView titleView,
                                          HtmlTagCheckedTextView checkedTextView, RelativeLayout contentLayout,
                                          LinearLayout linearLayout, View dividerView, View spaceView,
                                          ImageView iconImageView, ImageView arrowImageView,
                                          ImageView badgeImageView, ImageView coverImageView,
                                          ImageView markImageView, RelativeLayout footerLayout,
                                          SmartRefreshStateLayout refreshLayout, RecyclerView recyclerView,
                                          NestedScrollView scrollView, ConstraintLayout rootLayout,
                                          TextView subtitleView, View bottomView, ImageView bannerImageView,
                                          View topView) {
        super(_bindingComponent, _root, _localFieldCount);
        // These assignments follow the parameter order one to one. When adding a view, add both
        // the parameter and the assignment, since a final field left unassigned will not compile.
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.checkedTextView = checkedTextView;
        this.contentLayout = contentLayout;
        this.linearLayout = linearLayout;
        this.dividerView = dividerView;
        this.spaceView = spaceView;
        this.iconImageView = iconImageView;
        this.arrowImageView = arrowImageView;
        this.badgeImageView = badgeImageView;
        this.coverImageView = coverImageView;
        this.markImageView = markImageView;
        this.footerLayout = footerLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.bottomView = bottomView;
        this.bannerImageView = bannerImageView;
        this.topView = topView;
    }

    public abstract void setViewModel(@Nullable WelfareViewModel2 viewModel);
}
