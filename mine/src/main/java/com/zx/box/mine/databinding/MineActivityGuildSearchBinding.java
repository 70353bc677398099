/*
 * Declares the views and the single bindable view model of a guild search screen, for the
 * generated subclass to fill. The constructor takes views from that subclass and stores them under
 * field names that often differ from the parameter names. setViewModel is left to the subclass,
 * which stores the model and schedules the rebind.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.flowlayout.TagFlowLayout;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.mine.vm.GuildSearchViewModel;

public abstract class MineActivityGuildSearchBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout mContentLayout;
    @NonNull
    public final ConstraintLayout mNoSearchLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ViewPager2 vpGuildSearchResult;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView mivCancelSearch;
    @NonNull
    public final ImageView searchIcon;
    // variables
    @Bindable
    public GuildSearchViewModel mViewModel;
    @NonNull
    public final TagFlowLayout historyLayout;
    @NonNull
    public final ShapeLinearLayout mslGuild;
    @NonNull
    public final TextView emptyHintText;
    @NonNull
    public final TextView mtvGuildSearchHistory;
    @NonNull
    public final View mviewGuildDivide;

    /**
     * The parameters map to fields as follows: ivSearch goes to searchIcon, tbGuild to titleBar,
     * rvSearchHistory to historyLayout, tvEmptyData to emptyHintText and ivCancelSearch to
     * mivCancelSearch. The view pager and tab layout keep their names.
     */
    public MineActivityGuildSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout contentLayout
        , ConstraintLayout noSearchLayout
        , EditText etSearch
        , ImageView ivCancelSearch
        , ImageView ivSearch
        , ShapeLinearLayout slGuild
        , TabLayout tabLayout
        , TitleBar tbGuild
        , TagFlowLayout rvSearchHistory
        , TextView tvEmptyData
        , TextView tvGuildSearchHistory
        , View viewGuildDivide
        , ViewPager2 vpGuildSearchResult
        ) {
        // _localFieldCount tells the base class how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.mContentLayout = contentLayout;
        this.mNoSearchLayout = noSearchLayout;
        this.etSearch = etSearch;
        this.mivCancelSearch = ivCancelSearch;
        this.searchIcon = ivSearch;
        this.mslGuild = slGuild;
        this.tabLayout = tabLayout;
        this.titleBar = tbGuild;
        this.historyLayout = rvSearchHistory;
        this.emptyHintText = tvEmptyData;
        this.mtvGuildSearchHistory = tvGuildSearchHistory;
        this.mviewGuildDivide = viewGuildDivide;
        this.vpGuildSearchResult = vpGuildSearchResult;
    }
    /**
     * The subclass in this package stores the model, marks dirty bit 0x8 and requests a rebind so
     * the views follow the new model.
     */
    public abstract void setViewModel(@Nullable GuildSearchViewModel ViewModel);

    @Nullable
    public GuildSearchViewModel getViewModel() {
        return mViewModel;
    }
}
