/*
 * Binds the cloud-device fragment layout, vm_fragment_cloud, to Java code. It exposes each view in
 * that layout that has an id as a final field, and each included layout as its own nested binding.
 * The layout takes two variables, a renew-tips flag and a CloudVMViewModel. A concrete subclass
 * must push them into the views, because their setters are abstract here. Callers get an instance
 * from the static inflate or bind factories, then set the variables. The binding keeps the last
 * values set and hands them back through the getters.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zx.box.common.widget.MarqueeHtmlTagTextView;
import com.zx.box.common.widget.NestedScrollableHost;
import com.zx.box.common.widget.RoundImageView;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudVMViewModel;

/**
 * Abstract: it keeps the view references and variable values, while setIsShowRenewTips and
 * setViewModel are left for a subclass to implement.
 */
public abstract class VmFragmentCloudBinding extends ViewDataBinding {

    @NonNull
    public final ShapeLinearLayout buyContainer;
    @NonNull
    public final CardView cardCloudDeviceGroup;
    @NonNull
    public final ConstraintLayout clAdd;
    @NonNull
    public final FrameLayout flGroupBar;
    /**
     * Binding for an included layout rather than a plain view, so the views inside it are reached
     * through this object's own fields.
     */
    @NonNull
    public final LayoutCpGridViewFootBinding gridLayoutFoot;
    @NonNull
    public final RecyclerView gridRecyclerView;
    @NonNull
    public final ImageView ivAd;
    @NonNull
    public final ImageView ivBuyOneMore;
    @NonNull
    public final ImageView ivClAddTop;
    @NonNull
    public final ImageView ivGroupBarArrow;
    @NonNull
    public final RoundImageView ivLastExperienceImg;
    @NonNull
    public final VmCloudLayoutAddBinding layoutAdd;
    @NonNull
    public final VmCloudLayoutExperienceBinding layoutExperience;
    @NonNull
    public final View leftClickArea;
    @NonNull
    public final View newerTipPoint;
    @NonNull
    public final NestedScrollableHost nsh;
    @NonNull
    public final View rightClickArea;
    @NonNull
    public final RecyclerView rvCloudDeviceGroup;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ShapeTextView tvGroupName;
    @NonNull
    public final TextDrawable tvRefresh;
    @NonNull
    public final TextDrawable tvRenew;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final MarqueeHtmlTagTextView viewDynamicNotice;
    @NonNull
    public final View viewOutsideClickCatcher;
    @NonNull
    public final ViewPager2 vpDevice;
    /**
     * Observable, so a subclass can watch it and refresh views when the boolean flips, without
     * setIsShowRenewTips being called again.
     */
    @Bindable
    public ObservableBoolean mIsShowRenewTips;
    /**
     * Null until setViewModel runs; the views can't bind to view-model data before then.
     */
    @Bindable
    public CloudVMViewModel mViewModel;

    /**
     * Called with views already found in the inflated hierarchy; _localFieldCount is the number of
     * observable fields the base class tracks for change callbacks.
     */
    public VmFragmentCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeLinearLayout buyContainer, CardView cardCloudDeviceGroup, ConstraintLayout clAdd,
            FrameLayout flGroupBar, LayoutCpGridViewFootBinding gridLayoutFoot,
            RecyclerView gridRecyclerView, ImageView ivAd, ImageView ivBuyOneMore,
            ImageView ivClAddTop, ImageView ivGroupBarArrow, RoundImageView ivLastExperienceImg,
            VmCloudLayoutAddBinding layoutAdd, VmCloudLayoutExperienceBinding layoutExperience,
            View leftClickArea, View newerTipPoint, NestedScrollableHost nsh, View rightClickArea,
            RecyclerView rvCloudDeviceGroup, NestedScrollView scrollView, ShapeTextView tvGroupName,
            TextDrawable tvRefresh, TextDrawable tvRenew, View viewBottom,
            MarqueeHtmlTagTextView viewDynamicNotice, View viewOutsideClickCatcher,
            ViewPager2 vpDevice) {
        // The base class must store the component and root before any field is set, because later
        // binding work reads them.
        super(_bindingComponent, _root, _localFieldCount);
        this.buyContainer = buyContainer;
        this.cardCloudDeviceGroup = cardCloudDeviceGroup;
        this.clAdd = clAdd;
        this.flGroupBar = flGroupBar;
        this.gridLayoutFoot = gridLayoutFoot;
        this.gridRecyclerView = gridRecyclerView;
        this.ivAd = ivAd;
        this.ivBuyOneMore = ivBuyOneMore;
        this.ivClAddTop = ivClAddTop;
        this.ivGroupBarArrow = ivGroupBarArrow;
        this.ivLastExperienceImg = ivLastExperienceImg;
        this.layoutAdd = layoutAdd;
        this.layoutExperience = layoutExperience;
        this.leftClickArea = leftClickArea;
        this.newerTipPoint = newerTipPoint;
        this.nsh = nsh;
        this.rightClickArea = rightClickArea;
        this.rvCloudDeviceGroup = rvCloudDeviceGroup;
        this.scrollView = scrollView;
        this.tvGroupName = tvGroupName;
        this.tvRefresh = tvRefresh;
        this.tvRenew = tvRenew;
        this.viewBottom = viewBottom;
        this.viewDynamicNotice = viewDynamicNotice;
        this.viewOutsideClickCatcher = viewOutsideClickCatcher;
        this.vpDevice = vpDevice;
    }

    /**
     * Stores the flag and schedules a rebind in the subclass; null is allowed and leaves the
     * dependent views without a flag to read.
     */
    public abstract void setIsShowRenewTips(@Nullable ObservableBoolean isShowRenewTips);

    /**
     * Returns the last value passed to setIsShowRenewTips, or null if it was never set.
     */
    @Nullable
    public ObservableBoolean getIsShowRenewTips() {
        return mIsShowRenewTips;
    }

    public abstract void setViewModel(@Nullable CloudVMViewModel viewModel);

    @Nullable
    public CloudVMViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the process-wide default component from DataBindingUtil, so callers need not supply
     * one.
     */
    @NonNull
    public static VmFragmentCloudBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a container itself.
     */
    @NonNull
    public static VmFragmentCloudBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated, such as a fragment's root view, instead of inflating
     * a new one; the view must come from vm_fragment_cloud.
     */
    public static VmFragmentCloudBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id so the library can pick the binding class that matches this layout, and
     * casts the result to this type.
     */
    @Deprecated
    public static VmFragmentCloudBinding bind(@NonNull View view, @Nullable Object component) {
        return (VmFragmentCloudBinding)bind(component, view, R.layout.vm_fragment_cloud);
    }

    /**
     * Deprecated overload that all the non-deprecated inflate variants reach; inflateInternal
     * inflates vm_fragment_cloud and builds the binding in one step.
     */
    @Deprecated
    @NonNull
    public static VmFragmentCloudBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VmFragmentCloudBinding)inflateInternal(inflater, R.layout.vm_fragment_cloud, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with root null and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static VmFragmentCloudBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (VmFragmentCloudBinding)inflateInternal(inflater, R.layout.vm_fragment_cloud, null, false, component);
    }
}
