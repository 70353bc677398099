/*
 * Declares the abstract binding for the mine_fragment_mine layout: one public final field for each
 * exposed view, plus a bindable MineViewModel. The constructor only stores views handed in by a
 * subclass, and its parameter order differs from the field order, so callers must follow the
 * parameter list. How model changes reach the views is left to the subclass's setViewModel. Of the
 * static factories, the inflate overload with a parent and attach flag, the single-argument
 * inflate and the single-argument bind pass DataBindingUtil's default component to the deprecated
 * overloads that take an explicit component.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.zx.box.common.widget.InfoTipView;
import com.zx.box.common.widget.StatusView;
import com.zx.box.common.widget.roundedimageview.RoundedImageView;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.common.widget.shape.ShapeImageView;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.MineViewModel;

public abstract class MineFragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final ImageView ivBoxVip;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final ShapeImageView ivExchangeCenter;

    @NonNull
    public final ImageView ivFrame;

    @NonNull
    public final ShapeImageView ivIntegralGet;

    @NonNull
    public final ImageView ivIntegralIcon;

    @NonNull
    public final ImageView ivLevelIcon;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ShapeView integralGetDot;

    /**
     * Typed as a plain View, so callers get only View methods on it.
     */
    @NonNull
    public final View mineIntegral;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final InfoTipView tipDynamic;

    @NonNull
    public final InfoTipView tipFans;

    @NonNull
    public final InfoTipView tipFollow;

    @NonNull
    public final InfoTipView tipLike;

    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final TextView tvIntegralGet;

    @NonNull
    public final TextView tvIntegralTitle;

    @NonNull
    public final TextView tvIntegralTodayGet;

    @NonNull
    public final TextView tvTanwanid;

    @NonNull
    public final AppCompatTextView tvLogin;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final ShapeTextView viewLogout;

    @NonNull
    public final ShapeConstraintLayout layoutIntegral;

    @NonNull
    public final ShapeConstraintLayout layoutIntegralLeft;

    @NonNull
    public final ShapeConstraintLayout layoutIntegralRight;

    @NonNull
    public final ShapeConstraintLayout layoutToolBottom;

    @NonNull
    public final ShapeConstraintLayout layoutToolMiddle;

    @NonNull
    public final ShapeConstraintLayout layoutToolTop;

    @NonNull
    public final ConstraintLayout frameName;

    @NonNull
    public final ShapeLinearLayout userInfoArea;

    @NonNull
    public final RecyclerView recyclerViewBottom;

    @NonNull
    public final RecyclerView recyclerViewMiddle;

    @NonNull
    public final RecyclerView recyclerViewTop;

    @NonNull
    public final RoundedImageView ivAvatar;

    /**
     * Stays null until a subclass's setViewModel assigns it; getViewModel returns it as is.
     */
    @Bindable
    public MineViewModel mViewModel;

    public MineFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner banner, ConstraintLayout frameName, ShapeView integralGetDot,
        RoundedImageView ivAvatar, AppCompatImageView ivBg, ImageView ivBoxVip,
        ImageView ivCopy, ShapeImageView ivExchangeCenter, ImageView ivFrame,
        ShapeImageView ivIntegralGet, ImageView ivIntegralIcon, ImageView ivLevelIcon,
        ImageView ivSetting, ShapeConstraintLayout layoutIntegral,
        ShapeConstraintLayout layoutIntegralLeft, ShapeConstraintLayout layoutIntegralRight,
        ShapeConstraintLayout layoutToolBottom, ShapeConstraintLayout layoutToolMiddle,
        ShapeConstraintLayout layoutToolTop, View mineIntegral, RecyclerView recyclerViewBottom,
        RecyclerView recyclerViewMiddle, RecyclerView recyclerViewTop, StatusView statusView,
        InfoTipView tipDynamic, InfoTipView tipFans, InfoTipView tipFollow, InfoTipView tipLike,
        TextView tvIntegral, TextView tvIntegralGet, TextView tvIntegralTitle,
        TextView tvIntegralTodayGet, AppCompatTextView tvLogin, AppCompatTextView tvName,
        TextView tvTanwanid, ShapeLinearLayout userInfoArea, ShapeTextView viewLogout) {
        // Passes the observable slot count to the base class before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.frameName = frameName;
        this.integralGetDot = integralGetDot;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivBoxVip = ivBoxVip;
        this.ivCopy = ivCopy;
        this.ivExchangeCenter = ivExchangeCenter;
        this.ivFrame = ivFrame;
        this.ivIntegralGet = ivIntegralGet;
        this.ivIntegralIcon = ivIntegralIcon;
        this.ivLevelIcon = ivLevelIcon;
        this.ivSetting = ivSetting;
        this.layoutIntegral = layoutIntegral;
        this.layoutIntegralLeft = layoutIntegralLeft;
        this.layoutIntegralRight = layoutIntegralRight;
        this.layoutToolBottom = layoutToolBottom;
        this.layoutToolMiddle = layoutToolMiddle;
        this.layoutToolTop = layoutToolTop;
        this.mineIntegral = mineIntegral;
        this.recyclerViewBottom = recyclerViewBottom;
        this.recyclerViewMiddle = recyclerViewMiddle;
        this.recyclerViewTop = recyclerViewTop;
        this.statusView = statusView;
        this.tipDynamic = tipDynamic;
        this.tipFans = tipFans;
        this.tipFollow = tipFollow;
        this.tipLike = tipLike;
        this.tvIntegral = tvIntegral;
        this.tvIntegralGet = tvIntegralGet;
        this.tvIntegralTitle = tvIntegralTitle;
        this.tvIntegralTodayGet = tvIntegralTodayGet;
        this.tvLogin = tvLogin;
        this.tvName = tvName;
        this.tvTanwanid = tvTanwanid;
        this.userInfoArea = userInfoArea;
        this.viewLogout = viewLogout;
    }

    /**
     * A subclass decides how the model's values reach the views and when a rebind is requested.
     */
    public abstract void setViewModel(@Nullable MineViewModel viewModel);

    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.mine_fragment_mine; when attachToRoot is true the new view is also
        // added to root.
        return ViewDataBinding.<MineFragmentMineBinding>inflateInternal(inflater, R.layout.mine_fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attach false, the returned view stands alone and the caller must add
        // it to a parent.
        return ViewDataBinding.<MineFragmentMineBinding>inflateInternal(inflater, R.layout.mine_fragment_mine, null, false, component);
    }

    public static MineFragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of a mine_fragment_mine layout already inflated.
        return (MineFragmentMineBinding)bind(component, view, R.layout.mine_fragment_mine);
    }
}
