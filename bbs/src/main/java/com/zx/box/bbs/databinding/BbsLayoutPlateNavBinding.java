/*
 * Holds a navigation bar inside clPlate: a TabLayout, an ImageView and a TextDrawable for
 * tvSortType, and two plain View fields. The bar is bound to a BBSViewModel1, a different type
 * from the BBSViewModel used by the attention layout. The model goes in through the abstract
 * setBbs, and getBbs reads mBbs back.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.bbs.vm.BBSViewModel1;
import com.zx.box.common.widget.TextDrawable;

public abstract class BbsLayoutPlateNavBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clPlate;

    @NonNull
    public final ImageView ivSortType;

    @NonNull
    public final TabLayout tabPlate;

    @NonNull
    public final TextDrawable tvSortType;

    @NonNull
    public final View vMiPlateDivider;

    @NonNull
    public final View vSortDivider;

    /**
     * Shares the property name bbs with the attention layout but holds BBSViewModel1, so the two
     * setBbs methods take different types.
     */
    @Bindable
    public BBSViewModel1 mBbs;

    /**
     * vMiPlateDivider and vSortDivider are both plain View, so only their order tells them apart.
     */
    public BbsLayoutPlateNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clPlate, ImageView ivSortType, TabLayout tabPlate,
        TextDrawable tvSortType, View vMiPlateDivider, View vSortDivider) {
        // ViewDataBinding receives the root view and observed-field count first, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.clPlate = clPlate;
        this.ivSortType = ivSortType;
        this.tabPlate = tabPlate;
        this.tvSortType = tvSortType;
        this.vMiPlateDivider = vMiPlateDivider;
        this.vSortDivider = vSortDivider;
    }

    public abstract void setBbs(@Nullable BBSViewModel1 bbs);

    @Nullable
    public BBSViewModel1 getBbs() {
        // Returns the current view model reference, possibly null.
        return mBbs;
    }
}
