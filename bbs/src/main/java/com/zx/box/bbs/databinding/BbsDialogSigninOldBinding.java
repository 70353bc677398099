/*
 * Holds thirty-two view references from a large data-bound layout together with the SigninModel
 * bound to it. The views include a CoordinatorLayout ctl and an AppBarStateLayout abl, four
 * ConstraintLayout groups, a SigninSeekBar, a TabLayout beside a ViewPager2, and text views of
 * three kinds (TextView, TextDrawable, HtmlTagTextView). The constructor passes the binding
 * arguments to ViewDataBinding and then assigns every field exactly once. The model enters only
 * through the abstract setData and is read back through getData.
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

import com.google.android.material.tabs.TabLayout;
import com.zx.box.bbs.vm.SigninModel;
import com.zx.box.bbs.widget.SigninSeekBar;
import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.AppBarStateLayout;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.shape.ShapeView;

public abstract class BbsDialogSigninOldBinding extends ViewDataBinding {
    /**
     * Stored alongside ctl as an independent reference; this class sets up no link between the
     * two.
     */
    @NonNull
    public final AppBarStateLayout abl;

    @NonNull
    public final ConstraintLayout clBillboard;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clHandSpeed;

    @NonNull
    public final ConstraintLayout clMy;

    @NonNull
    public final CoordinatorLayout ctl;

    /**
     * ivBillboardAvatar/ivBillboardFrame and ivHandSpeedAvatar/ivHandSpeedFrame are parallel
     * ImageView pairs, so code that handles one group can be mirrored for the other by swapping
     * the prefix.
     */
    @NonNull
    public final ImageView ivBillboardAvatar;

    @NonNull
    public final ImageView ivBillboardFrame;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivHandSpeedAvatar;

    @NonNull
    public final ImageView ivHandSpeedFrame;

    @NonNull
    public final SigninSeekBar ssbSignin;

    @NonNull
    public final ShapeView svNav;

    /**
     * tabSignin and vpSignin are stored separately; nothing in this class ties the tabs to the
     * pager pages, so code that needs them in step must connect them itself.
     */
    @NonNull
    public final TabLayout tabSignin;

    @NonNull
    public final TextView tvBillboard;

    @NonNull
    public final TextView tvBillboardLabel;

    @NonNull
    public final TextView tvBillboardMy;

    @NonNull
    public final TextView tvBillboardName;

    @NonNull
    public final TextView tvHandSpeed;

    @NonNull
    public final TextView tvHandSpeedLabel;

    @NonNull
    public final TextView tvHandSpeedMy;

    @NonNull
    public final TextView tvHandSpeedName;

    @NonNull
    public final TextView tvMyTime;

    /**
     * Typed as HtmlTagTextView rather than TextView, as is tvSigninRank, so callers get that
     * subclass's methods without a cast.
     */
    @NonNull
    public final HtmlTagTextView tvNavTitle;

    @NonNull
    public final TextView tvSigninCnt;

    /**
     * tvSigninExp and tvSigninIntegral are typed as TextDrawable; use that type's API rather than
     * assuming a plain TextView.
     */
    @NonNull
    public final TextDrawable tvSigninExp;

    @NonNull
    public final TextDrawable tvSigninIntegral;

    @NonNull
    public final HtmlTagTextView tvSigninRank;

    /**
     * Three plain Views (vBillboardDivider, vHandSpeedDivider, vMiSigninDivider) expose only View
     * methods.
     */
    @NonNull
    public final View vBillboardDivider;

    @NonNull
    public final View vHandSpeedDivider;

    @NonNull
    public final View vMiSigninDivider;

    @NonNull
    public final ViewPager2 vpSignin;

    @Bindable
    public SigninModel mData;

    /**
     * The nine TextViews from tvBillboard through tvMyTime and the three trailing plain Views all
     * share types, so misordered arguments compile; the order must match the field list exactly,
     * all thirty-two views.
     */
    public BbsDialogSigninOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarStateLayout abl, ConstraintLayout clBillboard, ConstraintLayout clContent,
        ConstraintLayout clHandSpeed, ConstraintLayout clMy, CoordinatorLayout ctl,
        ImageView ivBillboardAvatar, ImageView ivBillboardFrame, ImageView ivClose,
        ImageView ivHandSpeedAvatar, ImageView ivHandSpeedFrame, SigninSeekBar ssbSignin,
        ShapeView svNav, TabLayout tabSignin, TextView tvBillboard, TextView tvBillboardLabel,
        TextView tvBillboardMy, TextView tvBillboardName, TextView tvHandSpeed,
        TextView tvHandSpeedLabel, TextView tvHandSpeedMy, TextView tvHandSpeedName,
        TextView tvMyTime, HtmlTagTextView tvNavTitle, TextView tvSigninCnt,
        TextDrawable tvSigninExp, TextDrawable tvSigninIntegral, HtmlTagTextView tvSigninRank,
        View vBillboardDivider, View vHandSpeedDivider, View vMiSigninDivider, ViewPager2 vpSignin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.abl = abl;
        this.clBillboard = clBillboard;
        this.clContent = clContent;
        this.clHandSpeed = clHandSpeed;
        this.clMy = clMy;
        this.ctl = ctl;
        this.ivBillboardAvatar = ivBillboardAvatar;
        this.ivBillboardFrame = ivBillboardFrame;
        this.ivClose = ivClose;
        this.ivHandSpeedAvatar = ivHandSpeedAvatar;
        this.ivHandSpeedFrame = ivHandSpeedFrame;
        this.ssbSignin = ssbSignin;
        this.svNav = svNav;
        this.tabSignin = tabSignin;
        this.tvBillboard = tvBillboard;
        this.tvBillboardLabel = tvBillboardLabel;
        this.tvBillboardMy = tvBillboardMy;
        this.tvBillboardName = tvBillboardName;
        this.tvHandSpeed = tvHandSpeed;
        this.tvHandSpeedLabel = tvHandSpeedLabel;
        this.tvHandSpeedMy = tvHandSpeedMy;
        this.tvHandSpeedName = tvHandSpeedName;
        this.tvMyTime = tvMyTime;
        this.tvNavTitle = tvNavTitle;
        this.tvSigninCnt = tvSigninCnt;
        this.tvSigninExp = tvSigninExp;
        this.tvSigninIntegral = tvSigninIntegral;
        this.tvSigninRank = tvSigninRank;
        this.vBillboardDivider = vBillboardDivider;
        this.vHandSpeedDivider = vHandSpeedDivider;
        this.vMiSigninDivider = vMiSigninDivider;
        this.vpSignin = vpSignin;
    }

    /**
     * Accepts null; it is the only entry point for the model besides writing mData directly.
     */
    public abstract void setData(@Nullable SigninModel data);

    @Nullable
    public SigninModel getData() {
        return mData;
    }
}
