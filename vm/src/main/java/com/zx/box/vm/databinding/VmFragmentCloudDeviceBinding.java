/*
 * Binds the single cloud-device page layout, vm_fragment_cloud_device, to Java code. The views are
 * exposed as final fields: device info, renew, upgrade and replace buttons, expiry and maintenance
 * panels, and a preview image. The layout takes six variables, two view models and four
 * observables for loading state, bitmap display, the RTC frame bitmap and default background. Each
 * variable has an abstract setter that a subclass implements to store the value and schedule a
 * rebind; each getter returns what was last stored. The static inflate and bind methods all end at
 * the deprecated overloads, which name this layout's id.
 */
package com.zx.box.vm.databinding;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.RoundImageView;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudDeviceFmViewModel;
import com.zx.box.vm.cloud.vm.CloudVMViewModel;

/**
 * Abstract: it holds view references and variable values, while the six setters are implemented in
 * a subclass that maps variable changes onto the views.
 */
public abstract class VmFragmentCloudDeviceBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnClose;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View btnTelriBexMenu;
    @NonNull
    public final TextView btnCloudRenew;
    @NonNull
    public final ImageView btnDowngrading;
    @NonNull
    public final TextView btnExchangeNewPhone;
    @NonNull
    public final TextView btnExchangeNewPhoneMaintenance;
    @NonNull
    public final TextView btnExpiringSoonCloudRenew;
    @NonNull
    public final ImageView btnNotice;
    @NonNull
    public final TextView btnReplaceNewCp;
    @NonNull
    public final ImageView btnUpgrade;
    @NonNull
    public final ConstraintLayout clDevice;
    @NonNull
    public final ShapeConstraintLayout clExpired;
    @NonNull
    public final ShapeConstraintLayout clExpiringSoon;
    @NonNull
    public final ImageView ivCloudEdit;
    @NonNull
    public final ImageView ivCpInstallError;
    /**
     * RoundImageView that can display a frame image; which image it shows is decided by the bound
     * variables, not here.
     */
    @NonNull
    public final RoundImageView ivLastFrame;
    @NonNull
    public final ImageView ivWarn;
    @NonNull
    public final ShapeConstraintLayout llMaintenance;
    @NonNull
    public final ShapeConstraintLayout llReboot;
    @NonNull
    public final ShapeConstraintLayout llRepair;
    @NonNull
    public final ShapeConstraintLayout llSwitch;
    @NonNull
    public final ShapeTextView stPlay;
    @NonNull
    public final ShapeConstraintLayout svTop;
    @NonNull
    public final TextView tvCpInstallError;
    @NonNull
    public final TextView tvCpInstallErrorRetry;
    @NonNull
    public final AppCompatTextView tvDeviceName;
    @NonNull
    public final AppCompatTextView tvDeviceTime;
    @NonNull
    public final TextView tvExpiringSoonTips;
    @NonNull
    public final ShapeTextView tvNewDevice;
    @NonNull
    public final TextView tvRestartTips;
    @NonNull
    public final HtmlTagTextView tvTips;
    /**
     * Per-page view model, kept apart from mViewModel, which is shared with the parent cloud
     * screen's binding type.
     */
    @Bindable
    public CloudDeviceFmViewModel mData;
    @Bindable
    public ObservableBoolean mIsLoading;
    /**
     * Observable flags like this let the subclass react to value changes directly, without the
     * setter being called again.
     */
    @Bindable
    public ObservableBoolean mIsShowBitmap;
    /**
     * ObservableField wraps a Bitmap that can be replaced over time; get() on it may return null
     * until a frame arrives.
     */
    @Bindable
    public ObservableField<Bitmap> mRtcBitmap;
    @Bindable
    public ObservableBoolean mShowDefaultBG;
    /**
     * Same CloudVMViewModel type that VmFragmentCloudBinding takes, so one view-model instance can
     * be given to both bindings.
     */
    @Bindable
    public CloudVMViewModel mViewModel;

    /**
     * Receives views already resolved from the inflated hierarchy; _localFieldCount tells the base
     * class how many observable variables it must track.
     */
    public VmFragmentCloudDeviceBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnClose, View btnTelriBexMenu, TextView btnCloudRenew,
            ImageView btnDowngrading, TextView btnExchangeNewPhone,
            TextView btnExchangeNewPhoneMaintenance, TextView btnExpiringSoonCloudRenew,
            ImageView btnNotice, TextView btnReplaceNewCp, ImageView btnUpgrade,
            ConstraintLayout clDevice, ShapeConstraintLayout clExpired,
            ShapeConstraintLayout clExpiringSoon, ImageView ivCloudEdit, ImageView ivCpInstallError,
            RoundImageView ivLastFrame, ImageView ivWarn, ShapeConstraintLayout llMaintenance,
            ShapeConstraintLayout llReboot, ShapeConstraintLayout llRepair,
            ShapeConstraintLayout llSwitch, ShapeTextView stPlay, ShapeConstraintLayout svTop,
            TextView tvCpInstallError, TextView tvCpInstallErrorRetry,
            AppCompatTextView tvDeviceName, AppCompatTextView tvDeviceTime,
            TextView tvExpiringSoonTips, ShapeTextView tvNewDevice, TextView tvRestartTips,
            HtmlTagTextView tvTips) {
        // Must run first so the base class holds the root and component before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnTelriBexMenu = btnTelriBexMenu;
        this.btnCloudRenew = btnCloudRenew;
        this.btnDowngrading = btnDowngrading;
        this.btnExchangeNewPhone = btnExchangeNewPhone;
        this.btnExchangeNewPhoneMaintenance = btnExchangeNewPhoneMaintenance;
        this.btnExpiringSoonCloudRenew = btnExpiringSoonCloudRenew;
        this.btnNotice = btnNotice;
        this.btnReplaceNewCp = btnReplaceNewCp;
        this.btnUpgrade = btnUpgrade;
        this.clDevice = clDevice;
        this.clExpired = clExpired;
        this.clExpiringSoon = clExpiringSoon;
        this.ivCloudEdit = ivCloudEdit;
        this.ivCpInstallError = ivCpInstallError;
        this.ivLastFrame = ivLastFrame;
        this.ivWarn = ivWarn;
        this.llMaintenance = llMaintenance;
        this.llReboot = llReboot;
        this.llRepair = llRepair;
        this.llSwitch = llSwitch;
        this.stPlay = stPlay;
        this.svTop = svTop;
        this.tvCpInstallError = tvCpInstallError;
        this.tvCpInstallErrorRetry = tvCpInstallErrorRetry;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceTime = tvDeviceTime;
        this.tvExpiringSoonTips = tvExpiringSoonTips;
        this.tvNewDevice = tvNewDevice;
        this.tvRestartTips = tvRestartTips;
        this.tvTips = tvTips;
    }

    /**
     * Implementations store the view model and request a rebind; passing null is allowed by the
     * annotation.
     */
    public abstract void setData(@Nullable CloudDeviceFmViewModel data);

    @Nullable
    public CloudDeviceFmViewModel getData() {
        return mData;
    }

    /**
     * Takes the observable itself, not a boolean value, so later set() calls on it can update the
     * views without calling this setter again.
     */
    public abstract void setIsLoading(@Nullable ObservableBoolean isLoading);

    @Nullable
    public ObservableBoolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setIsShowBitmap(@Nullable ObservableBoolean isShowBitmap);

    @Nullable
    public ObservableBoolean getIsShowBitmap() {
        return mIsShowBitmap;
    }

    /**
     * The whole field is replaced here; changing only its bitmap should go through set() on the
     * field instead.
     */
    public abstract void setRtcBitmap(@Nullable ObservableField<Bitmap> rtcBitmap);

    /**
     * Returns the field last passed to setRtcBitmap, or null if none was set.
     */
    @Nullable
    public ObservableField<Bitmap> getRtcBitmap() {
        return mRtcBitmap;
    }

    public abstract void setShowDefaultBG(@Nullable ObservableBoolean showDefaultBG);

    @Nullable
    public ObservableBoolean getShowDefaultBG() {
        return mShowDefaultBG;
    }

    public abstract void setViewModel(@Nullable CloudVMViewModel viewModel);

    @Nullable
    public CloudVMViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component, so callers that never set one pass whatever
     * default is in effect.
     */
    @NonNull
    public static VmFragmentCloudDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent; the caller attaches the returned root view.
     */
    @NonNull
    public static VmFragmentCloudDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from vm_fragment_cloud_device; the layout id given to the base
     * bind tells the library which binding class to build.
     */
    public static VmFragmentCloudDeviceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VmFragmentCloudDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        return (VmFragmentCloudDeviceBinding)bind(component, view, R.layout.vm_fragment_cloud_device);
    }

    /**
     * Deprecated overload that the other inflate methods reach; it inflates the layout and creates
     * the binding together.
     */
    @Deprecated
    @NonNull
    public static VmFragmentCloudDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VmFragmentCloudDeviceBinding)inflateInternal(inflater, R.layout.vm_fragment_cloud_device, root, attachToRoot, component);
    }

    /**
     * Equivalent to the four-argument overload with root null and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static VmFragmentCloudDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (VmFragmentCloudDeviceBinding)inflateInternal(inflater, R.layout.vm_fragment_cloud_device, null, false, component);
    }
}
